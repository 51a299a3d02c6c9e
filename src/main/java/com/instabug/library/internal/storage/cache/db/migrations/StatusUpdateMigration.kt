package com.instabug.library.internal.storage.cache.db.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.db.DatabaseSchemaChecker
import app.integrity.CharDecoder
import integrity.LabelDecoder
import integrity.MaskSeed
import integrity.PhraseDecoder
import integrity.SaltSeed
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.TextDecoder
import integrity.TweakSeed

internal class StatusUpdateMigration : Migration {
    override fun migrate(database: SQLiteDatabase) {
        // Decode the table name
        val tableSeed = (MaskSeed.value() xor 0x6b81).toShort()
        val tableOffset = (MaskSeed.value() xor 0x14f0).toShort()
        val tableCodes = IntArray("".length)
        val tableCursor = StringCursor("")
        var tableIndex = 0
        while (tableCursor.hasNext()) {
            val codePoint = tableCursor.next()
            val decoder = CharDecoder.of(codePoint)
            tableCodes[tableIndex] = decoder.fromValue(decoder.toValue(codePoint) - (tableSeed + tableIndex) - tableOffset)
            tableIndex++
        }
        val tableName = String(tableCodes, 0, tableIndex)
        // Decode the column name
        val columnSeed = (ShiftSeed.value() xor 0xfffffd9b.toInt()).toShort()
        val columnCodes = IntArray("".length)
        val columnCursor = StringCursor("")
        var columnIndex = 0
        while (columnCursor.hasNext()) {
            val codePoint = columnCursor.next()
            val decoder = CharDecoder.of(codePoint)
            columnCodes[columnIndex] = decoder.fromValue(columnSeed + columnSeed + columnSeed + columnIndex + decoder.toValue(codePoint))
            columnIndex++
        }
        val columnName = String(columnCodes, 0, columnIndex)
        if (
            DatabaseSchemaChecker.hasColumn(
                database,
                tableName,
                columnName
            )
        ) {
            return
        }
        database.execSQL(
            TextDecoder.decode(
                "",
                (TweakSeed.value() xor 0x7f37).toShort(),
                (TweakSeed.value() xor 0x5406).toShort()
            )
        )
        val contentValues = ContentValues()
        contentValues.put(columnName, 2)
        val whereArgs = arrayOf(
            LabelDecoder.decode(
                "",
                (TweakSeed.value() xor 0x301b).toShort(),
                (TweakSeed.value() xor 0x37b2).toShort()
            )
        )
        database.update(
            tableName,
            contentValues,
            PhraseDecoder.decode(
                "",
                (SaltSeed.value() xor 0xffffaad4.toInt()).toShort(),
                (SaltSeed.value() xor 0xffffcf57.toInt()).toShort()
            ),
            whereArgs
        )
    }
}
