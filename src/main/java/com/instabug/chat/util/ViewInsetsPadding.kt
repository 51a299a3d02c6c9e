package com.instabug.chat.util

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Utility for applying window insets as padding to a view.
 */
internal object ViewInsetsPadding {

    private val insetTypeMask = WindowInsetsCompat.Type.ime() or
            WindowInsetsCompat.Type.systemBars() or
            WindowInsetsCompat.Type.displayCutout()

    /**
     * Pads [view] with the insets defined by [insetTypeMask] and sets a listener for inset changes.
     */
    @JvmStatic
    fun padViewWithInsets(
        view: View,
        applyLeft: Boolean,
        applyTop: Boolean,
        applyRight: Boolean,
        applyBottom: Boolean
    ) {
        setInsetsPaddingListener(
            view = view,
            applyLeft = applyLeft,
            applyTop = applyTop,
            applyRight = applyRight,
            applyBottom = applyBottom,
            typeMask = insetTypeMask,
            listener = null
        )
    }

    /**
     * Pads [view] with the insets defined by [typeMask] and sets a listener for inset changes.
     */
    fun padViewWithInsetTypes(
        view: View,
        applyLeft: Boolean,
        applyTop: Boolean,
        applyRight: Boolean,
        applyBottom: Boolean,
        typeMask: Int
    ) {
        setInsetsPaddingListener(
            view = view,
            applyLeft = applyLeft,
            applyTop = applyTop,
            applyRight = applyRight,
            applyBottom = applyBottom,
            typeMask = typeMask,
            listener = null
        )
    }

    /**
     * Pads [view] with insets and sets a listener for inset changes.
     */
    @JvmStatic
    fun padViewWithInsetListener(
        view: View,
        applyLeft: Boolean,
        applyTop: Boolean,
        applyRight: Boolean,
        applyBottom: Boolean,
        listener: ((rect: Insets) -> Unit)?
    ) {
        setInsetsPaddingListener(
            view = view,
            applyLeft = applyLeft,
            applyTop = applyTop,
            applyRight = applyRight,
            applyBottom = applyBottom,
            typeMask = insetTypeMask,
            listener = listener
        )
    }

    /**
     * Sets a listener for inset changes and adds padding to the [view].
     */
    private fun setInsetsPaddingListener(
        view: View,
        applyLeft: Boolean = false,
        applyTop: Boolean = false,
        applyRight: Boolean = false,
        applyBottom: Boolean = false,
        typeMask: Int = insetTypeMask,
        listener: ((rect: Insets) -> Unit)? = null
    ) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { view, windowInsets ->
            applyInsetPadding(
                typeMask,
                left,
                applyLeft,
                top,
                applyTop,
                right,
                applyRight,
                bottom,
                applyBottom,
                listener,
                view,
                windowInsets
            )
        }
    }

    private fun applyInsetPadding(
        typeMask: Int,
        left: Int,
        applyLeft: Boolean,
        top: Int,
        applyTop: Boolean,
        right: Int,
        applyRight: Boolean,
        bottom: Int,
        applyBottom: Boolean,
        listener: ((rect: Insets) -> Unit)?,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(typeMask)

        view.setPadding(
            left.addInsetIfEnabled(applyLeft, insets.left),
            top.addInsetIfEnabled(applyTop, insets.top),
            right.addInsetIfEnabled(applyRight, insets.right),
            bottom.addInsetIfEnabled(applyBottom, insets.bottom)
        )
        listener?.invoke(insets)
        return WindowInsetsCompat.CONSUMED
    }

    private fun Int.addInsetIfEnabled(enable: Boolean, inset: Int) =
        plus(if (enable) inset.coerceAtLeast(0) else 0)
}
