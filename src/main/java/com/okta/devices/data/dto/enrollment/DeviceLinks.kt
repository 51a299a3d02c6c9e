package com.okta.devices.data.dto.enrollment

import com.okta.devices.data.dto.Href
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.RandomSource2
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.ZipEocdReader
import kotlinx.serialization.Serializable

@Serializable
data class DeviceLinks(
    val self: Href? = null,
    val suspend: Href? = null,
    val users: Href? = null,
    val activate: Href? = null,
    val deactivate: Href? = null
) {
    // The field labels are kept encrypted and decoded on every call
    override fun toString() = buildString {
        val s = (RegisterBank.getHashSeed() xor 0xFFFFE71D.toInt()).toShort()
        val s1 = (RegisterBank.getHashSeed() xor 0xFFFFAE74.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[i] = decoder.encode(decoder.decode(codePoint) - ((i * s1) xor s.toInt()))
            i++
        }
        append(String(codePoints, 0, i))
        append(self)
        append(ZipEocdReader.transformText("", (SeededRandom.nextInt3() xor 0x55DC).toShort(), (SeededRandom.nextInt3() xor 0x42F2).toShort()))
        append(suspend)
        val s2 = (RandomSource2.getEntropyInt() xor 0xFFFFFD72.toInt()).toShort()
        val s3 = (RandomSource2.getEntropyInt() xor 0xFFFFB2B3.toInt()).toShort()
        val codePoints1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var i1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints1[i1] = decoder.encode(decoder.decode(codePoint) - (KeyTable.keys[i1 % KeyTable.keys.size] xor (i1 * s3 + s2)))
            i1++
        }
        append(String(codePoints1, 0, i1))
        append(users)
        append(KeyTable.transformKey("", (RegisterBank.getHashSeed() xor 0xFFFFFB0A.toInt()).toShort()))
        append(activate)
        val s4 = (RegisterBank.getHashSeed() xor 0xFFFFD299.toInt()).toShort()
        val s5 = (RegisterBank.getHashSeed() xor 0xFFFFB7CB.toInt()).toShort()
        val codePoints2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var i2 = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints2[i2] = decoder.encode(s4 + i2 + decoder.decode(codePoint) + s5)
            i2++
        }
        append(String(codePoints2, 0, i2))
        append(deactivate)
        append(CertificateUtils.decryptStringShort("", (SeededRandom.nextInt3() xor 0x38B8).toShort()))
    }
}
