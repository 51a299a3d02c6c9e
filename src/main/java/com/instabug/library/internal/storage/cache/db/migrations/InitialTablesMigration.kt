package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import codec.CharMapper
import codec.KeyTable
import codec.MaskDecoder
import codec.MaskSource
import codec.MixedDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.PairDecoder
import codec.PepperSource
import codec.PlainDecoder
import codec.RotateDecoder
import codec.BaseDecoder
import codec.SaltSource
import app.reflect.SeedSource
import codec.ShiftSource
import app.reflect.TextCursor

internal class InitialTablesMigration : Migration {
    private fun createFirstTables(database: SQLiteDatabase) {
        val secondKey = (SeedSource.get() xor 0x2be6).toShort().toInt()
        val secondStep = (SeedSource.get() xor 0x40ed).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = TextCursor("")
        var secondIndex = 0
        while (secondCursor.hasNext()) {
            val ch = secondCursor.next()
            val mapper = CharMapper.of(ch)
            val code = mapper.decode(ch)
            val table = KeyTable.key
            secondCodes[secondIndex] = mapper.encode((table[secondIndex % table.size].toInt() xor (secondKey + secondKey + secondIndex * secondStep)) + code)
            secondIndex++
        }
        val secondArg = String(secondCodes, 0, secondIndex)
        val thirdArg = PlainDecoder.decode("", (SaltSource.get() xor 0xffffc011.toInt()).toShort())
        val firstKey = (NonceSource.get() xor 0xffff8a40.toInt()).toShort().toInt()
        val firstStep = (NonceSource.get() xor 0xffffc6dd.toInt()).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstCursor = TextCursor("")
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val ch = firstCursor.next()
            val mapper = CharMapper.of(ch)
            firstCodes[firstIndex] = mapper.encode(mapper.decode(ch) - ((firstIndex * firstStep) xor firstKey))
            firstIndex++
        }
        val firstArg = String(firstCodes, 0, firstIndex)
        val format = PairDecoder.decodeMasked(
            "",
            (PepperSource.get() xor 0x5f94).toShort(),
            (PepperSource.get() xor 0x64fb).toShort(),
        )
        val deviceCacheTableCreationString = String.format(format, firstArg, secondArg, thirdArg)
        database.execSQL(deviceCacheTableCreationString)
    }

    private fun createSecondTables(database: SQLiteDatabase) {
        val secondKey = (SeedSource.get() xor 0x489b).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = TextCursor("")
        var secondIndex = 0
        while (secondCursor.hasNext()) {
            val ch = secondCursor.next()
            val mapper = CharMapper.of(ch)
            secondCodes[secondIndex] = mapper.encode(mapper.decode(ch) - (secondKey + secondIndex))
            secondIndex++
        }
        val secondArg = String(secondCodes, 0, secondIndex)
        val thirdArg = MaskDecoder.decode("", (SeedSource.get() xor 0x1e2e).toShort())
        val firstKey = (ShiftSource.get() xor 0x58be).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstCursor = TextCursor("")
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val ch = firstCursor.next()
            val mapper = CharMapper.of(ch)
            firstCodes[firstIndex] = mapper.encode(mapper.decode(ch) - (firstKey + firstKey + firstIndex))
            firstIndex++
        }
        val firstArg = String(firstCodes, 0, firstIndex)
        val formatKey = (OffsetSource.get() xor 0xe9e).toShort().toInt()
        val formatStep = (OffsetSource.get() xor 0x5fa).toShort().toInt()
        val formatCodes = IntArray("".length)
        val formatCursor = TextCursor("")
        var formatIndex = 0
        while (formatCursor.hasNext()) {
            val ch = formatCursor.next()
            val mapper = CharMapper.of(ch)
            val code = mapper.decode(ch)
            val table = KeyTable.key
            formatCodes[formatIndex] = mapper.encode(code - (table[formatIndex % table.size].toInt() xor (formatIndex * formatStep + formatKey)))
            formatIndex++
        }
        val createSessionsTablesQuery = String.format(
            String(formatCodes, 0, formatIndex),
            firstArg,
            secondArg,
            thirdArg,
        )
        database.execSQL(createSessionsTablesQuery)
    }

    private fun createThirdTables(database: SQLiteDatabase) {
        val secondKey = (SeedSource.get() xor 0x167).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = TextCursor("")
        var secondIndex = 0
        while (secondCursor.hasNext()) {
            val ch = secondCursor.next()
            val mapper = CharMapper.of(ch)
            val code = mapper.decode(ch)
            val table = KeyTable.key
            secondCodes[secondIndex] = mapper.encode(code - (table[secondIndex % table.size].toInt() xor (secondKey + secondIndex)))
            secondIndex++
        }
        val secondArg = String(secondCodes, 0, secondIndex)
        val thirdKey = (SeedSource.get() xor 0x487).toShort().toInt()
        val thirdCodes = IntArray("".length)
        val thirdCursor = TextCursor("")
        var thirdIndex = 0
        while (thirdCursor.hasNext()) {
            val ch = thirdCursor.next()
            val mapper = CharMapper.of(ch)
            val code = mapper.decode(ch)
            val table = KeyTable.key
            thirdCodes[thirdIndex] = mapper.encode((table[thirdIndex % table.size].toInt() xor (thirdKey + thirdKey + thirdIndex)) + code)
            thirdIndex++
        }
        val thirdArg = String(thirdCodes, 0, thirdIndex)
        val firstArg = RotateDecoder.decode("", (MaskSource.get() xor 0xffffca4e.toInt()).toShort())
        val format = MixedDecoder.decode("", (ShiftSource.get() xor 0x41e8).toShort())
        val createSessionsTablesQuery = String.format(format, firstArg, secondArg, thirdArg)
        database.execSQL(createSessionsTablesQuery)
    }

    override fun migrate(database: SQLiteDatabase?) {
        if (database != null) {
            createFirstTables(database)
            createSecondTables(database)
            createThirdTables(database)
            val activateForeignKeySupport = BaseDecoder.decodePair(
                "",
                (MaskSource.get() xor 0xffffdde7.toInt()).toShort(),
                (MaskSource.get() xor 0xffff9568.toInt()).toShort(),
            )
            database.execSQL(activateForeignKeySupport)
        }
    }
}
