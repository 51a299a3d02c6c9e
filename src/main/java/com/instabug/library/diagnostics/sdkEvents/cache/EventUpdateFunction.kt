package com.instabug.library.diagnostics.sdkEvents.cache

import android.database.sqlite.SQLiteStatement
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord

internal class EventUpdateFunction(private val event: SdkEventRecord) :
    (SQLiteStatement) -> Int? {
    override fun invoke(statement: SQLiteStatement): Int? {
        with(statement) {
            bindString(1, event.count.toString())
            bindString(2, event.count.toString())
            bindString(3, event.label)
            return executeUpdateDelete()
        }
    }
}
