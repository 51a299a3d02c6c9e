package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg

internal class QueryAction(
    private val table: String,
    private val columns: Array<String>?,
    private val selection: String?,
    private val selectionArgs: List<IBGWhereArg?>?,
    private val groupBy: String?,
    private val having: String?,
    private val orderBy: String?,
    private val limit: String?
) : Function1<SQLiteDatabase, IBGCursor?> {

    override fun invoke(db: SQLiteDatabase): IBGCursor? {
        return IBGCursor(
            db.query(
                table,
                columns,
                selection,
                IBGWhereArg.argsListToStringArray(selectionArgs),
                groupBy,
                having,
                orderBy,
                limit
            )
        )
    }
}
