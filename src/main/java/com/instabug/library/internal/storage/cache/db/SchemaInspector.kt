package com.instabug.library.internal.storage.cache.db

import android.database.sqlite.SQLiteDatabase

/**
 * Schema look-ups for the cache migrations: whether a table holds a column.
 */
object SchemaInspector {
    fun schemaHas(db: SQLiteDatabase, table: String, column: String): Boolean =
        DatabaseSchemaChecker.hasColumn(db, table, column)

    fun doesTableExist(db: SQLiteDatabase, table: String, column: String): Boolean =
        DatabaseSchemaChecker.hasColumn(db, table, column)
}
