package com.instabug.library.diagnostics.diagnostics_db.migration

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.dbv2.migration.BaseMigration
import com.instabug.library.internal.storage.cache.dbv2.migration.Migration
import app.integrity.CharDecoder
import app.integrity.IntSource
import integrity.MaskDecoder
import app.integrity.RegisterBank
import app.integrity.StringCursor

/**
 * Diagnostics DB Migration ver.3
 *
 * Responsible for migrating the DiagnosticsDb to version 3.
 *
 */
class DiagnosticsMigrationV3(val database: SQLiteDatabase) : BaseMigration(database) {

    override fun migrate() {
        runMigration {
            database.execSQL(
                MaskDecoder.decode("", (RegisterBank.value() xor 0xffffa310.toInt()).toShort())
            )
            val key = (IntSource.value() xor 0x626c).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codes[i] = decoder.fromValue(key + key + i + decoder.toValue(c))
                i++
            }
            database.execSQL(String(codes, 0, i))
        }
    }

    override fun previousMigration(): Migration = DiagnosticsMigrationV2(database)

    override fun version(): Int = 3
}
