package com.instabug.library.session;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;

import java.util.ArrayList;
import java.util.List;

import app.integrity.CharDecoder;
import integrity.EntropySource;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.NameDecoder;
import integrity.NoiseSource;
import integrity.PairDecoder;
import integrity.RandomSource;
import app.integrity.RegisterBank;
import integrity.SeedKeyProvider;
import integrity.SeededDecoder;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.StringDecryptor;
import integrity.TextDecoder;

// Table, column and where clause names are decoded at runtime
public class SessionLocalStore {

    // Inserts the session, or updates its row if the insert fails
    public io.reactivex.Completable insertOrUpdate(SessionLocalEntity session) {
        return io.reactivex.Completable.create(new io.reactivex.CompletableOnSubscribe() {
            @Override
            public void subscribe(io.reactivex.CompletableEmitter emitter) {

                String tableName = NameDecoder.decodeName("", (short) (RegisterBank.getHashSeed() ^ 0xffffb2f5));

                ContentValues values = SessionMapper.toContentValues(session);

                SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
                try {
                    database.beginTransaction();
                    long rowID = database.insertWithOnConflict(tableName, null, values);
                    if (rowID == -1) {
                        // if the row is not inserted, update it
                        String whereClause = PairDecoder.decodeString("", (short) (SeededRandom.nextInt() ^ 0x15fb), (short) (SeededRandom.nextInt() ^ 0x5b00));
                        String[] whereArgs = new String[]{String.valueOf(session.getId())};
                        database.update(tableName, values, whereClause, whereArgs);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    database.close();
                }

                emitter.onComplete();
            }
        });
    }

    /**
     * Updates the rows matched by the given selection argument with the given value.
     *
     * @param selectionArg : the value matched by the where clause
     * @param newValue     : the value to store
     */
    public io.reactivex.Completable updateValue(String selectionArg, String newValue) {
        return io.reactivex.Completable.create(new io.reactivex.CompletableOnSubscribe() {
            @Override
            public void subscribe(io.reactivex.CompletableEmitter emitter) {

                SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
                ContentValues values = new ContentValues();
                short s = (short) (IntSource.nextInt() ^ 4958);
                short s2 = (short) (IntSource.nextInt() ^ 12801);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasMore()) {
                    int codePoint = stringCursor.nextChar();
                    CharDecoder of = CharDecoder.of(codePoint);
                    iArr[i] = of.toChar((i * s2 ^ s) + of.offset(codePoint));
                    i++;
                }
                values.put(new String(iArr, 0, i), newValue);


                String whereClause = StringDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffd84c), (short) (RandomSource.nextInt() ^ 0xffff9c73));
                String key = KeyTable.decodeKey("", (short) (KeySource.getKeySeed() ^ 0x7677));
                String[] strArr = {selectionArg};
                try {
                    database.beginTransaction();
                    database.update(key, values, whereClause, strArr);
                    database.setTransactionSuccessful();

                } finally {
                    database.endTransaction();
                    database.close();
                }

                emitter.onComplete();
            }
        });
    }

    public void deleteMatching() {

        SQLiteDatabaseWrapper databaseWrapper = DatabaseManager.getInstance().openDatabase();
        String whereClause = TextDecoder.decodeString("", (short) (EntropySource.getEntropyInt() ^ 0xffffd477), (short) (EntropySource.getEntropyInt() ^ 0xffff8e18));

        String str2 = "";
        short entropyInt = (short) (KeySource.getKeySeed() ^ 19231);
        int[] iArr = new int[str2.length()];
        StringCursor stringCursor = new StringCursor(str2);
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            iArr[i] = of.toChar((i ^ entropyInt) + of.offset(nextChar));
            i++;
        }
        String tableName = new String(iArr, 0, i);
        try {

            databaseWrapper.delete(tableName, whereClause, null);
        } catch (Exception e) {
            String str3 = "";
            short entropyInt2 = (short) (EntropySource.getEntropyInt() ^ 0xffffd64d);
            int[] iArr2 = new int[str3.length()];
            StringCursor stringCursor2 = new StringCursor(str3);
            int i2 = 0;
            while (stringCursor2.hasMore()) {
                int nextChar2 = stringCursor2.nextChar();
                CharDecoder of2 = CharDecoder.of(nextChar2);
                iArr2[i2] = of2.toChar(of2.offset(nextChar2) - (entropyInt2 ^ i2));
                i2++;
            }
            IBGDiagnostics.reportNonFatal(e, new String(iArr2, 0, i2));
        }
    }


    public void delete(String selectionArg) {

        SQLiteDatabaseWrapper levelLevelWrapper = DatabaseManager.getInstance().openDatabase();
        String whereClause = StringDecryptor.decryptString("", (short) (SeededRandom.nextInt() ^ 0x2824), (short) (SeededRandom.nextInt() ^ 0xfda));
        String[] whereArgs = {selectionArg};

        String s2 = "";
        short entropyInt2 = (short) (IntSource.nextInt() ^ 29502);
        int[] iArr2 = new int[s2.length()];
        StringCursor stringCursor2 = new StringCursor(s2);
        int i2 = 0;
        while (stringCursor2.hasMore()) {
            int nextChar2 = stringCursor2.nextChar();
            CharDecoder of2 = CharDecoder.of(nextChar2);
            iArr2[i2] = of2.toChar(entropyInt2 + i2 + of2.offset(nextChar2));
            i2++;
        }
        String s4 = new String(iArr2, 0, i2);

        try {
            levelLevelWrapper.delete(s4, whereClause, whereArgs);
        } finally {
            levelLevelWrapper.close();
        }
    }

    public void deleteAll(List<String> selectionArgs) {
        for (String selectionArg : selectionArgs) {
            delete(selectionArg);
        }

    }

    public SessionLocalStore setStates(List<String> selectionArgs) {

        for (String selectionArg : selectionArgs)
            setState(selectionArg);

        return this;
    }

    public void advanceState() {
        SQLiteDatabaseWrapper wrapper = DatabaseManager.getInstance().openDatabase();

        ContentValues values = new ContentValues();

        Integer integer = 1;
        String encodedColumn = "";
        short entropyInt = (short) (NoiseSource.nextNoise() ^ 0xffff8341);
        int[] iArr = new int[encodedColumn.length()];
        StringCursor stringCursor = new StringCursor(encodedColumn);
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            iArr[i] = of.toChar(entropyInt + entropyInt + i + of.offset(nextChar));
            i++;
        }
        values.put(new String(iArr, 0, i), integer);
        try {
            wrapper.beginTransaction();
            String whereClause = MiscUtil.decodeText("", (short) (NoiseSource.nextNoise() ^ 0xffffccb4));

            String[] whereArgs = new String[]{String.valueOf(0)};

            short hashSeed = (short) (RegisterBank.getHashSeed() ^ 0xffffcded);
            short hashSeed2 = (short) (RegisterBank.getHashSeed() ^ 0xffff9479);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i2 = 0;
            while (stringCursor2.hasMore()) {
                int nextChar2 = stringCursor2.nextChar();
                CharDecoder of2 = CharDecoder.of(nextChar2);
                iArr2[i2] = of2.toChar(hashSeed + i2 + of2.offset(nextChar2) - hashSeed2);
                i2++;
            }
            String s4 = new String(iArr2, 0, i2);

            wrapper.update(s4, values, whereClause, whereArgs);
            wrapper.setTransactionSuccessful();
        } finally {
            wrapper.endTransaction();
            wrapper.close();
        }
    }

    public void setState(String number) {


        SQLiteDatabaseWrapper databaseWrapper = DatabaseManager.getInstance().openDatabase();
        ContentValues contentValues = new ContentValues();
        Integer number2 = 2;
        String s = "";
        short entropyInt = (short) (EntropySource.getEntropyInt() ^ 41190);
        int[] iArr = new int[s.length()];
        StringCursor stringCursor = new StringCursor(s);
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            iArr[i] = of.toChar(of.offset(nextChar) - (entropyInt + entropyInt + i));
            i++;
        }
        contentValues.put(new String(iArr, 0, i), number2);
        short entropyInt2 = (short) (RandomSource.nextInt() ^ 0xffffc6f1);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasMore()) {
            int nextChar2 = stringCursor2.nextChar();
            CharDecoder of2 = CharDecoder.of(nextChar2);
            iArr2[i2] = of2.toChar(of2.offset(nextChar2) + (KeyTable.keys[i2 % KeyTable.keys.length] ^ (i2 + entropyInt2 + entropyInt2)));
            i2++;
        }
        String str2 = new String(iArr2, 0, i2);
        String[] whereArgs = {number};
        try {

            short tableKey = (short) (SeededRandom.nextInt() ^ 0x2eda);
            int[] iArr3 = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int i3 = 0;
            while (stringCursor3.hasMore()) {
                int nextChar3 = stringCursor3.nextChar();
                CharDecoder of3 = CharDecoder.of(nextChar3);
                int offset = of3.offset(nextChar3);
                iArr3[i3] = of3.toChar(offset - (tableKey + tableKey + tableKey + i3));
                i3++;
            }
            databaseWrapper.update(new String(iArr3, 0, i3), contentValues, str2, whereArgs);
        } finally {
            databaseWrapper.close();
        }


    }

    public List<SessionLocalEntity> querySessions() {

        List<SessionLocalEntity> sessions = new ArrayList<>();

        SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

        String[] args = new String[]{String.valueOf(1)};

        String tableName = SeededDecoder.decodeString("", (short) (SeedKeyProvider.getSeed() ^ 20058), (short) (SeedKeyProvider.getSeed() ^ 21227));
        String str2 = "";
        short entropyInt = (short) (SeededRandom.nextInt() ^ 20723);
        short entropyInt2 = (short) (SeededRandom.nextInt() ^ 8814);
        int[] iArr = new int[str2.length()];
        StringCursor stringCursor = new StringCursor(str2);
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            iArr[i] = of.toChar((of.offset(nextChar) - (entropyInt + i)) - entropyInt2);
            i++;
        }
        Cursor cursor = db.query(tableName, null, new String(iArr, 0, i), args, null, null, null);
        try {
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            sessions.add(SessionMapper.toLocalEntity(cursor));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    short entropyInt3 = (short) (SeededRandom.nextInt() ^ 29089);
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor2.hasMore()) {
                        int nextChar2 = stringCursor2.nextChar();
                        CharDecoder of2 = CharDecoder.of(nextChar2);
                        iArr2[i2] = of2.toChar(entropyInt3 + entropyInt3 + entropyInt3 + i2 + of2.offset(nextChar2));
                        i2++;
                    }
                    String str3 = new String(iArr2, 0, i2);
                    String sb2 = sb.append(str3).append(e.getMessage()).toString();
                    int msgId = (short) (SeededRandom.nextInt() ^ 25832);
                    short entropyInt4 = (short) (SeededRandom.nextInt() ^ 7040);
                    int[] iArr3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int i3 = 0;
                    while (stringCursor3.hasMore()) {
                        int nextChar3 = stringCursor3.nextChar();
                        CharDecoder of3 = CharDecoder.of(nextChar3);
                        iArr3[i3] = of3.toChar(of3.offset(nextChar3) - ((i3 * entropyInt4) ^ msgId));
                        i3++;
                    }
                    String str4 = new String(iArr3, 0, i3);
                    IBGDiagnostics.reportNonFatalAndLog(e, sb2, str4);
                }
            }
            return sessions;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
    }
}
