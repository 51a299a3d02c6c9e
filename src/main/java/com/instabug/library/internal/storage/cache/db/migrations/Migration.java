package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * One step of the SDK cache database's schema upgrade, run on the open database.
 */
public interface Migration {
    void migrate(SQLiteDatabase db);
}
