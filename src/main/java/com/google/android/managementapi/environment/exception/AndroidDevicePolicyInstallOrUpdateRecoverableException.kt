package com.google.android.managementapi.environment.exception

import app.integrity.CharDecoder
import app.integrity.Calculator
import app.integrity.RandomSource3
import app.integrity.SeededRandom
import app.integrity.StringCursor

/**
 * Thrown when ADP installation or update is failed with an error that is recoverable.
 */
class AndroidDevicePolicyInstallOrUpdateRecoverableException : EnvironmentNotPreparedException {
    constructor() : super(Calculator.decode("",
        (SeededRandom.seed() xor 0x798a).toShort(), (SeededRandom.seed() xor 0x1a99).toShort()), null)

    constructor(cause: Throwable) : super(
        kotlin.run {
            val key = (RandomSource3.seed() xor 0xffffdba8.toInt()).toShort()
            val codes = IntArray(""
                .length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                codes[index] = decoder.fromValue(decoder.toValue(code) - (key + index))
                index++
            }
            String(codes, 0, index)
        },
        cause
    )
}
