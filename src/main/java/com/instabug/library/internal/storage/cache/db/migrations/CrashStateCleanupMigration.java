package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.instabug.library.internal.storage.DiskUtils;

import app.reflect.Entropy;
import decoding.KeyTable;
import app.reflect.Mapper2;
import decoding.NoiseSource;
import app.reflect.Prng;
import app.reflect.RandomSource2;
import decoding.SeedSource;
import decoding.StringCodec;
import decoding.TextCodec;
import app.reflect.TextCursor;

/**
 * Runs the migration statements and deletes crash state files.
 */
public class CrashStateCleanupMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        executeInitialStatements(database);
        executeCleanupStatements(database);
        deleteCrashStateFiles();
    }

    private void deleteCrashStateFiles() {
        DiskUtils.deleteCrashStateFiles();
    }

    private void executeCleanupStatements(SQLiteDatabase database) {
        short key = (short) (Entropy.nextInt() ^ 0x1731);
        short offset = (short) (Entropy.nextInt() ^ 0x610b);
        int[] codePoints = new int[""
                .length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[index] = mapper.toChar(mapper.toInt(codePoint) - (key + index) - offset);
            index++;
        }
        database.execSQL(new String(codePoints, 0, index));
        short secondKey = (short) (Entropy.nextInt() ^ 0x384d);
        short secondOffset = (short) (Entropy.nextInt() ^ 0x5829);
        int[] secondCodePoints = new int[""
                .length()];
        TextCursor secondCursor = new TextCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            secondCodePoints[secondIndex] = mapper.toChar(secondKey + secondIndex + mapper.toInt(codePoint) + secondOffset);
            secondIndex++;
        }
        database.execSQL(new String(secondCodePoints, 0, secondIndex));
        short thirdKey = (short) (Prng.nextInt() ^ 0xffffdd2c);
        int[] thirdCodePoints = new int[""
                .length()];
        TextCursor thirdCursor = new TextCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            thirdCodePoints[thirdIndex] = mapper.toChar(mapper.toInt(codePoint) - (thirdKey + thirdIndex));
            thirdIndex++;
        }
        database.execSQL(new String(thirdCodePoints, 0, thirdIndex));
        short fourthKey = (short) (Entropy.nextInt() ^ 0x7711);
        int[] fourthCodePoints = new int[""
                .length()];
        TextCursor fourthCursor = new TextCursor("");
        int fourthIndex = 0;
        while (fourthCursor.hasNext()) {
            int codePoint = fourthCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            fourthCodePoints[fourthIndex] = mapper.toChar(mapper.toInt(codePoint) - (fourthKey ^ fourthIndex));
            fourthIndex++;
        }
        database.execSQL(new String(fourthCodePoints, 0, fourthIndex));
    }

    private void executeInitialStatements(SQLiteDatabase database) {
        short key = (short) (RandomSource2.nextInt() ^ 0x41b0);
        int[] codePoints = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            codePoints[index] = mapper.toChar(mapper.toInt(codePoint) - (key + key + index));
            index++;
        }
        database.execSQL(new String(codePoints, 0, index));
        database.execSQL(StringCodec.decode("",
                (short) (SeedSource.nextInt() ^ 0x72ac), (short) (SeedSource.nextInt() ^ 0x5e12)));
        database.execSQL(TextCodec.decode("",
                (short) (Entropy.nextInt() ^ 0x6ab7), (short) (Entropy.nextInt() ^ 0x25a)));
        short tableKey = (short) (NoiseSource.nextInt() ^ 0x749e);
        int[] lastCodePoints = new int[""
                .length()];
        TextCursor lastCursor = new TextCursor("");
        int lastIndex = 0;
        while (lastCursor.hasNext()) {
            int codePoint = lastCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toInt(codePoint);
            // mixes in a key from the shared table, cycling through it
            short[] keys = KeyTable.KEYS;
            lastCodePoints[lastIndex] = mapper.toChar(value - (keys[lastIndex % keys.length] ^ tableKey + lastIndex));
            lastIndex++;
        }
        database.execSQL(new String(lastCodePoints, 0, lastIndex));
    }
}
