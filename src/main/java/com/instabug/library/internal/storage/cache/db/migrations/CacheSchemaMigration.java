package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

// All SQL text is kept scrambled and decoded character by character at runtime.
public class CacheSchemaMigration implements Migration {
    public String getSchemaSql() {
        short key = (short) (RandomSource.seed() ^ 0xffffc97f);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[length] = decoder.charOf(key + key + length + decoder.codeOf(ch));
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        final String dbName = MiscUtil.decodeText("", (short) (KeySource.seed() ^ 0xc0e));
        createTable(db, dbName);
        String preservedColumns = getSchemaSql();
        String tempName = CertificateUtils.decode("", (short) (SeedKeyProviderB.seed() ^ 0x7c67),
                (short) (SeedKeyProviderB.seed() ^ 0x36f6));
        createTrigger(db, tempName, dbName, preservedColumns);
        dropTable(db, tempName);
        createIndex(db, dbName, tempName);
    }

    public void createTable(SQLiteDatabase db, String name) {
        StringBuilder sql = new StringBuilder();
        short key1 = (short) (IntSource.seed() ^ 0x7537);
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes1[length1] = decoder.charOf(decoder.codeOf(ch) - (key1 + key1 + length1));
            length1++;
        }
        sql.append(new String(codes1, 0, length1)).append(name)
                .append(FileCacheUtilKt.decode("", (short) (SeedKeyProviderB.seed() ^ 0x6801)));

        short key2 = (short) (SeededRandom.seed() ^ 0x79d);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes2[length2] = decoder.charOf(decoder.codeOf(ch) - (key2 + key2 + key2 + length2));
            length2++;
        }
        sql.append(new String(codes2, 0, length2));
        String suffix = ApkSignatureUtils.decode("", (short) (RandomSource3.seed() ^ 0xffff912c),
                (short) (RandomSource3.seed() ^ 0xffffe35d));
        sql.append(suffix);
        String separator = CertUtils.decode("", (short) (RandomSource2.seed() ^ 0xffffa0b2),
                (short) (RandomSource2.seed() ^ 0xffffe18c));
        sql.append(separator);

        short key3 = (short) (SeededRandom.seed() ^ 0x7c3f);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes3[length3] = decoder.charOf(key3 + key3 + key3 + length3 + decoder.codeOf(ch));
            length3++;
        }
        sql.append(new String(codes3, 0, length3));

        short key4 = (short) (RandomSource.seed() ^ 0xffff9ca2);
        short step4 = (short) (RandomSource.seed() ^ 0xffff9aa8);
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes4[length4] = decoder.charOf(decoder.codeOf(ch) - (length4 * step4 ^ key4));
            length4++;
        }
        String altSuffix = new String(codes4, 0, length4);
        sql.append(altSuffix).append(separator)
                .append(ZipEocdReader.decode("", (short) (RandomSource3.seed() ^ 0xffffcf97),
                        (short) (RandomSource3.seed() ^ 0xfffffbef))).append(altSuffix).append(separator)
                .append(StringDecoder.decode("", (short) (RegisterBank.seed() ^ 0xffffa040),
                        (short) (RegisterBank.seed() ^ 0xffff946c))).append(suffix).append(separator);

        short key5 = (short) (SeededRandom.seed() ^ 0x7b6f);
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes5[length5] = decoder.charOf(decoder.codeOf(ch) - (key5 + length5));
            length5++;
        }
        sql.append(new String(codes5, 0, length5)).append(suffix).append(separator);

        short key6 = (short) (RandomSource2.seed() ^ 0xffffaea5);
        short offset6 = (short) (RandomSource2.seed() ^ 0xffffee1f);
        int[] codes6 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int length6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes6[length6] = decoder.charOf(key6 + length6 + decoder.codeOf(ch) + offset6);
            length6++;
        }
        sql.append(new String(codes6, 0, length6)).append(suffix).append(separator)
                .append(CertificateUtils.decode("", (short) (KeySource.seed() ^ 0x1f8a))).append(suffix).append(separator)
                .append(CertUtils.decode("", (short) (IntSource.seed() ^ 0x2cad))).append(suffix).append(separator);

        short key7 = (short) (IntSource.seed() ^ 0x2e45);
        short step7 = (short) (IntSource.seed() ^ 0x50f0);
        int[] codes7 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int length7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.codeOf(ch);
            codes7[length7] = decoder.charOf((KeyTable.KEYS[length7 % KeyTable.KEYS.length] ^ key7 + key7 + length7 * step7) + code);
            length7++;
        }
        sql.append(new String(codes7, 0, length7)).append(suffix).append(separator);

        short key8 = (short) (RandomSource3.seed() ^ 0xffff8ff4);
        int[] codes8 = new int["".length()];
        StringCursor cursor8 = new StringCursor("");
        int length8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes8[length8] = decoder.charOf(key8 + length8 + decoder.codeOf(ch));
            length8++;
        }
        sql.append(new String(codes8, 0, length8)).append(suffix).append(separator)
                .append(KeyTable.decode("", (short) (SeededRandom.seed() ^ 0x5090))).append(suffix).append(separator)
                .append(MiscUtil.decodeText("", (short) (KeySource.seed() ^ 0x6396))).append(suffix).append(separator);

        short key9 = (short) (RegisterBank.seed() ^ 0xffffa44f);
        short offset9 = (short) (RegisterBank.seed() ^ 0xffffe58d);
        int[] codes9 = new int["".length()];
        StringCursor cursor9 = new StringCursor("");
        int length9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes9[length9] = decoder.charOf(key9 + length9 + decoder.codeOf(ch) - offset9);
            length9++;
        }
        sql.append(new String(codes9, 0, length9)).append(suffix).append(separator);

        short key10 = (short) (SeededRandom.seed() ^ 0x4e4e);
        int[] codes10 = new int["".length()];
        StringCursor cursor10 = new StringCursor("");
        int length10 = 0;
        while (cursor10.hasNext()) {
            int ch = cursor10.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes10[length10] = decoder.charOf(decoder.codeOf(ch) - (key10 + key10 + length10));
            length10++;
        }
        sql.append(new String(codes10, 0, length10)).append(suffix).append(separator)
                .append(FileCacheUtilKt.decode("", (short) (IntSource.seed() ^ 0x3503))).append(suffix)
                .append(separator)
                .append(KeyTable.unscramble("",
                        (short) (RandomSource.seed() ^ 0xffffc293))).append(altSuffix).append(separator)
                .append(ApkSignatureUtils.decode("", (short) (SeedKeyProviderB.seed() ^ 0x5579),
                        (short) (SeedKeyProviderB.seed() ^ 0x51b7)))
                .append(altSuffix).append(separator);

        short key11 = (short) (IntSource.seed() ^ 0x7740);
        short offset11 = (short) (IntSource.seed() ^ 0x3c1a);
        int[] codes11 = new int["".length()];
        StringCursor cursor11 = new StringCursor("");
        int length11 = 0;
        while (cursor11.hasNext()) {
            int ch = cursor11.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes11[length11] = decoder.charOf(decoder.codeOf(ch) - (key11 + length11) - offset11);
            length11++;
        }
        sql.append(new String(codes11, 0, length11)).append(altSuffix)
                .append(FileCacheUtilKt.unscramble("", (short) (RandomSource3.seed() ^ 0xffffbe80)));
        db.execSQL(sql.toString());
    }

    public void createIndex(SQLiteDatabase db, String name, String oldTable) {
        StringBuilder sql = new StringBuilder();
        short key1 = (short) (RandomSource3.seed() ^ 0xffffd4a4);
        short step1 = (short) (RandomSource3.seed() ^ 0xffffcf82);
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes1[length1] = decoder.charOf(decoder.codeOf(ch) - (length1 * step1 ^ key1));
            length1++;
        }
        sql.append(new String(codes1, 0, length1)).append(name);
        short key2 = (short) (SeedKeyProviderB.seed() ^ 0x5751);
        short step2 = (short) (SeedKeyProviderB.seed() ^ 0x7d54);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes2[length2] = decoder.charOf((length2 * step2 ^ key2) + decoder.codeOf(ch));
            length2++;
        }
        db.execSQL(sql.append(new String(codes2, 0, length2)).append(oldTable).toString());
    }

    public void createTrigger(SQLiteDatabase db, String tableName, String newTableName, String preservedColumns) {
        StringBuilder sql = new StringBuilder();
        sql.append(StringDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffa7f9),
                        (short) (RandomSource.seed() ^ 0xffffac5f)))
                .append(newTableName);
        short key1 = (short) (RandomSource3.seed() ^ 0xffffa114);
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes1[length1] = decoder.charOf(decoder.codeOf(ch) - (key1 + length1));
            length1++;
        }
        sql.append(new String(codes1, 0, length1));
        sql.append(preservedColumns);
        short key2 = (short) (SeededRandom.seed() ^ 0x408e);
        short offset2 = (short) (SeededRandom.seed() ^ 0x6206);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes2[length2] = decoder.charOf(key2 + length2 + decoder.codeOf(ch) + offset2);
            length2++;
        }
        sql.append(new String(codes2, 0, length2)).append(tableName);
        db.execSQL(sql.toString());
    }

    public void dropTable(SQLiteDatabase db, String tableName) {
        StringBuilder dropSql = new StringBuilder();
        short key = (short) (KeySource.seed() ^ 0x3e21);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[length] = decoder.charOf((key ^ length) + decoder.codeOf(ch));
            length++;
        }
        dropSql.append(new String(codes, 0, length))
                .append(tableName);
        db.execSQL(dropSql.toString());
    }
}
