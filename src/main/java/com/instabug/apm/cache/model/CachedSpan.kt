package com.instabug.apm.cache.model

import app.integrity.ApkSignatureUtils
import app.integrity.CharDecoder
import integrity.EntropySource
import app.integrity.IntSource
import integrity.NoiseSource
import integrity.RandomSource
import app.integrity.StringCursor
import integrity.StringDecoder

internal class CachedSpan(
    val timestamp: Long,
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val size: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CachedSpan)
            return false

        if (timestamp != other.timestamp)
            return false
        if (name != other.name)
            return false
        if (startTime != other.startTime)
            return false
        if (endTime != other.endTime)
            return false
        if (size != other.size)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    // Labels are decoded at runtime
    override fun toString(): String {
        return StringBuilder()
            .append(run {
                val seed = (NoiseSource.nextInt() xor 0x2fa6).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    chars[index] = decoder.encode(decoder.decode(ch) - (seed + seed + seed + index))
                    index++
                }
                String(chars, 0, index)
            })
            .append(timestamp)
            .append(
                ApkSignatureUtils.decodeString(
                    "",
                    (EntropySource.getEntropyInt() xor 0xffffdbb5.toInt()).toShort(),
                    (EntropySource.getEntropyInt() xor 0xffff80d5.toInt()).toShort()
                )
            )
            .append(name)
            .append(
                StringDecoder.decodeStringWithKeys(
                    "",
                    (IntSource.nextInt() xor 0xffffb565.toInt()).toShort(),
                    (IntSource.nextInt() xor 0xffffb2a8.toInt()).toShort()
                )
            )
            .append(startTime)
            .append(run {
                val seed = (IntSource.nextInt() xor 0xffff844b.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    chars[index] = decoder.encode(seed + seed + seed + index + decoder.decode(ch))
                    index++
                }
                String(chars, 0, index)
            })
            .append(endTime)
            .append(run {
                val seed = (RandomSource.nextInt() xor 0xffff862c.toInt()).toShort()
                val step = (RandomSource.nextInt() xor 0xffffc33d.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    chars[index] = decoder.encode(decoder.decode(ch) - (index * step xor seed.toInt()))
                    index++
                }
                String(chars, 0, index)
            })
            .append(size)
            .append(')')
            .toString()
    }
}
