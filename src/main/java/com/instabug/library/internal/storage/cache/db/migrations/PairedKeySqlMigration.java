package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import decoding.CharMapper;
import decoding.KeySource;
import app.reflect.TextCursor;

public class PairedKeySqlMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        short keyA = (short) (KeySource.nextInt() ^ 5935);
        short keyB = (short) (KeySource.nextInt() ^ 18155);
        // Decodes the statement one code point at a time.
        int[] buf = new int[""
                .length()];
        int write = 0;
        TextCursor cursor = new TextCursor(""
        );
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            buf[write] = mapper.mapChar((write * keyB ^ keyA) + mapper.widthOf(cp));
            write++;
        }
        db.execSQL(new String(buf, 0, write));
    }
}
