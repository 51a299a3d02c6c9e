package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/**
 * Runs a series of SQL statements, which are stored encoded and decoded at runtime.
 */
public class CacheSchemaMigration2 implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        // Decode each code point by shifting it with the doubled seed and its position
        short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x60e);
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;

        while (cursor.hasMore()) {
            int cp = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(cp);
            codePoints[count] = decoder.decodeChar(seed + seed + count + decoder.offsetOf(cp));
            count++;
        }
        db.execSQL(new String(codePoints, 0, count));

        // Decode each code point by subtracting a key table entry mixed with the seed and its position
        short keyedSeed = (short) (KeySource.nextKeySeed() ^ 0x522d);
        int[] keyedCodePoints = new int[""
                .length()];
        StringCursor keyedCursor = new StringCursor("");
        int keyedCount = 0;

        while (keyedCursor.hasMore()) {
            int cp = keyedCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(cp);
            keyedCodePoints[keyedCount] = decoder.decodeChar(decoder.offsetOf(cp)
                    - (KeyTable.keyBytes[keyedCount % KeyTable.keyBytes.length] ^ keyedSeed + keyedCount));
            keyedCount++;
        }
        db.execSQL(new String(keyedCodePoints, 0, keyedCount));

        db.execSQL(CertificateUtils.decryptStringShorts("",
                (short) (RandomSource2.getEntropyInt() ^ 0xfffff38e),
                (short) (RandomSource2.getEntropyInt() ^ 0xffff81f7)));

        // Decode each code point by subtracting the doubled seed and its position
        short subtractSeed = (short) (RandomSource.nextInt() ^ 0xffffda64);
        int[] subtractCodePoints = new int[""
                .length()];
        StringCursor subtractCursor = new StringCursor("");
        int subtractCount = 0;

        while (subtractCursor.hasMore()) {
            int cp = subtractCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(cp);
            subtractCodePoints[subtractCount] = decoder.decodeChar(
                    decoder.offsetOf(cp) - (subtractSeed + subtractSeed + subtractCount));
            subtractCount++;
        }
        db.execSQL(new String(subtractCodePoints, 0, subtractCount));

        // Decode each code point by adding a key table entry mixed with the doubled seed and its position
        short mixedSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff91cb);
        int[] mixedCodePoints = new int[""
                .length()];
        StringCursor mixedCursor = new StringCursor("");
        int mixedCount = 0;

        while (mixedCursor.hasMore()) {
            int cp = mixedCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(cp);
            int offset = decoder.offsetOf(cp);
            mixedCodePoints[mixedCount] = decoder.decodeChar(
                    (KeyTable.keyBytes[mixedCount % KeyTable.keyBytes.length]
                            ^ mixedSeed + mixedSeed + mixedCount) + offset);
            mixedCount++;
        }
        db.execSQL(new String(mixedCodePoints, 0, mixedCount));

        db.execSQL(KeyTable.decodeKey("",
                (short) (IntSource.nextIntValue() ^ 0x7ba4)));

        db.execSQL(ApkSignatureUtils.decodeText("",
                (short) (RandomSource.nextInt() ^ 0xffffcf58),
                (short) (RandomSource.nextInt() ^ 0xffffe67e)));
    }
}
