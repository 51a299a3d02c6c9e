package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public final class InitialSchemaMigration2 implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (db != null) {
            createInitialTables(db);
            createExtraTables(db);
        }
    }

    private final void createInitialTables(SQLiteDatabase db) {
        db.execSQL(KeyTable.decode("",
                (short) (RegisterBank.getHashSeed() ^ 0xffff9233)));
        short key1 = (short) (IntSource.nextValue() ^ 0x948);
        short key2 = (short) (IntSource.nextValue() ^ 0x4738);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[length] = decoder.fromValue(key1 + length + decoder.toValue(codePoint) + key2);
            length++;
        }
        db.execSQL(new String(codes, 0, length));
        db.execSQL(CertificateUtils.decodeText("",
                (short) (IntSource.nextValue() ^ 0x5207)));
        db.execSQL(CertUtils.decodeText("",
                (short) (SeedKeyProviderB.nextSeed() ^ 0x3228)));
        db.execSQL(CertificateUtils.decode("",
                (short) (RandomSource.nextInt() ^ 0xffffec99), (short) (RandomSource.nextInt() ^ 0xffffd784)));
    }

    private final void createExtraTables(SQLiteDatabase db) {
        short key = (short) (SeededRandom.nextInt2() ^ 0x10e2);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[length] = decoder.fromValue(key + length + decoder.toValue(codePoint));
            length++;
        }
        db.execSQL(new String(codes, 0, length));
        db.execSQL(KeyTable.decodeText("",
                (short) (KeySource.nextKey() ^ 0x582f)));
        db.execSQL(MiscUtil.decode("",
                (short) (KeySource.nextKey() ^ 0x4520)));
        db.execSQL(CertificateUtils.decodeValue("",
                (short) (KeySource.nextKey() ^ 0x29b5), (short) (KeySource.nextKey() ^ 0x4295)));
        db.execSQL(KeyTable.decodeValue("",
                (short) (SeedKeyProviderB.nextSeed() ^ 0x1fb0)));
    }
}
