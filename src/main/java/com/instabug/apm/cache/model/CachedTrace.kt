package com.instabug.apm.cache.model

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.NoiseSource
import integrity.SeedSource
import app.integrity.StringCursor
import integrity.TextDecoder

internal class CachedTrace(
    val timestamp: Long,
    val key: String,
    val duration: Long,
    val items: List<Any> = ArrayList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CachedTrace)
            return false

        if (timestamp != other.timestamp)
            return false
        if (key != other.key)
            return false
        if (duration != other.duration)
            return false
        if (items != other.items)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    // Labels are decoded at runtime
    override fun toString(): String {
        return StringBuilder()
            .append(KeyTable.decode("", (KeySource.nextInt() xor 0x41b0).toShort()))
            .append(timestamp)
            .append(run {
                val seed = (SeedSource.nextInt() xor 0xffff8458.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    chars[index] = decoder.encode(
                        decoder.decode(ch) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor seed + index)
                    )
                    index++
                }
                String(chars, 0, index)
            })
            .append(key)
            .append(
                TextDecoder.decode(
                    "",
                    (NoiseSource.nextInt() xor 0x1174).toShort(),
                    (NoiseSource.nextInt() xor 0x1951).toShort()
                )
            )
            .append(duration)
            .append(run {
                val seed = (KeySource.nextInt() xor 0x5cdb).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    chars[index] = decoder.encode(decoder.decode(ch) - (seed + seed + index))
                    index++
                }
                String(chars, 0, index)
            })
            .append(items)
            .append(')')
            .toString()
    }
}
