package com.instabug.library.internal.storage.cache.db.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.db.SchemaInspector
import decoding.CharCodec
import decoding.CodePointReader
import decoding.KeyNonce
import decoding.KeySalt
import decoding.KeySeed
import decoding.KeyTweak
import decoding.NameDecoder
import decoding.QueryDecoder
import decoding.ValueDecoder

class ContentValuesMigration : Migration {

    override fun migrate(database: SQLiteDatabase) {
        val tableName = ValueDecoder.decodeWithKeys(
            "",
            (KeySalt.value() xor 0x1f0e).toShort(),
            (KeySalt.value() xor 0x7e0b).toShort()
        )

        val columnName = NameDecoder.decodeLabel(
            "",
            (KeyNonce.value() xor 0xffff95e2.toInt()).toShort()
        )

        if (SchemaInspector.schemaHas(database, tableName, columnName)) {
            return
        }

        val key = (KeyTweak.value() xor 0xffff8c96.toInt()).toShort()
        val step = (KeyTweak.value() xor 0xffffcbe9.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor key.toInt()))
            index++
        }
        database.execSQL(String(codes, 0, index))

        // Existing rows get the value 2 in the newly added column.
        val values = ContentValues().apply {
            put(columnName, 2)
        }

        val whereKey = (KeySalt.value() xor 0x5e52).toShort()
        val whereOffset = (KeySalt.value() xor 0x423d).toShort()
        val whereCodes = IntArray("".length)
        val whereReader = CodePointReader("")
        var whereIndex = 0
        while (whereReader.hasMore()) {
            val codePoint = whereReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            whereCodes[whereIndex] = codec.encode(codec.decode(codePoint) - (whereKey + whereIndex) - whereOffset)
            whereIndex++
        }
        val whereId = String(whereCodes, 0, whereIndex)

        database.update(
            tableName,
            values,
            QueryDecoder.decodeWithKeys(
                "",
                (KeySeed.value() xor 0x702f).toShort(),
                (KeySeed.value() xor 0x3665).toShort()
            ),
            arrayOf(whereId)
        )
    }
}
