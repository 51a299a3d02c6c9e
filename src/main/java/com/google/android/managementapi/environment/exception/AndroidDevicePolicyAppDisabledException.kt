package com.google.android.managementapi.environment.exception

import app.integrity.MiscUtil
import app.integrity.RandomSource2
import app.integrity.RegisterBank
import app.integrity.CharDecoder
import app.integrity.StringCursor

/**
 * Thrown when ADP application is disabled.
 */
class AndroidDevicePolicyAppDisabledException : EnvironmentNotPreparedException {
    constructor() : super(
        message = MiscUtil.decode("",
            (RegisterBank.seed() xor 0xffffd8a6.toInt()).toShort()), null
    )

    constructor(cause: Throwable) : super(
        kotlin.run {
            val key = (RandomSource2.seed() xor 0xffffb798.toInt()).toShort()
            val offset = (RandomSource2.seed() xor 0xffff8761.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                codes[index] = decoder.fromValue(key + index + decoder.toValue(code) - offset)
                index++
            }
            String(codes, 0, index)
        },
        cause
    )
}
