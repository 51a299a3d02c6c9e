package com.instabug.bganr

import app.integrity.CharDecoder
import app.integrity.KeySeedSource
import app.integrity.KeyTable
import app.integrity.SaltSource
import app.integrity.StringCursor

class ReportSnapshot(
    val entries: List<LogSnapshot>,
    val keys: List<TextSnapshot>,
    val values: List<TextSnapshot>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportSnapshot) return false

        if (entries != other.entries) return false
        if (keys != other.keys) return false
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entries.hashCode()
        result = 31 * result + keys.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    // The separators are kept encoded and decoded on each call.
    override fun toString(): String {
        val builder = StringBuilder()
        val entriesKey = (KeySeedSource.seed() xor 0xffffb678.toInt()).toShort()
        val entriesStep = (KeySeedSource.seed() xor 0xffffb10f.toInt()).toShort()
        val entriesHeader = IntArray("".length)
        val entriesCursor = StringCursor("")
        var entriesLength = 0
        while (entriesCursor.hasNext()) {
            val codePoint = entriesCursor.next()
            val decoder = CharDecoder.of(codePoint)
            val decoded = decoder.decode(codePoint)
            entriesHeader[entriesLength] = decoder.encode(
                (KeyTable.keys[entriesLength % KeyTable.keys.size].toInt() xor
                        (entriesKey + entriesKey + entriesLength * entriesStep)) + decoded
            )
            entriesLength++
        }
        val withEntries = builder.append(String(entriesHeader, 0, entriesLength)).append(entries)
        val keysKey = (KeySeedSource.seed() xor 0xfffffdf1.toInt()).toShort()
        val keysHeader = IntArray("".length)
        val keysCursor = StringCursor("")
        var keysLength = 0
        while (keysCursor.hasNext()) {
            val codePoint = keysCursor.next()
            val decoder = CharDecoder.of(codePoint)
            keysHeader[keysLength] = decoder.encode(keysKey + keysLength + decoder.decode(codePoint))
            keysLength++
        }
        return withEntries.append(String(keysHeader, 0, keysLength)).append(keys)
            .append(KeyTable.decode("", (SaltSource.seed() xor 0x6ed7).toShort()))
            .append(values).append(')').toString()
    }
}
