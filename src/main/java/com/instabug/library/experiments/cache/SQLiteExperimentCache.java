package com.instabug.library.experiments.cache;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.experiments.di.ServiceLocator;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.List;

import decoder.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import decoder.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.ApkUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.ProbeUtils;
import app.reflect.SeedKeys;

public class SQLiteExperimentCache implements ExperimentCache {

    @Override
    public void insertAll(@NonNull List<String> experiments) {
        SQLiteDatabaseWrapper database = ServiceLocator.getDatabaseManager().openDatabase();

        // strings are decoded at runtime, one code point at a time
        short queryKey = (short) (RandomSource2.nextInt() ^ 964);
        short queryStep = (short) (RandomSource2.nextInt() ^ 25241);
        int[] queryChars = new int["".length()];
        TextCursor queryCursor = new TextCursor("");
        int queryLength = 0;
        while (queryCursor.hasNext()) {
            int codePoint = queryCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.getValue(codePoint);
            short[] keys = KeyTable.KEYS;
            queryChars[queryLength] = mapper.toCodePoint((keys[queryLength % keys.length] ^ queryKey + queryKey + queryLength * queryStep) + value);
            queryLength++;
        }
        String query = new String(queryChars, 0, queryLength);

        for (String experiment : experiments) {
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(query, new String[]{experiment});
                if (cursor == null || cursor.moveToFirst()) {
                    continue;
                }
                ContentValues contentValues = new ContentValues();
                short columnKey = (short) (Prng.nextSeedInt() ^ 18485);
                int[] columnChars = new int["".length()];
                TextCursor columnCursor = new TextCursor("");
                int columnLength = 0;
                while (columnCursor.hasNext()) {
                    int codePoint = columnCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    columnChars[columnLength] = mapper.toCodePoint(columnKey + columnKey + columnKey + columnLength + mapper.getValue(codePoint));
                    columnLength++;
                }
                contentValues.put(
                        new String(columnChars, 0, columnLength),
                        experiment
                );
                database.insert(CryptoHelper.decodeName("", (short) (Entropy.nextInt() ^ 22421), (short) (Entropy.nextInt() ^ 30045)), null, contentValues);
            } catch (Exception e) {
                String message = ReflectiveCalls.decodeString("", (short) (MersenneRandom.nextInt() ^ -3913), (short) (MersenneRandom.nextInt() ^ -20929)) + e.getMessage();
                short tagKey = (short) (SeedSource.nextSeedInt() ^ -9030);
                short tagOffset = (short) (SeedSource.nextSeedInt() ^ -30076);
                int[] tagChars = new int["".length()];
                TextCursor tagCursor = new TextCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    tagChars[tagLength] = mapper.toCodePoint(tagKey + tagLength + mapper.getValue(codePoint) + tagOffset);
                    tagLength++;
                }
                IBGDiagnostics.reportNonFatalAndLog(
                        e,
                        message,
                        new String(tagChars, 0, tagLength)
                );
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        database.close();
    }

    @Override
    public void clearAll() {
        SQLiteDatabaseWrapper database = ServiceLocator.getDatabaseManager().openDatabase();
        database.delete(ApkUtil.decodeText("",
                (short) (MersenneRandom.nextInt() ^ -30953), (short) (MersenneRandom.nextInt() ^ -5447)
        ), null, null);
        database.close();
    }

    @Nullable
    @Override
    public List<String> getFractionOfEntries(float fraction) {
        short messageKey = (short) (RandomSource2.nextInt() ^ 17869);
        int[] messageChars = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            messageChars[messageLength] = mapper.toCodePoint(messageKey + messageKey + messageLength + mapper.getValue(codePoint));
            messageLength++;
        }
        String reportNonFatalMessage = new String(messageChars, 0, messageLength);
        SQLiteDatabaseWrapper database = ServiceLocator.getDatabaseManager().openDatabase();
        String limit = String.valueOf(Math.round(ServiceLocator.getExperimentsStoreLimit() * fraction));
        String table = ApkUtils.decodeName("", (short) (Prng.nextSeedInt() ^ 24998));
        Cursor cursor = null;
        try {
            cursor = database.query(
                    table, null, null, null, null, null, null,
                    limit
            );

            if (cursor == null) {
                database.close();
                return null;
            }
            List<String> experiments = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    String experiment = cursor.getString(
                            cursor.getColumnIndexOrThrow(CodeUtils.decode("", (short) (LongTable.initCursor() ^ 29055), (short) (LongTable.initCursor() ^ 20888)))
                    );
                    experiments.add(experiment);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
            return experiments;
        } catch (Exception | OutOfMemoryError e) {
            InstabugSDKLogger.e(CodeUtils.decodeWithKey("", (short) (Prng.nextSeedInt() ^ 2464)), reportNonFatalMessage + e.getMessage());
            IBGDiagnostics.reportNonFatal(e, reportNonFatalMessage + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public void removeAll(@NonNull List<String> experiments) {
        SQLiteDatabaseWrapper database = ServiceLocator.getDatabaseManager().openDatabase();
        for (String experiment : experiments) {
            String[] whereArgs = {experiment};
            short tableKey = (short) (SeedKeys.cachedClassHashInt() ^ -21158);
            int[] tableChars = new int["".length()];
            TextCursor tableCursor = new TextCursor("");
            int tableLength = 0;
            while (tableCursor.hasNext()) {
                int codePoint = tableCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                tableChars[tableLength] = mapper.toCodePoint(mapper.getValue(codePoint) - (tableKey + tableLength));
                tableLength++;
            }
            database.delete(new String(tableChars, 0, tableLength),
                    ProbeUtils.decodeString("", (short) (Prng.nextSeedInt() ^ 13999)), whereArgs);
        }
        database.close();
    }

    @Override
    public int trimToLimit(int limit) {
        SQLiteDatabaseWrapper database = ServiceLocator.getDatabaseManager().openDatabase();
        String[] whereArgs = {String.valueOf(limit)};
        short tableKey = (short) (RandomSource.seedValue() ^ -5593);
        int[] tableChars = new int["".length()];
        TextCursor tableCursor = new TextCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int codePoint = tableCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            tableChars[tableLength] = mapper.toCodePoint(mapper.getValue(codePoint) - (tableKey + tableKey + tableLength));
            tableLength++;
        }
        int updatedRows = database.delete(
                new String(tableChars, 0, tableLength),
                ApkUtils.decodeWithKey("", (short) (Prng.nextSeedInt() ^ 31437), (short) (Prng.nextSeedInt() ^ 20133)),
                whereArgs
        );
        database.close();
        return updatedRows;
    }
}
