package com.okta.devices.storage.model

import app.integrity.CharDecoder
import integrity.RandomSource2
import app.integrity.ReflectiveInvoker3
import app.integrity.SeededRandom
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import integrity.TextDecoder

data class State(
    val status: String,
    val enrollmentStatus: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State) return false

        if (status != other.status) return false
        if (enrollmentStatus != other.enrollmentStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + enrollmentStatus.hashCode()

        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decodeName("", (RandomSource2.getEntropyInt() xor 0xffffcce0.toInt()).toShort()))
            .append(status)
            .append(ReflectiveInvoker3.decodeString("", (SeedKeyProviderB.getSeed() xor 0x4f83).toShort(), (SeedKeyProviderB.getSeed() xor 0x6053).toShort()))
            .append(enrollmentStatus)

        // closing suffix, decoded character by character
        val key = (SeededRandom.nextInt3() xor 0x4794).toShort()
        val step = (SeededRandom.nextInt3() xor 0x12b0).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            chars[length] = decoder.fromValue(((length * step) xor key.toInt()) + decoder.toValue(codePoint))
            length++
        }
        return builder.append(String(chars, 0, length)).toString()
    }
}
