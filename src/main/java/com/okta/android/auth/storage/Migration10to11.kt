package com.okta.android.auth.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.RandomSource3
import app.integrity.StringCipher
import app.integrity.StringCursor
import org.intellij.lang.annotations.Language

internal class Migration10to11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val key = (KeySource.nextKey() xor 0x75e0).toShort()
        // Decodes the update statement character by character
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharDecoder.forCodePoint(code)
            codes[index] = codec.encode(key + key + index + codec.decode(code))
            index++
        }
        database.execSQL(String(codes, 0, index))
    }

    companion object {
        @Language("SQL")
        @JvmField
        val UPDATE_QUERY: String =
            StringCipher.decryptString("", (RandomSource3.nextInt2() xor 0xffffe81b.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffffbe.toInt()).toShort())
    }
}
