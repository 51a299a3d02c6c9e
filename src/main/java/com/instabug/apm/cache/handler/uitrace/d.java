package com.instabug.apm.cache.handler.uitrace;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.apm.cache.model.g;
import com.instabug.apm.cache.model.h;
import com.instabug.apm.di.i;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.DualKeyDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.NameDecoder;
import app.integrity.PairKeyDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.TextDecoder;
import app.integrity.TextTransformer;

public class d implements c {
    public DatabaseManager a = i.O();
    public com.instabug.apm.logger.internal.a b = i.t();
    public a c = i.B0();

    @Override
    public int a(h record) {
        DatabaseManager dbManager = c();
        if (record != null && dbManager != null) {
            SQLiteDatabaseWrapper database = dbManager.openDatabase();
            ContentValues contentValues = e(record);
            String[] whereArgs = new String[]{"" + record.d()};
            String table = PairKeyDecoder.decode("", (short) (IntSource.nextInt() ^ 0x607e), (short) (IntSource.nextInt() ^ 0x1b01));
            short whereKey = (short) (SeededRandom.nextInt() ^ 0x3eb9);
            int[] whereChars = new int["".length()];
            StringCursor whereInput = new StringCursor("");
            int whereLength = 0;
            while (whereInput.hasNext()) {
                int codePoint = whereInput.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                whereChars[whereLength] = decoder.charOf((whereKey ^ whereLength) + decoder.codeOf(codePoint));
                whereLength++;
            }
            return database.update(table, contentValues, new String(whereChars, 0, whereLength), whereArgs);
        }
        return 0;
    }

    @Override
    public int a(String key, long timeTreshold) {
        DatabaseManager dbManager = c();
        if (dbManager == null) return -1;

        StringBuilder selectionBuilder = new StringBuilder()
                .append(CertUtils.decodeWithKey("", (short) (RandomSource3.nextInt() ^ 0xfffffbe6)));
        short firstKey = (short) (SeedKeyProviderB.nextInt() ^ 0x3fef);
        short firstStep = (short) (SeedKeyProviderB.nextInt() ^ 0x3b96);
        int[] firstChars = new int["".length()];
        StringCursor firstInput = new StringCursor("");
        int firstLength = 0;
        while (firstInput.hasNext()) {
            int codePoint = firstInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int code = decoder.codeOf(codePoint);
            firstChars[firstLength] = decoder.charOf((KeyTable.keys[firstLength % KeyTable.keys.length] ^ firstKey + firstKey + firstLength * firstStep) + code);
            firstLength++;
        }
        selectionBuilder.append(new String(firstChars, 0, firstLength));
        short secondKey = (short) (RandomSource.nextInt() ^ 0xffffbfef);
        int[] secondChars = new int["".length()];
        StringCursor secondInput = new StringCursor("");
        int secondLength = 0;
        while (secondInput.hasNext()) {
            int codePoint = secondInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            secondChars[secondLength] = decoder.charOf(secondKey + secondLength + decoder.codeOf(codePoint));
            secondLength++;
        }
        String selection = selectionBuilder.append(new String(secondChars, 0, secondLength)).toString();

        String[] selectionArgs = new String[]{key, key, String.valueOf(timeTreshold)};

        SQLiteDatabaseWrapper database = dbManager.openDatabase();
        short tableKey = (short) (RandomSource2.nextInt() ^ 0xffff95a3);
        int[] tableChars = new int["".length()];
        StringCursor tableInput = new StringCursor("");
        int tableLength = 0;
        while (tableInput.hasNext()) {
            int codePoint = tableInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tableChars[tableLength] = decoder.charOf(tableKey + tableKey + tableLength + decoder.codeOf(codePoint));
            tableLength++;
        }
        int deletedCount = database.delete(new String(tableChars, 0, tableLength),
                selection,
                selectionArgs);
        database.close();
        return deletedCount;
    }

    @Override
    public List a(String key) {
        short tagKey = (short) (RandomSource2.nextInt() ^ 0xfffff7ee);
        int[] tagChars = new int["".length()];
        StringCursor tagInput = new StringCursor("");
        int tagLength = 0;
        while (tagInput.hasNext()) {
            int codePoint = tagInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tagChars[tagLength] = decoder.charOf(decoder.codeOf(codePoint) - (KeyTable.keys[tagLength % KeyTable.keys.length] ^ tagKey + tagLength));
            tagLength++;
        }
        String TAG = new String(tagChars, 0, tagLength);
        if (key == null) return null;

        List records = null;
        DatabaseManager dbManager = c();
        if (dbManager != null) {
            ArrayList foundRecords = new ArrayList();
            SQLiteDatabaseWrapper database = dbManager.openDatabase();
            short selectionKey = (short) (RandomSource.nextInt() ^ 0xffff8a44);
            short selectionOffset = (short) (RandomSource.nextInt() ^ 0xffff9147);
            int[] selectionChars = new int["".length()];
            StringCursor selectionInput = new StringCursor("");
            int selectionLength = 0;
            while (selectionInput.hasNext()) {
                int codePoint = selectionInput.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                selectionChars[selectionLength] = decoder.charOf(selectionKey + selectionLength + decoder.codeOf(codePoint) - selectionOffset);
                selectionLength++;
            }
            String selection = new String(selectionChars, 0, selectionLength);
            String[] selectionArgs = new String[]{key,
                    KeyTable.decode("", (short) (SeedKeyProviderB.nextInt() ^ 0x76e))};
            String table = TextDecoder.decodeText("", (short) (SeedKeyProviderB.nextInt() ^ 0x674b));
            Cursor cursor = null;

            try {
                cursor = database.query(table,
                        null,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        null);

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        foundRecords.add(a(cursor));
                    }
                }
                database.close();
                records = foundRecords;
            } catch (Exception e) {
                b.a(TAG + e.getMessage(), e);
                IBGDiagnostics.reportNonFatal(e, TAG + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (records != null) {
            a(records);
        }
        return records;
    }

    @Override
    public void a() {
        DatabaseManager dbManager = c();
        if (dbManager == null) return;
        SQLiteDatabaseWrapper database = dbManager.openDatabase();
        short queryKey = (short) (SeedKeyProviderB.nextInt() ^ 0x354b);
        int[] queryChars = new int["".length()];
        StringCursor queryInput = new StringCursor("");
        int queryLength = 0;
        while (queryInput.hasNext()) {
            int codePoint = queryInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            queryChars[queryLength] = decoder.charOf(decoder.codeOf(codePoint) - (queryKey + queryKey + queryKey + queryLength));
            queryLength++;
        }
        String deleteSqlQuery = new String(queryChars, 0, queryLength);
        database.execSQL(deleteSqlQuery);
        database.close();
    }

    @Override
    public int b(String key) {
        DatabaseManager dbManager = c();
        if (dbManager == null) return 0;

        String[] selectionArgs = new String[]{key};

        SQLiteDatabaseWrapper database = dbManager.openDatabase();
        int deletedCount = database.delete(DualKeyDecoder.decode("", (short) (IntSource.nextInt() ^ 0x4c4d), (short) (IntSource.nextInt() ^ 0x170a)),
                CertUtils.decodeStringWithKeys("", (short) (RandomSource3.nextInt() ^ 0xffff8816), (short) (RandomSource3.nextInt() ^ 0xffff9743)),
                selectionArgs);
        return deletedCount;
    }

    @Override
    public long b(h record) {
        if (record == null) return -1;
        DatabaseManager dbManager = c();
        if (dbManager != null) {
            SQLiteDatabaseWrapper database = dbManager.openDatabase();
            ContentValues contentValues = e(record);
            a(record, contentValues);
            return database.insertWithOnConflict(TextDecoder.decodeName("", (short) (RegisterBank.nextInt() ^ 0xffffeb4c)), null,
                    contentValues);
        }
        return -1;
    }

    @Override
    public void b() {
        DatabaseManager dbManager = c();
        if (dbManager == null) return;
        SQLiteDatabaseWrapper database = dbManager.openDatabase();
        short queryKey = (short) (RegisterBank.nextInt() ^ 0xffff9f61);
        short queryStep = (short) (RegisterBank.nextInt() ^ 0xffffa758);
        int[] queryChars = new int["".length()];
        StringCursor queryInput = new StringCursor("");
        int queryLength = 0;
        while (queryInput.hasNext()) {
            int codePoint = queryInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            queryChars[queryLength] = decoder.charOf(decoder.codeOf(codePoint) - (queryLength * queryStep ^ queryKey));
            queryLength++;
        }
        String deleteSqlQuery = new String(queryChars, 0, queryLength);
        database.execSQL(deleteSqlQuery);
        database.close();

        d();
    }

    @Override
    public void b(long id) {
        short tagKey = (short) (RandomSource.nextInt() ^ 0xffffdf5a);
        short tagStep = (short) (RandomSource.nextInt() ^ 0xfffff2c0);
        int[] tagChars = new int["".length()];
        StringCursor tagInput = new StringCursor("");
        int tagLength = 0;
        while (tagInput.hasNext()) {
            int codePoint = tagInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tagChars[tagLength] = decoder.charOf((tagLength * tagStep ^ tagKey) + decoder.codeOf(codePoint));
            tagLength++;
        }
        String TAG = new String(tagChars, 0, tagLength);
        DatabaseManager dbManager = c();

        if (dbManager == null) {
            return;
        }

        StringBuilder whereBuilder = new StringBuilder()
                .append(StringDecoder.decodeStringWithKeys("", (short) (RandomSource3.nextInt() ^ 0xffff9bd7), (short) (RandomSource3.nextInt() ^ 0xffffa9e5)));
        short firstKey = (short) (RandomSource3.nextInt() ^ 0xffff8502);
        int[] firstChars = new int["".length()];
        StringCursor firstInput = new StringCursor("");
        int firstLength = 0;
        while (firstInput.hasNext()) {
            int codePoint = firstInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            firstChars[firstLength] = decoder.charOf(decoder.codeOf(codePoint) - (firstKey + firstLength));
            firstLength++;
        }
        whereBuilder.append(new String(firstChars, 0, firstLength));
        short secondKey = (short) (RandomSource.nextInt() ^ 0xfffff0ae);
        short secondOffset = (short) (RandomSource.nextInt() ^ 0xffffd0c7);
        int[] secondChars = new int["".length()];
        StringCursor secondInput = new StringCursor("");
        int secondLength = 0;
        while (secondInput.hasNext()) {
            int codePoint = secondInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            secondChars[secondLength] = decoder.charOf(secondKey + secondLength + decoder.codeOf(codePoint) + secondOffset);
            secondLength++;
        }
        String whereClause = whereBuilder.append(new String(secondChars, 0, secondLength)).toString();
        String[] selectionArgs = new String[]{String.valueOf(id)};

        SQLiteDatabaseWrapper database = dbManager.openDatabase();
        String table = CertificateUtils.decodeText("", (short) (SeedKeyProviderB.nextInt() ^ 0x5a24));
        try {
            database.delete(table,
                    whereClause,
                    selectionArgs);
        } catch (Exception e) {
            b.a(TAG + e.getMessage(), e);
            IBGDiagnostics.reportNonFatal(e, TAG + e.getMessage());
        } finally {
            if (database != null) {
                database.close();
            }
        }
    }

    // Reads one record from the current cursor row
    private h a(Cursor cursor) {
        h record = new h();

        short key1 = (short) (RandomSource3.nextInt() ^ 0xfffff20c);
        int[] chars1 = new int["".length()];
        StringCursor input1 = new StringCursor("");
        int length1 = 0;
        while (input1.hasNext()) {
            int codePoint = input1.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars1[length1] = decoder.charOf(decoder.codeOf(codePoint) - (KeyTable.keys[length1 % KeyTable.keys.length] ^ key1 + length1));
            length1++;
        }
        record.b(cursor.getLong(cursor.getColumnIndexOrThrow(new String(chars1, 0, length1))));

        short key2 = (short) (SeedKeyProviderB.nextInt() ^ 0x6b8);
        short offset2 = (short) (SeedKeyProviderB.nextInt() ^ 0x3d68);
        int[] chars2 = new int["".length()];
        StringCursor input2 = new StringCursor("");
        int length2 = 0;
        while (input2.hasNext()) {
            int codePoint = input2.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars2[length2] = decoder.charOf(key2 + length2 + decoder.codeOf(codePoint) - offset2);
            length2++;
        }
        record.c(cursor.getString(cursor.getColumnIndexOrThrow(new String(chars2, 0, length2))));

        record.e(cursor.getString(cursor.getColumnIndexOrThrow(KeyTable.decode("", (short) (SeededRandom.nextInt() ^ 0x101c)))));

        short key3 = (short) (SeedKeyProviderB.nextInt() ^ 0x945);
        int[] chars3 = new int["".length()];
        StringCursor input3 = new StringCursor("");
        int length3 = 0;
        while (input3.hasNext()) {
            int codePoint = input3.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int code = decoder.codeOf(codePoint);
            chars3[length3] = decoder.charOf((KeyTable.keys[length3 % KeyTable.keys.length] ^ key3 + key3 + length3) + code);
            length3++;
        }
        record.a(cursor.getLong(cursor.getColumnIndexOrThrow(new String(chars3, 0, length3))));

        short key4 = (short) (KeySource.nextInt() ^ 0x48a2);
        int[] chars4 = new int["".length()];
        StringCursor input4 = new StringCursor("");
        int length4 = 0;
        while (input4.hasNext()) {
            int codePoint = input4.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars4[length4] = decoder.charOf(decoder.codeOf(codePoint) - (key4 + key4 + key4 + length4));
            length4++;
        }
        record.d(cursor.getLong(cursor.getColumnIndexOrThrow(new String(chars4, 0, length4))));

        short key5 = (short) (RandomSource.nextInt() ^ 0xffffd9b3);
        short offset5 = (short) (RandomSource.nextInt() ^ 0xffffba0f);
        int[] chars5 = new int["".length()];
        StringCursor input5 = new StringCursor("");
        int length5 = 0;
        while (input5.hasNext()) {
            int codePoint = input5.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars5[length5] = decoder.charOf(decoder.codeOf(codePoint) - (key5 + length5) + offset5);
            length5++;
        }
        record.c(cursor.getLong(cursor.getColumnIndexOrThrow(new String(chars5, 0, length5))));

        short key6 = (short) (KeySource.nextInt() ^ 0x12e9);
        short offset6 = (short) (KeySource.nextInt() ^ 0x6c61);
        int[] chars6 = new int["".length()];
        StringCursor input6 = new StringCursor("");
        int length6 = 0;
        while (input6.hasNext()) {
            int codePoint = input6.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars6[length6] = decoder.charOf(decoder.codeOf(codePoint) - (key6 + length6) - offset6);
            length6++;
        }
        record.a(cursor.getInt(cursor.getColumnIndexOrThrow(new String(chars6, 0, length6))));

        short key7 = (short) (SeedKeyProviderB.nextInt() ^ 0x247b);
        int[] chars7 = new int["".length()];
        StringCursor input7 = new StringCursor("");
        int length7 = 0;
        while (input7.hasNext()) {
            int codePoint = input7.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars7[length7] = decoder.charOf(key7 + key7 + key7 + length7 + decoder.codeOf(codePoint));
            length7++;
        }
        int flag = cursor.getInt(cursor.getColumnIndexOrThrow(new String(chars7, 0, length7)));
        record.a(Boolean.valueOf(flag == 1));

        short key8 = (short) (RegisterBank.nextInt() ^ 0xffffae25);
        short step8 = (short) (RegisterBank.nextInt() ^ 0xffffd97c);
        int[] chars8 = new int["".length()];
        StringCursor input8 = new StringCursor("");
        int length8 = 0;
        while (input8.hasNext()) {
            int codePoint = input8.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars8[length8] = decoder.charOf(decoder.codeOf(codePoint) - (length8 * step8 ^ key8));
            length8++;
        }
        record.b(cursor.getInt(cursor.getColumnIndexOrThrow(new String(chars8, 0, length8))));

        record.f(cursor.getLong(cursor.getColumnIndexOrThrow(TextTransformer.transformText("", (short) (SeedKeyProviderB.nextInt() ^ 0x4762), (short) (SeedKeyProviderB.nextInt() ^ 0x7683)))));
        record.a(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decodeStringWithKeys("", (short) (KeySource.nextInt() ^ 0x4a55), (short) (KeySource.nextInt() ^ 0x30c4)))));

        short key9 = (short) (KeySource.nextInt() ^ 0xc03);
        int[] chars9 = new int["".length()];
        StringCursor input9 = new StringCursor("");
        int length9 = 0;
        while (input9.hasNext()) {
            int codePoint = input9.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars9[length9] = decoder.charOf(decoder.codeOf(codePoint) - (key9 + length9));
            length9++;
        }
        record.b(cursor.getString(cursor.getColumnIndexOrThrow(new String(chars9, 0, length9))));

        short key10 = (short) (RandomSource.nextInt() ^ 0xffff8a25);
        short offset10 = (short) (RandomSource.nextInt() ^ 0xffffeab5);
        int[] chars10 = new int["".length()];
        StringCursor input10 = new StringCursor("");
        int length10 = 0;
        while (input10.hasNext()) {
            int codePoint = input10.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars10[length10] = decoder.charOf(key10 + length10 + decoder.codeOf(codePoint) + offset10);
            length10++;
        }
        record.d(cursor.getString(cursor.getColumnIndexOrThrow(new String(chars10, 0, length10))));

        short key11 = (short) (RegisterBank.nextInt() ^ 0xffffb167);
        int[] chars11 = new int["".length()];
        StringCursor input11 = new StringCursor("");
        int length11 = 0;
        while (input11.hasNext()) {
            int codePoint = input11.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars11[length11] = decoder.charOf((key11 ^ length11) + decoder.codeOf(codePoint));
            length11++;
        }
        record.a(cursor.getInt(cursor.getColumnIndexOrThrow(new String(chars11, 0, length11))) == 1);

        return record;
    }

    public static void a(h record, ContentValues contentValues) {
        if (record.d() > 0) {
            Long id = record.d();
            short idKey = (short) (RegisterBank.nextInt() ^ 0xffffe1cc);
            int[] idChars = new int["".length()];
            StringCursor idInput = new StringCursor("");
            int idLength = 0;
            while (idInput.hasNext()) {
                int codePoint = idInput.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                idChars[idLength] = decoder.charOf(decoder.codeOf(codePoint) - (idKey ^ idLength));
                idLength++;
            }
            contentValues.put(new String(idChars, 0, idLength), id);
        }
    }

    private void a(List records) {
        if (records != null) {
            for (Object item : records) {
                h record = (h) item;
                if (record != null) {
                    c(record);
                    d(record);
                }
            }
        }
    }

    private DatabaseManager c() {
        if (a == null) {
            a = i.O();
        }

        return a;
    }

    private void c(h record) {
        g details = c.a(record.d());
        if (details != null) {
            record.a(details);
        }
    }

    private void d() {
        DatabaseManager dbManager = c();
        if (dbManager == null) return;
        SQLiteDatabaseWrapper database = dbManager.openDatabase();
        short queryKey = (short) (IntSource.nextInt() ^ 0x110c);
        short queryStep = (short) (IntSource.nextInt() ^ 0x6b64);
        int[] queryChars = new int["".length()];
        StringCursor queryInput = new StringCursor("");
        int queryLength = 0;
        while (queryInput.hasNext()) {
            int codePoint = queryInput.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int code = decoder.codeOf(codePoint);
            queryChars[queryLength] = decoder.charOf((KeyTable.keys[queryLength % KeyTable.keys.length] ^ queryKey + queryKey + queryLength * queryStep) + code);
            queryLength++;
        }
        String deleteSqlQuery = new String(queryChars, 0, queryLength);
        database.execSQL(deleteSqlQuery);
        database.close();
    }

    private void d(h record) {
        com.instabug.apm.webview.webview_trace.handler.a handler = i.M0();
        if (handler != null) {
            List traces = handler.a(record.d());
            if (traces != null) {
                record.a(traces);
            }
        }
    }

    // Function to create a ContentValues object from the object
    private ContentValues e(h record) {
        ContentValues contentValues = new ContentValues();
        if (record.g() != null) {
            String value1 = record.g();
            short key1 = (short) (IntSource.nextInt() ^ 0x2414);
            int[] chars1 = new int["".length()];
            StringCursor input1 = new StringCursor("");
            int length1 = 0;
            while (input1.hasNext()) {
                int codePoint = input1.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars1[length1] = decoder.charOf(key1 + length1 + decoder.codeOf(codePoint));
                length1++;
            }
            contentValues.put(new String(chars1, 0, length1), value1);
        }
        if (record.l() != null) {
            String value2 = record.l();
            short key2 = (short) (RandomSource.nextInt() ^ 0xffffa3f2);
            int[] chars2 = new int["".length()];
            StringCursor input2 = new StringCursor("");
            int length2 = 0;
            while (input2.hasNext()) {
                int codePoint = input2.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars2[length2] = decoder.charOf(key2 + key2 + length2 + decoder.codeOf(codePoint));
                length2++;
            }
            contentValues.put(new String(chars2, 0, length2), value2);
        }
        Long value3 = record.c();
        contentValues.put(NameDecoder.decode("", (short) (SeededRandom.nextInt() ^ 0x257e)), value3);
        Long value4 = record.m();
        contentValues.put(CertificateUtils.decryptStringAlt("", (short) (SeededRandom.nextInt() ^ 0x77b9), (short) (SeededRandom.nextInt() ^ 0x5728)), value4);

        Long value5 = record.e();
        short key5 = (short) (RandomSource.nextInt() ^ 0xfffffa88);
        int[] chars5 = new int["".length()];
        StringCursor input5 = new StringCursor("");
        int length5 = 0;
        while (input5.hasNext()) {
            int codePoint = input5.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars5[length5] = decoder.charOf(decoder.codeOf(codePoint) - (key5 + key5 + length5));
            length5++;
        }
        contentValues.put(new String(chars5, 0, length5), value5);

        Integer value6 = record.a();
        short key6 = (short) (IntSource.nextInt() ^ 0x596c);
        int[] chars6 = new int["".length()];
        StringCursor input6 = new StringCursor("");
        int length6 = 0;
        while (input6.hasNext()) {
            int codePoint = input6.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int code = decoder.codeOf(codePoint);
            chars6[length6] = decoder.charOf((KeyTable.keys[length6 % KeyTable.keys.length] ^ key6 + key6 + length6) + code);
            length6++;
        }
        contentValues.put(new String(chars6, 0, length6), value6);

        Boolean value7 = record.s();
        short key7 = (short) (RegisterBank.nextInt() ^ 0xffffed92);
        int[] chars7 = new int["".length()];
        StringCursor input7 = new StringCursor("");
        int length7 = 0;
        while (input7.hasNext()) {
            int codePoint = input7.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars7[length7] = decoder.charOf(decoder.codeOf(codePoint) - (key7 + key7 + key7 + length7));
            length7++;
        }
        contentValues.put(new String(chars7, 0, length7), value7);

        Integer value8 = record.j();
        short key8 = (short) (RandomSource2.nextInt() ^ 0xffffca1e);
        short offset8 = (short) (RandomSource2.nextInt() ^ 0xffff8661);
        int[] chars8 = new int["".length()];
        StringCursor input8 = new StringCursor("");
        int length8 = 0;
        while (input8.hasNext()) {
            int codePoint = input8.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars8[length8] = decoder.charOf(decoder.codeOf(codePoint) - (key8 + length8) + offset8);
            length8++;
        }
        contentValues.put(new String(chars8, 0, length8), value8);

        Long value9 = record.o();
        contentValues.put(CertUtils.decodeStringWithKeys("", (short) (SeededRandom.nextInt() ^ 0xcde), (short) (SeededRandom.nextInt() ^ 0x32e)), value9);

        if (record.k() != null) {
            String value10 = record.k();
            short key10 = (short) (RegisterBank.nextInt() ^ 0xffff93a4);
            int[] chars10 = new int["".length()];
            StringCursor input10 = new StringCursor("");
            int length10 = 0;
            while (input10.hasNext()) {
                int codePoint = input10.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars10[length10] = decoder.charOf(key10 + key10 + key10 + length10 + decoder.codeOf(codePoint));
                length10++;
            }
            contentValues.put(new String(chars10, 0, length10), value10);
        }

        if (record.i() != null) {
            Boolean value11 = record.i();
            contentValues.put(ReflectiveInvoker3.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffec23), (short) (RandomSource2.nextInt() ^ 0xffffaa79)), value11);
        }

        if (record.b() != null) {
            String value12 = record.b();
            contentValues.put(TextTransformer.transformText("", (short) (RandomSource3.nextInt() ^ 0xffffce65), (short) (RandomSource3.nextInt() ^ 0xffffbf24)), value12);
        }

        if (record.f() != null) {
            String value13 = record.f();
            contentValues.put(StringDecoder.decodeStringWithKeys("", (short) (SeededRandom.nextInt() ^ 0x48f2), (short) (SeededRandom.nextInt() ^ 0x76ce)), value13);
        }

        if (record.h() != null) {
            String value14 = record.h();
            short key14 = (short) (RandomSource3.nextInt() ^ 0xffffc081);
            int[] chars14 = new int["".length()];
            StringCursor input14 = new StringCursor("");
            int length14 = 0;
            while (input14.hasNext()) {
                int codePoint = input14.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                chars14[length14] = decoder.charOf(decoder.codeOf(codePoint) - (key14 + length14));
                length14++;
            }
            contentValues.put(new String(chars14, 0, length14), value14);
        }

        return contentValues;
    }
}
