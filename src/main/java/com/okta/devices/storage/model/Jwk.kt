package com.okta.devices.storage.model

import app.reflect.BiasSource
import app.reflect.CharDecoder
import app.reflect.CharMapper
import app.reflect.CodePointReader
import app.reflect.KeyTable
import app.reflect.LabelDecoder
import app.reflect.MaskSource
import app.reflect.NoiseSource
import app.reflect.OffsetSource
import app.reflect.SaltSource
import app.reflect.ShiftSource
import app.reflect.SingleKeyDecoder
import app.reflect.StringDecoder
import app.reflect.TextDecoder

data class Jwk(
    val kty: String = "",
    val alg: String = "",
    val kid: String = "",
    val kpr: String = "",
    val use: String? = null,
    val crv: String? = null,
    val x: String? = null,
    val y: String? = null,
    val n: String? = null,
    val e: String? = null,
    val isFipsCompliant: Boolean = false
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                StringDecoder.decode(
                    "",
                    (SaltSource.value() xor 0x5218).toShort(),
                    (SaltSource.value() xor 0x7c30).toShort()
                )
            ).append(kty)
            .append(SingleKeyDecoder.decode("", (MaskSource.value() xor 0xffffe03d.toInt()).toShort()))
            .append(alg)

        // Separator before kid
        val s = (ShiftSource.value() xor 0x7582).toShort()
        val s1 = (ShiftSource.value() xor 0x6ff1).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.forCode(c)
            codes[i] = mapper.encode(mapper.decode(c) - ((i * s1) xor s.toInt()))
            i++
        }
        val builder1 = builder.append(String(codes, 0, i)).append(kid)
            .append(
                StringDecoder.decodeMixed(
                    "",
                    (ShiftSource.value() xor 0x7485).toShort(),
                    (ShiftSource.value() xor 0x53a7).toShort()
                )
            )
            .append(kpr)
            .append(
                TextDecoder.decodePair(
                    "",
                    (ShiftSource.value() xor 0x8a4).toShort(),
                    (ShiftSource.value() xor 0x3eb5).toShort()
                )
            )
            .append(use).append(TextDecoder.decodeSingle("", (ShiftSource.value() xor 0x3120).toShort()))
            .append(crv)
            .append(CharDecoder.decode("", (MaskSource.value() xor 0xffffc482.toInt()).toShort()))
            .append(x)

        // Separator before y
        val s2 = (OffsetSource.value() xor 0x4453).toShort()
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var i1 = 0
        while (reader1.hasNext()) {
            val c = reader1.next()
            val mapper = CharMapper.forCode(c)
            codes1[i1] = mapper.encode(mapper.decode(c) - (s2 + s2 + i1))
            i1++
        }
        val builder2 = builder1.append(String(codes1, 0, i1)).append(y)

        // Separator before n
        val s3 = (BiasSource.value() xor 0xffffd9e6.toInt()).toShort()
        val s4 = (BiasSource.value() xor 0xffff9ff8.toInt()).toShort()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var i2 = 0
        while (reader2.hasNext()) {
            val c = reader2.next()
            val mapper = CharMapper.forCode(c)
            val code = mapper.decode(c)
            val key = KeyTable.KEY
            codes2[i2] = mapper.encode(code - (key[i2 % key.size].toInt() xor (i2 * s4 + s3)))
            i2++
        }
        val builder3 = builder2.append(String(codes2, 0, i2)).append(n)

        // Separator before e
        val s5 = (NoiseSource.value() xor 0x47bf).toShort()
        val s6 = (NoiseSource.value() xor 0x13f4).toShort()
        val codes3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var i3 = 0
        while (reader3.hasNext()) {
            val c = reader3.next()
            val mapper = CharMapper.forCode(c)
            codes3[i3] = mapper.encode(mapper.decode(c) - (s5 + i3) + s6)
            i3++
        }
        val builder4 = builder3.append(String(codes3, 0, i3)).append(e)
            .append(LabelDecoder.decode("", (BiasSource.value() xor 0xffffa1e5.toInt()).toShort()))
            .append(isFipsCompliant)

        // Closing suffix
        val s7 = (MaskSource.value() xor 0xffffecdf.toInt()).toShort()
        val codes4 = IntArray("".length)
        val reader4 = CodePointReader("")
        var i4 = 0
        while (reader4.hasNext()) {
            val c = reader4.next()
            val mapper = CharMapper.forCode(c)
            val code = mapper.decode(c)
            val key = KeyTable.KEY
            codes4[i4] = mapper.encode((key[i4 % key.size].toInt() xor (s7 + s7 + i4)) + code)
            i4++
        }
        return builder4.append(String(codes4, 0, i4)).toString()
    }
}
