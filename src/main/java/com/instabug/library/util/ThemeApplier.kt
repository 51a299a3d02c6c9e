package com.instabug.library.util

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.instabug.library.BuildFieldsProvider
import com.instabug.library.model.IBGTheme
import com.instabug.library.settings.SettingsManager

object ThemeApplier {

    const val DEFAULT_COLOR = 0

    @JvmStatic
    @SuppressLint("NewApi")
    fun setViewBackground(view: View?, drawable: Drawable?) {
        if (view != null && drawable != null) {
            if (BuildFieldsProvider.provideBuildVersion() >= Build.VERSION_CODES.JELLY_BEAN)
                view.background = drawable
            else
                @Suppress("DEPRECATION")
                view.setBackgroundDrawable(drawable)
        }
    }

    @JvmStatic
    fun View?.setScreenBackground(theme: IBGTheme?) {
        this?.let {
            theme?.let { iBGTheme ->
                iBGTheme.backgroundColor.takeIf { it != DEFAULT_COLOR }?.let { backgroundColor ->
                    setBackgroundColor(backgroundColor)
                }
            }
        }
    }


    @JvmStatic
    fun TextView?.applyTitleStyle(theme: IBGTheme?) {
        theme?.let {
            applyStyle(it.primaryTextFont, it.titleTextColor, it.primaryTextStyle)
        }
    }

    @JvmStatic
    fun TextView?.applyPrimaryTextStyle(theme: IBGTheme?) {
        theme?.let {
            applyStyle(it.primaryTextFont, it.primaryTextColor, it.primaryTextStyle)
        }
    }

    @JvmStatic
    fun TextView?.applySecondaryTextStyle(theme: IBGTheme?) {
        theme?.let {
            applyStyle(it.secondaryTextFont, it.secondaryTextColor, it.secondaryTextStyle)
        }
    }

    private fun TextView?.applyStyle(font: Typeface?, color: Int, style: Int) {
        if (this != null) {
            font?.let { setTypeface(it, style) } ?: setTypeface(typeface, style)
            if (color != DEFAULT_COLOR) {
                @Suppress("DEPRECATION")
                setTextColor(color)
            }
        }
    }

    @JvmStatic
    fun EditText?.applyEditTextStyle(theme: IBGTheme?) {
        if (this != null && theme != null) {
            setTypeface(theme.primaryTextFont ?: typeface, theme.primaryTextStyle)
            if (theme.secondaryTextColor != DEFAULT_COLOR) {
                @Suppress("DEPRECATION")
                setHintTextColor(theme.secondaryTextColor)
                background.colorFilter =
                    PorterDuffColorFilter(theme.secondaryTextColor, PorterDuff.Mode.SRC_IN)
            }

            if (theme.primaryTextColor != DEFAULT_COLOR) {
                @Suppress("DEPRECATION")
                setTextColor(theme.primaryTextColor)
            }
        }
    }

    @JvmStatic
    fun Button?.applyCtaStyle(theme: IBGTheme?) {
        if (this != null) {
            SettingsManager.getInstance().primaryColor.takeIf { it != -1 }?.let {
                @Suppress("DEPRECATION")
                setTextColor(it)
            }

            theme?.let {
                it.ctaTextFont?.let { font ->
                    setTypeface(font, theme.ctaTextStyle)
                } ?: run {
                    setTypeface(typeface, theme.ctaTextStyle)
                }
            }
        }
    }
}
