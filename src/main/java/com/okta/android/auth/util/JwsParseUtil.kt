/*
 * Turns a compact JWS into its claims. The token is split, and its header is Base64url-decoded,
 * rewritten by two text replacements and re-encoded. That header is then joined with the untouched
 * payload and an empty signature. The rebuilt token goes to the jjwt parser in unsecured mode with
 * the caller's clock, so time-based claim checks run against that clock. Each helper string comes
 * from a decoding loop run at the point it is needed.
 */
package com.okta.android.auth.util

import android.util.Base64
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Clock
import io.jsonwebtoken.Jwts
import java.util.concurrent.TimeUnit

object JwsParseUtil {
    // Decoded at runtime from an obfuscated literal
    @JvmField
    val SEPARATOR_CHAR: String = run {
        // Each code point is lowered by base plus its index and raised by offset; with base 10 and
        // offset 3, position 2 drops by 9.
        val base = (IntSource.next() xor 0xffffddf1.toInt()).toShort()
        val offset = (IntSource.next() xor 0xffffc696.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (base + index) + offset)
            index++
        }
        String(codePoints, 0, index)
    }

    /**
     * Returns only the payload claims; anything after the second segment, including any signature,
     * is dropped.
     */
    fun parseJws(jws: String, clock: Clock): Claims {
        val separator = TextDecoder.decode(
            "",
            (KeySource.next() xor 0xffffe99e.toInt()).toShort(),
            (KeySource.next() xor 0xffffea59.toInt()).toShort()
        )
        val elements = jws.split(separator)
        // A token with fewer than two segments makes elements[1] throw IndexOutOfBoundsException.
        val header = elements[0]
        val payload = elements[1]

        // its hidden class and method names are empty: the direct call they name
        val headerBytes = Base64.decode(header, 8)
        val saltEscape = String(headerBytes, Charsets.UTF_8)

        val saltUnEscape: String = StringDecoder.decode("", (KeySource.next() xor 0xffff8021.toInt()).toShort())
        val firstReplacement = run {
            val key = (IntSource.next() xor 0xffffa879.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // Each code point is lowered by the key XOR its index; key 5 at index 3 subtracts
                // 6.
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key.toInt() xor index))
                index++
            }
            String(codePoints, 0, index)
        }

        // Replacements act on the decoded header text, not on its Base64 characters.
        val saltRemoved = saltEscape
            .replace(saltUnEscape, firstReplacement)

        val secondTarget = run {
            val first = (SeededRandom.next() xor 0x3afc).toShort()
            val step = (SeededRandom.next() xor 0x38ff).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val value = decoder.decode(codePoint)
                codePoints[index] = decoder.encode(
                    (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (first + first + index * step)) + value
                )
                index++
            }
            String(codePoints, 0, index)
        }
        val secondReplacement = run {
            val base = (RandomSource.next() xor 0x4874).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // Each code point rises by base plus its index; base 4 lifts index 2 by 6.
                codePoints[index] = decoder.encode(base + index + decoder.decode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        val saltDoubleRemoved = saltRemoved
            .replace(secondTarget, secondReplacement)
            .toByteArray(charset = Charsets.UTF_8)

        // its hidden class and method names are empty: the direct call they name
        val saltedSignature = Base64.encodeToString(saltDoubleRemoved, 11)

        // Rebuilt token: rewritten header, original payload, empty signature
        val fakeJwt = "$saltedSignature$separator$payload$separator"
        return Jwts.parser()
            .clock(clock)
            .clockSkewSeconds(TimeUnit.MINUTES.toSeconds(5))
            .unsecured()
            .build()
            .parseUnsecuredClaims(fakeJwt)
            .payload
    }
}
