package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg

internal class UpdateAction(
    private val table: String,
    private val values: IBGContentValues,
    private val whereClause: String?,
    private val whereArgs: List<IBGWhereArg?>?
) : Function1<SQLiteDatabase, Int?> {

    override fun invoke(db: SQLiteDatabase): Int? {
        return db.update(
            table,
            values.toContentValues(),
            whereClause,
            IBGWhereArg.argsListToStringArray(whereArgs)
        )
    }
}
