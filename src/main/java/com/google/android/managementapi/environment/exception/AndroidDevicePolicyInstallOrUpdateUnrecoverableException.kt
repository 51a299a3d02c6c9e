package com.google.android.managementapi.environment.exception

import app.integrity.CharDecoder
import app.integrity.RandomSource3
import app.integrity.SecurityChecks
import app.integrity.IntSource
import app.integrity.StringCursor

/**
 * Thrown when ADP installation or update is failed with an error that is unrecoverable.
 */
class AndroidDevicePolicyInstallOrUpdateUnrecoverableException : EnvironmentNotPreparedException {
    constructor() : super(SecurityChecks.decode("",
        (IntSource.seed() xor 0x14be).toShort(), (IntSource.seed() xor 0x64f6).toShort()), null)

    constructor(cause: Throwable) : super(
        kotlin.run {
            val key = (RandomSource3.seed() xor 0xffffa363.toInt()).toShort()
            val codes = IntArray(""
                .length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                codes[index] = decoder.fromValue((key.toInt() xor index) + decoder.toValue(code))
                index++
            }
            String(codes, 0, index)
        },
        cause
    )
}
