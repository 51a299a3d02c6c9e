package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase

internal class ExecSqlAction(
    private val sql: String
) : Function1<SQLiteDatabase, Unit> {

    override fun invoke(db: SQLiteDatabase) {
        db.execSQL(sql)
    }
}
