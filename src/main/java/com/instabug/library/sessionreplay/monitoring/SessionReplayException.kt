package com.instabug.library.sessionreplay.monitoring

import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u44f

internal class SessionReplayException(
    reason: String
) : Exception(
    reason + run {
        val seed = (___7.ח() xor 0xfffff75a.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codePoints[index] = decoder.п(decoder.___18(codePoint) - (seed xor index))
            index++
        }
        String(codePoints, 0, index)
    }
)
