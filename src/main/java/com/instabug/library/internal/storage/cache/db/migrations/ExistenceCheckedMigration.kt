package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import codec.CharCodec
import codec.DualSeedDecoder
import app.integrity.KeyTable
import codec.SeedAlpha
import codec.SeedDelta
import codec.SeedGamma
import app.integrity.StringCursor
import com.instabug.library.internal.storage.cache.db.DatabaseSchemaChecker

internal class ExistenceCheckedMigration : Migration {
    override fun migrate(database: SQLiteDatabase) {
        val firstKey = (SeedGamma.seed() xor 0xffffa302.toInt()).toShort()
        val firstCodes = IntArray("".length)
        val firstCursor = StringCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val c = firstCursor.next()
            val codec = CharCodec.forChar(c)
            val index = codec.toIndex(c)
            firstCodes[firstLength] = codec.fromIndex(
                (KeyTable.KEYS[firstLength % KeyTable.KEYS.size] xor (firstKey + firstKey + firstLength)) + index
            )
            firstLength++
        }
        val firstArg = String(firstCodes, 0, firstLength)
        val secondKey = (SeedDelta.seed() xor 0xffffa62c.toInt()).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = StringCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val c = secondCursor.next()
            val codec = CharCodec.forChar(c)
            secondCodes[secondLength] = codec.fromIndex(codec.toIndex(c) - (secondKey + secondKey + secondKey + secondLength))
            secondLength++
        }
        if (DatabaseSchemaChecker.check(database, firstArg, String(secondCodes, 0, secondLength))) {
            return
        }
        database.execSQL(
            DualSeedDecoder.decode(
                "",
                (SeedAlpha.seed() xor 0xffff895f.toInt()).toShort(),
                (SeedAlpha.seed() xor 0xffff80f0.toInt()).toShort()
            )
        )
    }
}
