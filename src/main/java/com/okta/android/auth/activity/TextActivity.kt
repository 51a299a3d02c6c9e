package com.okta.android.auth.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.okta.android.auth.R
import com.okta.android.auth.core.NotificationFragmentContent
import com.okta.android.auth.core.NotificationFragmentType
import com.okta.android.auth.databinding.TextActivityBinding

/**
 * Abstract class for text activities.
 */
abstract class TextActivity : ToolbarActivity(), TextUi {

    lateinit var textActivityBinding: TextActivityBinding

    abstract val controller: TextUiController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = this.controller

        // Inflate view
        textActivityBinding = TextActivityBinding.inflate(layoutInflater)
        setContentView(textActivityBinding.root)

        // Set up click listeners
        controller.takeUi(this, intent.extras)
        textActivityBinding.textButtonPrimary.setOnClickListener { controller.onPrimaryButtonClick(this) }
        textActivityBinding.textButtonSecondary.setOnClickListener { controller.onSecondaryButtonClick(this) }

        // Determine if a notification is needed on this activity's creation
        intent.extras?.let {
            val notificationFragmentContent: NotificationFragmentContent? = it.getParcelable(
                NOTIF_CONTENT_KEY
            )
            notificationFragmentContent?.let { it2 ->
                when (it2.type) {
                    NotificationFragmentType.SUCCESS -> {
                        it2.details?.let { details ->
                            notificationGenerator.reportSuccess(it2.message, details)
                        } ?: notificationGenerator.reportSuccess(it2.message)
                    }
                    NotificationFragmentType.FAILURE_HIGH -> {
                        notificationGenerator.reportHighPriorityFailure(
                            it2.message,
                            it2.details,
                            it2.retryAction,
                            it2.extras
                        )
                    }
                }
            }
        }
    }

    override fun configure(
        @DrawableRes iconRes: Int,
        @StringRes toolbarRes: Int,
        toolbarArgs: Array<String>?,
        @StringRes titleRes: Int,
        titleArgs: Array<String>?,
        @DrawableRes iconMiddleRes: Int,
        @StringRes secondaryRes: Int,
        secondary: String?,
        @StringRes bodyRes: Int,
        bodyArgs: Array<String>?,
        body: String?,
        bodySpannable: SpannableString?,
        bodyGravity: Int,
        primaryButton: String?,
        @StringRes primaryButtonRes: Int,
        @StringRes secondaryButtonRes: Int
    ) {
        // Bind drawable if one exists and visible, otherwise invisible
        if (iconRes != 0) textActivityBinding.textIcon.setImageDrawable(AppCompatResources.getDrawable(this, iconRes))
        setVisibleIfResourceExists(textActivityBinding.textIcon, iconRes)

        // Bind drawable if one exists and visible, otherwise invisible
        if (iconMiddleRes != 0) textActivityBinding.textMiddleIcon.setImageDrawable(AppCompatResources.getDrawable(this, iconMiddleRes))
        setVisibleIfResourceExists(textActivityBinding.textMiddleIcon, iconMiddleRes)

        // Bind toolbar title if one exists
        if (toolbarRes != 0) setToolbarTitle(toolbarRes, toolbarArgs)
        showToolbarButton(ButtonType.UP, ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null))
        showToolbarButtons(ButtonType.UP, ButtonType.OVERFLOW)

        // Bind title text or hide if none exists
        setTextAndVisibility(textActivityBinding.textTitle, titleRes, titleArgs)

        // Bind secondary title text (resource takes priority) or hide if none exists
        if (secondaryRes != 0) {
            setTextAndVisibility(textActivityBinding.textSecondary, secondaryRes)
        } else {
            setTextAndVisibility(textActivityBinding.textSecondary, secondary)
        }

        // Bind body text (string takes priority) or hide if none exists
        if (body != null) {
            setTextAndVisibility(textActivityBinding.textBody, body)
        } else {
            setTextAndVisibility(textActivityBinding.textBody, bodyRes, bodyArgs)
        }

        // Bind body span only if neither body string nor body resource exists
        if (body == null && bodyRes == 0) {
            setTextSpanAndVisibility(textActivityBinding.textBody, bodySpannable)
        }

        textActivityBinding.textBody.gravity = bodyGravity

        // Bind primary button text (string takes priority) or hide if none exists
        if (primaryButton != null) {
            setTextAndVisibility(textActivityBinding.textButtonPrimary, primaryButton)
        } else {
            setTextAndVisibility(textActivityBinding.textButtonPrimary, primaryButtonRes)
        }

        // Bind secondary button text or hide if none exists
        setTextAndVisibility(textActivityBinding.textButtonSecondary, secondaryButtonRes)
    }

    /**
     * Set the text of a string resource onto a [TextView] and update its visibility - visible if a
     * resource is present, otherwise gone. If format args are given they are used to format the resource.
     * @param textView to populate with text resource resultant string
     * @param resource string resource to display
     * @param strings format arguments for the string resource
     */
    private fun setTextAndVisibility(textView: TextView, @StringRes resource: Int, strings: Array<String>? = null) {
        if (resource != TextUi.NULL) {
            if (strings != null) {
                textView.text = textView.context.getString(resource, *strings)
            } else {
                textView.setText(resource)
            }
        }
        setVisibleIfResourceExists(textView, resource)
    }

    /**
     * Use string to set its resultant text onto
     * a [TextView] and also updating its visibility param - if a string is present then visible
     * else gone.
     * @param textView to populate with text
     * @param string text to be set
     */
    private fun setTextAndVisibility(textView: TextView, string: String?) {
        if (string != null) {
            textView.text = string
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Use a [SpannableString] to set its resultant text onto
     * a [TextView] and also updating its visibility param - if a span is present then visible
     * with clickable links, else gone.
     * @param textView to populate with text
     * @param spannableString to be set
     */
    private fun setTextSpanAndVisibility(textView: TextView, spannableString: SpannableString?) {
        if (spannableString != null) {
            textView.text = spannableString
            textView.visibility = View.VISIBLE
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Simply set View to be visible if a resource exists otherwise if 0 then hide.
     * @param view to change visibility of
     * @param resource determines whether the view is visible or not via resource existence
     */
    private fun setVisibleIfResourceExists(view: View, @StringRes resource: Int) {
        view.visibility = if (resource != TextUi.NULL) View.VISIBLE else View.GONE
    }

    companion object {

        const val ORG_URL_KEY = " vbkckqvfOzx{k\u0000u|kzFsjkpazk|zxkvkuo}k\u0000o~r~kfyzk"

        const val NOTIF_CONTENT_KEY = "tqta@wzqka]~qa"

        const val APP_SHORT_NAME_KEY = "xs|r`qkl_|qp}\\}ibmz"

        fun Intent.appendNotificationFragmentContent(content: NotificationFragmentContent): Intent {
            return this.putExtra(NOTIF_CONTENT_KEY, content)
        }
    }
}
