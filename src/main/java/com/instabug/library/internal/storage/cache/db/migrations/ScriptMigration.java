package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.CertUtils;
import app.integrity.RandomSource3;

public final class ScriptMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (db != null) {
            executeScript(db);
        }
    }

    private final void executeScript(SQLiteDatabase db) {
        db.execSQL(CertUtils.decode("",
                (short) (RandomSource3.nextInt2() ^ 0xfffffa5c), (short) (RandomSource3.nextInt2() ^ 0xffffd878)));
    }
}
