package com.instabug.crash.nonFatals.ignorenonfatalsvalidation

import com.instabug.library.util.InstabugSDKLogger
import app.integrity.CharDecoder
import integrity.CodePointReader
import integrity.KeySeed
import app.integrity.KeyTable
import app.integrity.RegisterBank
import org.json.JSONObject

object b {

    val validator: a = com.instabug.crash.nonFatals.ignorenonfatalsvalidation.a { crash, device -> a(crash, device) }

    @JvmStatic
    fun a(): a = validator

    /** True when the non-fatal matches at least one configured ignore rule. */
    @JvmStatic
    fun a(crash: JSONObject, device: JSONObject?): Boolean {
        if (!com.instabug.crash.di.a.b().f()) {
            val tagSeed = (RegisterBank.getHashSeed() xor 0xffff9f66.toInt()).toShort().toInt()
            val tagStep = (RegisterBank.getHashSeed() xor 0xffffdaab.toInt()).toShort().toInt()
            val tag = decodeString("") { index, shift ->
                shift - (KeyTable.keys[index % KeyTable.keys.size] xor (index * tagStep + tagSeed))
            }
            InstabugSDKLogger.w(tag, KeyTable.decode("", (KeySeed.getSeed() xor 0x651).toShort()))
            return false
        }
        // Rules without any filter are skipped; no usable rule means nothing is ignored.
        val rules = com.instabug.crash.di.a.b().g()
            ?.filter { c.a(it) }
            ?.takeIf { it.isNotEmpty() }
            ?: return false
        return rules.any { rule ->
            c.c(rule, crash) &&
                c.a(rule, crash) &&
                c.b(rule) &&
                c.b(rule, device)
        }
    }

    private inline fun decodeString(encoded: String, transform: (index: Int, shift: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextChar()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[length] = decoder.decodeChar(transform(length, decoder.shiftOf(codePoint)))
            length++
        }
        return String(codePoints, 0, length)
    }
}
