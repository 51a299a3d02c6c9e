package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import decoding.CharCodec
import decoding.CodePointReader
import decoding.KeyOffset
import decoding.KeyPepper
import decoding.KeySeed
import decoding.StringDecoder

class ColumnExistsMigration : Migration {

    private fun hasColumn(database: SQLiteDatabase): Boolean {
        return runCatching {
            val key = (KeyOffset.value() xor 0x1879).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.encode(key + key + index + codec.decode(codePoint))
                index++
            }
            val query = String(codes, 0, index)

            database.rawQuery(query, arrayOf<String>())?.use { cursor ->
                cursor.getColumnIndex(
                    StringDecoder.decode(
                        "",
                        (KeySeed.value() xor 0x35b3).toShort()
                    )
                ) != -1
            } ?: false
        }.getOrDefault(false)
    }

    override fun migrate(database: SQLiteDatabase) {
        if (hasColumn(database)) return

        val key = (KeyPepper.value() xor 0xffffbab6.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.encode((key.toInt() xor index) + codec.decode(codePoint))
            index++
        }
        database.execSQL(String(codes, 0, index))
    }
}
