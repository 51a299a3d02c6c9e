package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource2;

public final class DualScriptMigration implements Migration {
    @Override // com.instabug.library.internal.storage.cache.db.migrations.Migration2
    public void migrate(SQLiteDatabase database) {
        if (database != null) {
            database.execSQL(KeyTable.decodeKey("", (short) (KeySource.getKey() ^ 8249)));
            database.execSQL(MiscUtil.decodeText("", (short) (RandomSource2.getEntropyInt() ^ (-17210))));
        }
    }
}
