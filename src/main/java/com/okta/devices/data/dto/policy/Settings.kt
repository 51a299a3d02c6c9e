package com.okta.devices.data.dto.policy

import app.integrity.CharDecoder
import app.integrity.KeyTable
import codec.MaskedString
import codec.SeedHolder
import codec.SeedProvider
import codec.SeedRegister
import codec.SeedSource
import codec.SeedStore
import app.integrity.StringCursor
import codec.StringUnmasker
import kotlinx.serialization.Serializable

@Serializable
data class Settings(
        val algorithms: List<String>? = null,
        val keyProtection: String? = null,
        val algorithm: String? = null,
        val encoding: String? = null,
        val passCodeLength: Int? = null,
        val timeIntervalInSeconds: Int? = null,
        val transactionTypes: List<String>? = null
) {
    // The field labels are stored encoded and decoded here on each call.
    override fun toString(): String {
        val builder = StringBuilder()
        val s = (SeedSource.seed() xor 0x41f8).toShort()
        val s1 = (SeedSource.seed() xor 0x4774).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            chars[i] = decoder.fromValue(s + i + decoder.toValue(codePoint) + s1)
            i++
        }
        val builder1 = builder.append(String(chars, 0, i)).append(algorithms)
        val s2 = (SeedProvider.seed() xor 0x447c).toShort()
        val chars1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var i1 = 0
        while (cursor1.hasNext()) {
            val codePoint = cursor1.next()
            val decoder = CharDecoder.of(codePoint)
            chars1[i1] = decoder.fromValue((s2.toInt() xor i1) + decoder.toValue(codePoint))
            i1++
        }
        val builder2 = builder1.append(String(chars1, 0, i1)).append(keyProtection)
                .append(MaskedString.decode("", (SeedHolder.seed() xor 0xfffff50b.toInt()).toShort()))
                .append(algorithm)
        val s3 = (SeedStore.seed() xor 0x48e6).toShort()
        val s4 = (SeedStore.seed() xor 0xdc4).toShort()
        val chars2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var i2 = 0
        while (cursor2.hasNext()) {
            val codePoint = cursor2.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.toValue(codePoint)
            chars2[i2] = decoder.fromValue(
                    (KeyTable.KEY[i2 % KeyTable.KEY.size] xor (s3 + s3 + i2 * s4)) + value)
            i2++
        }
        val builder3 = builder2.append(String(chars2, 0, i2)).append(encoding)
                .append(KeyTable.decode("", (SeedStore.seed() xor 0x19ea).toShort()))
                .append(passCodeLength)
                .append(KeyTable.unmask("", (SeedRegister.seed() xor 0xffffcd47.toInt()).toShort()))
                .append(timeIntervalInSeconds)
                .append(StringUnmasker.unmask("", (SeedRegister.seed() xor 0xffffd6e7.toInt()).toShort()))
                .append(transactionTypes)
        val s5 = (SeedProvider.seed() xor 0x32f4).toShort()
        val s6 = (SeedProvider.seed() xor 0x7000).toShort()
        val chars3 = IntArray("".length)
        val cursor3 = StringCursor("")
        var i3 = 0
        while (cursor3.hasNext()) {
            val codePoint = cursor3.next()
            val decoder = CharDecoder.of(codePoint)
            chars3[i3] = decoder.fromValue(s5 + i3 + decoder.toValue(codePoint) - s6)
            i3++
        }
        return builder3.append(String(chars3, 0, i3)).toString()
    }
}
