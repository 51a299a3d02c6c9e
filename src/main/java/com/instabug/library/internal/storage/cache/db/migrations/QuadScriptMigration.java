package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import integrity.CacheUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RandomSource;
import app.integrity.StringCursor;

public final class QuadScriptMigration implements Migration {
    private final void runFirstScript(SQLiteDatabase database) {
        short key = (short) (IntSource.getValue() ^ 24464);
        short offset = (short) (IntSource.getValue() ^ 31975);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[length] = decoder.fromValue(key + length + decoder.toValue(codePoint) + offset);
            length++;
        }
        database.execSQL(new String(chars, 0, length));
    }

    private final void runSecondScript(SQLiteDatabase database) {
        short key = (short) (RandomSource.nextInt() ^ (-28530));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[length] = decoder.fromValue((key ^ length) + decoder.toValue(codePoint));
            length++;
        }
        database.execSQL(new String(chars, 0, length));
    }

    private final void runThirdScript(SQLiteDatabase database) {
        short key = (short) (IntSource.getValue() ^ 11938);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (key ^ length));
            length++;
        }
        database.execSQL(new String(chars, 0, length));
    }

    private final void runFourthScript(SQLiteDatabase database) {
        database.execSQL(CacheUtils.encodeWord("", (short) (IntSource.getValue() ^ 9167), (short) (IntSource.getValue() ^ 3152)));
    }

    @Override // com.instabug.library.internal.storage.cache.db.migrations.Migration2
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            runFirstScript(database);
            runSecondScript(database);
            runThirdScript(database);
            runFourthScript(database);
        }
    }
}
