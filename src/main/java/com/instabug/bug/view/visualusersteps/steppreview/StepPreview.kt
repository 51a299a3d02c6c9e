package com.instabug.bug.view.visualusersteps.steppreview

import android.os.Bundle
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.SaltSource
import integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringScrambler
import integrity.TextDecoder

/**
 * Represents a single step preview.
 *
 * @property title The title of the step.
 * @property description The description of the step.
 * @property screenshotPath The path to the screenshot associated with the step.
 */
class StepPreview(
    val title: String,
    val description: String,
    val screenshotPath: String
) {
    companion object {
        /**
         * Creates a StepPreview object from a Bundle.
         *
         * @param bundle The Bundle containing the step's data.
         * @return A StepPreview object created from the Bundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            StepPreview(
                title = bundle.getString(KeyTable.decode("", (SaltSource.seed() xor 0xffffb521.toInt()).toShort()), ""),
                screenshotPath = bundle.getString(TextDecoder.decode("", (MaskSource.seed() xor 0xffff9d4c.toInt()).toShort()), ""),
                description = bundle.getString(KeyTable.unmask("", (SeededRandom.seed() xor 0x21df).toShort()), "")
            )
    }

    /**
     * Converts the StepPreview object to a Bundle.
     *
     * @return A Bundle containing the data of the step.
     */
    fun toBundle() = Bundle().apply {
        // Decodes the key for the title
        val titleShift = (IntSource.seed() xor 0x27df).toShort()
        val titleCodes = IntArray("".length)
        val titleCursor = StringCursor("")
        var titleIndex = 0
        while (titleCursor.hasNext()) {
            val codePoint = titleCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            titleCodes[titleIndex] = decoder.charOf(decoder.codeOf(codePoint) - (titleShift + titleIndex))
            titleIndex++
        }
        putString(String(titleCodes, 0, titleIndex), title)

        // Decodes the key for the screenshot path
        val pathFirst = (SeedSource.seed() xor 0x19f).toShort()
        val pathSecond = (SeedSource.seed() xor 0x4ad1).toShort()
        val pathCodes = IntArray("".length)
        val pathCursor = StringCursor("")
        var pathIndex = 0
        while (pathCursor.hasNext()) {
            val codePoint = pathCursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            pathCodes[pathIndex] = decoder.charOf(pathFirst + pathIndex + decoder.codeOf(codePoint) + pathSecond)
            pathIndex++
        }
        putString(String(pathCodes, 0, pathIndex), screenshotPath)

        putString(StringScrambler.unshift("", (SaltSource.seed() xor 0xfffff698.toInt()).toShort()), description)
    }
}
