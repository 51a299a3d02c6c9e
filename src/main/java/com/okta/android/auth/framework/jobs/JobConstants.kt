package com.okta.android.auth.framework.jobs

import app.integrity.CharDecoder
import app.integrity.IntSource
import integrity.RandomSource
import app.integrity.StringCursor
import integrity.StringDecoder

object JobConstants {
    @JvmField
    val PERIODIC_JOB_KEY: String = StringDecoder.decodeWithKeys(
        "",
        (RandomSource.nextInt() xor 0xffff8b77.toInt()).toShort(),
        (RandomSource.nextInt() xor 0xffffbc1b.toInt()).toShort()
    )

    @JvmField
    val NTP_SKEW_DIAG_JOB_KEY: String = run {
        val seed = (IntSource.getValue() xor 0x493f).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val decoder = CharDecoder.forCode(code)
            codes[i] = decoder.mapCode(decoder.shiftValue(code) - (seed + i))
            i++
        }
        String(codes, 0, i)
    }
}
