package com.okta.devices.data.dto

import app.integrity.CharDecoder
import app.integrity.KeySource
import integrity.RandomSource2
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import app.integrity.ZipEocdReader
import kotlinx.serialization.Serializable

@Serializable
data class TokenError(
        val error: String,
        val errorDescription: String? = null,
        val errorUri: String? = null
) {
    override fun toString(): String {
        val builder = StringBuilder().append(ZipEocdReader.transformText("", (KeySource.nextKey() xor 0x1b38).toShort(), (KeySource.nextKey() xor 0x3a71).toShort())).append(error).append(
            StringDecoder.decode("", (SeededRandom.nextInt3() xor 0x4743).toShort(), (SeededRandom.nextInt3() xor 0x1812).toShort())).append(
            errorDescription)
        // Obfuscated literal decoded in place, one code point at a time
        val s = (RandomSource2.getEntropyInt() xor 0xffff96ce.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val charDecoder = CharDecoder.of(codePoint)
            codes[i] = charDecoder.encode(charDecoder.decode(codePoint) - (s + i))
            i++
        }
        val builder1 = builder.append(String(codes, 0, i)).append(
            errorUri)
        val s1 = (KeySource.nextKey() xor 0x1a00).toShort()
        val s2 = (KeySource.nextKey() xor 0x4c2).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var i1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.nextCodePoint()
            val charDecoder = CharDecoder.of(codePoint)
            codes1[i1] = charDecoder.encode(s1 + i1 + charDecoder.decode(codePoint) + s2)
            i1++
        }
        val decode = String(codes1, 0, i1)
        return decode.let(builder1::append).toString()
    }
}
