package com.okta.devices.api

import app.integrity.CharDecoder
import app.integrity.RandomSource
import app.integrity.StringCursor

fun ByteArray.toHex(): String {
    val out = joinToString("") { byte ->
        // The format pattern for each byte is decoded at runtime
        val seed = (RandomSource.seed() xor 0xffffb31b.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val charDecoder = CharDecoder.of(code)
            codes[index] = charDecoder.fromValue(seed + seed + seed + index + charDecoder.toValue(code))
            index++
        }
        String(codes, 0, index).format(byte)
    }
    return out
}
