package com.instabug.apm.cache.handler.uitrace;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.cache.model.g;
import com.instabug.apm.di.i;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

import app.integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.StringDecoder;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.NameBuilder3;
import app.integrity.StringCursor;
import app.integrity.ClassNameDecoder;
import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.IntSource;

public class b implements a {

    public final com.instabug.apm.logger.internal.a a = i.t();

    @Override
    public long a(g pageTiming, long sessionId) {
        if (pageTiming == null) {
            return -1;
        }

        long id = -1L;

        DatabaseManager dbManager = b();
        if (dbManager != null) {
            SQLiteDatabaseWrapper db = dbManager.openDatabase();
            ContentValues values = b(pageTiming, sessionId);
            // Decode the table name.
            short tableKey = (short) (RandomSource.nextInt() ^ 0xffff9d5a);
            short tableStep = (short) (RandomSource.nextInt() ^ 0xffff91f3);
            int[] tableCodes = new int["".length()];
            StringCursor tableCursor = new StringCursor("");
            int tableLength = 0;
            while (tableCursor.hasNext()) {
                int codePoint = tableCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                tableCodes[tableLength] = decoder.fromValue((KeyTable.keys[tableLength % KeyTable.keys.length] ^ tableKey + tableKey + tableLength * tableStep) + value);
                tableLength++;
            }
            String table = new String(tableCodes, 0, tableLength);
            try {
                id = db.insert(table, null, values);

                Map<String, Long> traceMap = pageTiming.c();
                if (traceMap != null
                        && !traceMap.isEmpty()
                        && id != -1L) {
                    a(db, traceMap, id);
                }
            } finally {
                db.close();
            }
        }

        return id;
    }

    @Override
    public g a(long entryId) {
        g entry = c(entryId);

        if (entry != null) {
            Map<String, Long> traceMap = b(entry.b());
            entry.a(traceMap);
        }

        return entry;
    }

    @Override
    public void a() {
        DatabaseManager dbManager = b();
        if (dbManager != null) {
            SQLiteDatabaseWrapper db = dbManager.openDatabase();
            String statement = KeyTable.decodeText("", (short) (IntSource.nextValue() ^ 0x27e2));
            try {
                db.execSQL(statement);
            } catch (Exception e) {
                a.a(KeyTable.decodeLiteral("", (short) (SeedKeyProviderB.getSeedKey() ^ 0x7a03)) + e.getMessage(), e);
            } finally {
                db.close();
            }
        }
    }

    private ContentValues a(String key, Long value, long entryId) {
        ContentValues values = new ContentValues();

        values.put(StringDecoder.decode("", (short) (RegisterBank.getHashSeed() ^ 0xfffff508)), entryId);
        // Decode the key column name.
        short keyColumnKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffc89e);
        int[] keyColumnCodes = new int["".length()];
        StringCursor keyColumnCursor = new StringCursor("");
        int keyColumnLength = 0;
        while (keyColumnCursor.hasNext()) {
            int codePoint = keyColumnCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            keyColumnCodes[keyColumnLength] = decoder.fromValue(decoder.toValue(codePoint) - (keyColumnKey ^ keyColumnLength));
            keyColumnLength++;
        }
        values.put(new String(keyColumnCodes, 0, keyColumnLength), key);
        values.put(StringDecoder.decodeWithKeys("", (short) (RandomSource.nextInt() ^ 0xffffc19a), (short) (RandomSource.nextInt() ^ 0xffff8101)), value);

        return values;
    }

    private Map<String, Long> a(Cursor c) {
        if (c == null) {
            return null;
        }

        Map<String, Long> values = new HashMap<>();

        while (c.moveToNext()) {
            // Decode the key column name.
            short keyColumnKey = (short) (KeySource.getKey() ^ 0x7c08);
            int[] keyColumnCodes = new int["".length()];
            StringCursor keyColumnCursor = new StringCursor("");
            int keyColumnLength = 0;
            while (keyColumnCursor.hasNext()) {
                int codePoint = keyColumnCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                keyColumnCodes[keyColumnLength] = decoder.fromValue(keyColumnKey + keyColumnLength + decoder.toValue(codePoint));
                keyColumnLength++;
            }
            String key = c.getString(c.getColumnIndex(new String(keyColumnCodes, 0, keyColumnLength)));
            Long value = c.getLong(c.getColumnIndex(KeyTable.decodeLiteral("", (short) (SeedKeyProviderB.getSeedKey() ^ 0x5f99))));

            values.put(key, value);
        }

        if (values.isEmpty()) {
            return null;
        }

        return values;
    }

    private void a(SQLiteDatabaseWrapper db, Map<String, Long> traceMap, long entryId) {
        if (db != null && traceMap != null) {
            ContentValues values;

            for (Map.Entry<String, Long> item : traceMap.entrySet()) {

                values = a(item.getKey(), item.getValue(), entryId);
                db.insert(NameBuilder3.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffab88)), null, values);
            }
        }
    }

    private ContentValues b(g entry, long sessionId) {
        ContentValues values = new ContentValues();

        values.put(StringDecoder.decodeWithKeyPair("", (short) (RandomSource3.nextInt2() ^ 0xffffb6ac), (short) (RandomSource3.nextInt2() ^ 0xffffa58b)), sessionId);
        values.put(KeyTable.decodeName("", (short) (RandomSource.nextInt() ^ 0xfffff169)), entry.a());
        // Decode the column name for the third value.
        short thirdKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffd6a5);
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            thirdCodes[thirdLength] = decoder.fromValue((KeyTable.keys[thirdLength % KeyTable.keys.length] ^ thirdKey + thirdKey + thirdLength) + value);
            thirdLength++;
        }
        values.put(new String(thirdCodes, 0, thirdLength), entry.d());
        // Decode the column name for the fourth value.
        short fourthKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffed5f);
        int[] fourthCodes = new int["".length()];
        StringCursor fourthCursor = new StringCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int codePoint = fourthCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            fourthCodes[fourthLength] = decoder.fromValue(decoder.toValue(codePoint) - (fourthKey + fourthKey + fourthKey + fourthLength));
            fourthLength++;
        }
        values.put(new String(fourthCodes, 0, fourthLength), entry.e());

        return values;
    }

    private g b(Cursor c) {
        if (c == null) {
            return null;
        }

        g entry = null;

        if (c.moveToFirst()) {
            entry = new g();

            entry.b(c.getLong(c.getColumnIndex(ApkSignatureUtils.decode("", (short) (KeySource.getKey() ^ 0x6bcf), (short) (KeySource.getKey() ^ 0x5258)))));
            // Decode the column name for the first long value.
            short longKey = (short) (RegisterBank.getHashSeed() ^ 0xffffba03);
            short longShift = (short) (RegisterBank.getHashSeed() ^ 0xffffa0c5);
            int[] longCodes = new int["".length()];
            StringCursor longCursor = new StringCursor("");
            int longLength = 0;
            while (longCursor.hasNext()) {
                int codePoint = longCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                longCodes[longLength] = decoder.fromValue(decoder.toValue(codePoint) - (longKey + longLength) - longShift);
                longLength++;
            }
            entry.a(c.getLong(c.getColumnIndex(new String(longCodes, 0, longLength))));
            entry.c(c.getLong(c.getColumnIndex(FileCacheUtilKt.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffe4b9)))));
            // Decode the column name for the string value.
            short textKey = (short) (KeySource.getKey() ^ 0x4357);
            short textStep = (short) (KeySource.getKey() ^ 0x6fe6);
            int[] textCodes = new int["".length()];
            StringCursor textCursor = new StringCursor("");
            int textLength = 0;
            while (textCursor.hasNext()) {
                int codePoint = textCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                textCodes[textLength] = decoder.fromValue(decoder.toValue(codePoint) - (textLength * textStep ^ textKey));
                textLength++;
            }
            entry.a(c.getString(c.getColumnIndex(new String(textCodes, 0, textLength))));
        }

        return entry;
    }

    private DatabaseManager b() {
        return i.O();
    }

    private Map<String, Long> b(long entryId) {
        DatabaseManager dbManager = b();
        if (dbManager != null) {
            SQLiteDatabaseWrapper db = dbManager.openDatabase();
            Cursor c = null;
            String[] selectionArgs = {String.valueOf(entryId)};
            String table = ClassNameDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffd825), (short) (RandomSource3.nextInt2() ^ 0xffffa885));
            // Decode the selection clause.
            short selectionKey = (short) (RandomSource.nextInt() ^ 0xffffd36e);
            short selectionStep = (short) (RandomSource.nextInt() ^ 0xffffc172);
            int[] selectionCodes = new int["".length()];
            StringCursor selectionCursor = new StringCursor("");
            int selectionLength = 0;
            while (selectionCursor.hasNext()) {
                int codePoint = selectionCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                selectionCodes[selectionLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[selectionLength % KeyTable.keys.length] ^ selectionLength * selectionStep + selectionKey));
                selectionLength++;
            }
            String selection = new String(selectionCodes, 0, selectionLength);
            Map<String, Long> traceMap = null;
            try {
                c = db.query(table, null, selection, selectionArgs, null, null, null);
                if (c != null) {
                    traceMap = a(c);
                }
            } catch (Exception e) {
                a.a(KeyTable.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xffffcd05)) + e.getMessage(), e);
                return null;
            } finally {
                if (c != null) {
                    c.close();
                }
                db.close();
            }

            return traceMap;
        }
        return null;
    }


    private g c(long entryId) {
        DatabaseManager dbManager = b();
        if (dbManager != null) {
            SQLiteDatabaseWrapper db = dbManager.openDatabase();
            Cursor c = null;
            String[] selectionArgs = {String.valueOf(entryId)};
            // Decode the table name.
            short tableKey = (short) (IntSource.nextValue() ^ 0x40c5);
            short tableShift = (short) (IntSource.nextValue() ^ 0x268c);
            int[] tableCodes = new int["".length()];
            StringCursor tableCursor = new StringCursor("");
            int tableLength = 0;
            while (tableCursor.hasNext()) {
                int codePoint = tableCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                tableCodes[tableLength] = decoder.fromValue(tableKey + tableLength + decoder.toValue(codePoint) + tableShift);
                tableLength++;
            }
            String table = new String(tableCodes, 0, tableLength);
            // Decode the selection clause.
            short selectionKey = (short) (KeySource.getKey() ^ 0x1374);
            int[] selectionCodes = new int["".length()];
            StringCursor selectionCursor = new StringCursor("");
            int selectionLength = 0;
            while (selectionCursor.hasNext()) {
                int codePoint = selectionCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                selectionCodes[selectionLength] = decoder.fromValue((selectionKey ^ selectionLength) + decoder.toValue(codePoint));
                selectionLength++;
            }
            String selection = new String(selectionCodes, 0, selectionLength);
            g entry = null;
            try {
                c = db.query(table, null, selection, selectionArgs, null, null, null);
                if (c != null) {
                    entry = b(c);
                }
            } catch (Exception e) {
                // Decode the error message prefix.
                short messageKey = (short) (IntSource.nextValue() ^ 0x462e);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    messageCodes[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey ^ messageLength));
                    messageLength++;
                }
                a.a(new String(messageCodes, 0, messageLength) + e.getMessage(), e);
                return null;
            } finally {
                if (c != null) {
                    c.close();
                }
                db.close();
            }

            return entry;
        }
        return null;
    }
}
