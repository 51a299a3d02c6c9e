package com.instabug.library.diagnostics.diagnostics_db;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public abstract class DiagnosticsDbCleaner {
    public static final List tableNames;

    static {
        // Decode the table names character by character
        short keyedSeed = (short) (RandomSource3.nextInt2() ^ 0xFFFFD716);
        int[] keyedChars = new int["".length()];
        StringCursor keyedCursor = new StringCursor("");
        int keyedLength = 0;
        while (keyedCursor.hasNext()) {
            int codePoint = keyedCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.valueOf(codePoint);
            keyedChars[keyedLength] = decoder.charOf((KeyTable.keys[keyedLength % KeyTable.keys.length] ^ keyedSeed + keyedSeed + keyedLength) + value);
            keyedLength++;
        }
        String fourthTable = new String(keyedChars, 0, keyedLength);
        String fifthTable = KeyTable.decodeKey("", (short) (RegisterBank.getHashSeed() ^ 0xFFFFB318));

        short firstSeed = (short) (RandomSource.nextInt() ^ 0xFFFFBB6F);
        short firstOffset = (short) (RandomSource.nextInt() ^ 0xFFFFD5F2);
        int[] firstChars = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            firstChars[firstLength] = decoder.charOf(decoder.valueOf(codePoint) - (firstSeed + firstLength) + firstOffset);
            firstLength++;
        }
        String firstTable = new String(firstChars, 0, firstLength);

        short secondSeed = (short) (KeySource.getKey() ^ 0x4F74);
        short secondOffset = (short) (KeySource.getKey() ^ 0x275F);
        int[] secondChars = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            secondChars[secondLength] = decoder.charOf(decoder.valueOf(codePoint) - (secondSeed + secondLength) - secondOffset);
            secondLength++;
        }

        tableNames = CollectionsKt.listOf(
            new String[]{
                firstTable,
                new String(secondChars, 0, secondLength),
                FileCacheUtilKt.decodeName(
                    "", (short) (SeededRandom.nextInt3() ^ 0x11F9)
                ),
                fourthTable,
                fifthTable
            }
        );
    }

    public static final void clearTables() {
        DiagnosticsDatabaseManager dbManager = DiagnosticsDatabaseManager.getInstance();

        for (Object tableName : tableNames) {
            dbManager.delete2((String) tableName, (String) null, (List) null);
        }
    }
}
