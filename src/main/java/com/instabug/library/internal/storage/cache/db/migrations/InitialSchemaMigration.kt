package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import codec.CharCodec
import app.integrity.KeyTable
import codec.PairSeedDecoder
import codec.SeedAlpha
import codec.SeedBeta
import codec.SeedDelta
import codec.SeedEpsilon
import codec.SeedGamma
import codec.SeedTheta
import codec.SeedZeta
import codec.SingleSeedDecoder
import app.integrity.StringCursor

internal class InitialSchemaMigration : Migration {

    override fun migrate(database: SQLiteDatabase?) {
        if (database != null) {
            applyTableChanges(database)
            applyIndexChanges(database)
            applyViewChanges(database)
            val offset = (SeedAlpha.seed() xor 0xffffa515.toInt()).toShort()
            val shift = (SeedAlpha.seed() xor 0xffffaa34.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                codes[length] = codec.fromIndex(offset + length + codec.toIndex(c) - shift)
                length++
            }
            database.execSQL(String(codes, 0, length))
        }
    }

    // Each statement is formatted from a decoded format string and three decoded parts.
    private fun applyTableChanges(db: SQLiteDatabase) {
        val secondArg = KeyTable.decode("", (SeedDelta.seed() xor 0xffffb709.toInt()).toShort())
        val thirdOffset = (SeedEpsilon.seed() xor 0xffffdadc.toInt()).toShort()
        val thirdShift = (SeedEpsilon.seed() xor 0xfffff422.toInt()).toShort()
        val thirdCodes = IntArray("".length)
        val thirdCursor = StringCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val c = thirdCursor.next()
            val codec = CharCodec.forChar(c)
            thirdCodes[thirdLength] = codec.fromIndex(codec.toIndex(c) - (thirdOffset + thirdLength) + thirdShift)
            thirdLength++
        }
        val thirdArg = String(thirdCodes, 0, thirdLength)
        val firstOffset = (SeedEpsilon.seed() xor 0xffff9e5f.toInt()).toShort()
        val firstShift = (SeedEpsilon.seed() xor 0xfffff370.toInt()).toShort()
        val firstCodes = IntArray("".length)
        val firstCursor = StringCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val c = firstCursor.next()
            val codec = CharCodec.forChar(c)
            firstCodes[firstLength] = codec.fromIndex(codec.toIndex(c) - (firstOffset + firstLength) - firstShift)
            firstLength++
        }
        val firstArg = String(firstCodes, 0, firstLength)
        val format = SingleSeedDecoder.decode("", (SeedZeta.seed() xor 0x3e74).toShort())
        val query = String.format(format, firstArg, secondArg, thirdArg)
        db.execSQL(query)
    }

    private fun applyIndexChanges(db: SQLiteDatabase) {
        val secondKey = (SeedDelta.seed() xor 0xffff90e3.toInt()).toShort()
        val secondStep = (SeedDelta.seed() xor 0xffffffcc.toInt()).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = StringCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val c = secondCursor.next()
            val codec = CharCodec.forChar(c)
            secondCodes[secondLength] =
                codec.fromIndex(((secondLength * secondStep) xor secondKey.toInt()) + codec.toIndex(c))
            secondLength++
        }
        val secondArg = String(secondCodes, 0, secondLength)
        val thirdArg = PairSeedDecoder.decode(
            "",
            (SeedGamma.seed() xor 0xffffe27c.toInt()).toShort(),
            (SeedGamma.seed() xor 0xfffffd64.toInt()).toShort()
        )
        val firstArg = KeyTable.decodeText("", (SeedDelta.seed() xor 0xfffff483.toInt()).toShort())
        val formatOffset = (SeedTheta.seed() xor 0x468a).toShort()
        val formatShift = (SeedTheta.seed() xor 0x3b6b).toShort()
        val formatCodes = IntArray("".length)
        val formatCursor = StringCursor("")
        var formatLength = 0
        while (formatCursor.hasNext()) {
            val c = formatCursor.next()
            val codec = CharCodec.forChar(c)
            formatCodes[formatLength] = codec.fromIndex(formatOffset + formatLength + codec.toIndex(c) + formatShift)
            formatLength++
        }
        val query = String.format(String(formatCodes, 0, formatLength), firstArg, secondArg, thirdArg)
        db.execSQL(query)
    }

    private fun applyViewChanges(db: SQLiteDatabase) {
        val secondKey = (SeedDelta.seed() xor 0xffffd137.toInt()).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = StringCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val c = secondCursor.next()
            val codec = CharCodec.forChar(c)
            secondCodes[secondLength] = codec.fromIndex(codec.toIndex(c) - (secondKey.toInt() xor secondLength))
            secondLength++
        }
        val secondArg = String(secondCodes, 0, secondLength)
        val thirdKey = (SeedDelta.seed() xor 0xffffa890.toInt()).toShort()
        val thirdStep = (SeedDelta.seed() xor 0xffff939f.toInt()).toShort()
        val thirdCodes = IntArray("".length)
        val thirdCursor = StringCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val c = thirdCursor.next()
            val codec = CharCodec.forChar(c)
            val index = codec.toIndex(c)
            thirdCodes[thirdLength] = codec.fromIndex(
                (KeyTable.KEYS[thirdLength % KeyTable.KEYS.size] xor (thirdKey + thirdKey + thirdLength * thirdStep)) + index
            )
            thirdLength++
        }
        val thirdArg = String(thirdCodes, 0, thirdLength)
        val firstArg = KeyTable.decodeWithKey("", (SeedBeta.seed() xor 0x1716).toShort())
        val formatKey = (SeedBeta.seed() xor 0x17b).toShort()
        val formatCodes = IntArray("".length)
        val formatCursor = StringCursor("")
        var formatLength = 0
        while (formatCursor.hasNext()) {
            val c = formatCursor.next()
            val codec = CharCodec.forChar(c)
            formatCodes[formatLength] = codec.fromIndex(formatKey + formatKey + formatLength + codec.toIndex(c))
            formatLength++
        }
        val query = String.format(String(formatCodes, 0, formatLength), firstArg, secondArg, thirdArg)
        db.execSQL(query)
    }
}
