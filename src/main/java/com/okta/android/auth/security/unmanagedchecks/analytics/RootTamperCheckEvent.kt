package com.okta.android.auth.security.unmanagedchecks.analytics

import com.okta.android.auth.security.unmanagedchecks.UnmanagedCheckType
import com.okta.android.auth.util.NonfatalException

import timber.log.Timber

import app.reflect.Mapper2
import app.reflect.SeedSource
import app.reflect.RandomSource2
import app.reflect.MersenneRandom
import app.reflect.TextCursor
import app.reflect.Entropy
import app.reflect.ReflectUtil

/**
 * Helper object for creating ROOT only tamper check events.
 */
object RootTamperCheckEvent {

    fun failed() {
        val checkType = UnmanagedCheckType.JAILBREAK.checkTypeName.lowercase()
        // Decode the obfuscated message prefix character by character.
        val prefixKey = (Entropy.seed() xor 0x644e).toShort()
        val prefixShift = (Entropy.seed() xor 0xa11).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = TextCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val mapper = Mapper2.forChar(code)
            prefixChars[prefixLength] = mapper.charOf(mapper.codeOf(code) - (prefixKey + prefixLength) + prefixShift)
            prefixLength++
        }
        Timber.w(
            NonfatalException(
                "${String(prefixChars, 0, prefixLength)}$checkType" +
                    ReflectUtil.decode("", (SeedSource.seed() xor 0xffffcd6e.toInt()).toShort())
            )
        )
    }

    fun tampered() {
        val checkType = UnmanagedCheckType.JAILBREAK.checkTypeName.lowercase()
        // Decode the obfuscated message parts character by character.
        val prefixKey = (RandomSource2.seed() xor 0x622d).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = TextCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val mapper = Mapper2.forChar(code)
            prefixChars[prefixLength] = mapper.charOf(mapper.codeOf(code) - (prefixKey + prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        val suffixKey = (MersenneRandom.seed() xor 0xffff8274.toInt()).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = TextCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val mapper = Mapper2.forChar(code)
            suffixChars[suffixLength] = mapper.charOf(suffixKey + suffixKey + suffixLength + mapper.codeOf(code))
            suffixLength++
        }
        Timber.w(
            NonfatalException(
                "${String(prefixChars, 0, prefixLength)}$checkType${String(suffixChars, 0, suffixLength)}"
            )
        )
    }
}
