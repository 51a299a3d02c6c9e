package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg

internal class DeleteRowsAction(
    private val table: String,
    private val whereClause: String?,
    private val whereArgs: List<IBGWhereArg?>?
) : Function1<SQLiteDatabase, Int?> {

    override fun invoke(db: SQLiteDatabase): Int? {
        return db.delete(
            table,
            whereClause,
            IBGWhereArg.argsListToStringArray(whereArgs)
        )
    }
}
