package com.google.android.managementapi.environment.exception

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.SeededRandom
import app.integrity.StringCursor

/**
 * Thrown when ADP doesn't have the min required version.
 */
class AndroidDevicePolicyAppNotUpdatedException : EnvironmentNotPreparedException {
    constructor() : super(
        message = KeyTable.decode("",
            (SeededRandom.seed() xor 0x68ab).toShort()), null
    )

    constructor(cause: Throwable) : super(
        kotlin.run {
            val key = (RandomSource.seed() xor 0xffffb51d.toInt()).toShort()
            val offset = (RandomSource.seed() xor 0xffffa29c.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                codes[index] = decoder.fromValue(decoder.toValue(code) - (key + index) + offset)
                index++
            }
            String(codes, 0, index)
        },
        cause
    )
}
