package com.okta.android.auth.util

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.PairDecoder
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.SeedKeyProvider
import app.integrity.SeedSource
import app.integrity.ShiftDecoder
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.StringShifter
import app.integrity.TextDecoder

object UrlUtil {

    @JvmField
    val HTTPS: String = StringDecoder.decode(
        "",
        (SeedSource.key() xor 0xffffa8d4.toInt()).toShort(),
        (SeedSource.key() xor 0xffff933b.toInt()).toShort()
    )
    @JvmField
    val HTTP: String = TextDecoder.decode(
        "",
        (SeedKeyProvider.key() xor 0x2f06).toShort(),
        (SeedKeyProvider.key() xor 0x56b).toShort()
    )

    /**
     * Makes sure that the domain has a protocol attached.
     *
     * @param rawDomain raw domain string
     * @return domain/url
     */
    fun ensureUrlProtocol(rawDomain: String): String {
        val prefix = PairDecoder.decode(
            "",
            (SaltSource.key() xor 0xffffb04d.toInt()).toShort(),
            (SaltSource.key() xor 0xffff81b1.toInt()).toShort()
        )
        val startsWithPrefix = rawDomain.startsWith(prefix, ignoreCase = true)
        val altPrefix = ShiftDecoder.decode(
            "",
            (SeedKeyProvider.key() xor 0x6fc3).toShort(),
            (SeedKeyProvider.key() xor 0x4200).toShort()
        )
        if (!startsWithPrefix && !rawDomain.startsWith(altPrefix, ignoreCase = true)) {
            return prefix + rawDomain
        }
        if (rawDomain.startsWith(altPrefix)) {
            // Decode the obfuscated string to be replaced
            val keyA = (RandomSource.key() xor 0x6202).toShort()
            val keyB = (RandomSource.key() xor 0x3452).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codePoints[index] = decoder.fromValue(
                    decoder.toValue(c) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * keyB + keyA))
                )
                index++
            }
            val oldValue = String(codePoints, 0, index)
            // Decode the obfuscated replacement
            val shift = (SeedSource.key() xor 0xffff9934.toInt()).toShort()
            val newCodePoints = IntArray("".length)
            val newCursor = StringCursor("")
            var newIndex = 0
            while (newCursor.hasNext()) {
                val c = newCursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                newCodePoints[newIndex] = decoder.fromValue(decoder.toValue(c) - (shift + newIndex))
                newIndex++
            }
            return rawDomain.replace(oldValue, String(newCodePoints, 0, newIndex))
        }
        return rawDomain
    }

    /**
     * Remove the protocol from an entered domain.
     *
     * @param rawDomain raw domain string
     * @return domain/url minus the protocol string
     */
    fun stripUrlProtocol(rawDomain: String): String {
        if (rawDomain.startsWith(
                StringShifter.decode("", (MaskSource.key() xor 0xffff995f.toInt()).toShort()),
                ignoreCase = true
            )
        ) {
            // Decode the obfuscated string to be removed
            val key = (KeySource.key() xor 0x6ab6).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.forCodePoint(c)
                codePoints[index] = decoder.fromValue(decoder.toValue(c) - (key.toInt() xor index))
                index++
            }
            return rawDomain.replaceFirst(String(codePoints, 0, index), "")
        }
        if (rawDomain.startsWith(
                StringShifter.decode(
                    "",
                    (MaskSource.key() xor 0xffffd623.toInt()).toShort(),
                    (MaskSource.key() xor 0xffff99ad.toInt()).toShort()
                ),
                ignoreCase = true
            )
        ) {
            return rawDomain.replaceFirst(KeyTable.decode("", (SeedKeyProvider.key() xor 0x1b6d).toShort()), "")
        }
        return rawDomain
    }
}
