package com.okta.android.auth.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.integrity.CharDecoder
import app.integrity.IntSource
import integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import org.intellij.lang.annotations.Language

class Migration12to13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Decode the first statement one code point at a time
        val offset = (IntSource.next() xor 0x5f1f).toShort()
        val shift = (IntSource.next() xor 0x3507).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forChar(codePoint)
            codePoints[i] = decoder.fromIndex(decoder.toIndex(codePoint) - (offset + i) - shift)
            i++
        }
        database.execSQL(String(codePoints, 0, i))
        database.execSQL(StringDecoder.decode("", (KeySource.next() xor 0xffff9c96.toInt()).toShort()))
    }

    companion object {
        @Language("SQL")
        @JvmField
        val UPDATE_ISSUER: String

        init {
            // Decode the statement against the shared key table
            val key = (RandomSource.next() xor 0xffffbc38.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forChar(codePoint)
                val index = decoder.toIndex(codePoint)
                codePoints[i] = decoder.fromIndex((KeyTable.KEYS[i % KeyTable.KEYS.size] xor (key + key + i)) + index)
                i++
            }
            UPDATE_ISSUER = String(codePoints, 0, i)
        }

        @Language("SQL")
        @JvmField
        val SET_ISSUER: String = KeyTable.decode("", (SeededRandom.next() xor 0xffffa9b3.toInt()).toShort())
    }
}
