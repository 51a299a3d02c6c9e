package com.instabug.commons.utils

import app.integrity.CharDecoder
import app.integrity.NonceSeed
import app.integrity.StringCursor

internal fun String.hasRateLimitedPrefix(): Boolean {
    val key = (NonceSeed.value() xor 0x26fb).toShort().toInt()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.forChar(ch)
        chars[i] = decoder.fromValue(decoder.toValue(ch) - (key xor i))
        i++
    }
    return this.startsWith(String(chars, 0, i), true)
}
