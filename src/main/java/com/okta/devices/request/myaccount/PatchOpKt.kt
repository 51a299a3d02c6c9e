@file:JvmName("PatchOpKt")

package com.okta.devices.request.myaccount

import app.integrity.___7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

@JvmField
val USER_VERIFICATION_PATCH_VERSION: String = run {
    val seed = _u5d7_4.ח()
    val key = (u44au44a.ח() xor ((1178802996.inv() and seed) or (seed.inv() and 0x46431b34))).toShort()
    val codes = IntArray("".length)
    val cursor = u44f("")
    var pos = 0
    while (cursor.亲()) {
        val ch = cursor.___21()
        val decoder = u13a0.ח(ch)
        val code = decoder.___18(ch)
        val mask = ue14u44a.ח[pos % ue14u44a.ח.size]
        // key + key + pos, summed with xor/carry loops
        var sum = key.toInt()
        var carry = key.toInt()
        while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
        }
        carry = pos
        while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
        }
        val mixed = mask.toInt() xor sum
        codes[pos] = decoder.п((mixed and code) + (mixed or code))
        pos++
    }
    String(codes, 0, pos)
}

@JvmField
val REGISTRATION_TOKEN_PATCH_VERSION: String = run {
    val mask = ___7.ח() xor 0xb72ae2ce.toInt()
    val seed = u4eb0u44a.ח()
    ue14u44a.π("", ((mask.inv() and seed) or (seed.inv() and mask)).toShort())
}

@JvmField
val CIBA_PATCH_VERSION: String = run {
    val seed = u3c2u44a.ח()
    val mask = (317180954.inv() and 0x4ef70499) or (1324811417.inv() and 0x12e7cc1a)
    val partialMask = (0x605c8c8e or 0xff62775) and (1616678030.inv() or 267790197.inv())
    val offsetMask = (partialMask or 0x6faac6db) and (partialMask.inv() or 1873463003.inv())
    val key = (u4eb0u44a.ח() xor ((mask.inv() and seed) or (seed.inv() and mask))).toShort()
    val offsetSeed = u4eb0u44a.ח()
    val offset = ((offsetMask.inv() and offsetSeed) or (offsetSeed.inv() and offsetMask)).toShort()
    val codes = IntArray("".length)
    val cursor = u44f("")
    var pos = 0
    while (cursor.亲()) {
        val ch = cursor.___21()
        val decoder = u13a0.ח(ch)
        var code = decoder.___18(ch) - (key + pos)
        // code + offset, summed with a xor/carry loop
        var carry = offset.toInt()
        while (carry != 0) {
            val partial = code xor carry
            carry = (code and carry) shl 1
            code = partial
        }
        codes[pos] = decoder.п(code)
        // pos + 1, summed with a xor/carry loop
        var step = 1
        while (step != 0) {
            val next = pos xor step
            step = (pos and step) shl 1
            pos = next
        }
    }
    String(codes, 0, pos)
}
