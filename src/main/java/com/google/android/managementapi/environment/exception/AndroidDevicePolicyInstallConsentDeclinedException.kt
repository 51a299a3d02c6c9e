package com.google.android.managementapi.environment.exception

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.SeededRandom
import app.integrity.StringCursor

/**
 * Thrown when ADP package installation is declined by the user.
 */
class AndroidDevicePolicyInstallConsentDeclinedException : EnvironmentNotPreparedException {
    constructor() : super(
        kotlin.run {
            val key = (SeededRandom.seed() xor 0x4b8d).toShort()
            val offset = (SeededRandom.seed() xor 0x7a30).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                codes[index] = decoder.fromValue(decoder.toValue(code) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        },
        null
    )

    constructor(cause: Throwable) : super(
        kotlin.run {
            val key = (IntSource.seed() xor 0x2bd5).toShort()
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
        },
        cause
    )
}
