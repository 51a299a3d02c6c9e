@file:JvmName("OktaHttpRequestKt")

package com.okta.devices.http

import app.integrity.BiasSource
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.MaskSource
import app.integrity.MaskedText
import app.integrity.OffsetSource
import app.integrity.PadSource
import app.integrity.PairDecoder
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.ShortDecoder
import app.integrity.StringCursor
import app.integrity.TextDecoder

// The values are decoded from obfuscated data when this file's class is initialized.

@JvmField
val X_WWW_FORM_URLENCODED: String = run {
    val seed = OffsetSource.seed() xor 0x695d85f5
    val shift = (ShiftSource.seed() xor 0xffffde25.toInt()).toShort()
    val key = (seed xor ShiftSource.seed()).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) + shift + key + index)
        index++
    }
    String(codePoints, 0, index)
}

@JvmField
val JSON_CONTENT_TYPE_MERGE_TYPE: String = run {
    val mask = BiasSource.seed() xor 0x1116fe65
    PairDecoder.decode("", (MaskSource.seed() xor mask).toShort())
}

@JvmField
val JSON_CONTENT_TYPE: String = run {
    val mask = ShiftSource.seed() xor 0xb72ab092.toInt()
    ShortDecoder.decode("", (SeedSource.seed() xor mask).toShort())
}

@JvmField
val CONTENT_TYPE: String = run {
    val mask = KeySource.seed() xor 0xe193e22e.toInt()
    PairDecoder.decodeShifted(
        "",
        (mask xor MaskSource.seed()).toShort(),
        (MaskSource.seed() xor 0xffffa6e3.toInt()).toShort()
    )
}

@JvmField
val AUTHORIZATION: String = run {
    val mask = PadSource.seed() xor 0xb9bc9060.toInt()
    val key = (mask xor BiasSource.seed()).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) + key + index)
        index++
    }
    String(codePoints, 0, index)
}

@JvmField
val ACCEPT_TYPE_VERSION: String = TextDecoder.decode("", (BiasSource.seed() xor 0x202).toShort())

@JvmField
val ACCEPT_TYPE_MERGE_PATCH: String = MaskedText.decode("", (PadSource.seed() xor 0xffffd6bb.toInt()).toShort())

@JvmField
val ACCEPT: String = run {
    val mask = SeedSource.seed() xor 0x70693524
    val first = (BiasSource.seed() xor 0x79cf).toShort()
    PairDecoder.decodePair("", first, (BiasSource.seed() xor mask).toShort())
}
