package com.okta.android.auth.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskDecoder
import app.integrity.MaskSource
import app.integrity.NonceSource
import app.integrity.OffsetSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftDecoder
import app.integrity.ShiftSource
import app.integrity.SingleKeyDecoder
import app.integrity.StepSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import org.intellij.lang.annotations.Language

class Migration8To9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val s1 = (StepSource.value() xor 0x7e31).toShort()
        val s2 = (StepSource.value() xor 0x361d).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var count1 = 0
        while (cursor1.hasNext()) {
            val code = cursor1.next()
            val decoder = CharDecoder.forCode(code)
            codes1[count1] = decoder.encode(s1 + count1 + decoder.decode(code) + s2)
            count1++
        }
        database.execSQL(String(codes1, 0, count1))

        database.execSQL(SingleKeyDecoder.decode("",
            (SaltSource.value() xor 0xfffff209.toInt()).toShort()))

        val s3 = (ShiftSource.value() xor 0xffff8684.toInt()).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var count2 = 0
        while (cursor2.hasNext()) {
            val code = cursor2.next()
            val decoder = CharDecoder.forCode(code)
            codes2[count2] = decoder.encode(decoder.decode(code) - (s3.toInt() xor count2))
            count2++
        }
        database.execSQL(String(codes2, 0, count2))

        val s4 = (OffsetSource.value() xor 0xffff8a64.toInt()).toShort()
        val s5 = (OffsetSource.value() xor 0xffffeddc.toInt()).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = StringCursor("")
        var count3 = 0
        while (cursor3.hasNext()) {
            val code = cursor3.next()
            val decoder = CharDecoder.forCode(code)
            val value = decoder.decode(code)
            // Mixes each character with a rotating entry of the key table
            codes3[count3] = decoder.encode(
                (KeyTable.values[count3 % KeyTable.values.size] xor (s4 + s4 + count3 * s5)) + value)
            count3++
        }
        database.execSQL(String(codes3, 0, count3))

        val s6 = (NonceSource.value() xor 0xffff8079.toInt()).toShort()
        val codes4 = IntArray("".length)
        val cursor4 = StringCursor("")
        var count4 = 0
        while (cursor4.hasNext()) {
            val code = cursor4.next()
            val decoder = CharDecoder.forCode(code)
            codes4[count4] = decoder.encode(s6 + count4 + decoder.decode(code))
            count4++
        }
        database.execSQL(String(codes4, 0, count4))
    }

    companion object {
        @Language("SQL")
        @JvmField
        val RENAME_TOTP_TABLE: String = StringDecoder.decode("",
            (SeedSource.value() xor 0x53cb).toShort(), (SeedSource.value() xor 0x1c6c).toShort())

        @Language("SQL")
        @JvmField
        val INSERT_INTO_TOTP_TABLE: String = run {
            val key = (SeedSource.value() xor 0x1ee).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[count] = decoder.encode(key + key + key + count + decoder.decode(code))
                count++
            }
            String(codes, 0, count)
        }

        @Language("SQL")
        @JvmField
        val DROP_TOTP_UNIQUE_INDEX: String = run {
            val key1 = (SaltSource.value() xor 0xffffcdfb.toInt()).toShort()
            val key2 = (SaltSource.value() xor 0xffff8ec9.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forCode(code)
                codes[count] = decoder.encode(decoder.decode(code) - ((count * key2) xor key1.toInt()))
                count++
            }
            String(codes, 0, count)
        }

        @Language("SQL")
        @JvmField
        val CREATE_TOTP_UNIQUE_INDEX: String = ShiftDecoder.decode("",
            (MaskSource.value() xor 0x37d3).toShort(), (MaskSource.value() xor 0x7d0).toShort())

        @Language("SQL")
        @JvmField
        val CREATE_TOTP_TABLE: String = MaskDecoder.decode("",
            (OffsetSource.value() xor 0xffffa11c.toInt()).toShort(),
            (OffsetSource.value() xor 0xffff80cf.toInt()).toShort())
    }
}
