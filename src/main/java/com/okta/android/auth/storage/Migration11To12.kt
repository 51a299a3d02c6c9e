package com.okta.android.auth.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import org.intellij.lang.annotations.Language

internal class Migration11To12 : Migration(11, 12) {

    override fun migrate(database: SupportSQLiteDatabase) {
        val key = (SeedKeyProviderB.getSeedKey() xor 0x220b).toShort()
        // Decodes the delete statement character by character
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharDecoder.forCodePoint(code)
            codes[index] = codec.encode(codec.decode(code) - (key + key + index))
            index++
        }
        database.execSQL(String(codes, 0, index))
    }

    companion object {
        @Language("SQL")
        @JvmField
        val DROP_FAKE_ORGS: String = run {
            val key = (IntSource.nextInt() xor 0x67b7).toShort()
            // Decodes the statement against the shared key table
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharDecoder.forCodePoint(code)
                codes[index] = codec.encode(codec.decode(code) - (KeyTable.table[index % KeyTable.table.size].toInt() xor (key + index)))
                index++
            }
            String(codes, 0, index)
        }
    }
}
