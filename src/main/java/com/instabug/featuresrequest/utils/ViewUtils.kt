package com.instabug.featuresrequest.utils

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.instabug.featuresrequest.R
import com.instabug.library.InstabugColorTheme
import com.instabug.library.core.InstabugCore

/**
 * Unified implementation for all inset padding listeners.
 * Handles system bars, display cutouts, and IME insets in a single pass.
 *
 * @param initialLeft Original left padding
 * @param applyLeft Whether to apply left inset
 * @param initialTop Original top padding
 * @param applyTop Whether to apply top inset
 * @param initialRight Original right padding
 * @param applyRight Whether to apply right inset
 * @param initialBottom Original bottom padding
 * @param applyBottom Whether to apply bottom inset
 * @param v View to apply padding to
 * @param insets WindowInsetsCompat from the system
 * @return WindowInsetsCompat indicating insets were consumed
 */
private fun applyInsetPadding(
    initialLeft: Int,
    applyLeft: Boolean,
    initialTop: Int,
    applyTop: Boolean,
    initialRight: Int,
    applyRight: Boolean,
    initialBottom: Int,
    applyBottom: Boolean,
    v: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    // Combine all relevant system insets in one check
    val allInsets = insets.getInsets(
        WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
    )

    v.setPadding(
        initialLeft + if (applyLeft) allInsets.left.coerceAtLeast(0) else 0,
        initialTop + if (applyTop) allInsets.top.coerceAtLeast(0) else 0,
        initialRight + if (applyRight) allInsets.right.coerceAtLeast(0) else 0,
        initialBottom + if (applyBottom) allInsets.bottom.coerceAtLeast(0) else 0
    )
    return WindowInsetsCompat.CONSUMED
}

/**
 * Applies theme-aware background color to a view based on the given theme.
 *
 * @param view The view to apply the background to
 * @param theme The InstabugColorTheme to apply (Light or Dark)
 */
internal fun applyThemeBackground(
    view: View,
    theme: InstabugColorTheme?,
) {
    when (theme) {
        InstabugColorTheme.InstabugColorThemeLight -> {
            view.setBackgroundColor(InstabugCore.getPrimaryColor())
        }

        else -> { // Dark or Unknown
            view.setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.ib_fr_toolbar_dark_color)
            )
        }
    }
}

/**
 * Sets up an OnApplyWindowInsetsListener to apply padding based on system insets.
 * Uses the unified [applyInsetPadding] method to handle all inset types.
 *
 * Handles:
 * - System bars (status bar, navigation bar)
 * - Display cutout (notches, camera holes, etc.)
 * - IME/Keyboard (soft keyboard)
 *
 * @param view The view to set the listener on
 * @param applyLeft Whether to apply padding to the left
 * @param applyTop Whether to apply padding to the top
 * @param applyRight Whether to apply padding to the right
 * @param applyBottom Whether to apply padding to the bottom
 */
internal fun setInsetPaddingListener(
    view: View,
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false
) {
    val initialLeft = view.paddingLeft
    val initialTop = view.paddingTop
    val initialRight = view.paddingRight
    val initialBottom = view.paddingBottom

    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        applyInsetPadding(
            initialLeft, applyLeft,
            initialTop, applyTop,
            initialRight, applyRight,
            initialBottom, applyBottom,
            v, insets
        )
    }
}
