package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

internal class CompileStatementAction(
    private val sql: String,
    val callback: (SQLiteStatement) -> Any?
) : Function1<SQLiteDatabase, Any?> {

    override fun invoke(db: SQLiteDatabase): Any? {
        return db.compileStatement(sql)?.let { callback(it) }
    }
}
