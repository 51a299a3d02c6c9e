package com.okta.devices.data.dto.enrollment.myaccount

import com.okta.devices.data.dto.Href
import kotlinx.serialization.Serializable
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

@Serializable
data class SelfLink(
    val self: Href = Href()
) {
    override fun toString(): String = StringBuilder().apply {
        append(CertificateUtils.decryptString("", (KeySource.nextKey() xor 0x1D3C).toShort(), (KeySource.nextKey() xor 0x72B9).toShort()))
        append(self)
        // Decode the suffix code point by code point
        val suffixKey = (SeedKeyProviderB.nextSeed() xor 0x5E5E).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            suffixCodes[suffixLength] = decoder.encode(suffixKey + suffixLength + decoder.decode(codePoint))
            suffixLength++
        }
        append(String(suffixCodes, 0, suffixLength))
    }.toString()
}
