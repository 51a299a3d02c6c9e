package com.okta.android.auth.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.integrity.CharDecoder
import integrity.DualKeyDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskDecoder
import integrity.MaskSource
import integrity.NoiseSource
import integrity.RandomSource
import app.integrity.RegisterBank
import integrity.RollingDecoder
import integrity.SaltSource
import integrity.SeedProvider
import app.integrity.SeededRandom
import integrity.SingleKeyDecoder
import integrity.SteppedDecoder
import app.integrity.StringCursor
import javax.inject.Inject
import org.intellij.lang.annotations.Language

class Migration9To10 @Inject constructor() : Migration(9, 10) {

    // SQL statements are stored encoded and decoded at runtime.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            RollingDecoder.decode(
                "",
                (RegisterBank.seed() xor 0xffffdf11.toInt()).toShort(),
                (RegisterBank.seed() xor 0xffff95dc.toInt()).toShort()
            )
        )
        database.execSQL(
            SteppedDecoder.decode(
                "",
                (MaskSource.seed() xor 0xffffd2e6.toInt()).toShort(),
                (MaskSource.seed() xor 0xffffabe9.toInt()).toShort()
            )
        )
        database.execSQL(
            MaskDecoder.decode(
                "",
                (NoiseSource.seed() xor 0xffffcbb5.toInt()).toShort()
            )
        )

        val mask = (RegisterBank.seed() xor 0xffffd19c.toInt()).toShort()
        val step = (RegisterBank.seed() xor 0xffffe918.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[i] = decoder.encode(decoder.decode(codePoint) - ((i * step) xor mask.toInt()))
            i++
        }
        database.execSQL(String(codePoints, 0, i))

        val saltMask = (SaltSource.seed() xor 0x33f2).toShort()
        val saltStep = (SaltSource.seed() xor 0x76e7).toShort()
        val saltCodePoints = IntArray("".length)
        val saltCursor = StringCursor("")
        var j = 0
        while (saltCursor.hasNext()) {
            val codePoint = saltCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            saltCodePoints[j] = decoder.encode(((j * saltStep) xor saltMask.toInt()) + decoder.decode(codePoint))
            j++
        }
        database.execSQL(String(saltCodePoints, 0, j))
    }

    companion object {

        @Language("SQL")
        @JvmField
        val RENAME_TOTP_FACTOR_TABLE: String = run {
            val key = (KeySource.seed() xor 0x6518).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[i] = decoder.encode(key + key + i + decoder.decode(codePoint))
                i++
            }
            String(codePoints, 0, i)
        }

        @Language("SQL")
        @JvmField
        val INSERT_INTO_TOTP_TABLE: String = SingleKeyDecoder.decode(
            "",
            (RandomSource.seed() xor 0x1c83).toShort()
        )

        @Language("SQL")
        @JvmField
        val DROP_TOTP_UNIQUE_INDEX: String = DualKeyDecoder.decode(
            "",
            (RandomSource.seed() xor 0x4db0).toShort(),
            (RandomSource.seed() xor 0x5c05).toShort()
        )

        @Language("SQL")
        @JvmField
        val CREATE_TOTP_UNIQUE_INDEX: String = run {
            val key = (SeededRandom.seed() xor 0xffffefc3.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[i] = decoder.encode(decoder.decode(codePoint) - (key + key + i))
                i++
            }
            String(codePoints, 0, i)
        }

        @Language("SQL")
        @JvmField
        val CREATE_TOTP_FACTOR_TABLE: String = run {
            val key = (RandomSource.seed() xor 0x893).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val decoded = decoder.decode(codePoint)
                codePoints[i] = decoder.encode(
                    (KeyTable.KEYS[i % KeyTable.KEYS.size] xor (key + key + i)) + decoded
                )
                i++
            }
            String(codePoints, 0, i)
        }
    }
}
