package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import app.integrity.CharDecoder
import integrity.ColumnDecoder
import app.integrity.KeyTable
import integrity.PhraseDecoder
import integrity.QueryDecoder
import integrity.SeedAlpha
import integrity.SeedBeta
import integrity.SeedEpsilon
import integrity.SeedEta
import integrity.SeedGamma
import integrity.SeedTheta
import app.integrity.StringCursor
import integrity.TextDecoder
import integrity.WordDecoder

class StatementListMigration : Migration {
    @JvmField
    val statements: List<String>

    init {
        val secondArg = KeyTable.unmask("", (SeedEta.value() xor 0x49cd).toShort())
        val thirdArg = ColumnDecoder.decode(
            "",
            (SeedAlpha.value() xor 0xffffe6fc.toInt()).toShort(),
            (SeedAlpha.value() xor 0xffffe3ab.toInt()).toShort()
        )
        val firstArg = PhraseDecoder.decode(
            "",
            (SeedEpsilon.value() xor 0xffff8e30.toInt()).toShort(),
            (SeedEpsilon.value() xor 0xffffcd02.toInt()).toShort()
        )
        val statementFormat = TextDecoder.decode("", (SeedBeta.value() xor 0x54b).toShort())
        val firstStatement = String.format(statementFormat, firstArg, secondArg, thirdArg)

        val baseKey = (SeedGamma.value() xor 0x126d).toShort()
        val stepKey = (SeedGamma.value() xor 0x5ebd).toShort()
        // Decodes the obfuscated literals one code point at a time.
        val nameCodePoints = IntArray("".length)
        val nameCursor = StringCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            nameCodePoints[nameLength] = decoder.encode(((nameLength * stepKey) xor baseKey.toInt()) + decoder.decode(codePoint))
            nameLength++
        }
        val leadingArg = String(nameCodePoints, 0, nameLength)
        val sharedArg = WordDecoder.decode(
            "",
            (SeedBeta.value() xor 0x1cb9).toShort(),
            (SeedBeta.value() xor 0x7095).toShort()
        )
        val offsetKey = (SeedTheta.value() xor 0x1b11).toShort()
        val trailingCodePoints = IntArray("".length)
        val trailingCursor = StringCursor("")
        var trailingLength = 0
        while (trailingCursor.hasNext()) {
            val codePoint = trailingCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            trailingCodePoints[trailingLength] = decoder.encode(decoder.decode(codePoint) - (offsetKey + trailingLength))
            trailingLength++
        }
        val trailingArg = String(trailingCodePoints, 0, trailingLength)
        val secondStatement = String.format(statementFormat, leadingArg, sharedArg, trailingArg)
        val thirdStatement = String.format(
            statementFormat,
            QueryDecoder.decode(
                "",
                (SeedBeta.value() xor 0x519a).toShort(),
                (SeedBeta.value() xor 0x2653).toShort()
            ),
            sharedArg,
            trailingArg
        )
        statements = listOf(firstStatement, secondStatement, thirdStatement)
    }

    override fun migrate(database: SQLiteDatabase?) {
        database?.let { statements.forEach { statement -> it.execSQL(statement) } }
    }

    companion object
}
