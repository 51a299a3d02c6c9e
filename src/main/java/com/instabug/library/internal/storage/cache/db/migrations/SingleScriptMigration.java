package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.KeyTable;
import app.integrity.RandomSource3;

public final class SingleScriptMigration implements Migration {
    private final void runScript(SQLiteDatabase database) {
        database.execSQL(KeyTable.decodeSection("", (short) (RandomSource3.nextInt2() ^ (-32321))));
    }

    @Override // com.instabug.library.internal.storage.cache.db.migrations.Migration2
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            runScript(database);
        }
    }
}
