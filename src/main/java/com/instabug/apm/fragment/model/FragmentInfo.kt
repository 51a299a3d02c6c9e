package com.instabug.apm.fragment.model

import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.StringCursor

/**
 * Fragment data class
 *
 * @property name the fragment name
 * @property title the fragment title
 * @property items the fragment items
 *
 * */
internal class FragmentInfo(
    val name: String,
    var title: String? = null,
    val items: MutableList<Any> = arrayListOf()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentInfo) return false

        if (name != other.name) return false
        if (title != other.title) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        val head = KeyTable.unscramble("", (RegisterBank.value() xor 0xffff9634.toInt()).toShort())
        val beforeTitle = FileCacheUtilKt.unscramble("", (RandomSource3.value() xor 0xffff908d.toInt()).toShort())
        // Decoded character by character with a key derived from the position
        val key = (RandomSource2.value() xor 0xffffbe70.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codePoints[length] = decoder.encode(decoder.decode(code) - (key + key + key + length))
            length++
        }
        val beforeItems = String(codePoints, 0, length)
        return "$head$name$beforeTitle$title$beforeItems$items)"
    }
}
