package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.DiskUtils;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.SeededRandom;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/**
 * Runs a series of SQL statements, which are stored encoded and decoded at runtime,
 * and then deletes the crash state files from disk.
 */
public class CrashStateCacheMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        createIndexes(db);
        createTables(db);
        clearCrashStateFiles();
    }

    private void clearCrashStateFiles() {
        DiskUtils.deleteCrashStateFiles();
    }

    private void createTables(SQLiteDatabase db) {
        db.execSQL(ZipEocdReader.transformText("",
                (short) (RandomSource3.nextInt2() ^ 0xffff9fd9),
                (short) (RandomSource3.nextInt2() ^ 0xffffb22d)));

        db.execSQL(StringDecoder.decryptString("",
                (short) (SeedKeyProviderB.nextSeed() ^ 0x2c78),
                (short) (SeedKeyProviderB.nextSeed() ^ 0x6dfc)));

        db.execSQL(KeyTable.decryptKey("",
                (short) (RandomSource3.nextInt2() ^ 0xffffcd02)));

        // Decode each code point by shifting it with the two seeds and its position
        short seed = (short) (RandomSource.nextInt() ^ 0xffffcb66);
        short incl = (short) (RandomSource.nextInt() ^ 0xffff8be2);
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;

        while (cursor.hasMore()) {
            int cp = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(cp);
            codePoints[count] = decoder.decodeChar(seed + count + decoder.offsetOf(cp) + incl);
            count++;
        }
        db.execSQL(new String(codePoints, 0, count));
    }

    private void createIndexes(SQLiteDatabase db) {
        db.execSQL(CertificateUtils.decryptStringShort("",
                (short) (RandomSource.nextInt() ^ 0xfffffd65)));

        // Decode each code point by subtracting the seed XORed with its position
        short seed = (short) (IntSource.nextIntValue() ^ 0x5c03);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;

        while (cursor.hasMore()) {
            int cp = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(cp);
            codePoints[count] = decoder.decodeChar(decoder.offsetOf(cp) - (seed ^ count));
            count++;
        }
        db.execSQL(new String(codePoints, 0, count));

        // Decode each code point by adding a key table entry mixed with the seeds and its position
        short keyedSeed = (short) (SeededRandom.nextSeededInt() ^ 0x7a48);
        short keyedStep = (short) (SeededRandom.nextSeededInt() ^ 0x4e3d);
        int[] keyedCodePoints = new int[""
                .length()];
        StringCursor keyedCursor = new StringCursor("");
        int keyedCount = 0;

        while (keyedCursor.hasMore()) {
            int cp = keyedCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(cp);
            int offset = decoder.offsetOf(cp);
            keyedCodePoints[keyedCount] = decoder.decodeChar(
                    (KeyTable.keyBytes[keyedCount % KeyTable.keyBytes.length]
                            ^ keyedSeed + keyedSeed + keyedCount * keyedStep) + offset);
            keyedCount++;
        }
        db.execSQL(new String(keyedCodePoints, 0, keyedCount));

        // Decode each code point by shifting it with the seed and its position
        short offsetSeed = (short) (IntSource.nextIntValue() ^ 0x1b9a);
        int[] offsetCodePoints = new int["".length()];
        StringCursor offsetCursor = new StringCursor("");
        int offsetCount = 0;

        while (offsetCursor.hasMore()) {
            int cp = offsetCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(cp);
            offsetCodePoints[offsetCount] = decoder.decodeChar(offsetSeed + offsetCount + decoder.offsetOf(cp));
            offsetCount++;
        }
        db.execSQL(new String(offsetCodePoints, 0, offsetCount));
    }
}
