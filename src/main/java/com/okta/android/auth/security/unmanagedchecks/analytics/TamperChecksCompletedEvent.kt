package com.okta.android.auth.security.unmanagedchecks.analytics

import com.okta.android.auth.util.NonfatalException

import timber.log.Timber

import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.TextCursor

/**
 * Helper object for creating tamper check events.
 */
object TamperChecksCompletedEvent {

    fun success() {
        // Decode the obfuscated message character by character.
        val key = (MersenneRandom.seed() xor 0xffffa5de.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = TextCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val mapper = Mapper2.forChar(code)
            chars[length] = mapper.charOf(mapper.codeOf(code) - (key.toInt() xor length))
            length++
        }
        Timber.w(NonfatalException(String(chars, 0, length)))
    }
}
