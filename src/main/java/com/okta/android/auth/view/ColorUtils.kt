package com.okta.android.auth.view

import androidx.annotation.ColorRes
import com.okta.android.auth.R

/**
 * Util class that handles picking a color from a string.
 */
object ColorUtils {

    @JvmField
    val COLORS: IntArray = intArrayOf(
        R.color.avatar1,
        R.color.avatar2,
        R.color.avatar3,
        R.color.avatar4,
        R.color.avatar5,
        R.color.avatar6,
        R.color.avatar7,
        R.color.avatar8,
        R.color.avatar9
    )

    /**
     * Get a color for a given string. The hash of the label is used to select a single
     * color from the COLORS option list.
     *
     * @param label the label to compute the color from
     * @return a color value of type ColorRes
     */
    @JvmStatic
    @ColorRes
    fun getColorForString(label: String): Int {
        val index = Math.abs(label.hashCode()) % COLORS.size
        return COLORS[index]
    }
}
