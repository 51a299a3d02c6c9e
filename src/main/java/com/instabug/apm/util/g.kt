package com.instabug.apm.util

import android.util.DisplayMetrics

/** Viewport measures against the display. */
internal object g {

    /** The share (0..1) of the display's area that a [width] x [height] pixel viewport covers. */
    @JvmStatic
    fun a(width: Double, height: Double, displayMetrics: DisplayMetrics): Double {
        val displayArea = displayMetrics.widthPixels.toDouble() * displayMetrics.heightPixels
        if (displayArea <= 0.0) return 0.0
        return width * height / displayArea
    }
}
