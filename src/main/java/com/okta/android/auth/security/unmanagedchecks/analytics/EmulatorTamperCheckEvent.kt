package com.okta.android.auth.security.unmanagedchecks.analytics

import com.okta.android.auth.security.unmanagedchecks.UnmanagedCheckType
import com.okta.android.auth.util.NonfatalException

import timber.log.Timber

import app.reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.LongTable
import app.reflect.TextCursor
import app.reflect.SecureUtils
import app.reflect.Entropy
import app.reflect.SeedKeys

/**
 * Helper object for creating EMULATOR only tamper check events.
 */
object EmulatorTamperCheckEvent {

    fun failed() {
        val checkType = UnmanagedCheckType.EMULATOR.checkTypeName.lowercase()
        // Decode the obfuscated message parts character by character.
        val prefixKey = (SeedKeys.seed() xor 0xffff814e.toInt()).toShort()
        val prefixShift = (SeedKeys.seed() xor 0xffffd445.toInt()).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = TextCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val mapper = Mapper2.forChar(code)
            prefixChars[prefixLength] = mapper.charOf(prefixKey + prefixLength + mapper.codeOf(code) - prefixShift)
            prefixLength++
        }
        val suffixKey = (LongTable.seed() xor 0x13d4).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = TextCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val mapper = Mapper2.forChar(code)
            suffixChars[suffixLength] = mapper.charOf((suffixKey.toInt() xor suffixLength) + mapper.codeOf(code))
            suffixLength++
        }
        Timber.w(
            NonfatalException(
                "${String(prefixChars, 0, prefixLength)}$checkType${String(suffixChars, 0, suffixLength)}"
            )
        )
    }

    fun tampered() {
        val checkType = UnmanagedCheckType.EMULATOR.checkTypeName.lowercase()
        // Decode the obfuscated message prefix using the shared key table.
        val prefixKey = (Entropy.seed() xor 0x20f1).toShort()
        val prefixStep = (Entropy.seed() xor 0x3acb).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = TextCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val mapper = Mapper2.forChar(code)
            val charCode = mapper.codeOf(code)
            val keys = KeyTable.KEYS
            prefixChars[prefixLength] = mapper.charOf(
                (keys[prefixLength % keys.size].toInt() xor (prefixKey + prefixKey + prefixLength * prefixStep)) + charCode
            )
            prefixLength++
        }
        Timber.w(
            NonfatalException(
                "${String(prefixChars, 0, prefixLength)}$checkType" +
                    SecureUtils.decode("", (LongTable.seed() xor 0x7ee5).toShort())
            )
        )
    }
}
