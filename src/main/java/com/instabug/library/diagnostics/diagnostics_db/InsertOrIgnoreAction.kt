package com.instabug.library.diagnostics.diagnostics_db

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues

internal class InsertOrIgnoreAction(
    private val table: String,
    private val nullColumnHack: String?,
    private val values: IBGContentValues
) : Function1<SQLiteDatabase, Long?> {

    override fun invoke(db: SQLiteDatabase): Long? {
        return db.insertWithOnConflict(
            table,
            nullColumnHack,
            values.toContentValues(),
            SQLiteDatabase.CONFLICT_IGNORE
        )
    }
}
