package com.okta.android.storage.legacy.model

import app.integrity.CharDecoder
import codec.PairDecoder
import codec.SaltSource
import app.integrity.StringCursor

@Deprecated("Unused due to DataStore refactor")
data class Embedded(
    val methods: List<MethodTypeDescription>
) {
    // The labels are kept encoded and decoded character by character at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        val s = (SaltSource.seed() xor 0xfffff339.toInt()).toShort().toInt()
        val s1 = (SaltSource.seed() xor 0xffffaab2.toInt()).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            chars[count] = decoder.fromOffset(decoder.toOffset(codePoint) - ((count * s1) xor s))
            count++
        }
        return builder.append(String(chars, 0, count)).append(methods)
            .append(
                PairDecoder.decode(
                    "",
                    (SaltSource.seed() xor 0xffffa049.toInt()).toShort(),
                    (SaltSource.seed() xor 0xffffeb54.toInt()).toShort()
                )
            )
            .toString()
    }}
