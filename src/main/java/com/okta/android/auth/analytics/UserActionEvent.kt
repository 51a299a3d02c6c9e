package com.okta.android.auth.analytics

import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.util.NonfatalException
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.KeyedStringDecoder
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.SeededRandom
import app.integrity.StringCursor

object UserActionEvent {
    val NOTIF_PERMISSION_TAG: String = run {
        // Decodes the obfuscated tag
        val key = (RandomSource2.value() xor 0xffffcaf4.toInt()).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.of(c)
            val decoded = decoder.decode(c)
            chars[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size] xor (key + key + index)) + decoded)
            index++
        }
        String(chars, 0, index)
    }

    fun logNotificationPermissionApproved() {
        OkLog.w(
            NonfatalException(
                KeyTable.decode("", (RandomSource3.value() xor 0xffff9db5.toInt()).toShort())
            )
        )
    }

    fun logNotificationPermissionDenied() {
        // Decodes the obfuscated message
        val key = (SeededRandom.value() xor 0x1a19).toShort().toInt()
        val offset = (SeededRandom.value() xor 0x7138).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.of(c)
            chars[index] = decoder.encode(decoder.decode(c) - (key + index) + offset)
            index++
        }
        OkLog.w(NonfatalException(String(chars, 0, index)))
    }

    fun logNotificationPermissionSkipped() {
        OkLog.w(
            NonfatalException(
                KeyedStringDecoder.decode(
                    "",
                    (RandomSource2.value() xor 0xffff9270.toInt()).toShort(),
                    (RandomSource2.value() xor 0xffffc165.toInt()).toShort()
                )
            )
        )
    }
}
