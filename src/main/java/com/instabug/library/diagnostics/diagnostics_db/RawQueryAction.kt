package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg

internal class RawQueryAction(
    private val sql: String,
    private val selectionArgs: List<IBGWhereArg?>?
) : Function1<SQLiteDatabase, IBGCursor?> {

    override fun invoke(db: SQLiteDatabase): IBGCursor? {
        return IBGCursor(
            db.rawQuery(
                sql,
                IBGWhereArg.argsListToStringArray(selectionArgs)
            )
        )
    }
}
