package com.okta.android.storage.legacy.model

import com.okta.devices.data.repository.MethodType
import decoder.BaseSeed
import decoder.CharCodec
import decoder.CodePointCursor
import app.integrity.KeyTable
import decoder.NonceSeed
import decoder.StringUnmasker
import decoder.TweakSeed

@Deprecated("Unused due to DataStore refactor")
data class MethodTypeDescription(
    val type: String? = MethodType.UNKNOWN.serializedName,
    val status: String,
    val settings: Settings,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                StringUnmasker.unmask(
                    "",
                    (TweakSeed.value() xor 0x200d).toShort(),
                    (TweakSeed.value() xor 0x25).toShort(),
                )
            ).append(type)
        val s = (BaseSeed.value() xor 0xffffe6dc.toInt()).toShort()
        val statusLabel = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            statusLabel[i] = codec.encode(s + i + codec.decode(codePoint))
            i++
        }
        val builder1 = builder.append(String(statusLabel, 0, i)).append(status)
        val s1 = (BaseSeed.value() xor 0xffffceb2.toInt()).toShort()
        val settingsLabel = IntArray("".length)
        val cursor1 = CodePointCursor("")
        var j = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val codec = CharCodec.of(codePoint)
            settingsLabel[j] = codec.encode(s1 + s1 + j + codec.decode(codePoint))
            j++
        }
        val builder2 = builder1.append(String(settingsLabel, 0, j)).append(settings)
        val s2 = (NonceSeed.value() xor 0xffffe8bb.toInt()).toShort()
        // Decode the suffix one code point at a time against the key table
        val suffix = IntArray("".length)
        val cursor2 = CodePointCursor("")
        var k = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.next()
            val codec = CharCodec.of(codePoint)
            suffix[k] = codec.encode(
                codec.decode(codePoint) - (KeyTable.KEYS[k % KeyTable.KEYS.size] xor (s2 + k))
            )
            k++
        }
        return builder2.append(String(suffix, 0, k)).toString()
    }
}
