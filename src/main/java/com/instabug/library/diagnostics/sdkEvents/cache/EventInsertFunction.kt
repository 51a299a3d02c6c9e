package com.instabug.library.diagnostics.sdkEvents.cache

import android.database.sqlite.SQLiteStatement
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord

internal class EventInsertFunction(private val event: SdkEventRecord) :
    (SQLiteStatement) -> Long? {
    override fun invoke(statement: SQLiteStatement): Long? {
        with(statement) {
            bindString(1, event.label) // label
            bindString(2, event.label)
            bindString(3, event.count.toString()) // count
            return executeInsert()
        }
    }
}
