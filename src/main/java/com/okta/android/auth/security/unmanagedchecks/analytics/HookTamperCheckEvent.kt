package com.okta.android.auth.security.unmanagedchecks.analytics

import com.okta.android.auth.security.unmanagedchecks.UnmanagedCheckType
import com.okta.android.auth.util.NonfatalException

import timber.log.Timber

import app.reflect.ProtocolUtils
import app.reflect.Mapper2
import app.reflect.SeedSource
import app.reflect.ReflectiveCalls
import app.reflect.MersenneRandom
import app.reflect.TextCursor
import app.reflect.Entropy
import app.reflect.Prng
import app.reflect.ApkUtil

/**
 * Helper object for creating HOOK only tamper check events.
 */
object HookTamperCheckEvent {

    fun failed() {
        val checkType = UnmanagedCheckType.HOOK.checkTypeName.lowercase()
        val message = ReflectiveCalls.decode(
            "",
            (Entropy.seed() xor 0x58ae).toShort(), (Entropy.seed() xor 0xacc).toShort()
        ) + checkType + ProtocolUtils.decode(
            "",
            (SeedSource.seed() xor 0xffffc36c.toInt()).toShort(), (SeedSource.seed() xor 0xffffc55f.toInt()).toShort()
        )
        Timber.w(NonfatalException(message))
    }

    fun tampered() {
        val checkType = UnmanagedCheckType.HOOK.checkTypeName.lowercase()
        val prefix = ApkUtil.decode("", (Prng.seed() xor 0x48cf).toShort())
        // Decode the obfuscated message suffix character by character.
        val suffixKey = (MersenneRandom.seed() xor 0xffffc300.toInt()).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = TextCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val mapper = Mapper2.forChar(code)
            suffixChars[suffixLength] = mapper.charOf(mapper.codeOf(code) - (suffixKey + suffixKey + suffixLength))
            suffixLength++
        }
        Timber.w(NonfatalException("$prefix$checkType${String(suffixChars, 0, suffixLength)}"))
    }
}
