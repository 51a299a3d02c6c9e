package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.cache.db.contract.apm.ApmEntry;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

/** Drops and recreates the APM tables. */
public class ApmDatabaseMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase database) {
        dropTables(database);
        createTables(database);
    }

    /** Runs the encoded creation statements, then the APM table creation queries. */
    public void createTables(SQLiteDatabase database) {
        database.execSQL(MiscUtil.decodeText("",
                (short) (RandomSource.nextInt() ^ 0xffffb8d4)));
        short key = (short) (RandomSource3.nextInt() ^ 0xffffb17e);
        short key1 = (short) (RandomSource3.nextInt() ^ 0xffffb747);
        int[] codes = new int[""
                .length()];
        StringCursor cursor1 = new StringCursor("");
        int count = 0;
        while (cursor1.hasMore()) {
            int code = cursor1.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes[count] = decoder.decode(key + count + decoder.keyAt(code) - key1);
            count++;
        }
        database.execSQL(new String(codes, 0, count));
        short key2 = (short) (RandomSource.nextInt() ^ 0xffffa4be);
        int[] codes1 = new int[""
                .length()];
        StringCursor cursor2 = new StringCursor("");
        int count1 = 0;
        while (cursor2.hasMore()) {
            int code = cursor2.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes1[count1] = decoder.decode(decoder.keyAt(code) - (key2 + key2 + count1));
            count1++;
        }
        database.execSQL(new String(codes1, 0, count1));
        database.execSQL(FileCacheUtilKt.decodeText("",
                (short) (RegisterBank.getHashSeed() ^ 0xffffab80)));
        database.execSQL(KeyTable.decodeBase("",
                (short) (SeedKeyProviderB.nextKey() ^ 0x3b50)));
        short key3 = (short) (RandomSource2.getEntropyInt() ^ 0xffffd567);
        short key4 = (short) (RandomSource2.getEntropyInt() ^ 0xffff8d0c);
        int[] codes2 = new int[""
                .length()];
        StringCursor cursor3 = new StringCursor("");
        int count2 = 0;
        while (cursor3.hasMore()) {
            int code = cursor3.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes2[count2] = decoder.decode(decoder.keyAt(code) - (key3 + count2) + key4);
            count2++;
        }
        database.execSQL(new String(codes2, 0, count2));
        short key5 = (short) (RandomSource3.nextInt() ^ 0xffffdd72);
        short key6 = (short) (RandomSource3.nextInt() ^ 0xffff9320);
        int[] codes3 = new int[""
                .length()];
        StringCursor cursor4 = new StringCursor("");
        int count3 = 0;
        while (cursor4.hasMore()) {
            int code = cursor4.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes3[count3] = decoder.decode(decoder.keyAt(code) - (key5 + count3) - key6);
            count3++;
        }
        database.execSQL(new String(codes3, 0, count3));
        database.execSQL(FileCacheUtilKt.decodeName("",
                (short) (SeededRandom.nextInt() ^ 0x2a45)));
        short key7 = (short) (SeedKeyProviderB.nextKey() ^ 0x7259);
        short key8 = (short) (SeedKeyProviderB.nextKey() ^ 0x26a8);
        int[] codes4 = new int[""
                .length()];
        StringCursor cursor5 = new StringCursor("");
        int count4 = 0;
        while (cursor5.hasMore()) {
            int code = cursor5.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes4[count4] = decoder.decode(decoder.keyAt(code) - (count4 * key8 ^ key7));
            count4++;
        }
        database.execSQL(new String(codes4, 0, count4));
        database.execSQL(ZipEocdReader.transformText("",
                (short) (IntSource.nextIntValue() ^ 0x7b49), (short) (IntSource.nextIntValue() ^ 0x60e9)));
        short key9 = (short) (RandomSource2.getEntropyInt() ^ 0xffff8e90);
        short key10 = (short) (RandomSource2.getEntropyInt() ^ 0xfffff099);
        int[] codes5 = new int[""
                .length()];
        StringCursor cursor6 = new StringCursor("");
        int count5 = 0;
        while (cursor6.hasMore()) {
            int code = cursor6.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes5[count5] = decoder.decode(decoder.keyAt(code) - (KeyTable.keys[count5 % KeyTable.keys.length] ^ count5 * key10 + key9));
            count5++;
        }
        database.execSQL(new String(codes5, 0, count5));
        database.execSQL(KeyTable.decodeKeyed("",
                (short) (RandomSource.nextInt() ^ 0xffffaf9c)));
        short key11 = (short) (RegisterBank.getHashSeed() ^ 0xffffaa88);
        short key12 = (short) (RegisterBank.getHashSeed() ^ 0xffffb2c2);
        int[] codes6 = new int[""
                .length()];
        StringCursor cursor7 = new StringCursor("");
        int count6 = 0;
        while (cursor7.hasMore()) {
            int code = cursor7.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes6[count6] = decoder.decode(key11 + count6 + decoder.keyAt(code) + key12);
            count6++;
        }
        database.execSQL(new String(codes6, 0, count6));
        database.execSQL(CertificateUtils.decryptStringShort("",
                (short) (IntSource.nextIntValue() ^ 0x4c85)));
        database.execSQL(CertUtils.decodeString("",
                (short) (RegisterBank.getHashSeed() ^ 0xfffff17f)));
        short key13 = (short) (SeedKeyProviderB.nextKey() ^ 0xd30);
        short key14 = (short) (SeedKeyProviderB.nextKey() ^ 0x2f16);
        int[] codes7 = new int[""
                .length()];
        StringCursor cursor8 = new StringCursor("");
        int count7 = 0;
        while (cursor8.hasMore()) {
            int code = cursor8.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            int charValue = decoder.keyAt(code);
            codes7[count7] = decoder.decode((KeyTable.keys[count7 % KeyTable.keys.length] ^ key13 + key13 + count7 * key14) + charValue);
            count7++;
        }
        database.execSQL(new String(codes7, 0, count7));
        database.execSQL(KeyTable.decodeSalted("",
                (short) (RandomSource2.getEntropyInt() ^ 0xffffa5ae)));
        short key15 = (short) (IntSource.nextIntValue() ^ 0x4cac);
        int[] codes8 = new int[""
                .length()];
        StringCursor cursor9 = new StringCursor("");
        int count8 = 0;
        while (cursor9.hasMore()) {
            int code = cursor9.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes8[count8] = decoder.decode(key15 + key15 + count8 + decoder.keyAt(code));
            count8++;
        }
        database.execSQL(new String(codes8, 0, count8));
        short key16 = (short) (RandomSource3.nextInt() ^ 0xffff8a25);
        int[] codes9 = new int[""
                .length()];
        StringCursor cursor10 = new StringCursor("");
        int count9 = 0;
        while (cursor10.hasMore()) {
            int code = cursor10.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes9[count9] = decoder.decode(decoder.keyAt(code) - (KeyTable.keys[count9 % KeyTable.keys.length] ^ key16 + count9));
            count9++;
        }
        database.execSQL(new String(codes9, 0, count9));
        database.execSQL(CertificateUtils.decryptString("",
                (short) (RandomSource3.nextInt() ^ 0xffffe801), (short) (RandomSource3.nextInt() ^ 0xffffdcb6)));
        database.execSQL(KeyTable.decodeMixed("",
                (short) (RandomSource3.nextInt() ^ 0xffffa967)));
        short key17 = (short) (IntSource.nextIntValue() ^ 0x35);
        int[] codes10 = new int[""
                .length()];
        StringCursor cursor11 = new StringCursor("");
        int count10 = 0;
        while (cursor11.hasMore()) {
            int code = cursor11.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            int charValue = decoder.keyAt(code);
            codes10[count10] = decoder.decode((KeyTable.keys[count10 % KeyTable.keys.length] ^ key17 + key17 + count10) + charValue);
            count10++;
        }
        database.execSQL(new String(codes10, 0, count10));
        database.execSQL(KeyTable.decodeBase("",
                (short) (SeedKeyProviderB.nextKey() ^ 0x76bc)));
        short key18 = (short) (RandomSource2.getEntropyInt() ^ 0xffffeffc);
        short key19 = (short) (RandomSource2.getEntropyInt() ^ 0xffffe6c2);
        int[] codes11 = new int[""
                .length()];
        StringCursor cursor12 = new StringCursor("");
        int count11 = 0;
        while (cursor12.hasMore()) {
            int code = cursor12.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes11[count11] = decoder.decode(decoder.keyAt(code) - (key18 + count11) + key19);
            count11++;
        }
        database.execSQL(new String(codes11, 0, count11));
        database.execSQL(CertUtils.decodeStringWithKeys("",
                (short) (RandomSource3.nextInt() ^ 0xffff9b19), (short) (RandomSource3.nextInt() ^ 0xffffdd44)));
        short key20 = (short) (RandomSource3.nextInt() ^ 0xffffb998);
        int[] codes12 = new int[""
                .length()];
        StringCursor cursor13 = new StringCursor("");
        int count12 = 0;
        while (cursor13.hasMore()) {
            int code = cursor13.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes12[count12] = decoder.decode(key20 + key20 + key20 + count12 + decoder.keyAt(code));
            count12++;
        }
        database.execSQL(new String(codes12, 0, count12));
        database.execSQL(ReflectiveInvoker3.decodeString("",
                (short) (SeededRandom.nextInt() ^ 0x2740), (short) (SeededRandom.nextInt() ^ 0x69b3)));
        database.execSQL(ZipEocdReader.transformText("",
                (short) (SeedKeyProviderB.nextKey() ^ 0x7dba), (short) (SeedKeyProviderB.nextKey() ^ 0x6682)));
        short key21 = (short) (RandomSource2.getEntropyInt() ^ 0xffffc83f);
        short key22 = (short) (RandomSource2.getEntropyInt() ^ 0xffffe632);
        int[] codes13 = new int[""
                .length()];
        StringCursor cursor14 = new StringCursor("");
        int count13 = 0;
        while (cursor14.hasMore()) {
            int code = cursor14.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes13[count13] = decoder.decode(decoder.keyAt(code) - (KeyTable.keys[count13 % KeyTable.keys.length] ^ count13 * key22 + key21));
            count13++;
        }
        database.execSQL(new String(codes13, 0, count13));
        database.execSQL(KeyTable.decodeKeyed("",
                (short) (IntSource.nextIntValue() ^ 0x504b)));
        String[] tableCreationQueries = ApmEntry.getTableCreationQueries();
        for (String query : tableCreationQueries) {
            database.execSQL(query);
        }
    }

    /** Runs the encoded dropping statements, then the APM table dropping queries. */
    public void dropTables(SQLiteDatabase database) {
        database.execSQL(SecurityChecks.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffd4df),
                (short) (RandomSource.nextInt() ^ 0xffff8a93)));
        database.execSQL(CertificateUtils.decryptStringShort("",
                (short) (SeededRandom.nextInt() ^ 0x4926)));
        short key = (short) (RandomSource3.nextInt() ^ 0xffff824f);
        int[] codes = new int[""
                .length()];
        StringCursor cursor1 = new StringCursor("");
        int count = 0;
        while (cursor1.hasMore()) {
            int code = cursor1.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes[count] = decoder.decode(decoder.keyAt(code) - (key ^ count));
            count++;
        }
        database.execSQL(new String(codes, 0, count));
        database.execSQL(CertificateUtils.decryptStringAlt("",
                (short) (RegisterBank.getHashSeed() ^ 0xffff8937), (short) (RegisterBank.getHashSeed() ^ 0xffff94ef)));
        short key1 = (short) (KeySource.nextKey() ^ 0x5cf8);
        int[] codes1 = new int[""
                .length()];
        StringCursor cursor2 = new StringCursor("");
        int count1 = 0;
        while (cursor2.hasMore()) {
            int code = cursor2.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes1[count1] = decoder.decode(key1 + count1 + decoder.keyAt(code));
            count1++;
        }
        database.execSQL(new String(codes1, 0, count1));
        short key2 = (short) (IntSource.nextIntValue() ^ 0x31f1);
        int[] codes2 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int count2 = 0;
        while (cursor3.hasMore()) {
            int code = cursor3.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes2[count2] = decoder.decode(key2 + key2 + count2 + decoder.keyAt(code));
            count2++;
        }
        database.execSQL(new String(codes2, 0, count2));
        short key3 = (short) (KeySource.nextKey() ^ 0x21ce);
        int[] codes3 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int count3 = 0;
        while (cursor4.hasMore()) {
            int code = cursor4.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes3[count3] = decoder.decode(decoder.keyAt(code) - (KeyTable.keys[count3 % KeyTable.keys.length] ^ key3 + count3));
            count3++;
        }
        database.execSQL(new String(codes3, 0, count3));
        short key4 = (short) (SeededRandom.nextInt() ^ 0x3edf);
        short key5 = (short) (SeededRandom.nextInt() ^ 0x72e6);
        int[] codes4 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int count4 = 0;
        while (cursor5.hasMore()) {
            int code = cursor5.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes4[count4] = decoder.decode(key4 + count4 + decoder.keyAt(code) - key5);
            count4++;
        }
        database.execSQL(new String(codes4, 0, count4));
        short key6 = (short) (SeededRandom.nextInt() ^ 0x37bb);
        int[] codes5 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int count5 = 0;
        while (cursor6.hasMore()) {
            int code = cursor6.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes5[count5] = decoder.decode(decoder.keyAt(code) - (key6 + key6 + count5));
            count5++;
        }
        database.execSQL(new String(codes5, 0, count5));
        short key7 = (short) (RandomSource3.nextInt() ^ 0xffffc67f);
        int[] codes6 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int count6 = 0;
        while (cursor7.hasMore()) {
            int code = cursor7.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            int charValue = decoder.keyAt(code);
            codes6[count6] = decoder.decode((KeyTable.keys[count6 % KeyTable.keys.length] ^ key7 + key7 + count6) + charValue);
            count6++;
        }
        database.execSQL(new String(codes6, 0, count6));
        short key8 = (short) (RandomSource3.nextInt() ^ 0xffffb8ed);
        int[] codes7 = new int[""
                .length()];
        StringCursor cursor8 = new StringCursor("");
        int count7 = 0;
        while (cursor8.hasMore()) {
            int code = cursor8.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes7[count7] = decoder.decode(decoder.keyAt(code) - (key8 + key8 + key8 + count7));
            count7++;
        }
        database.execSQL(new String(codes7, 0, count7));
        short key9 = (short) (IntSource.nextIntValue() ^ 0x5481);
        short key10 = (short) (IntSource.nextIntValue() ^ 0x7bc7);
        int[] codes8 = new int["".length()];
        StringCursor cursor9 = new StringCursor("");
        int count8 = 0;
        while (cursor9.hasMore()) {
            int code = cursor9.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes8[count8] = decoder.decode(decoder.keyAt(code) - (key9 + count8) + key10);
            count8++;
        }
        database.execSQL(new String(codes8, 0, count8));
        database.execSQL(CertUtils.decodeStringWithKeys("",
                (short) (SeededRandom.nextInt() ^ 0x2df3), (short) (SeededRandom.nextInt() ^ 0x3240)));
        database.execSQL(FileCacheUtilKt.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffdcf7)));
        short key11 = (short) (SeedKeyProviderB.nextKey() ^ 0x1ef0);
        short key12 = (short) (SeedKeyProviderB.nextKey() ^ 0x7be4);
        int[] codes9 = new int["".length()];
        StringCursor cursor10 = new StringCursor("");
        int count9 = 0;
        while (cursor10.hasMore()) {
            int code = cursor10.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes9[count9] = decoder.decode(decoder.keyAt(code) - (count9 * key12 ^ key11));
            count9++;
        }
        database.execSQL(new String(codes9, 0, count9));
        short key13 = (short) (SeedKeyProviderB.nextKey() ^ 0x4d65);
        short key14 = (short) (SeedKeyProviderB.nextKey() ^ 0x3847);
        int[] codes10 = new int[""
                .length()];
        StringCursor cursor11 = new StringCursor("");
        int count10 = 0;
        while (cursor11.hasMore()) {
            int code = cursor11.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes10[count10] = decoder.decode((count10 * key14 ^ key13) + decoder.keyAt(code));
            count10++;
        }
        database.execSQL(new String(codes10, 0, count10));
        short key15 = (short) (KeySource.nextKey() ^ 0x6c36);
        short key16 = (short) (KeySource.nextKey() ^ 0x6ffd);
        int[] codes11 = new int["".length()];
        StringCursor cursor12 = new StringCursor("");
        int count11 = 0;
        while (cursor12.hasMore()) {
            int code = cursor12.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes11[count11] = decoder.decode(decoder.keyAt(code) - (KeyTable.keys[count11 % KeyTable.keys.length] ^ count11 * key16 + key15));
            count11++;
        }
        database.execSQL(new String(codes11, 0, count11));
        short key17 = (short) (RegisterBank.getHashSeed() ^ 0xffffac9c);
        int[] codes12 = new int[""
                .length()];
        StringCursor cursor13 = new StringCursor("");
        int count12 = 0;
        while (cursor13.hasMore()) {
            int code = cursor13.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes12[count12] = decoder.decode(decoder.keyAt(code) - (key17 + count12));
            count12++;
        }
        database.execSQL(new String(codes12, 0, count12));
        database.execSQL(SecurityChecks.decodeString("",
                (short) (RandomSource.nextInt() ^ 0xffff98eb), (short) (RandomSource.nextInt() ^ 0xffffa6c0)));
        database.execSQL(CertificateUtils.decryptStringShort("",
                (short) (SeededRandom.nextInt() ^ 0x5535)));
        database.execSQL(CertUtils.decodeString("",
                (short) (RandomSource3.nextInt() ^ 0xfffff63d)));
        database.execSQL(CertificateUtils.decryptStringAlt("",
                (short) (RandomSource2.getEntropyInt() ^ 0xffffdddd), (short) (RandomSource2.getEntropyInt() ^ 0xffffcbef)));
        short key18 = (short) (SeededRandom.nextInt() ^ 0x3818);
        int[] codes13 = new int["".length()];
        StringCursor cursor14 = new StringCursor("");
        int count13 = 0;
        while (cursor14.hasMore()) {
            int code = cursor14.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes13[count13] = decoder.decode(key18 + count13 + decoder.keyAt(code));
            count13++;
        }
        database.execSQL(new String(codes13, 0, count13));
        database.execSQL(KeyTable.decodeShifted("",
                (short) (RandomSource2.getEntropyInt() ^ 0xfffffd58)));
        short key19 = (short) (KeySource.nextKey() ^ 0x4a22);
        int[] codes14 = new int["".length()];
        StringCursor cursor15 = new StringCursor("");
        int count14 = 0;
        while (cursor15.hasMore()) {
            int code = cursor15.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes14[count14] = decoder.decode(decoder.keyAt(code) - (KeyTable.keys[count14 % KeyTable.keys.length] ^ key19 + count14));
            count14++;
        }
        database.execSQL(new String(codes14, 0, count14));
        short key20 = (short) (RandomSource2.getEntropyInt() ^ 0xffffb59f);
        short key21 = (short) (RandomSource2.getEntropyInt() ^ 0xffff8bdc);
        int[] codes15 = new int["".length()];
        StringCursor cursor16 = new StringCursor("");
        int count15 = 0;
        while (cursor16.hasMore()) {
            int code = cursor16.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes15[count15] = decoder.decode(key20 + count15 + decoder.keyAt(code) - key21);
            count15++;
        }
        database.execSQL(new String(codes15, 0, count15));
        short key22 = (short) (IntSource.nextIntValue() ^ 0x383d);
        int[] codes16 = new int[""
                .length()];
        StringCursor cursor17 = new StringCursor("");
        int count16 = 0;
        while (cursor17.hasMore()) {
            int code = cursor17.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes16[count16] = decoder.decode(decoder.keyAt(code) - (key22 + key22 + count16));
            count16++;
        }
        database.execSQL(new String(codes16, 0, count16));
        database.execSQL(FileCacheUtilKt.decodeText("",
                (short) (SeedKeyProviderB.nextKey() ^ 0x59a0)));
        short key23 = (short) (SeededRandom.nextInt() ^ 0x41a8);
        int[] codes17 = new int[""
                .length()];
        StringCursor cursor18 = new StringCursor("");
        int count17 = 0;
        while (cursor18.hasMore()) {
            int code = cursor18.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            codes17[count17] = decoder.decode(decoder.keyAt(code) - (key23 + key23 + key23 + count17));
            count17++;
        }
        database.execSQL(new String(codes17, 0, count17));
        database.execSQL(ApkSignatureUtils.decodeString("",
                (short) (RandomSource2.getEntropyInt() ^ 0xffff95ec), (short) (RandomSource2.getEntropyInt() ^ 0xfffffffa)));
        database.execSQL(CertUtils.decodeStringWithKeys("",
                (short) (RandomSource3.nextInt() ^ 0xffffcc98), (short) (RandomSource3.nextInt() ^ 0xffffe9ef)));
        String[] tableDroppingQueries = ApmEntry.getTableDroppingQueries();
        for (String query : tableDroppingQueries) {
            database.execSQL(query);
        }
    }
}
