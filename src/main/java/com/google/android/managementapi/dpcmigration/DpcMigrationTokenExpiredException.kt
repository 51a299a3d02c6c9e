package com.google.android.managementapi.dpcmigration

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.StringCursor

/**
 * Occurs when a migration token is expired.
 */
object DpcMigrationTokenExpiredException : DpcMigrationException(
    run {
        val key = (KeySource.seed() xor 0x38e8).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[index] = decoder.fromValue(decoder.toValue(code) - (key + key + key + index))
            index++
        }
        String(codes, 0, index)
    }, null)
