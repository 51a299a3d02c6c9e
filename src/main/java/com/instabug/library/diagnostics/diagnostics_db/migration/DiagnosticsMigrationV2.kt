package com.instabug.library.diagnostics.diagnostics_db.migration

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.migration.BaseMigration
import com.instabug.library.internal.storage.cache.dbv2.migration.Migration
import app.integrity.CharDecoder
import integrity.KeySource
import integrity.PairKeyDecoder
import app.integrity.RegisterBank
import app.integrity.StringCursor

/**
 * Diagnostics DB Migration ver.2
 *
 * Responsible for migrating the DiagnosticsDb to version 2.
 *
 */
class DiagnosticsMigrationV2(val database: SQLiteDatabase) : BaseMigration(database) {

    override fun migrate() {
        runMigration {
            database.execSQL(
                PairKeyDecoder.decode(
                    "",
                    (KeySource.value() xor 0x7e9).toShort(),
                    (KeySource.value() xor 0x4348).toShort()
                )
            )
            val key = (RegisterBank.value() xor 0xffffd105.toInt()).toShort()
            val step = (RegisterBank.value() xor 0xffffcf60.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codes[i] = decoder.fromValue((i * step xor key.toInt()) + decoder.toValue(c))
                i++
            }
            database.execSQL(String(codes, 0, i))
        }
    }

    override fun previousMigration(): Migration? = null

    override fun version(): Int = 2

}
