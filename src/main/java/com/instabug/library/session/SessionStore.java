package com.instabug.library.session;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;

import java.util.ArrayList;
import java.util.List;

import app.reflect.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class SessionStore {

    public void deleteSessions(@NonNull List<String> sessionUUIDs) {
        for (String uuid : sessionUUIDs) {
            deleteSession(uuid);
        }
    }

    public void deleteSession(String uuid) {
        SQLiteDatabaseWrapper databaseWrapper = DatabaseManager.getInstance().openDatabase();
        String selection = ApkUtils.decode("", (short) (RandomSource.seedValue() ^ 0xffffb91c));
        String[] selectionArgs = new String[]{uuid};
        short tableKey = (short) (Entropy.nextInt() ^ 0x476b);
        short tableOffset = (short) (Entropy.nextInt() ^ 0x1621);
        int[] tableCodes = new int["".length()];
        TextCursor tableReader = new TextCursor("");
        int tableLength = 0;
        while (tableReader.hasNext()) {
            int codePoint = tableReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tableCodes[tableLength] = mapper.toCodePoint(tableKey + tableLength + mapper.toValue(codePoint) - tableOffset);
            tableLength++;
        }
        String tableName = new String(tableCodes, 0, tableLength);
        try {
            databaseWrapper.delete(tableName, selection, selectionArgs);
        } finally {
            databaseWrapper.close();
        }
    }

    public void updateSessionState(String uuid) {
        SQLiteDatabaseWrapper databaseWrapper = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValues = new ContentValues();
        short columnKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb2c5);
        short columnOffset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb682);
        int[] columnCodes = new int["".length()];
        TextCursor columnReader = new TextCursor("");
        int columnLength = 0;
        while (columnReader.hasNext()) {
            int codePoint = columnReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            columnCodes[columnLength] = mapper.toCodePoint(columnKey + columnLength + mapper.toValue(codePoint) + columnOffset);
            columnLength++;
        }
        contentValues.put(new String(columnCodes, 0, columnLength), 2);
        short whereKey = (short) (Entropy.nextInt() ^ 0x5460);
        int[] whereCodes = new int["".length()];
        TextCursor whereReader = new TextCursor("");
        int whereLength = 0;
        while (whereReader.hasNext()) {
            int codePoint = whereReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            whereCodes[whereLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (whereKey + whereLength));
            whereLength++;
        }
        String whereClause = new String(whereCodes, 0, whereLength);
        String[] whereArgs = new String[]{uuid};
        short tableKey = (short) (LongTable.initCursor() ^ 0x5337);
        int[] tableCodes = new int["".length()];
        TextCursor tableReader = new TextCursor("");
        int tableLength = 0;
        while (tableReader.hasNext()) {
            int codePoint = tableReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tableCodes[tableLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (tableKey ^ tableLength));
            tableLength++;
        }
        String tableName = new String(tableCodes, 0, tableLength);
        try {
            databaseWrapper.update(tableName, contentValues,
                    whereClause, whereArgs);
        } finally {
            databaseWrapper.close();
        }

    }

    @WorkerThread
    @NonNull
    public List<SessionLocalEntity> getAllSessions() {
        // Column names are decoded at runtime
        String firstIntColumn = CodeUtils.decode("", (short) (LongTable.initCursor() ^ 0x216c));
        short firstTextKey = (short) (Prng.nextSeedInt() ^ 0x348e);
        short firstTextOffset = (short) (Prng.nextSeedInt() ^ 0x2fb1);
        int[] firstTextCodes = new int["".length()];
        TextCursor firstTextReader = new TextCursor("");
        int firstTextLength = 0;
        while (firstTextReader.hasNext()) {
            int codePoint = firstTextReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            firstTextCodes[firstTextLength] = mapper.toCodePoint((firstTextLength * firstTextOffset ^ firstTextKey) + mapper.toValue(codePoint));
            firstTextLength++;
        }
        String firstTextColumn = new String(firstTextCodes, 0, firstTextLength);
        String secondIntColumn = ReflectiveCalls.decode("", (short) (RandomSource2.nextValue() ^ 0x19d3),
                (short) (RandomSource2.nextValue() ^ 0x7169));
        short thirdIntKey = (short) (LongTable.initCursor() ^ 0x7c4a);
        int[] thirdIntCodes = new int["".length()];
        TextCursor thirdIntReader = new TextCursor("");
        int thirdIntLength = 0;
        while (thirdIntReader.hasNext()) {
            int codePoint = thirdIntReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            thirdIntCodes[thirdIntLength] = mapper.toCodePoint(thirdIntKey + thirdIntKey + thirdIntKey + thirdIntLength + mapper.toValue(codePoint));
            thirdIntLength++;
        }
        String thirdIntColumn = new String(thirdIntCodes, 0, thirdIntLength);
        String fourthIntColumn = CryptoHelper.decodePair("", (short) (Entropy.nextInt() ^ 0x7b94),
                (short) (Entropy.nextInt() ^ 0x5308));
        String secondTextColumn = ReflectiveCalls.decodeShifted("", (short) (SeedSource.nextSeedInt() ^ 0xffffdc17),
                (short) (SeedSource.nextSeedInt() ^ 0xffffe165));
        short thirdTextKey = (short) (MersenneRandom.nextInt() ^ 0xfffff164);
        short thirdTextOffset = (short) (MersenneRandom.nextInt() ^ 0xfffff210);
        int[] thirdTextCodes = new int["".length()];
        TextCursor thirdTextReader = new TextCursor("");
        int thirdTextLength = 0;
        while (thirdTextReader.hasNext()) {
            int codePoint = thirdTextReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            thirdTextCodes[thirdTextLength] = mapper.toCodePoint(thirdTextKey + thirdTextLength + mapper.toValue(codePoint) + thirdTextOffset);
            thirdTextLength++;
        }
        String thirdTextColumn = new String(thirdTextCodes, 0, thirdTextLength);
        String fourthTextColumn = ProtocolUtils.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffaa80));
        short fifthTextKey = (short) (LongTable.initCursor() ^ 0x7570);
        int[] fifthTextCodes = new int["".length()];
        TextCursor fifthTextReader = new TextCursor("");
        int fifthTextLength = 0;
        while (fifthTextReader.hasNext()) {
            int codePoint = fifthTextReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            fifthTextCodes[fifthTextLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (fifthTextKey ^ fifthTextLength));
            fifthTextLength++;
        }
        String fifthTextColumn = new String(fifthTextCodes, 0, fifthTextLength);
        String sixthTextColumn = ApkUtil.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff88f5));
        short seventhTextKey = (short) (LongTable.initCursor() ^ 0x55dc);
        short seventhTextOffset = (short) (LongTable.initCursor() ^ 0x267f);
        int[] seventhTextCodes = new int["".length()];
        TextCursor seventhTextReader = new TextCursor("");
        int seventhTextLength = 0;
        while (seventhTextReader.hasNext()) {
            int codePoint = seventhTextReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.keys;
            seventhTextCodes[seventhTextLength] = mapper.toCodePoint(value - (keys[seventhTextLength % keys.length] ^ seventhTextLength * seventhTextOffset + seventhTextKey));
            seventhTextLength++;
        }
        String seventhTextColumn = new String(seventhTextCodes, 0, seventhTextLength);
        String eighthTextColumn = ReflectUtil.decode("", (short) (SeedSource.nextSeedInt() ^ 0xffff8800),
                (short) (SeedSource.nextSeedInt() ^ 0xffff99e6));
        short ninthTextKey = (short) (Prng.nextSeedInt() ^ 0x5862);
        int[] ninthTextCodes = new int["".length()];
        TextCursor ninthTextReader = new TextCursor("");
        int ninthTextLength = 0;
        while (ninthTextReader.hasNext()) {
            int codePoint = ninthTextReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.keys;
            ninthTextCodes[ninthTextLength] = mapper.toCodePoint(value - (keys[ninthTextLength % keys.length] ^ ninthTextKey + ninthTextLength));
            ninthTextLength++;
        }
        String ninthTextColumn = new String(ninthTextCodes, 0, ninthTextLength);
        short tenthTextKey = (short) (RandomSource.seedValue() ^ 0xffffd303);
        int[] tenthTextCodes = new int["".length()];
        TextCursor tenthTextReader = new TextCursor("");
        int tenthTextLength = 0;
        while (tenthTextReader.hasNext()) {
            int codePoint = tenthTextReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.keys;
            tenthTextCodes[tenthTextLength] = mapper.toCodePoint((keys[tenthTextLength % keys.length] ^ tenthTextKey + tenthTextKey + tenthTextLength) + value);
            tenthTextLength++;
        }
        String tenthTextColumn = new String(tenthTextCodes, 0, tenthTextLength);
        String eleventhTextColumn = CryptoHelper.decode("", (short) (RandomSource.seedValue() ^ 0xfffff557));
        short twelfthTextKey = (short) (RandomSource.seedValue() ^ 0xffffface);
        int[] twelfthTextCodes = new int["".length()];
        TextCursor twelfthTextReader = new TextCursor("");
        int twelfthTextLength = 0;
        while (twelfthTextReader.hasNext()) {
            int codePoint = twelfthTextReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            twelfthTextCodes[twelfthTextLength] = mapper.toCodePoint(twelfthTextKey + twelfthTextKey + twelfthTextLength + mapper.toValue(codePoint));
            twelfthTextLength++;
        }
        String twelfthTextColumn = new String(twelfthTextCodes, 0, twelfthTextLength);
        String thirteenthTextColumn = ApkUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffaea1));
        short firstLongKey = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc253);
        short firstLongOffset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe398);
        int[] firstLongCodes = new int["".length()];
        TextCursor firstLongReader = new TextCursor("");
        int firstLongLength = 0;
        while (firstLongReader.hasNext()) {
            int codePoint = firstLongReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            firstLongCodes[firstLongLength] = mapper.toCodePoint(firstLongKey + firstLongLength + mapper.toValue(codePoint) - firstLongOffset);
            firstLongLength++;
        }
        String firstLongColumn = new String(firstLongCodes, 0, firstLongLength);
        short secondLongKey = (short) (Prng.nextSeedInt() ^ 0x5ba9);
        int[] secondLongCodes = new int["".length()];
        TextCursor secondLongReader = new TextCursor("");
        int secondLongLength = 0;
        while (secondLongReader.hasNext()) {
            int codePoint = secondLongReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            secondLongCodes[secondLongLength] = mapper.toCodePoint((secondLongKey ^ secondLongLength) + mapper.toValue(codePoint));
            secondLongLength++;
        }
        String secondLongColumn = new String(secondLongCodes, 0, secondLongLength);
        String fourteenthTextColumn = ProbeUtils.decodePair("", (short) (Prng.nextSeedInt() ^ 0x4ad7),
                (short) (Prng.nextSeedInt() ^ 0x5695));
        List<SessionLocalEntity> sessionLocalEntities = new ArrayList<>();
        SQLiteDatabaseWrapper databaseWrapper = DatabaseManager.getInstance().openDatabase();
        String[] clauseValues = new String[]{String.valueOf(1)};
        String tableName = ReflectiveCalls.decode("", (short) (RandomSource2.nextValue() ^ 0x70f0),
                (short) (RandomSource2.nextValue() ^ 0x52d3));
        short whereKey = (short) (LongTable.initCursor() ^ 0x463d);
        int[] whereCodes = new int["".length()];
        TextCursor whereReader = new TextCursor("");
        int whereLength = 0;
        while (whereReader.hasNext()) {
            int codePoint = whereReader.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            whereCodes[whereLength] = mapper.toCodePoint(whereKey + whereKey + whereKey + whereLength + mapper.toValue(codePoint));
            whereLength++;
        }
        String whereClause = new String(whereCodes, 0, whereLength);

        Cursor cursor = databaseWrapper.query(
                tableName,
                null, whereClause, clauseValues, null, null, null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ContentValues values = new ContentValues();
                        values.put(fourteenthTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(fourteenthTextColumn)));
                        values.put(secondLongColumn,
                                cursor.getLong(cursor.getColumnIndexOrThrow(secondLongColumn)));
                        values.put(firstLongColumn,
                                cursor.getLong(cursor.getColumnIndexOrThrow(firstLongColumn)));
                        values.put(thirteenthTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(thirteenthTextColumn)));
                        values.put(twelfthTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(twelfthTextColumn)));
                        values.put(eleventhTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(eleventhTextColumn)));
                        values.put(tenthTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(tenthTextColumn)));
                        values.put(ninthTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(ninthTextColumn)));
                        values.put(eighthTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(eighthTextColumn)));
                        values.put(seventhTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(seventhTextColumn)));
                        values.put(sixthTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(sixthTextColumn)));
                        values.put(fifthTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(fifthTextColumn)));
                        values.put(fourthTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(fourthTextColumn)));
                        values.put(thirdTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(thirdTextColumn)));
                        values.put(secondTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(secondTextColumn)));
                        values.put(fourthIntColumn,
                                cursor.getInt(cursor.getColumnIndexOrThrow(fourthIntColumn)));
                        values.put(thirdIntColumn,
                                cursor.getInt(cursor.getColumnIndexOrThrow(thirdIntColumn)));
                        values.put(secondIntColumn,
                                cursor.getInt(cursor.getColumnIndexOrThrow(secondIntColumn)));
                        values.put(firstTextColumn,
                                cursor.getString(cursor.getColumnIndexOrThrow(firstTextColumn)));
                        values.put(firstIntColumn,
                                cursor.getInt(cursor.getColumnIndexOrThrow(firstIntColumn)));
                        sessionLocalEntities.add(SessionMapper.toLocalEntity(values));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            short messageKey = (short) (Entropy.nextInt() ^ 0x4dbc);
            short messageOffset = (short) (Entropy.nextInt() ^ 0x269d);
            int[] messageCodes = new int["".length()];
            TextCursor messageReader = new TextCursor("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                messageCodes[messageLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (messageLength * messageOffset ^ messageKey));
                messageLength++;
            }
            IBGDiagnostics.reportNonFatalAndLog(e,
                    new String(messageCodes, 0, messageLength)
                            + e.getMessage(),
                    ReflectiveCalls.decodeShifted("", (short) (RandomSource.seedValue() ^ 0xfffff9d7),
                            (short) (RandomSource.seedValue() ^ 0xffff9af1)));
        } finally {
            if (cursor != null)
                cursor.close();
            databaseWrapper.close();
        }
        return sessionLocalEntities;
    }

    public io.reactivex.Completable updateSessionAsync(@NonNull String uuid, @NonNull String screenName) {
        return io.reactivex.Completable.create(new SessionUpdateTask(this, screenName, uuid));
    }

    public io.reactivex.Completable saveSessionAsync(@NonNull SessionLocalEntity localEntity) {
        return io.reactivex.Completable.create(new SessionSaveTask(this, localEntity));
    }

    @WorkerThread
    public SessionStore updateSessionsState(@NonNull List<String> uuids) {
        for (String uuid : uuids) {
            updateSessionState(uuid);
        }

        return this;
    }

    /**
     * Sets the value 1 on every session row still matching the value 0, in one transaction.
     */
    @WorkerThread
    public void markUnsyncedSessionsAsSynced() {
        SQLiteDatabaseWrapper databaseWrapper = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(SecureUtils.decode("", (short) (RandomSource.seedValue() ^ 0xffffe79a)), 1);

        try {
            databaseWrapper.beginTransaction();

            short whereKey = (short) (LongTable.initCursor() ^ 0x541c);
            int[] whereCodes = new int["".length()];
            TextCursor whereReader = new TextCursor("");
            int whereLength = 0;
            while (whereReader.hasNext()) {
                int codePoint = whereReader.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                whereCodes[whereLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (whereKey + whereKey + whereKey + whereLength));
                whereLength++;
            }
            String whereClause = new String(whereCodes, 0, whereLength);
            String[] whereArgs = {String.valueOf(0)};
            String tableName =
                    ProbeUtils.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb9d5));
            databaseWrapper.update(tableName, contentValues, whereClause, whereArgs);

            databaseWrapper.setTransactionSuccessful();
        } finally {
            databaseWrapper.endTransaction();
            databaseWrapper.close();
        }
    }
}
