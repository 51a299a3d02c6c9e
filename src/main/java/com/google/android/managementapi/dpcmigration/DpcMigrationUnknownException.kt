package com.google.android.managementapi.dpcmigration

import app.integrity.CharDecoder
import app.integrity.RandomSource
import app.integrity.StringCursor

/**
 * Unknown error.
 */
object DpcMigrationUnknownException : DpcMigrationException(
    run {
        val key = (RandomSource.seed() xor 0xffffac58.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[index] = decoder.fromValue(key + key + key + index + decoder.toValue(code))
            index++
        }
        String(codes, 0, index)
    }, null
)
