package com.instabug.library.internal.storage.cache.db.migrations

import android.database.sqlite.SQLiteDatabase
import com.instabug.library.internal.storage.cache.db.DatabaseSchemaChecker
import app.integrity.CharDecoder
import integrity.ColumnDecoder
import app.integrity.KeyTable
import integrity.PhraseDecoder
import integrity.SeedAlpha
import integrity.SeedBeta
import integrity.SeedDelta
import integrity.SeedEta
import integrity.SeedGamma
import integrity.SeedZeta
import app.integrity.StringCursor
import integrity.SymbolDecoder
import integrity.TokenDecoder

class ExistingTableMigration : Migration {

    override fun migrate(database: SQLiteDatabase?) {
        database?.let {
            createTables(it)
            migrateTables(it)
            createIndexes(it)
        }
    }

    /**
     * @param oldTableName name of the already existing table.
     */
    private fun migrateTable(db: SQLiteDatabase, oldTableName: String) {
        val prefix = PhraseDecoder.read("", (SeedDelta.value() xor 0xffffaa87.toInt()).toShort())
        val baseKey = (SeedAlpha.value() xor 0xffffc846.toInt()).toShort()
        val stepKey = (SeedAlpha.value() xor 0xffffcf1b.toInt()).toShort()
        // Decodes the obfuscated literals one code point at a time.
        val suffixCodePoints = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.decode(codePoint)
            suffixCodePoints[suffixLength] = decoder.encode(
                (KeyTable.keys[suffixLength % KeyTable.keys.size].toInt() xor (baseKey + baseKey + suffixLength * stepKey)) + value
            )
            suffixLength++
        }
        val args = arrayOf<Any?>(prefix, oldTableName, String(suffixCodePoints, 0, suffixLength))
        val formatKey = (SeedEta.value() xor 0x131b).toShort()
        val formatCodePoints = IntArray("".length)
        val formatCursor = StringCursor("")
        var formatLength = 0
        while (formatCursor.hasNext()) {
            val codePoint = formatCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            formatCodePoints[formatLength] = decoder.encode(formatKey + formatLength + decoder.decode(codePoint))
            formatLength++
        }
        db.execSQL(String.format(String(formatCodePoints, 0, formatLength), *args))
    }


    private fun migrateTables(db: SQLiteDatabase) =
        with(DatabaseSchemaChecker.instance) {
            val schema = TokenDecoder.decode("", (SeedDelta.value() xor 0xffffa573.toInt()).toShort())
            var oldTableName: String? = SymbolDecoder.decode(
                "",
                (SeedGamma.value() xor 0x31d).toShort(),
                (SeedGamma.value() xor 0x2c2).toShort()
            )
                .takeUnless { matches(db, schema, it) }

            oldTableName?.let {
                migrateTable(db, it)
            }

            oldTableName = KeyTable.unscramble("", (SeedGamma.value() xor 0x63a3).toShort())
                .takeUnless {
                    matches(db, schema, it) }

            oldTableName?.let {
                migrateTable(db, it)
            }
        }

    private fun createTables(db: SQLiteDatabase) {
        val key = (SeedAlpha.value() xor 0xffffdf0f.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.decode(codePoint)
            codePoints[index] = decoder.encode(
                (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)) + value
            )
            index++
        }
        db.execSQL(String(codePoints, 0, index))
        db.execSQL(KeyTable.unmask("", (SeedDelta.value() xor 0xffffc680.toInt()).toShort()))
    }

    private fun createIndexes(db: SQLiteDatabase) {
        db.execSQL(
            ColumnDecoder.decode(
                "",
                (SeedBeta.value() xor 0x668a).toShort(),
                (SeedBeta.value() xor 0x562c).toShort()
            )
        )
        db.execSQL(
            PhraseDecoder.decode(
                "",
                (SeedZeta.value() xor 0xffffce6e.toInt()).toShort(),
                (SeedZeta.value() xor 0xfffff57c.toInt()).toShort()
            )
        )
    }
}
