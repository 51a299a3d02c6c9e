package com.okta.android.auth.security.unmanagedchecks.analytics

import com.okta.android.auth.security.unmanagedchecks.UnmanagedCheckType
import com.okta.android.auth.util.NonfatalException

import timber.log.Timber

import app.reflect.ProtocolUtils
import app.reflect.RandomSource
import app.reflect.Mapper2
import app.reflect.SeedSource
import app.reflect.TextCursor
import app.reflect.SecureUtils
import app.reflect.Prng

/**
 * Helper object for creating REPACKAGE only tamper check events.
 */
object SignatureTamperCheckEvent {

    fun failed() {
        val checkType = UnmanagedCheckType.REPACKAGE.checkTypeName.lowercase()
        val prefix = SecureUtils.decode("", (Prng.seed() xor 0x6982).toShort())
        // Decode the obfuscated message suffix character by character.
        val suffixKey = (Prng.seed() xor 0x4fe5).toShort()
        val suffixStep = (Prng.seed() xor 0x15ad).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = TextCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val mapper = Mapper2.forChar(code)
            suffixChars[suffixLength] = mapper.charOf(mapper.codeOf(code) - ((suffixLength * suffixStep) xor suffixKey.toInt()))
            suffixLength++
        }
        Timber.w(NonfatalException("$prefix$checkType${String(suffixChars, 0, suffixLength)}"))
    }

    fun tampered() {
        val checkType = UnmanagedCheckType.REPACKAGE.checkTypeName.lowercase()
        val prefix = ProtocolUtils.decode(
            "",
            (SeedSource.seed() xor 0xffff8875.toInt()).toShort(), (SeedSource.seed() xor 0xffffc3cf.toInt()).toShort()
        )
        // Decode the obfuscated message suffix character by character.
        val suffixKey = (RandomSource.seed() xor 0xfffffae9.toInt()).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = TextCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val mapper = Mapper2.forChar(code)
            suffixChars[suffixLength] = mapper.charOf(mapper.codeOf(code) - (suffixKey + suffixLength))
            suffixLength++
        }
        Timber.w(NonfatalException("$prefix$checkType${String(suffixChars, 0, suffixLength)}"))
    }
}
