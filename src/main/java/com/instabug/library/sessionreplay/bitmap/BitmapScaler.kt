package com.instabug.library.sessionreplay.bitmap

import android.graphics.Bitmap

/**
 * Scales a bitmap to a particular dimension.
 *
 * By default, it scales the image to 25% of its size but in case the produced image is lower than the minimum
 * then it's up scaled to match that dimension.
 */
internal class BitmapScaler(private val maxDimension: Int = MAX_DIMENSION) : BitmapTransformer {

    override fun transform(bitmap: Bitmap): Bitmap {
        val (width, height) = computeScaledSize(bitmap.width, bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    private fun computeScaledSize(width: Int, height: Int): Pair<Int, Int> {
        var w = width * 0.25
        var h = height * 0.25

        val maxDimension = maxDimension.toDouble()

        if (w < maxDimension || h < maxDimension) {
            val scale = maxDimension / width.coerceAtMost(height)
            w = width * scale
            h = height * scale
        }

        return w.toInt() to h.toInt()
    }

    private companion object {
        private const val MAX_DIMENSION = 400
    }
}
