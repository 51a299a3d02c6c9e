package com.google.android.managementapi.environment.exception

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource3
import app.integrity.StringCursor

/**
 * Thrown when ADP application is not installed.
 */
class AndroidDevicePolicyAppNotInstalledException : EnvironmentNotPreparedException {
    constructor() : super(
        message = kotlin.run {
            val key = (RandomSource3.seed() xor 0xffffbd17.toInt()).toShort()
            val codes = IntArray(""
                .length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                codes[index] = decoder.fromValue(decoder.toValue(code) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }, null
    )

    constructor(cause: Throwable) : super(
        kotlin.run {
            val key = (RandomSource3.seed() xor 0xffffdcb1.toInt()).toShort()
            val codes = IntArray(""
                .length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.forChar(code)
                val value = decoder.toValue(code)
                // Each character is shifted by a rotating entry of the key table.
                codes[index] = decoder.fromValue(
                    (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index)) + value)
                index++
            }
            String(codes, 0, index)
        },
        cause
    )
}
