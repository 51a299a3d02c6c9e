package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.RandomSource;
import app.integrity.FileCacheUtilKt;

public class IndexMigration2 implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL(FileCacheUtilKt.decodeText("",
                (short) (RandomSource.nextInt() ^ 0xffffa73d)));
    }
}
