package com.instabug.apm.cache.handler.experiment.mapping

import com.instabug.library.map.TwoWayMapper
import app.reflect.___7
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.ue16
import app.reflect.ue19u41f

internal class StringListMapper : TwoWayMapper<List<String>, ByteArray> {

    override fun mapBackwards(cached: ByteArray): List<String> =
        if (cached.isEmpty()) emptyList()
        else String(cached).split(splitRegex).map { decodeItem(escapedValue = it) }

    override fun mapForwards(decoded: List<String>): ByteArray {
        val mask = (ue16.亱() xor 0xffff8264.toInt()).toShort().toInt()
        val step = (ue16.亱() xor 0xffffdb49.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            codes[index] = glyph.П(((index * step) xor mask) + glyph.щ(codePoint))
            index++
        }
        val separator = String(codes, 0, index)
        // Each item is escaped before joining so the separator stays unambiguous.
        return decoded.joinToString(separator = separator, transform = ::unescapeDelimiters)
            .toByteArray()
    }

    // Reverses the escaping done in unescapeDelimiters, one replacement at a time.
    private fun decodeItem(escapedValue: String): String {
        val firstTarget = u44du41f.Ꭲ("", (u3bf.ρ() xor 0xffffb275.toInt()).toShort())
        val firstShift = (u43fu5d7.___22() xor 0xffffd1b7.toInt()).toShort().toInt()
        val firstCodes = IntArray(" ".length)
        val firstCursor = u44a(" ")
        var firstIndex = 0
        while (firstCursor.ҁ()) {
            val codePoint = firstCursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            firstCodes[firstIndex] =
                glyph.П(glyph.щ(codePoint) - (firstShift + firstShift + firstShift + firstIndex))
            firstIndex++
        }
        val partlyDecoded = escapedValue.replace(firstTarget, String(firstCodes, 0, firstIndex))

        val secondTarget = u5d8u41f.___18("", (u3bfu5d7.亰() xor 0x4396).toShort())
        val secondShift = (ue16.亱() xor 0xffffac65.toInt()).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = u44a("")
        var secondIndex = 0
        while (secondCursor.ҁ()) {
            val codePoint = secondCursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            secondCodes[secondIndex] = glyph.П(secondShift + secondIndex + glyph.щ(codePoint))
            secondIndex++
        }
        return partlyDecoded.replace(secondTarget, String(secondCodes, 0, secondIndex))
    }

    // Escapes an item before it is joined, one replacement at a time.
    private fun unescapeDelimiters(value: String): String {
        val firstShift = (u43fu5d7.___22() xor 0xffffcacb.toInt()).toShort().toInt()
        val targetCodes = IntArray("".length)
        val targetCursor = u44a("")
        var targetIndex = 0
        while (targetCursor.ҁ()) {
            val codePoint = targetCursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            targetCodes[targetIndex] = glyph.П(glyph.щ(codePoint) - (firstShift + firstShift + targetIndex))
            targetIndex++
        }
        val firstTarget = String(targetCodes, 0, targetIndex)

        val keyOffset = (u1d4.亰() xor 0xffffa564.toInt()).toShort().toInt()
        val keyStep = (u1d4.亰() xor 0xffffbfb6.toInt()).toShort().toInt()
        val replacementCodes = IntArray("".length)
        val replacementCursor = u44a("")
        var replacementIndex = 0
        while (replacementCursor.ҁ()) {
            val codePoint = replacementCursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            val base = glyph.щ(codePoint)
            val table = ___7.Ҁ
            replacementCodes[replacementIndex] = glyph.П(
                base - (table[replacementIndex % table.size].toInt() xor (replacementIndex * keyStep + keyOffset))
            )
            replacementIndex++
        }
        val partlyEncoded = value.replace(firstTarget, String(replacementCodes, 0, replacementIndex))

        val secondTarget = ue19u41f.आ(
            "",
            (u5d9u5d7.___23() xor 0x1fd4).toShort(),
            (u5d9u5d7.___23() xor 0x70b7).toShort()
        )
        val secondShift = (u5da.乊() xor 0x25be).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = u44a("")
        var secondIndex = 0
        while (secondCursor.ҁ()) {
            val codePoint = secondCursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            val base = glyph.щ(codePoint)
            val table = ___7.Ҁ
            secondCodes[secondIndex] =
                glyph.П(base - (table[secondIndex % table.size].toInt() xor (secondShift + secondIndex)))
            secondIndex++
        }
        return partlyEncoded.replace(secondTarget, String(secondCodes, 0, secondIndex))
    }

    companion object {
        // Pattern that separates the stored items when reading them back.
        @JvmField
        val splitRegex: Regex

        init {
            val shift = (u3bf.ρ() xor 0xffffe8fd.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val glyph = u3bdu5d7.___12(codePoint)
                codes[index] = glyph.П(glyph.щ(codePoint) - (shift xor index))
                index++
            }
            splitRegex = Regex(String(codes, 0, index))
        }

        @JvmStatic
        fun create(): TwoWayMapper<List<String>, ByteArray> = StringListMapper()
    }
}
