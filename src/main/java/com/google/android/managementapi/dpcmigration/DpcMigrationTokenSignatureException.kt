package com.google.android.managementapi.dpcmigration

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.StringCursor

/**
 * Occurs when a migration token has an invalid signature.
 */
object DpcMigrationTokenSignatureException : DpcMigrationException(
    run {
        val key = (IntSource.seed() xor 0x792c).toShort()
        val offset = (IntSource.seed() xor 0x46bd).toShort()
        val codes = IntArray(""
            .length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[index] = decoder.fromValue(decoder.toValue(code) - (key + index) - offset)
            index++
        }
        String(codes, 0, index)
    }, null
)
