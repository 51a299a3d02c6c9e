package com.okta.android.auth.storage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.okta.android.auth.data.database.MigrationTableHelper
import com.okta.android.auth.data.database.factor.FactorTableDefinition
import com.okta.android.auth.data.database.factor.PushTableDefinition
import com.okta.android.auth.data.database.factor.TotpTableDefinition
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition
import decoding.CharCodec
import app.reflect.Entropy
import decoding.KeyTable
import app.reflect.MersenneRandom
import decoding.MixSeed
import decoding.OffsetDecoder
import decoding.PairDecoder
import app.reflect.Prng
import decoding.RandomSource
import decoding.RollingDecoder
import app.reflect.SeedSource
import decoding.ShiftDecoder
import decoding.ShortSeed
import decoding.StepDecoder
import decoding.TableDecoder
import app.reflect.TextCursor
import decoding.XorDecoder
import javax.inject.Inject
import org.intellij.lang.annotations.Language

/**
 * Room migration from schema version 7 to 8.
 */
class Migration7To8 @Inject constructor(
    @JvmField val migrationTableHelper: MigrationTableHelper,
    @JvmField val totpTableDefinition: TotpTableDefinition,
    @JvmField val pushTableDefinition: PushTableDefinition,
    @JvmField val keyTableDefinition: KeyTableDefinition
) : Migration(7, 8) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            RollingDecoder.decode(
                "",
                (ShortSeed.seed() xor 0xffff8cd8.toInt()).toShort(),
                (ShortSeed.seed() xor 0xffffa0f6.toInt()).toShort()
            )
        )

        database.execSQL(TableDecoder.decode("", (ShortSeed.seed() xor 0xffffd1bf.toInt()).toShort()))

        database.execSQL(run {
            val base = (MersenneRandom.seed() xor 0x50a9).toShort().toInt()
            val step = (MersenneRandom.seed() xor 0x7399).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CharCodec.forChar(c)
                codes[i] = codec.fromValue(codec.toValue(c) - ((i * step) xor base))
                i++
            }
            String(codes, 0, i)
        })

        database.execSQL(run {
            val base = (Prng.seed() xor 0x3bdf).toShort().toInt()
            val shift = (Prng.seed() xor 0x31f1).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CharCodec.forChar(c)
                codes[i] = codec.fromValue(codec.toValue(c) - (base + i) - shift)
                i++
            }
            String(codes, 0, i)
        })

        database.execSQL(
            StepDecoder.decode(
                "",
                (MersenneRandom.seed() xor 0x894).toShort(),
                (MersenneRandom.seed() xor 0x3332).toShort()
            )
        )

        database.execSQL(run {
            val base = (MersenneRandom.seed() xor 0x348e).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CharCodec.forChar(c)
                codes[i] = codec.fromValue(codec.toValue(c) - (base + i))
                i++
            }
            String(codes, 0, i)
        })

        val totpRows = migrationTableHelper.getAllRows(totpTableDefinition)

        // Column names shared by the factor and key copies below
        val domainColumn = ShiftDecoder.decode("", (Prng.seed() xor 0x2786).toShort())
        val credentialIdColumn = PairDecoder.decode(
            "",
            (MixSeed.seed() xor 0xffffeca6.toInt()).toShort(),
            (MixSeed.seed() xor 0xffffd12e.toInt()).toShort()
        )
        val factorIdColumn = XorDecoder.decodePair(
            "",
            (Entropy.seed() xor 0xffff93a2.toInt()).toShort(),
            (Entropy.seed() xor 0xffff9466.toInt()).toShort()
        )
        val keyAliasColumn = run {
            val base = (Entropy.seed() xor 0xffffd9b5.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CharCodec.forChar(c)
                val table = KeyTable.VALUES
                codes[i] = codec.fromValue(codec.toValue(c) - (table[i % table.size].toInt() xor (base + i)))
                i++
            }
            String(codes, 0, i)
        }

        // Copy the existing TOTP factor rows
        totpRows.map { old ->
            ContentValues().apply {
                put(factorIdColumn, old.getAsString(FactorTableDefinition.COL_FACTOR_ID.name))
                put(credentialIdColumn, old.getAsByteArray(FactorTableDefinition.COL_CREDENTIAL_ID.name))
                put(domainColumn, old.getAsByteArray(FactorTableDefinition.COL_DOMAIN.name))
                put(keyAliasColumn, old.getAsString(FactorTableDefinition.COL_KEY_ALIAS.name))
                put(
                    TableDecoder.decodeShifted("", (ShortSeed.seed() xor 0xffffe439.toInt()).toShort()),
                    old.getAsByteArray(TotpTableDefinition.COL_SECRET.name)
                )
                put(
                    OffsetDecoder.decode("", (ShortSeed.seed() xor 0xffffe8ef.toInt()).toShort()),
                    old.getAsInteger(TotpTableDefinition.COL_TIME_STEP.name)
                )
                put(run {
                    val base = (Entropy.seed() xor 0xffffdb8e.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCodePoint()
                        val codec = CharCodec.forChar(c)
                        codes[i] = codec.fromValue(base + base + i + codec.toValue(c))
                        i++
                    }
                    String(codes, 0, i)
                }, old.getAsByteArray(TotpTableDefinition.COL_ENCODING.name))
                put(run {
                    val base = (MersenneRandom.seed() xor 0x2b2a).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCodePoint()
                        val codec = CharCodec.forChar(c)
                        codes[i] = codec.fromValue(base + i + codec.toValue(c))
                        i++
                    }
                    String(codes, 0, i)
                }, old.getAsInteger(TotpTableDefinition.COL_KEY_LENGTH.name))
                put(run {
                    val base = (SeedSource.seed() xor 0x254e).toShort().toInt()
                    val shift = (SeedSource.seed() xor 0x68e1).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCodePoint()
                        val codec = CharCodec.forChar(c)
                        codes[i] = codec.fromValue(base + i + codec.toValue(c) - shift)
                        i++
                    }
                    String(codes, 0, i)
                }, old.getAsString(TotpTableDefinition.COL_ORG_DISPLAY_NAME.name))
            }
        }.forEach { row ->
            database.insert(run {
                val base = (RandomSource.seed() xor 0xffff9872.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextCodePoint()
                    val codec = CharCodec.forChar(c)
                    codes[i] = codec.fromValue((base xor i) + codec.toValue(c))
                    i++
                }
                String(codes, 0, i)
            }, SQLiteDatabase.CONFLICT_FAIL, row)
        }

        // Copy the existing push factor rows
        migrationTableHelper.getAllRows(pushTableDefinition).map { old ->
            ContentValues().apply {
                put(factorIdColumn, old.getAsString(FactorTableDefinition.COL_FACTOR_ID.name))
                put(credentialIdColumn, old.getAsByteArray(FactorTableDefinition.COL_CREDENTIAL_ID.name))
                put(domainColumn, old.getAsByteArray(FactorTableDefinition.COL_DOMAIN.name))
                put(keyAliasColumn, old.getAsString(FactorTableDefinition.COL_KEY_ALIAS.name))
                put(
                    RollingDecoder.decode(
                        "",
                        (SeedSource.seed() xor 0x20be).toShort(),
                        (SeedSource.seed() xor 0x35f5).toShort()
                    ),
                    old.getAsByteArray(PushTableDefinition.COL_GCM_ID.name)
                )
                put(run {
                    val base = (MixSeed.seed() xor 0xffffd3eb.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCodePoint()
                        val codec = CharCodec.forChar(c)
                        codes[i] = codec.fromValue(base + base + base + i + codec.toValue(c))
                        i++
                    }
                    String(codes, 0, i)
                }, old.getAsString(PushTableDefinition.COL_TOTP_FACTOR_ID.name))
            }
        }.forEach { row ->
            database.insert(
                OffsetDecoder.decodePair(
                    "",
                    (Prng.seed() xor 0x7d0e).toShort(),
                    (Prng.seed() xor 0x779e).toShort()
                ),
                SQLiteDatabase.CONFLICT_FAIL,
                row
            )
        }

        // Copy the existing key rows
        migrationTableHelper.getAllRows(keyTableDefinition).map { old ->
            ContentValues().apply {
                put(keyAliasColumn, old.getAsString(KeyTableDefinition.COL_KEY_ALIAS.name))
                put(run {
                    val base = (SeedSource.seed() xor 0x3469).toShort().toInt()
                    val shift = (SeedSource.seed() xor 0x5724).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCodePoint()
                        val codec = CharCodec.forChar(c)
                        codes[i] = codec.fromValue(base + i + codec.toValue(c) + shift)
                        i++
                    }
                    String(codes, 0, i)
                }, old.getAsString(KeyTableDefinition.COL_KEY_TYPE.name))
                put(run {
                    val base = (RandomSource.seed() xor 0xffff8078.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var i = 0
                    while (cursor.hasMore()) {
                        val c = cursor.nextCodePoint()
                        val codec = CharCodec.forChar(c)
                        codes[i] = codec.fromValue(codec.toValue(c) - (base + i))
                        i++
                    }
                    String(codes, 0, i)
                }, old.getAsString(KeyTableDefinition.COL_KEY_STORAGE.name))
            }
        }.forEach { row ->
            database.insert(run {
                val base = (RandomSource.seed() xor 0xffff82c4.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = TextCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.nextCodePoint()
                    val codec = CharCodec.forChar(c)
                    codes[i] = codec.fromValue(codec.toValue(c) - (base xor i))
                    i++
                }
                String(codes, 0, i)
            }, SQLiteDatabase.CONFLICT_FAIL, row)
        }
    }

    companion object {
        @Language("SQL")
        @JvmField
        val TOTP_UNIQUE_INDEX: String =
            ShiftDecoder.decode("", (Entropy.seed() xor 0xffff8efd.toInt()).toShort())

        @Language("SQL")
        @JvmField
        val PUSH_UNIQUE_INDEX: String = PairDecoder.decode(
            "",
            (Prng.seed() xor 0x324a).toShort(),
            (Prng.seed() xor 0x270a).toShort()
        )

        @Language("SQL")
        @JvmField
        val KEY_UNIQUE_INDEX: String = run {
            val base = (SeedSource.seed() xor 0x23fe).toShort().toInt()
            val shift = (SeedSource.seed() xor 0x28a4).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CharCodec.forChar(c)
                codes[i] = codec.fromValue(codec.toValue(c) - (base + i) + shift)
                i++
            }
            String(codes, 0, i)
        }

        @Language("SQL")
        @JvmField
        val CREATE_LEGACY_TOTP_FACTOR_INFO: String =
            XorDecoder.decode("", (RandomSource.seed() xor 0xffffdd6b.toInt()).toShort())

        @Language("SQL")
        @JvmField
        val CREATE_LEGACY_PUSH_FACTOR_INFO: String = run {
            val base = (SeedSource.seed() xor 0x7d22).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CharCodec.forChar(c)
                val value = codec.toValue(c)
                val table = KeyTable.VALUES
                codes[i] = codec.fromValue((table[i % table.size].toInt() xor (base + base + i)) + value)
                i++
            }
            String(codes, 0, i)
        }

        @Language("SQL")
        @JvmField
        val CREATE_LEGACY_KEY_INFO: String =
            OffsetDecoder.decode("", (MixSeed.seed() xor 0xfffff291.toInt()).toShort())
    }
}
