package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.RandomSource;
import app.integrity.StringCursor;

public final class PairedScriptMigration implements Migration {
    private final void runSecondScript(SQLiteDatabase database) {
        database.execSQL(FileCacheUtilKt.decodeName("", (short) (RandomSource.nextInt() ^ (-16673))));
    }

    private final void runFirstScript(SQLiteDatabase database) {
        short key = (short) (IntSource.getValue() ^ 8483);
        short step = (short) (IntSource.getValue() ^ 18605);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            chars[length] = decoder.fromValue(decoder.toValue(codePoint) - (length * step ^ key));
            length++;
        }
        database.execSQL(new String(chars, 0, length));
    }

    @Override // com.instabug.library.internal.storage.cache.db.migrations.Migration2
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            runFirstScript(database);
            runSecondScript(database);
        }
    }
}
