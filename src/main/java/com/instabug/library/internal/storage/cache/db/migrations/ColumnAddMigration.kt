package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import app.integrity.CharDecoder
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.MaskSeed
import app.integrity.StringCursor
import integrity.StringDecoder

internal class ColumnAddMigration : Migration {
    private fun columnExists(database: SQLiteDatabase): Boolean {
        return try {
            val query = StringDecoder.decode(
                "",
                (KeySeed.value() xor 0x202a).toShort(),
                (KeySeed.value() xor 0x1fea).toShort()
            )
            val cursor = database.rawQuery(query, arrayOf()) ?: return false
            // Decode the name of the column to look for
            val columnSeed = (MaskSeed.value() xor 0x36cb).toShort()
            val columnCodes = IntArray("".length)
            val columnCursor = StringCursor("")
            var index = 0
            while (columnCursor.hasNext()) {
                val codePoint = columnCursor.next()
                val decoder = CharDecoder.of(codePoint)
                columnCodes[index] = decoder.fromValue(decoder.toValue(codePoint) - (columnSeed + columnSeed + index))
                index++
            }
            val columnName = String(columnCodes, 0, index)
            try {
                cursor.getColumnIndex(columnName) != -1
            } finally {
                cursor.close()
            }
        } catch (throwable: Throwable) {
            false
        }
    }

    override fun migrate(database: SQLiteDatabase) {
        if (columnExists(database)) {
            return
        }
        database.execSQL(KeyTable.decode("", (KeySeed.value() xor 0x17c3).toShort()))
    }
}
