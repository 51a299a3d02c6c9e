package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import decoding.CharMapper;
import decoding.KeyTable;
import app.reflect.Prng;
import app.reflect.TextCursor;

public class TableKeyedSqlMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        short keyA = (short) (Prng.nextSeedInt() ^ 11133);
        // Decodes the statement one code point at a time.
        int[] buf = new int[""
                .length()];
        int write = 0;
        TextCursor cursor = new TextCursor(""
        );
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharMapper mapper = CharMapper.forIndex(cp);
            buf[write] = mapper.mapChar(mapper.widthOf(cp) - (KeyTable.table[write % KeyTable.table.length] ^ keyA + write));
            write++;
        }
        db.execSQL(new String(buf, 0, write));
    }
}
