package com.instabug.library.diagnostics.sdkEvents.mappers

import android.database.Cursor
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventItem
import app.integrity._u5d7_4
import app.integrity.u13a5_
import app.integrity.u3c2u44a
import app.integrity.u4ead_

internal class SdkEventCursorMapper {

    fun readEvents(cursor: Cursor?): List<SdkEventItem>? {
        if (cursor != null) {
            return try {
                ArrayList<SdkEventItem>().apply {
                    while (cursor.moveToNext()) {
                        readEvent(cursor)?.let { add(it) }
                    }
                }.takeIf { it.isNotEmpty() }
            } finally {
                cursor.close()
            }
        }
        return null
    }

    private fun readEvent(cursor: Cursor?): SdkEventItem? {
        if (cursor != null) {
            return SdkEventItem(
                name = cursor.getString(cursor.getColumnIndexOrThrow(u4ead_.ด("", (u3c2u44a.ח() xor 0xffffe466.toInt()).toShort(), (u3c2u44a.ח() xor 0xffffbf41.toInt()).toShort()))),
                count = cursor.getInt(cursor.getColumnIndexOrThrow(u13a5_.ל("", (_u5d7_4.ח() xor 0xffffec7c.toInt()).toShort())))
            )
        }
        return null
    }
}
