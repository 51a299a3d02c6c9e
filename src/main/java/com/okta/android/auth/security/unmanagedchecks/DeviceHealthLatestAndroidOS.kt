package com.okta.android.auth.security.unmanagedchecks

import app.integrity.CharDecoder
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.SecurityChecks
import app.integrity.StringCursor

data class DeviceHealthLatestAndroidOS(
    val osVersion: Int,
    val patchDate: String?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                SecurityChecks.decode(
                    "",
                    (RandomSource2.key() xor 0xffffe81d.toInt()).toShort(),
                    (RandomSource2.key() xor 0xffff809b.toInt()).toShort(),
                )
            )
            .append(osVersion)

        val separatorKey = (RandomSource3.key() xor 0xffff8a2f.toInt()).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val code = separatorCursor.next()
            val decoder = CharDecoder.of(code)
            separatorCodes[separatorLength] = decoder.fromCode((separatorKey.toInt() xor separatorLength) + decoder.toCode(code))
            separatorLength++
        }
        builder.append(String(separatorCodes, 0, separatorLength)).append(patchDate)

        val suffixKey = (RandomSource.key() xor 0xffff93a4.toInt()).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val decoder = CharDecoder.of(code)
            suffixCodes[suffixLength] = decoder.fromCode(decoder.toCode(code) - (suffixKey.toInt() xor suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
