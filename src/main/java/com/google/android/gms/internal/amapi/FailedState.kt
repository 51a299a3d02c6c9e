package com.google.android.gms.internal.amapi

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import integrity.TextDecoder

class FailedState(val error: zzy, val level: Throwable?) : zzwq(null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedState) return false

        if (error != other.error) return false
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + (level?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        val flags = (RandomSource.nextInt() xor 0xffffff61.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.fromValue(flags + index + decoder.toValue(code))
            index++
        }
        append(String(codes, 0, index))
        append(error)
        val algorithm = IntSource.next() xor 0x1288
        append(KeyTable.decryptValue("", algorithm.toShort()))
        append(level)
        val packetLength = SeedKeyProviderB.key() xor 0x55d7
        append(TextDecoder.decode("", packetLength.toShort()))
    }
}
