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
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import app.integrity.ZipEocdReader;

public class h implements c {
    // Decodes an obfuscated string literal at runtime.
    public String a() {
        short key = (short) (SeedKeyProviderB.nextSeed() ^ 0x35fe);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes[count] = decoder.toChar(decoder.decodeValue(codePoint) - (key + key + count));
            count++;
        }
        return new String(codes, 0, count);
    }

    @Override
    public void a(SQLiteDatabase database) {
        String tableName = FileCacheUtilKt.decodeText("", (short) (KeySource.nextKey() ^ 0x4d68));
        a(database, tableName);
        String columns = a();
        String otherTableName = KeyTable.decodeTableName("", (short) (KeySource.nextKey() ^ 0x6b27));
        a(database, otherTableName, tableName, columns);
        b(database, otherTableName);
        a(database, tableName, otherTableName);
    }

    public void a(SQLiteDatabase database, String tableName) {
        // Each loop below decodes one obfuscated part of the SQL statement.
        StringBuilder builder = new StringBuilder();
        short key = (short) (RegisterBank.getHashSeed() ^ 0xffffbba1);
        short key2 = (short) (RegisterBank.getHashSeed() ^ 0xffffbed5);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes[count] = decoder.toChar(decoder.decodeValue(codePoint) - (key + count) + key2);
            count++;
        }
        builder.append(new String(codes, 0, count)).append(tableName);
        short key3 = (short) (RandomSource2.getEntropyInt() ^ 0xffff8005);
        short key4 = (short) (RandomSource2.getEntropyInt() ^ 0xffffd7c5);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int count2 = 0;
        while (cursor2.hasMore()) {
            int codePoint = cursor2.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes2[count2] = decoder.toChar(decoder.decodeValue(codePoint) - (key3 + count2) - key4);
            count2++;
        }
        builder.append(new String(codes2, 0, count2))
                .append(FileCacheUtilKt.decodeName("", (short) (RegisterBank.getHashSeed() ^ 0xfffff817)));
        short key5 = (short) (RandomSource.nextInt() ^ 0xfffffb40);
        short key6 = (short) (RandomSource.nextInt() ^ 0xfffff6fd);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int count3 = 0;
        while (cursor3.hasMore()) {
            int codePoint = cursor3.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes3[count3] = decoder.toChar(decoder.decodeValue(codePoint) - (count3 * key6 ^ key5));
            count3++;
        }
        String firstSuffix = new String(codes3, 0, count3);
        builder.append(firstSuffix);
        String separator = ZipEocdReader.transformText("", (short) (RegisterBank.getHashSeed() ^ 0xfffff592), (short) (RegisterBank.getHashSeed() ^ 0xffffd723));
        builder.append(separator)
                .append(StringDecoder.decodeSegment("", (short) (SeedKeyProviderB.nextSeed() ^ 0x7c43),
                (short) (SeedKeyProviderB.nextSeed() ^ 0x8f5)));
        short key7 = (short) (RandomSource3.nextInt2() ^ 0xfffff118);
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int count4 = 0;
        while (cursor4.hasMore()) {
            int codePoint = cursor4.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes4[count4] = decoder.toChar(decoder.decodeValue(codePoint) - (key7 + count4));
            count4++;
        }
        String secondSuffix = new String(codes4, 0, count4);
        builder.append(secondSuffix).append(separator);
        short key8 = (short) (KeySource.nextKey() ^ 0x1e7b);
        short key9 = (short) (KeySource.nextKey() ^ 0x3412);
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int count5 = 0;
        while (cursor5.hasMore()) {
            int codePoint = cursor5.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes5[count5] = decoder.toChar(key8 + count5 + decoder.decodeValue(codePoint) + key9);
            count5++;
        }
        builder.append(new String(codes5, 0, count5)).append(secondSuffix).append(separator);
        short key10 = (short) (KeySource.nextKey() ^ 0x144d);
        int[] codes6 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int count6 = 0;
        while (cursor6.hasMore()) {
            int codePoint = cursor6.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes6[count6] = decoder.toChar((key10 ^ count6) + decoder.decodeValue(codePoint));
            count6++;
        }
        builder.append(new String(codes6, 0, count6)).append(firstSuffix).append(separator);
        short key11 = (short) (SeededRandom.nextInt3() ^ 0x2577);
        int[] codes7 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int count7 = 0;
        while (cursor7.hasMore()) {
            int codePoint = cursor7.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes7[count7] = decoder.toChar(decoder.decodeValue(codePoint) - (key11 ^ count7));
            count7++;
        }
        builder.append(new String(codes7, 0, count7)).append(firstSuffix).append(separator)
                .append(CertificateUtils.decryptString("", (short) (RandomSource.nextInt() ^ 0xffffa4cd),
                (short) (RandomSource.nextInt() ^ 0xffff8e28))).append(firstSuffix).append(separator);
        short key12 = (short) (RandomSource3.nextInt2() ^ 0xffffc42d);
        int[] codes8 = new int["".length()];
        StringCursor cursor8 = new StringCursor("");
        int count8 = 0;
        while (cursor8.hasMore()) {
            int codePoint = cursor8.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes8[count8] = decoder.toChar(key12 + count8 + decoder.decodeValue(codePoint));
            count8++;
        }
        builder.append(new String(codes8, 0, count8)).append(firstSuffix).append(separator)
                .append(KeyTable.decodeSuffix("", (short) (IntSource.nextValue() ^ 0xe77))).append(firstSuffix).append(separator);
        short key13 = (short) (RegisterBank.getHashSeed() ^ 0xffffff6f);
        int[] codes9 = new int["".length()];
        StringCursor cursor9 = new StringCursor("");
        int count9 = 0;
        while (cursor9.hasMore()) {
            int codePoint = cursor9.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes9[count9] = decoder.toChar(decoder.decodeValue(codePoint) - (KeyTable.keys[count9 % KeyTable.keys.length] ^ key13 + count9));
            count9++;
        }
        builder.append(new String(codes9, 0, count9)).append(firstSuffix).append(separator)
                .append(CertificateUtils.decodeStringAlt("", (short) (SeededRandom.nextInt3() ^ 0x7ec4),
                (short) (SeededRandom.nextInt3() ^ 0x310b))).append(firstSuffix).append(separator);
        short key14 = (short) (IntSource.nextValue() ^ 0x203e);
        int[] codes10 = new int["".length()];
        StringCursor cursor10 = new StringCursor("");
        int count10 = 0;
        while (cursor10.hasMore()) {
            int codePoint = cursor10.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes10[count10] = decoder.toChar(decoder.decodeValue(codePoint) - (key14 + key14 + count10));
            count10++;
        }
        builder.append(new String(codes10, 0, count10)).append(firstSuffix).append(separator)
                .append(FileCacheUtilKt.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffdd94))).append(firstSuffix).append(separator);
        short key15 = (short) (IntSource.nextValue() ^ 0x7585);
        int[] codes11 = new int["".length()];
        StringCursor cursor11 = new StringCursor("");
        int count11 = 0;
        while (cursor11.hasMore()) {
            int codePoint = cursor11.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes11[count11] = decoder.toChar(decoder.decodeValue(codePoint) - (key15 + key15 + key15 + count11));
            count11++;
        }
        builder.append(new String(codes11, 0, count11)).append(firstSuffix).append(separator)
                .append(ApkSignatureUtils.decodeString("", (short) (SeededRandom.nextInt3() ^ 0x732c), (short) (SeededRandom.nextInt3() ^ 0x801)))
                .append(firstSuffix).append(separator)
                .append(CertUtils.decodeStringWithKeys("", (short) (SeededRandom.nextInt3() ^ 0x5fb), (short) (SeededRandom.nextInt3() ^ 0x824))).append(firstSuffix)
                .append(separator);
        short key16 = (short) (SeedKeyProviderB.nextSeed() ^ 0x169b);
        int[] codes12 = new int["".length()];
        StringCursor cursor12 = new StringCursor("");
        int count12 = 0;
        while (cursor12.hasMore()) {
            int codePoint = cursor12.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes12[count12] = decoder.toChar(key16 + key16 + key16 + count12 + decoder.decodeValue(codePoint));
            count12++;
        }
        builder.append(new String(codes12, 0, count12)).append(secondSuffix).append(separator);
        short key17 = (short) (RandomSource2.getEntropyInt() ^ 0xffffb6b4);
        short key18 = (short) (RandomSource2.getEntropyInt() ^ 0xffffb515);
        int[] codes13 = new int["".length()];
        StringCursor cursor13 = new StringCursor("");
        int count13 = 0;
        while (cursor13.hasMore()) {
            int codePoint = cursor13.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes13[count13] = decoder.toChar(decoder.decodeValue(codePoint) - (count13 * key18 ^ key17));
            count13++;
        }
        database.execSQL(builder.append(new String(codes13, 0, count13)).append(secondSuffix).append(separator)
                .append(ZipEocdReader.transformText("", (short) (SeededRandom.nextInt3() ^ 0x21c8),
                (short) (SeededRandom.nextInt3() ^ 0x13f3))).append(secondSuffix)
                .append(StringDecoder.decodeSegment("", (short) (RandomSource3.nextInt2() ^ 0xffffea25), (short) (RandomSource3.nextInt2() ^ 0xffff88fb)))
                .toString());
    }

    public void a(SQLiteDatabase database, String tableName, String otherTableName) {
        StringBuilder builder = new StringBuilder().append(KeyTable.decodePrefix("", (short) (SeededRandom.nextInt3() ^ 0x39ba)))
                .append(tableName);
        short key = (short) (IntSource.nextValue() ^ 0x4c1b);
        short key2 = (short) (IntSource.nextValue() ^ 0x51f1);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes[count] = decoder.toChar(key + count + decoder.decodeValue(codePoint) + key2);
            count++;
        }
        database.execSQL(builder.append(new String(codes, 0, count)).append(otherTableName).toString());
    }

    public void a(SQLiteDatabase database, String otherTableName, String tableName, String columns) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (SeedKeyProviderB.nextSeed() ^ 0x4188);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes[count] = decoder.toChar((key ^ count) + decoder.decodeValue(codePoint));
            count++;
        }
        builder.append(new String(codes, 0, count)).append(tableName);
        short key2 = (short) (RegisterBank.getHashSeed() ^ 0xfffff399);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int count2 = 0;
        while (cursor2.hasMore()) {
            int codePoint = cursor2.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes2[count2] = decoder.toChar(decoder.decodeValue(codePoint) - (key2 ^ count2));
            count2++;
        }
        builder.append(new String(codes2, 0, count2)).append(columns);
        short key3 = (short) (RandomSource.nextInt() ^ 0xffffa9a1);
        short key4 = (short) (RandomSource.nextInt() ^ 0xffff9170);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int count3 = 0;
        while (cursor3.hasMore()) {
            int codePoint = cursor3.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            int decodeValue = decoder.decodeValue(codePoint);
            codes3[count3] = decoder.toChar((KeyTable.keys[count3 % KeyTable.keys.length] ^ key3 + key3 + count3 * key4) + decodeValue);
            count3++;
        }
        database.execSQL(builder.append(new String(codes3, 0, count3)).append(otherTableName).toString());
    }

    public void b(SQLiteDatabase database, String tableName) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (RandomSource2.getEntropyInt() ^ 0xffffc86a);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(codePoint);
            codes[count] = decoder.toChar(key + count + decoder.decodeValue(codePoint));
            count++;
        }
        database.execSQL(builder.append(new String(codes, 0, count)).append(tableName).toString());
    }
}
