package com.instabug.apm.cache.model

import decoder.CharMapper
import app.reflect.Entropy
import app.reflect.Prng
import decoder.RandomSource
import decoder.SaltSource
import app.reflect.SeedSource
import decoder.StringDecoder
import app.reflect.TextCursor

internal class CachedTimingRecord(
    val recordId: Long,
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val sampleCount: Long
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // Field labels are kept encoded and rebuilt code point by code point at runtime.
        val prefixSeed = (SeedSource.seed() xor 0x43ab).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = TextCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val mapper = CharMapper.of(code)
            prefixCodes[prefixLength] =
                mapper.fromCode(mapper.toCode(code) - (prefixSeed + prefixSeed + prefixSeed + prefixLength))
            prefixLength++
        }
        val withRecordId = builder.append(String(prefixCodes, 0, prefixLength)).append(recordId)
        val nameSeed = (Prng.seed() xor 0xffffaff5.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = TextCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val mapper = CharMapper.of(code)
            nameCodes[nameLength] = mapper.fromCode(nameSeed + nameSeed + nameLength + mapper.toCode(code))
            nameLength++
        }
        val withName = withRecordId.append(String(nameCodes, 0, nameLength)).append(name)
        val startSeed = (Entropy.seed() xor 0xffffda8c.toInt()).toShort()
        val startCodes = IntArray("".length)
        val startCursor = TextCursor("")
        var startLength = 0
        while (startCursor.hasNext()) {
            val code = startCursor.next()
            val mapper = CharMapper.of(code)
            startCodes[startLength] = mapper.fromCode(startSeed + startLength + mapper.toCode(code))
            startLength++
        }
        return withName.append(String(startCodes, 0, startLength)).append(startTime)
            .append(
                StringDecoder.decodePair(
                    "",
                    (RandomSource.seed() xor 0xffffc876.toInt()).toShort(),
                    (RandomSource.seed() xor 0xffffbada.toInt()).toShort()
                )
            ).append(endTime)
            .append(StringDecoder.decodeSingle("", (SaltSource.seed() xor 0x3451).toShort())).append(sampleCount)
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + sampleCount.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedTimingRecord) return false

        if (recordId != other.recordId) return false
        if (name != other.name) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (sampleCount != other.sampleCount) return false

        return true
    }
}
