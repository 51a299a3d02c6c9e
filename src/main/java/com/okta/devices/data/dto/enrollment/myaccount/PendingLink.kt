package com.okta.devices.data.dto.enrollment.myaccount

import com.okta.devices.data.dto.Href
import kotlinx.serialization.Serializable
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.RegisterBank
import app.integrity.StringCursor

@Serializable
data class PendingLink(
    val pending: Href = Href()
) {
    override fun toString(): String = StringBuilder().apply {
        // Decode the prefix code point by code point
        val prefixKey = (RegisterBank.getHashSeed() xor 0xFFFFDC6E.toInt()).toShort()
        val prefixOffset = (RegisterBank.getHashSeed() xor 0xFFFFF965.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            prefixCodes[prefixLength] = decoder.encode(decoder.decode(codePoint) - (prefixKey + prefixLength) - prefixOffset)
            prefixLength++
        }
        append(String(prefixCodes, 0, prefixLength))
        append(pending)
        // Decode the suffix code point by code point
        val suffixKey = (IntSource.nextValue() xor 0x5536).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            suffixCodes[suffixLength] = decoder.encode(suffixKey + suffixKey + suffixKey + suffixLength + decoder.decode(codePoint))
            suffixLength++
        }
        append(String(suffixCodes, 0, suffixLength))
    }.toString()
}
