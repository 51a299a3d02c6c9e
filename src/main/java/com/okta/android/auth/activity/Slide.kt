package com.okta.android.auth.activity

import androidx.annotation.DrawableRes
import app.integrity.BaseSeed
import app.integrity.CharDecoder
import app.integrity.KeySeed
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskSeed
import app.integrity.OffsetSeed
import app.integrity.ShiftSeed
import app.integrity.StringCursor
import app.integrity.TextDecoder

data class Slide(
    @DrawableRes val icon: Int,
    val titleText: String,
    val descriptionText: String,
    val nextButtonText: String,
    val secondaryButtonText: String? = null,
    val secondaryButtonAction: () -> Unit = {}
) {
    // Field labels are decoded at run time.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                TextDecoder.decode(
                    "",
                    (ShiftSeed.value() xor 0xffff860d.toInt()).toShort(),
                    (ShiftSeed.value() xor 0xffff9aff.toInt()).toShort()
                )
            ).append(icon)
            .append(LabelDecoder.decode("", (OffsetSeed.value() xor 0xffffbfc6.toInt()).toShort())).append(titleText)

        val descriptionSeed = (MaskSeed.value() xor 0x773a).toShort()
        val descriptionChars = IntArray("".length)
        val descriptionCursor = StringCursor("")
        var descriptionLength = 0
        while (descriptionCursor.hasNext()) {
            val codePoint = descriptionCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            descriptionChars[descriptionLength] =
                decoder.encode(decoder.decode(codePoint) - (descriptionSeed.toInt() xor descriptionLength))
            descriptionLength++
        }
        builder.append(String(descriptionChars, 0, descriptionLength)).append(descriptionText)

        val nextSeed = (KeySeed.value() xor 0x3c83).toShort()
        val nextStep = (KeySeed.value() xor 0x165f).toShort()
        val nextChars = IntArray("".length)
        val nextCursor = StringCursor("")
        var nextLength = 0
        while (nextCursor.hasNext()) {
            val codePoint = nextCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val decoded = decoder.decode(codePoint)
            nextChars[nextLength] = decoder.encode(
                (KeyTable.KEYS[nextLength % KeyTable.KEYS.size] xor (nextSeed + nextSeed + nextLength * nextStep)) + decoded
            )
            nextLength++
        }
        builder.append(String(nextChars, 0, nextLength)).append(nextButtonText)

        val secondarySeed = (OffsetSeed.value() xor 0xffffae3a.toInt()).toShort()
        val secondaryChars = IntArray("".length)
        val secondaryCursor = StringCursor("")
        var secondaryLength = 0
        while (secondaryCursor.hasNext()) {
            val codePoint = secondaryCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            secondaryChars[secondaryLength] = decoder.encode(secondarySeed + secondaryLength + decoder.decode(codePoint))
            secondaryLength++
        }
        builder.append(String(secondaryChars, 0, secondaryLength)).append(secondaryButtonText)
            .append(KeyTable.decode("", (ShiftSeed.value() xor 0xffffac3a.toInt()).toShort()))
            .append(secondaryButtonAction)

        val closingSeed = (BaseSeed.value() xor 0x25c1).toShort()
        val closingChars = IntArray("".length)
        val closingCursor = StringCursor("")
        var closingLength = 0
        while (closingCursor.hasNext()) {
            val codePoint = closingCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            closingChars[closingLength] = decoder.encode(
                decoder.decode(codePoint) - (KeyTable.KEYS[closingLength % KeyTable.KEYS.size] xor (closingSeed + closingLength))
            )
            closingLength++
        }
        return builder.append(String(closingChars, 0, closingLength)).toString()
    }
}
