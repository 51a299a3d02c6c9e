package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.SecurityChecks;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.ZipEocdReader;

/**
 * Recreates a table by copying its rows into a newly created one.
 */
public class CreateTablesMigration implements Migration {

    // Decodes the column list handed to copyTableData.
    public String decodeSql() {
        short seed = (short) (SeededRandom.seed() ^ 0x7f3);
        short offset = (short) (SeededRandom.seed() ^ 0x6e31);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[count] = decoder.fromValue(decoder.toValue(codePoint) - (seed + count) - offset);
            count++;
        }
        return new String(codes, 0, count);
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        String tableName = CertificateUtils.decode("", (short) (KeySource.seed() ^ 0xffffdd30));

        createTable(db, tableName);

        String columnNames = decodeSql();

        String tmpTableName = SecurityChecks.decode("", (short) (RandomSource2.seed() ^ 0xfffffa16),
                (short) (RandomSource2.seed() ^ 0xfffff510));

        copyTableData(db, tmpTableName, tableName, columnNames);

        dropTable(db, tmpTableName);

        renameTable(db, tableName, tmpTableName);
    }

    public void createTable(SQLiteDatabase db, String tableName) {
        // The statement is assembled from decoded fragments.
        StringBuilder createSql = new StringBuilder();

        short seed1 = (short) (RandomSource.seed() ^ 0xffff8541);
        short factor1 = (short) (RandomSource.seed() ^ 0xffffa702);
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int count1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes1[count1] = decoder.fromValue((count1 * factor1 ^ seed1) + decoder.toValue(codePoint));
            count1++;
        }
        createSql.append(new String(codes1, 0, count1)).append(tableName);

        short seed2 = (short) (RandomSource.seed() ^ 0xffffefd0);
        short factor2 = (short) (RandomSource.seed() ^ 0xffffbfb7);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes2[count2] = decoder.fromValue(decoder.toValue(codePoint)
                    - (KeyTable.keys[count2 % KeyTable.keys.length] ^ count2 * factor2 + seed2));
            count2++;
        }
        createSql.append(new String(codes2, 0, count2))
                .append(KeyTable.decode("", (short) (RandomSource.seed() ^ 0xffffc2c5)));

        String firstType = StringDecoder.decode("", (short) (RandomSource2.seed() ^ 0xffffd452),
                (short) (RandomSource2.seed() ^ 0xffff97ff));
        createSql.append(firstType);

        short seed3 = (short) (RegisterBank.seed() ^ 0x3419);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes3[count3] = decoder.fromValue((seed3 ^ count3) + decoder.toValue(codePoint));
            count3++;
        }
        createSql.append(new String(codes3, 0, count3));

        short seed4 = (short) (SeededRandom.seed() ^ 0x7075);
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int count4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes4[count4] = decoder.fromValue(decoder.toValue(codePoint) - (seed4 ^ count4));
            count4++;
        }
        String separator = new String(codes4, 0, count4);
        createSql.append(separator)
                .append(ApkSignatureUtils.decode("", (short) (SeededRandom.seed() ^ 0x4825),
                        (short) (SeededRandom.seed() ^ 0x5f0d)))
                .append(firstType).append(separator);

        short seed5 = (short) (KeySource.seed() ^ 0xfffff409);
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int count5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes5[count5] = decoder.fromValue(seed5 + count5 + decoder.toValue(codePoint));
            count5++;
        }
        createSql.append(new String(codes5, 0, count5)).append(firstType);

        short seed6 = (short) (RegisterBank.seed() ^ 0x270c);
        int[] codes6 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int count6 = 0;
        while (cursor6.hasNext()) {
            int codePoint = cursor6.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes6[count6] = decoder.fromValue(seed6 + seed6 + count6 + decoder.toValue(codePoint));
            count6++;
        }
        createSql.append(new String(codes6, 0, count6));

        short seed7 = (short) (RandomSource.seed() ^ 0xffffe1c6);
        int[] codes7 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int count7 = 0;
        while (cursor7.hasNext()) {
            int codePoint = cursor7.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes7[count7] = decoder.fromValue(decoder.toValue(codePoint)
                    - (KeyTable.keys[count7 % KeyTable.keys.length] ^ seed7 + count7));
            count7++;
        }
        createSql.append(new String(codes7, 0, count7)).append(separator)
                .append(ApkSignatureUtils.unmask("", (short) (KeySource.seed() ^ 0xffffb8c0),
                        (short) (KeySource.seed() ^ 0xffffd73c)));

        short seed8 = (short) (RandomSource2.seed() ^ 0xffffde0f);
        int[] codes8 = new int["".length()];
        StringCursor cursor8 = new StringCursor("");
        int count8 = 0;
        while (cursor8.hasNext()) {
            int codePoint = cursor8.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes8[count8] = decoder.fromValue(decoder.toValue(codePoint) - (seed8 + seed8 + count8));
            count8++;
        }
        String secondType = new String(codes8, 0, count8);
        createSql.append(secondType).append(separator)
                .append(CertificateUtils.unmask("", (short) (RandomSource2.seed() ^ 0xffffc9c4))).append(secondType)
                .append(separator);

        short seed9 = (short) (RandomSource2.seed() ^ 0xffff8c6c);
        int[] codes9 = new int["".length()];
        StringCursor cursor9 = new StringCursor("");
        int count9 = 0;
        while (cursor9.hasNext()) {
            int codePoint = cursor9.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes9[count9] = decoder.fromValue(decoder.toValue(codePoint) - (seed9 + seed9 + seed9 + count9));
            count9++;
        }
        createSql.append(new String(codes9, 0, count9)).append(secondType).append(separator)
                .append(ReflectiveInvoker3.decode("", (short) (SeedKeyProviderB.seed() ^ 0x320e),
                        (short) (SeedKeyProviderB.seed() ^ 0x2ac6))).append(firstType).append(separator)
                .append(ZipEocdReader.decode("",
                        (short) (RandomSource.seed() ^ 0xffff87c4), (short) (RandomSource.seed() ^ 0xfffff636)))
                .append(firstType).append(separator)
                .append(CertificateUtils.decode("", (short) (KeySource.seed() ^ 0xffffca4a))).append(firstType)
                .append(separator);

        short seed10 = (short) (SeededRandom.seed() ^ 0x607d);
        short factor10 = (short) (SeededRandom.seed() ^ 0x427e);
        int[] codes10 = new int["".length()];
        StringCursor cursor10 = new StringCursor("");
        int count10 = 0;
        while (cursor10.hasNext()) {
            int codePoint = cursor10.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes10[count10] = decoder.fromValue(decoder.toValue(codePoint) - (count10 * factor10 ^ seed10));
            count10++;
        }
        createSql.append(new String(codes10, 0, count10)).append(firstType).append(separator)
                .append(FileCacheUtilKt.decode("", (short) (RandomSource2.seed() ^ 0xffffe35d),
                        (short) (RandomSource2.seed() ^ 0xffffc3cf))).append(firstType).append(separator);

        short seed11 = (short) (RegisterBank.seed() ^ 0x396a);
        short factor11 = (short) (RegisterBank.seed() ^ 0x2f7b);
        int[] codes11 = new int["".length()];
        StringCursor cursor11 = new StringCursor("");
        int count11 = 0;
        while (cursor11.hasNext()) {
            int codePoint = cursor11.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes11[count11] = decoder.fromValue(decoder.toValue(codePoint)
                    - (KeyTable.keys[count11 % KeyTable.keys.length] ^ count11 * factor11 + seed11));
            count11++;
        }
        createSql.append(new String(codes11, 0, count11)).append(firstType).append(separator);

        short seed12 = (short) (SeedKeyProviderB.seed() ^ 0x1ee6);
        int[] codes12 = new int["".length()];
        StringCursor cursor12 = new StringCursor("");
        int count12 = 0;
        while (cursor12.hasNext()) {
            int codePoint = cursor12.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes12[count12] = decoder.fromValue(decoder.toValue(codePoint) - (seed12 + count12));
            count12++;
        }
        createSql.append(new String(codes12, 0, count12)).append(firstType).append(separator);

        short seed13 = (short) (IntSource.seed() ^ 0x7c38);
        short offset13 = (short) (IntSource.seed() ^ 0x6ca9);
        int[] codes13 = new int["".length()];
        StringCursor cursor13 = new StringCursor("");
        int count13 = 0;
        while (cursor13.hasNext()) {
            int codePoint = cursor13.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes13[count13] = decoder.fromValue(seed13 + count13 + decoder.toValue(codePoint) + offset13);
            count13++;
        }
        createSql.append(new String(codes13, 0, count13)).append(firstType).append(separator);

        short seed14 = (short) (SeededRandom.seed() ^ 0x796a);
        int[] codes14 = new int["".length()];
        StringCursor cursor14 = new StringCursor("");
        int count14 = 0;
        while (cursor14.hasNext()) {
            int codePoint = cursor14.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes14[count14] = decoder.fromValue((seed14 ^ count14) + decoder.toValue(codePoint));
            count14++;
        }
        createSql.append(new String(codes14, 0, count14)).append(firstType).append(separator)
                .append(ZipEocdReader.unmask("", (short) (RegisterBank.seed() ^ 0x6fa0))).append(secondType)
                .append(separator)
                .append(ApkSignatureUtils.decode("", (short) (RandomSource.seed() ^ 0xfffffdcd),
                        (short) (RandomSource.seed() ^ 0xfffffde4))).append(secondType).append(separator)
                .append(KeyTable.unmask("", (short) (RandomSource3.seed() ^ 0xffff95f3)))
                .append(secondType).append(separator);

        short seed15 = (short) (KeySource.seed() ^ 0xffffa6a7);
        int[] codes15 = new int["".length()];
        StringCursor cursor15 = new StringCursor("");
        int count15 = 0;
        while (cursor15.hasNext()) {
            int codePoint = cursor15.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes15[count15] = decoder.fromValue(seed15 + seed15 + count15 + decoder.toValue(codePoint));
            count15++;
        }
        createSql.append(new String(codes15, 0, count15)).append(secondType).append(separator);

        short seed16 = (short) (SeedKeyProviderB.seed() ^ 0x25eb);
        int[] codes16 = new int["".length()];
        StringCursor cursor16 = new StringCursor("");
        int count16 = 0;
        while (cursor16.hasNext()) {
            int codePoint = cursor16.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes16[count16] = decoder.fromValue(decoder.toValue(codePoint)
                    - (KeyTable.keys[count16 % KeyTable.keys.length] ^ seed16 + count16));
            count16++;
        }
        createSql.append(new String(codes16, 0, count16)).append(secondType).append(separator)
                .append(ApkSignatureUtils.unmask("", (short) (RegisterBank.seed() ^ 0x7397),
                        (short) (RegisterBank.seed() ^ 0x6df9)))
                .append(secondType).append(separator)
                .append(KeyTable.unscramble("", (short) (IntSource.seed() ^ 0x7204)))
                .append(secondType).append(separator)
                .append(CertificateUtils.unmask("", (short) (RandomSource3.seed() ^ 0xfffff82b))).append(secondType)
                .append(separator);

        short seed17 = (short) (KeySource.seed() ^ 0xffffebd4);
        int[] codes17 = new int["".length()];
        StringCursor cursor17 = new StringCursor("");
        int count17 = 0;
        while (cursor17.hasNext()) {
            int codePoint = cursor17.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes17[count17] = decoder.fromValue(decoder.toValue(codePoint) - (seed17 + seed17 + seed17 + count17));
            count17++;
        }
        createSql.append(new String(codes17, 0, count17))
                .append(ReflectiveInvoker3.decode("", (short) (SeededRandom.seed() ^ 0x3704),
                        (short) (SeededRandom.seed() ^ 0x3057))).append(separator);

        short seed18 = (short) (RandomSource2.seed() ^ 0xffff9265);
        short offset18 = (short) (RandomSource2.seed() ^ 0xfffff2c0);
        int[] codes18 = new int["".length()];
        StringCursor cursor18 = new StringCursor("");
        int count18 = 0;
        while (cursor18.hasNext()) {
            int codePoint = cursor18.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes18[count18] = decoder.fromValue(decoder.toValue(codePoint) - (seed18 + count18) - offset18);
            count18++;
        }
        createSql.append(new String(codes18, 0, count18)).append(secondType).append(separator);

        short seed19 = (short) (RandomSource2.seed() ^ 0xffffe918);
        int[] codes19 = new int["".length()];
        StringCursor cursor19 = new StringCursor("");
        int count19 = 0;
        while (cursor19.hasNext()) {
            int codePoint = cursor19.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes19[count19] = decoder.fromValue(seed19 + seed19 + seed19 + count19 + decoder.toValue(codePoint));
            count19++;
        }

        db.execSQL(createSql.append(new String(codes19, 0, count19)).append(secondType)
                .append(SecurityChecks.decode("", (short) (SeedKeyProviderB.seed() ^ 0x3b36),
                        (short) (SeedKeyProviderB.seed() ^ 0x223a))).toString());
    }

    public void renameTable(SQLiteDatabase db, String oldTableName, String newTableName) {
        db.execSQL(FileCacheUtilKt.decode("", (short) (RandomSource2.seed() ^ 0xfffff082),
                (short) (RandomSource2.seed() ^ 0xffffd7d0)) + oldTableName + CertUtils.decode("",
                (short) (SeededRandom.seed() ^ 0x8ca), (short) (SeededRandom.seed() ^ 0x103c)) + newTableName);
    }

    public void copyTableData(SQLiteDatabase db, String tmpTableName, String tableName,
                              String names) {
        StringBuilder sqlCopyTable = new StringBuilder()
                .append(KeyTable.decode("", (short) (SeedKeyProviderB.seed() ^ 0x2e)))
                .append(tableName);
        short seed = (short) (RandomSource.seed() ^ 0xffffdcba);
        short offset = (short) (RandomSource.seed() ^ 0xffffd379);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[count] = decoder.fromValue(seed + count + decoder.toValue(codePoint) + offset);
            count++;
        }

        db.execSQL(sqlCopyTable.append(new String(codes, 0, count)).append(names)
                .append(ApkSignatureUtils.unscramble("", (short) (IntSource.seed() ^ 0x596f))).append(names)
                .append(ZipEocdReader.unmask("", (short) (RandomSource2.seed() ^ 0xffff80ab)))
                .append(tmpTableName).toString());
    }

    public void dropTable(SQLiteDatabase db, String tableName) {
        StringBuilder sqlDropOldTable = new StringBuilder();
        short seed = (short) (SeededRandom.seed() ^ 0x334a);
        short factor = (short) (SeededRandom.seed() ^ 0x38db);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            codes[count] = decoder.fromValue(
                    (KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count * factor) + value);
            count++;
        }

        db.execSQL(sqlDropOldTable.append(new String(codes, 0, count)).append(tableName).toString());
    }
}
