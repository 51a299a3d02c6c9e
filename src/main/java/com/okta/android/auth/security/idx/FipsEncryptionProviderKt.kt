package com.okta.android.auth.security.idx

import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a

const val TAG_LENGTH = 128

// Decoded once when the file class is loaded.
@JvmField
val CIPHER_INSTANCE_TYPE: String =
    run {
        val mask = u4eb0u44a.ח() xor 0x1e6c1546
        val offset = (u4eae.ח() xor 0x27e7).toShort()
        val shift = (u4eae.ח() xor mask).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val unit = cursor.___21()
            val decoder = u13a0.ח(unit)
            val code = decoder.___18(unit)
            codePoints[index] = decoder.п(code - (offset + index) - shift)
            index++
        }
        String(codePoints, 0, index)
    }
