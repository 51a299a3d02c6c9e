package com.okta.android.storage.legacy.model

import decoder.CharCodec
import decoder.CodePointCursor
import app.integrity.KeyTable
import decoder.MaskSeed
import decoder.ShiftSeed

@Deprecated("Unused due to DataStore refactor")
data class Hints(
    val allow: List<String>,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val s = (MaskSeed.value() xor 0xffffdca5.toInt()).toShort()
        val s1 = (MaskSeed.value() xor 0xffffd1e8.toInt()).toShort()
        // Decode the prefix one code point at a time against the key table
        val prefix = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            prefix[i] = codec.encode(
                codec.decode(codePoint) - (KeyTable.KEYS[i % KeyTable.KEYS.size] xor (i * s1 + s))
            )
            i++
        }
        return builder.append(String(prefix, 0, i)).append(allow)
            .append(KeyTable.decode("", (ShiftSeed.value() xor 0x3741).toShort())).toString()
    }
}
