package com.okta.wolfssl.server

import app.integrity.CharDecoder
import app.integrity.RandomSource3
import app.integrity.StringCursor
import app.integrity.KeyTable

object WolfSslConstants {
    @JvmField
    val HTTP_MORE: String

    // The value is stored encoded and decoded once on class load.
    init {
        val shift = (RandomSource3.value() xor 0xffffc11b.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            chars[length] = decoder.fromCode(
                decoder.toCode(codePoint) - (KeyTable.keys[length % KeyTable.keys.size] xor (shift + length))
            )
            length++
        }
        HTTP_MORE = String(chars, 0, length)
    }
}
