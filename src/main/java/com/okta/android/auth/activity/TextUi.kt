package com.okta.android.auth.activity

import android.text.SpannableString
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Generic business logic triggered UI state representation for simple buttons, icons,
 * and text rendered views.
 */
interface TextUi {

    /**
     * Configure the [TextActivity] for views according to what information exists.
     * @param iconRes for centre view icon accepting resource or null value for no icon
     * @param toolbarRes for toolbar title resource or null value for no text
     * @param toolbarArgs for toolbar title string/s to be populated with resource formatting
     * @param titleRes for centre view title resource or null value for no text
     * @param titleArgs for centre view title string/s to be populated with resource formatting
     * @param iconMiddleRes for mid-centre view icon accepting resource or null value for no icon
     * @param secondaryRes for centre view secondary title resource or null value for no text
     * @param secondary for centre view secondary title or null value for no text
     * @param bodyRes for centre view body text accepting resource or null value for no text
     * @param bodyArgs for centre view body string/s to be populated with resource formatting
     * @param body for centre view body text or null value for no text
     * @param bodySpannable for centre view body spannable text or null value for no text
     * @param bodyGravity for body text accepting TextView gravity values
     * @param primaryButton for bottom primary button text or null value for no text
     * @param primaryButtonRes for bottom primary button text or null value for no text
     * @param secondaryButtonRes for bottom secondary button text or null value for no text
     */
    fun configure(
        @DrawableRes iconRes: Int = NULL,
        @StringRes toolbarRes: Int = NULL,
        toolbarArgs: Array<String>? = null,
        @StringRes titleRes: Int = NULL,
        titleArgs: Array<String>? = null,
        @DrawableRes iconMiddleRes: Int = NULL,
        @StringRes secondaryRes: Int = NULL,
        secondary: String? = null,
        @StringRes bodyRes: Int = NULL,
        bodyArgs: Array<String>? = null,
        body: String? = null,
        bodySpannable: SpannableString? = null,
        bodyGravity: Int = Gravity.CENTER_HORIZONTAL,
        primaryButton: String? = null,
        @StringRes primaryButtonRes: Int = NULL,
        @StringRes secondaryButtonRes: Int = NULL
    )

    companion object {

        /**
         * Since 0 in Android Resources is definitively invalid this value is used to denote no Resource value.
         */
        const val NULL = 0
    }
}
