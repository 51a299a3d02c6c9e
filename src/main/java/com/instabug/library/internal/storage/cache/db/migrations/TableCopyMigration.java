package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.RegisterBank;
import app.integrity.KeySource;
import app.integrity.IntSource;

/**
 * Migration that creates a new table with similar structure to the previous one with an
 * additional column. Copy data from the previous table to the newly created
 * table. Delete old table and rename new one to old table name.
 */
public class TableCopyMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        String columnName = KeyTable.decodeKey("", (short) (RandomSource.nextInt() ^ -29204));
        short entropyInt = (short) (RandomSource3.nextInt2() ^ -2708);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            iArr[i] = of.decodeChar(of.getOffset(nextChar) - (KeyTable.keys[i % KeyTable.keys.length] ^ (i + entropyInt)));
            i++;
        }
        String tableName = new String(iArr, 0, i);
        if (!hasColumn(db, tableName, columnName)) {
            String tempTableName = CertificateUtils.decryptStringAlt("", (short) (SeedKeyProviderB.nextValue() ^ 6404), (short) (SeedKeyProviderB.nextValue() ^ 22409));
            createTable(db, tempTableName);
            copyTableData(db, tableName, tempTableName, getColumnList());
            dropTable(db, tableName);
            renameTable(db, tempTableName, tableName);
        }
    }

    public void copyTableData(SQLiteDatabase db, String oldTable, String newTable, String columns) {
        StringBuilder append = new StringBuilder().append(KeyTable.decodeKeyAlt("", (short) (SeededRandom.nextInt3() ^ 23290))).append(newTable);
        short nextKey = (short) (KeySource.nextKey() ^ 32110);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            int offset = of.getOffset(nextChar);
            iArr[i] = of.decodeChar(offset + (KeyTable.keys[i % KeyTable.keys.length] ^ (nextKey + nextKey + i)));
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i)).append(columns);
        short entropyInt = (short) (SeededRandom.nextInt3() ^ 28802);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasMore()) {
            int nextChar2 = stringCursor2.nextChar();
            CharDecoder of2 = CharDecoder.of(nextChar2);
            iArr2[i2] = of2.decodeChar(of2.getOffset(nextChar2) - (entropyInt + entropyInt + entropyInt + i2));
            i2++;
        }
        StringBuilder append3 = append2.append(new String(iArr2, 0, i2)).append(columns);
        short hashSeed = (short) (RegisterBank.getHashSeed() ^ -12101);
        short hashSeed2 = (short) (RegisterBank.getHashSeed() ^ -22890);
        int[] fromAlt = new int["".length()];
        StringCursor stringCursor3 = new StringCursor("");
        int i3 = 0;
        while (stringCursor3.hasMore()) {
            int nextChar3 = stringCursor3.nextChar();
            CharDecoder of3 = CharDecoder.of(nextChar3);
            fromAlt[i3] = of3.decodeChar((of3.getOffset(nextChar3) - (hashSeed + i3)) + hashSeed2);
            i3++;
        }
        db.execSQL(append3.append(new String(fromAlt, 0, i3)).append(oldTable).toString());
    }

    public void dropTable(SQLiteDatabase db, String table) {
        StringBuilder append = new StringBuilder();
        short entropyInt = (short) (SeededRandom.nextInt3() ^ 10102);
        short entropyInt2 = (short) (SeededRandom.nextInt3() ^ 26152);
        int[] fromAlt = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            fromAlt[i] = of.decodeChar(of.getOffset(nextChar) - (entropyInt + i) - entropyInt2);
            i++;
        }
        db.execSQL(append.append(new String(fromAlt, 0, i)).append(table).toString());
    }

    public void renameTable(SQLiteDatabase db, String fromTable, String toTable) {
        StringBuilder append = new StringBuilder();
        short nextValue = (short) (SeedKeyProviderB.nextValue() ^ 4944);
        int[] fromAlt = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            fromAlt[i] = of.decodeChar(nextValue + nextValue + nextValue + i + of.getOffset(nextChar));
            i++;
        }
        db.execSQL(append.append(new String(fromAlt, 0, i)).append(fromTable).append(ReflectiveInvoker3.decodeString("", (short) (SeedKeyProviderB.nextValue() ^ 6702), (short) (SeedKeyProviderB.nextValue() ^ 24420))).append(toTable).toString());
    }

    private String getColumnList() {
        return CertUtils.decodeStringWithKeys("", (short) (RegisterBank.getHashSeed() ^ -30217), (short) (RegisterBank.getHashSeed() ^ -28542));
    }

    private void createTable(SQLiteDatabase db, String table) {
        StringBuilder append = new StringBuilder();
        short hashSeed = (short) (RegisterBank.getHashSeed() ^ -13769);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder of = CharDecoder.of(nextChar);
            iArr[i] = of.decodeChar(hashSeed + hashSeed + hashSeed + i + of.getOffset(nextChar));
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i)).append(table).append(ReflectiveInvoker3.decodeString("", (short) (SeedKeyProviderB.nextValue() ^ 29429), (short) (SeedKeyProviderB.nextValue() ^ 14416)));
        short entropyInt = (short) (RandomSource3.nextInt2() ^ -32084);
        short entropyInt2 = (short) (RandomSource3.nextInt2() ^ -14328);
        int[] fromAlt = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasMore()) {
            int nextChar2 = stringCursor2.nextChar();
            CharDecoder of2 = CharDecoder.of(nextChar2);
            fromAlt[i2] = of2.decodeChar((of2.getOffset(nextChar2) + ((i2 * entropyInt2) ^ entropyInt)));
            i2++;
        }
        StringBuilder append3 = append2.append(new String(fromAlt, 0, i2));
        String decodeStr = StringDecoder.decodeStr("", (short) (RandomSource2.getEntropyInt() ^ -32005), (short) (RandomSource2.getEntropyInt() ^ -14492));
        StringBuilder append4 = append3.append(decodeStr).append(KeyTable.decodeKeyShort("", (short) (SeedKeyProviderB.nextValue() ^ 27149)));
        short entropyInt3 = (short) (RandomSource2.getEntropyInt() ^ -21306);
        short entropyInt4 = (short) (RandomSource2.getEntropyInt() ^ -25174);
        int[] fromAlt2 = new int["".length()];
        StringCursor stringCursor3 = new StringCursor("");
        int i3 = 0;
        while (stringCursor3.hasMore()) {
            int nextChar3 = stringCursor3.nextChar();
            CharDecoder of3 = CharDecoder.of(nextChar3);
            fromAlt2[i3] = of3.decodeChar(entropyInt3 + i3 + of3.getOffset(nextChar3) + entropyInt4);
            i3++;
        }
        String str2 = new String(fromAlt2, 0, i3);
        StringBuilder append5 = append4.append(str2);
        short nextKey = (short) (KeySource.nextKey() ^ 1908);
        int[] fromAlt3 = new int["".length()];
        StringCursor stringCursor4 = new StringCursor("");
        int i4 = 0;
        while (stringCursor4.hasMore()) {
            int nextChar4 = stringCursor4.nextChar();
            CharDecoder of4 = CharDecoder.of(nextChar4);
            fromAlt3[i4] = of4.decodeChar((nextKey ^ i4) + of4.getOffset(nextChar4));
            i4++;
        }
        StringBuilder append6 = append5.append(new String(fromAlt3, 0, i4)).append(str2).append(CertUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ -26126))).append(decodeStr).append(CertificateUtils.decryptString("", (short) (RandomSource3.nextInt2() ^ -1030), (short) (RandomSource3.nextInt2() ^ -6493))).append(decodeStr).append(KeyTable.decodeKeyLong("", (short) (SeededRandom.nextInt3() ^ 21849))).append(decodeStr).append(KeyTable.decodeKey("", (short) (SeedKeyProviderB.nextValue() ^ 20416))).append(decodeStr);
        short nextValue = (short) (IntSource.nextValue() ^ 5856);
        int[] fromAlt4 = new int["".length()];
        StringCursor stringCursor5 = new StringCursor("");
        int i5 = 0;
        while (stringCursor5.hasMore()) {
            int nextChar5 = stringCursor5.nextChar();
            CharDecoder of5 = CharDecoder.of(nextChar5);
            fromAlt4[i5] = of5.decodeChar(of5.getOffset(nextChar5) - (KeyTable.keys[i5 % KeyTable.keys.length] ^ (i5 + nextValue)));
            i5++;
        }
        StringBuilder append7 = append6.append(new String(fromAlt4, 0, i5)).append(decodeStr).append(CertificateUtils.decryptStringAlt("", (short) (IntSource.nextValue() ^ 10795), (short) (IntSource.nextValue() ^ 15748))).append(decodeStr).append(KeyTable.decodeKeyAlt("", (short) (RandomSource3.nextInt2() ^ -22674))).append(decodeStr).append(FileCacheUtilKt.decodeText("", (short) (RandomSource3.nextInt2() ^ -2196))).append(decodeStr);
        short nextValue2 = (short) (SeedKeyProviderB.nextValue() ^ 12907);
        int[] fromAlt5 = new int["".length()];
        StringCursor stringCursor6 = new StringCursor("");
        int i6 = 0;
        while (stringCursor6.hasMore()) {
            int nextChar6 = stringCursor6.nextChar();
            CharDecoder of6 = CharDecoder.of(nextChar6);
            fromAlt5[i6] = of6.decodeChar(of6.getOffset(nextChar6) - (nextValue2 + nextValue2 + nextValue2 + i6));
            i6++;
        }
        StringBuilder append8 = append7.append(new String(fromAlt5, 0, i6)).append(decodeStr).append(ApkSignatureUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ -32302), (short) (RegisterBank.getHashSeed() ^ -8299))).append(decodeStr);
        short entropyInt5 = (short) (RandomSource3.nextInt2() ^ -26846);
        short entropyInt6 = (short) (RandomSource3.nextInt2() ^ -21109);
        int[] fromAlt6 = new int["".length()];
        StringCursor stringCursor7 = new StringCursor("");
        int i7 = 0;
        while (stringCursor7.hasMore()) {
            int nextChar7 = stringCursor7.nextChar();
            CharDecoder of7 = CharDecoder.of(nextChar7);
            fromAlt6[i7] = of7.decodeChar(of7.getOffset(nextChar7) - (entropyInt5 + i7) - entropyInt6);
            i7++;
        }
        StringBuilder append9 = append8.append(new String(fromAlt6, 0, i7)).append(decodeStr);
        short nextValue3 = (short) (IntSource.nextValue() ^ 21672);
        int[] fromAlt7 = new int["".length()];
        StringCursor stringCursor8 = new StringCursor("");
        int i8 = 0;
        while (stringCursor8.hasMore()) {
            int nextChar8 = stringCursor8.nextChar();
            CharDecoder of8 = CharDecoder.of(nextChar8);
            fromAlt7[i8] = of8.decodeChar(nextValue3 + nextValue3 + nextValue3 + i8 + of8.getOffset(nextChar8));
            i8++;
        }
        StringBuilder append10 = append9.append(new String(fromAlt7, 0, i8)).append(decodeStr).append(ReflectiveInvoker3.decodeString("", (short) (RandomSource2.getEntropyInt() ^ -20403), (short) (RandomSource2.getEntropyInt() ^ -17261))).append(str2).append(ZipEocdReader.transformText("", (short) (RegisterBank.getHashSeed() ^ -3534), (short) (RegisterBank.getHashSeed() ^ -22918))).append(str2).append(StringDecoder.decodeStr("", (short) (SeedKeyProviderB.nextValue() ^ 22852), (short) (SeedKeyProviderB.nextValue() ^ 19251))).append(str2);
        short hashSeed2 = (short) (RegisterBank.getHashSeed() ^ -6230);
        int[] fromAlt8 = new int["".length()];
        StringCursor stringCursor9 = new StringCursor("");
        int i9 = 0;
        while (stringCursor9.hasMore()) {
            int nextChar9 = stringCursor9.nextChar();
            CharDecoder of9 = CharDecoder.of(nextChar9);
            fromAlt8[i9] = of9.decodeChar(of9.getOffset(nextChar9) - (hashSeed2 + i9));
            i9++;
        }
        db.execSQL(append10.append(new String(fromAlt8, 0, i9)).append(SecurityChecks.decodeString("", (short) (IntSource.nextValue() ^ 22573), (short) (IntSource.nextValue() ^ 8181))).append(CertificateUtils.decryptStringShort("", (short) (RandomSource3.nextInt2() ^ -8842))).append(CertUtils.decodeString("", (short) (RegisterBank.getHashSeed() ^ -28622))).toString());
    }

    // Looks up the table's columns and reports whether the given column is among them.
    private boolean hasColumn(SQLiteDatabase db, String table, String column) {
        Cursor cursor = null;
        boolean z;
        try {
            StringBuilder append = new StringBuilder().append(CertificateUtils.decryptString("", (short) (RandomSource3.nextInt2() ^ -15843), (short) (RandomSource3.nextInt2() ^ -6775))).append(table);
            cursor = db.rawQuery(append.append(KeyTable.decodeKeyLong("", (short) (RandomSource.nextInt() ^ -10515))).toString(), new String[0]);
            z = cursor.getColumnIndex(column) != -1;
        } catch (Exception unused) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return z;
    }
}
