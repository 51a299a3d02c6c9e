package com.instabug.apm.cache.model

import decoder.CharMapper
import decoder.KeyTable
import decoder.OffsetDecoder
import decoder.PairKeyDecoder
import app.reflect.Prng
import decoder.RandomSource
import app.reflect.SeedSource
import app.reflect.TextCursor

internal class CachedTraceRecord(
    val timestamp: Long,
    val key: String,
    val duration: Long,
    val entries: List<Any> = mutableListOf()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Field labels are kept encoded and rebuilt code point by code point at runtime.
        val prefixSeed = (RandomSource.seed() xor 0xffffb3c8.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = TextCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val mapper = CharMapper.of(code)
            prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(code) - (prefixSeed + prefixSeed + prefixLength))
            prefixLength++
        }
        val partial = builder.append(String(prefixCodes, 0, prefixLength)).append(timestamp)
            .append(
                PairKeyDecoder.decode(
                    "",
                    (Prng.seed() xor 0xffffad17.toInt()).toShort(),
                    (Prng.seed() xor 0xffff8cbd.toInt()).toShort()
                )
            ).append(key)
            .append(
                OffsetDecoder.decode(
                    "",
                    (SeedSource.seed() xor 0x7891).toShort(),
                    (SeedSource.seed() xor 0x894).toShort()
                )
            ).append(duration)
        val entriesSeed = (SeedSource.seed() xor 0x73d5).toShort()
        val entriesCodes = IntArray("".length)
        val entriesCursor = TextCursor("")
        var entriesLength = 0
        while (entriesCursor.hasNext()) {
            val code = entriesCursor.next()
            val mapper = CharMapper.of(code)
            val decoded = mapper.toCode(code)
            val keys = KeyTable.keys
            entriesCodes[entriesLength] =
                mapper.fromCode(decoded - (keys[entriesLength % keys.size].toInt() xor (entriesSeed + entriesLength)))
            entriesLength++
        }
        return partial.append(String(entriesCodes, 0, entriesLength)).append(entries).append(')').toString()
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + entries.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedTraceRecord) return false

        if (timestamp != other.timestamp) return false
        if (key != other.key) return false
        if (duration != other.duration) return false
        if (entries != other.entries) return false

        return true
    }
}
