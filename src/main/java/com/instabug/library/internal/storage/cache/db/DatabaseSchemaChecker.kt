package com.instabug.library.internal.storage.cache.db

import android.database.sqlite.SQLiteDatabase

/**
 * Answers whether a table of the open database holds a column (false when the table is missing), so that a
 * migration runs only where the schema still lacks what it adds.
 */
class DatabaseSchemaChecker {

    fun matches(db: SQLiteDatabase, table: String, column: String): Boolean = hasColumn(db, table, column)

    companion object {
        @JvmStatic
        val instance: DatabaseSchemaChecker = DatabaseSchemaChecker()

        @JvmStatic
        fun check(db: SQLiteDatabase, table: String, column: String): Boolean = hasColumn(db, table, column)

        @JvmStatic
        fun hasColumn(db: SQLiteDatabase, table: String, column: String): Boolean =
            runCatching {
                db.rawQuery(
                    "SELECT name FROM pragma_table_info(?) WHERE name = ?",
                    arrayOf(table, column)
                ).use { it.moveToFirst() }
            }.getOrDefault(false)
    }
}
