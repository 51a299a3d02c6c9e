@file:JvmName("FcmPushServiceKt")

package com.okta.devices.push.fcm

import integrity.CharCodec
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LiteralDecoder
import integrity.MaskSource
import integrity.RandomSource
import integrity.SaltSource
import app.integrity.StringCursor
import integrity.StringRestorer

// Each value is decoded when the class is initialised.
@JvmField
val SENDER_KEY: String = run {
    val seed = RandomSource.value()
    val firstMask = ((-1767737403).inv() and seed) or (seed.inv() and 0x96a277c5.toInt())
    val secondMask = RandomSource.value() xor 0x96a26101.toInt()
    val firstSalt = MaskSource.value()
    val offset = ((firstSalt or firstMask) and (firstSalt.inv() or firstMask.inv())).toShort()
    val secondSalt = MaskSource.value()
    val shift = ((secondSalt or secondMask) and (secondSalt.inv() or secondMask.inv())).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val code = codec.codeOf(codePoint)
        var sum = offset.toInt()
        var carry = length
        while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
        }
        codes[length] = codec.charOf(code - sum - shift)
        var increment = 1
        while (increment != 0) {
            val partial = length xor increment
            increment = (length and increment) shl 1
            length = partial
        }
    }
    String(codes, 0, length)
}

@JvmField
val PAYLOAD_VERSION: String = run {
    val salt = MaskSource.value()
    val mask = (0x72b339b9 or 0x63a5f103) and (1924348345.inv() or 1671819523.inv())
    val mixed = (salt or mask) and (salt.inv() or mask.inv())
    val tableValue = KeyTable.value()
    val offset = ((tableValue or mixed) and (tableValue.inv() or mixed.inv())).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val code = codec.codeOf(codePoint)
        var sum = offset.toInt()
        var carry = offset.toInt()
        while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
        }
        var secondCarry = offset.toInt()
        while (secondCarry != 0) {
            val partial = sum xor secondCarry
            secondCarry = (sum and secondCarry) shl 1
            sum = partial
        }
        val total = sum + length
        codes[length] = codec.charOf((total and code) + (total or code))
        var increment = 1
        while (increment != 0) {
            val partial = length xor increment
            increment = (length and increment) shl 1
            length = partial
        }
    }
    String(codes, 0, length)
}

@JvmField
val IDX_V1: String = run {
    val firstMask = ((0x38163ce6 or 0x41456a84) and (940981478.inv() or 1095068292.inv())) xor 0x79535050
    val secondMask = SaltSource.value() xor 0x706975eb
    val firstSalt = MaskSource.value()
    val secondSalt = MaskSource.value()
    LiteralDecoder.decode(
        "",
        ((firstMask.inv() and firstSalt) or (firstSalt.inv() and firstMask)).toShort(),
        ((secondMask.inv() and secondSalt) or (secondSalt.inv() and secondMask)).toShort()
    )
}

@JvmField
val CHALLENGE: String = run {
    val firstMask = KeySource.value() xor ((0x1e7c36dc or 0x56a933d9) and (511456988.inv() or 1453929433.inv()))
    val secondMask = (0x7694a7ae or 0x75f5c281) and (1989453742.inv() or 1979040385.inv())
    val salt = KeySource.value()
    StringRestorer.decode(
        "",
        ((salt or firstMask) and (salt.inv() or firstMask.inv())).toShort(),
        (KeySource.value() xor (((-56720944).inv() and secondMask) or (secondMask.inv() and 0xfc9e81d0.toInt()))).toShort()
    )
}
