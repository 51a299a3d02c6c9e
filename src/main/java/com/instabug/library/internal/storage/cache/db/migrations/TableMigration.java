package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource2;

public final class TableMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (db != null) {
            createTable(db);
        }
    }

    private final void createTable(SQLiteDatabase db) {
        db.execSQL(FileCacheUtilKt.decode("",
                (short) (RandomSource2.getEntropyInt() ^ 0xffffc12f)));
    }
}
