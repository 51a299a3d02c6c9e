package com.instabug.crash.nonFatals.ignorenonfatalsvalidation

import com.instabug.library.util.InstabugSDKLogger
import integrity.EntropySource
import app.integrity.KeyTable
import integrity.SaltSource
import integrity.TextDecoder
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * Matches a regex pattern against an input. Matching uses `find`, so a rule matches if the
 * pattern appears anywhere in the input, not only when it equals the whole string.
 * An invalid pattern is logged and never matches.
 */
object d {

    fun a(pattern: String, input: String): Boolean {
        return try {
            Pattern.compile(pattern).matcher(input).find()
        } catch (e: PatternSyntaxException) {
            val message = TextDecoder.decode("", (SaltSource.getSalt() xor 0xfffff369.toInt()).toShort(), (SaltSource.getSalt() xor 0xffffc72e.toInt()).toShort()) +
                pattern + KeyTable.decodeFragment("", (SaltSource.getSalt() xor 0xffff9b48.toInt()).toShort()) + e.message
            InstabugSDKLogger.w(
                KeyTable.decodeTag("", (EntropySource.getEntropyInt() xor 0xffff8d2d.toInt()).toShort()), message
            )
            false
        }
    }
}
