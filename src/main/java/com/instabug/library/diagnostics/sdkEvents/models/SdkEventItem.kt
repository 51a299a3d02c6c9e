package com.instabug.library.diagnostics.sdkEvents.models

import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.ue14u44a

data class SdkEventItem(val name: String, val count: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SdkEventItem) return false
        if (name != other.name) return false
        return count == other.count
    }

    override fun hashCode(): Int = name.hashCode() * 31 + count

    override fun toString(): String {
        val prefix = ue14u44a.Љ("", (u44au44a.ח() xor 0xfffff68f.toInt()).toShort())
        // Separator is decoded at runtime
        val seed = (_u5d7.ח() xor 0xd1e).toShort()
        val codePoints = IntArray("".length)
        val reader = u44f("")
        var index = 0
        while (reader.亲()) {
            val codePoint = reader.___21()
            val glyph = u13a0.ח(codePoint)
            codePoints[index] = glyph.п(glyph.___18(codePoint) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + index)))
            index++
        }
        return "$prefix$name${String(codePoints, 0, index)}$count)"
    }
}
