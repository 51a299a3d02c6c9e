package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.db.SchemaInspector
import decoding.CharCodec
import decoding.CodePointReader
import decoding.KeyMask
import decoding.KeyOffset
import decoding.KeyPepper
import decoding.KeySalt
import decoding.KeySeed
import decoding.KeyTweak
import decoding.LabelDecoder
import decoding.NameDecoder
import decoding.StringDecoder
import decoding.SymbolDecoder
import decoding.TextDecoder

class CacheTablesMigration : Migration {

    override fun migrate(database: SQLiteDatabase?) {
        if (database == null) return

        createTables(database)
        migrateLegacyTables(database)
        createIndexes(database)
    }

    private fun createTables(database: SQLiteDatabase) {
        database.execSQL(
            LabelDecoder.decode(
                "",
                (KeyOffset.value() xor 0x205).toShort()
            )
        )
        database.execSQL(
            StringDecoder.decode(
                "",
                (KeyPepper.value() xor 0xffffb075.toInt()).toShort()
            )
        )
    }

    private fun migrateLegacyTables(database: SQLiteDatabase) {
        val tableName = TextDecoder.decode(
            "",
            (KeyTweak.value() xor 0xfffff1f0.toInt()).toShort()
        )

        // Each statement is skipped when the schema already has the column.
        NameDecoder.decode(
            "",
            (KeySalt.value() xor 0x74e6).toShort()
        ).takeUnless { SchemaInspector.schemaHas(database, tableName, it) }
            ?.let { executeFormattedSql(database, it) }

        val key = (KeyOffset.value() xor 0x7d7f).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - (key + key + key + index))
            index++
        }
        String(codes, 0, index)
            .takeUnless { SchemaInspector.schemaHas(database, tableName, it) }
            ?.let { executeFormattedSql(database, it) }
    }

    private fun createIndexes(database: SQLiteDatabase) {
        val key = (KeyMask.value() xor 0xffff8ace.toInt()).toShort()
        val offset = (KeyMask.value() xor 0xffff9396.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(key + index + codec.decode(codePoint) - offset)
            index++
        }
        database.execSQL(String(codes, 0, index))

        val secondKey = (KeySeed.value() xor 0x3960).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondIndex = 0
        while (secondReader.hasMore()) {
            val codePoint = secondReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            secondCodes[secondIndex] = codec.encode((secondKey.toInt() xor secondIndex) + codec.decode(codePoint))
            secondIndex++
        }
        database.execSQL(String(secondCodes, 0, secondIndex))
    }

    private fun executeFormattedSql(database: SQLiteDatabase, template: String) {
        val key = (KeySalt.value() xor 0x6f0c).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor index))
            index++
        }
        val args = arrayOf<Any?>(
            String(codes, 0, index),
            template,
            SymbolDecoder.decode(
                "",
                (KeyMask.value() xor 0xffffd797.toInt()).toShort()
            )
        )

        val sql = String.format(
            StringDecoder.decodeWithKeys(
                "",
                (KeySalt.value() xor 0x558a).toShort(),
                (KeySalt.value() xor 0x47c2).toShort()
            ),
            *args
        )
        database.execSQL(sql)
    }
}
