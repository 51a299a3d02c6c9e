package com.instabug.library.internal.storage.cache.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * A statement that a migration runs on the open database.
 */
public interface c {
    void a(SQLiteDatabase database);
}
