package com.okta.android.storage.legacy.model

import decoder.CharCodec
import decoder.CodePointCursor
import decoder.SaltSeed
import decoder.ShiftDecoder
import decoder.ShiftSeed

@Deprecated("Unused due to DataStore refactor")
data class Href(
    val href: String,
    val hints: Hints,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val s = (ShiftSeed.value() xor 0x6cd7).toShort()
        val prefix = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            prefix[i] = codec.encode(s + i + codec.decode(codePoint))
            i++
        }
        val builder1 = builder.append(String(prefix, 0, i)).append(href)
        val s1 = (ShiftSeed.value() xor 0x6a86).toShort()
        val separator = IntArray("".length)
        val cursor1 = CodePointCursor("")
        var j = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val codec = CharCodec.of(codePoint)
            separator[j] = codec.encode(s1 + s1 + j + codec.decode(codePoint))
            j++
        }
        return builder1.append(String(separator, 0, j)).append(hints)
            .append(ShiftDecoder.decode("", (SaltSeed.value() xor 0x7e8c).toShort())).toString()
    }
}
