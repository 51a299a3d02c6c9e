package com.instabug.library.model

import android.graphics.Typeface
import androidx.annotation.ColorInt

@Suppress("UNUSED")
class IBGTheme private constructor(builder: Builder) {
    @ColorInt
    val primaryColor: Int
    val primaryTextFont: Typeface?
    val secondaryTextFont: Typeface?
    val ctaTextFont: Typeface?

    @TextStyle
    val ctaTextStyle: Int

    @TextStyle
    val primaryTextStyle: Int

    @TextStyle
    val secondaryTextStyle: Int

    @ColorInt
    val primaryTextColor: Int

    @ColorInt
    val secondaryTextColor: Int

    @ColorInt
    val titleTextColor: Int

    @ColorInt
    val backgroundColor: Int

    init {
        // Primary
        primaryTextFont = builder.primaryTextFont
        primaryTextStyle = builder.primaryTextStyle
        primaryTextColor = builder.primaryTextColor

        //Secondary
        secondaryTextFont = builder.secondaryTextFont
        secondaryTextStyle = builder.secondaryTextStyle
        secondaryTextColor = builder.secondaryTextColor

        //Title
        titleTextColor = builder.titleTextColor

        //Cta
        ctaTextFont = builder.ctaTextFont
        ctaTextStyle = builder.ctaTextStyle

        //Other
        backgroundColor = builder.backgroundColor
        primaryColor = builder.primaryColor
    }

    class Builder {
        @TextStyle
        internal var ctaTextStyle = 0
            private set
        internal var ctaTextFont: Typeface? = null
            private set

        @TextStyle
        internal var primaryTextStyle = 0
            private set
        internal var primaryTextFont: Typeface? = null
            private set

        @TextStyle
        internal var secondaryTextStyle = 0
            private set
        internal var secondaryTextFont: Typeface? = null
            private set

        @ColorInt
        internal var primaryTextColor = 0
            private set

        @ColorInt
        internal var secondaryTextColor = 0
            private set

        @ColorInt
        internal var titleTextColor = 0
            private set

        @ColorInt
        internal var backgroundColor = 0
            private set

        @ColorInt
        internal var primaryColor = 0
            private set

        fun setCtaTextFont(ctaTextFont: Typeface): Builder {
            this.ctaTextFont = ctaTextFont
            return this
        }

        fun setCtaTextStyle(@TextStyle ctaTextStyle: Int): Builder {
            this.ctaTextStyle = ctaTextStyle
            return this
        }

        fun setPrimaryTextFont(primaryTextFont: Typeface): Builder {
            this.primaryTextFont = primaryTextFont
            return this
        }

        fun setPrimaryTextStyle(@TextStyle primaryTextStyle: Int): Builder {
            this.primaryTextStyle = primaryTextStyle
            return this
        }

        fun setPrimaryTextColor(@ColorInt primaryTextColor: Int): Builder {
            this.primaryTextColor = primaryTextColor
            return this
        }

        fun setSecondaryTextFont(secondaryTextFont: Typeface): Builder {
            this.secondaryTextFont = secondaryTextFont
            return this
        }

        fun setSecondaryTextStyle(@TextStyle secondaryTextStyle: Int): Builder {
            this.secondaryTextStyle = secondaryTextStyle
            return this
        }

        fun setSecondaryTextColor(@ColorInt secondaryTextColor: Int): Builder {
            this.secondaryTextColor = secondaryTextColor
            return this
        }

        fun setTitleTextColor(@ColorInt titleTextColor: Int): Builder {
            this.titleTextColor = titleTextColor
            return this
        }

        fun setBackgroundColor(@ColorInt backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun setPrimaryColor(@ColorInt primaryColor: Int): Builder {
            this.primaryColor = primaryColor
            return this
        }

        fun build(): IBGTheme {
            return IBGTheme(this)
        }
    }

    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class TextStyle
}
