package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import app.integrity.CharDecoder
import integrity.FormatDecoder
import app.integrity.KeyTable
import integrity.LabelDecoder
import integrity.QueryDecoder
import integrity.SeedAlpha
import integrity.SeedBeta
import integrity.SeedDelta
import integrity.SeedEpsilon
import integrity.SeedGamma
import app.integrity.StringCursor
import integrity.TextDecoder

class SchemaSetupMigration : Migration {
    private fun createDefaultRows(db: SQLiteDatabase) {
        val firstKey = (SeedAlpha.value() xor 0xffffb1ba.toInt()).toShort()
        val secondKey = (SeedAlpha.value() xor 0xffff9180.toInt()).toShort()
        // Decodes the obfuscated literal one code point at a time.
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (firstKey + index) - secondKey)
            index++
        }
        val leadingArg = String(codePoints, 0, index)
        val middleArg = TextDecoder.decode("", (SeedAlpha.value() xor 0xffffafa7.toInt()).toShort())
        val trailingArg = LabelDecoder.decode(
            "",
            (SeedAlpha.value() xor 0xffffaae4.toInt()).toShort(),
            (SeedAlpha.value() xor 0xffff82fa.toInt()).toShort()
        )
        val statementFormat = FormatDecoder.decode(
            "",
            (SeedBeta.value() xor 0x1717).toShort(),
            (SeedBeta.value() xor 0x3666).toShort()
        )
        db.execSQL(String.format(statementFormat, leadingArg, middleArg, trailingArg))
        db.execSQL(
            String.format(
                statementFormat,
                leadingArg,
                KeyTable.decode("", (SeedDelta.value() xor 0xffffeda2.toInt()).toShort()),
                trailingArg
            )
        )
    }

    private fun createTable(db: SQLiteDatabase) {
        db.execSQL(
            QueryDecoder.decode(
                "",
                (SeedEpsilon.value() xor 0xffff8a83.toInt()).toShort(),
                (SeedEpsilon.value() xor 0xffffba62.toInt()).toShort()
            )
        )
        val key = (SeedGamma.value() xor 0x6281).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.encode((key.toInt() xor index) + decoder.decode(codePoint))
            index++
        }
        db.execSQL(String(codePoints, 0, index))
    }

    override fun migrate(database: SQLiteDatabase?) {
        database?.let {
            createTable(it)
            createDefaultRows(it)
        }
    }
}
