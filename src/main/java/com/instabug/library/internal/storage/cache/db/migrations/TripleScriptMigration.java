package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class TripleScriptMigration implements Migration {
    private final void runFirstTwoScripts(SQLiteDatabase database) {
        short firstKey = (short) (RandomSource3.nextInt2() ^ (-11271));
        short firstStep = (short) (RandomSource3.nextInt2() ^ (-16213));
        int[] firstChars = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            firstChars[firstLength] = decoder.fromValue((firstLength * firstStep ^ firstKey) + decoder.toValue(codePoint));
            firstLength++;
        }
        database.execSQL(new String(firstChars, 0, firstLength));
        short secondKey = (short) (SeedKeyProviderB.getSeed() ^ 29775);
        short secondStep = (short) (SeedKeyProviderB.getSeed() ^ 30837);
        int[] secondChars = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            secondChars[secondLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[secondLength % KeyTable.KEYS.length] ^ secondLength * secondStep + secondKey));
            secondLength++;
        }
        database.execSQL(new String(secondChars, 0, secondLength));
    }

    private final void runLastScript(SQLiteDatabase database) {
        short key = (short) (IntSource.getValue() ^ 3933);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length));
            length++;
        }
        database.execSQL(new String(chars, 0, length));
    }

    @Override // com.instabug.library.internal.storage.cache.db.migrations.Migration2
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            runLastScript(database);
            runFirstTwoScripts(database);
        }
    }
}
