package com.okta.android.auth.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.constants.IsDeveloperBuild
import com.okta.android.auth.databinding.TextActivityBinding
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.util.BrowserUtil
import com.okta.android.auth.util.OIDCUtil
import com.okta.android.auth.util.OktaClickableSpan
import com.okta.android.auth.util.SpannableUtils
import javax.inject.Inject

/**
 * Lets the user choose how to add an org account: sign in to the org, or scan the org's QR code.
 * The choice is returned as this screen's result ([EXTRA_CHOSEN_OPTION]). Started from an account's
 * management ([chooseOktaOptionFromManageAccount]), signing in opens the account's org.
 */
class ChooseOktaOptionActivity : ToolbarActivity() {

    @JvmField
    @Inject
    @IsDeveloperBuild
    var isDeveloperBuild: Boolean = false

    @Inject
    lateinit var oidcUtil: OIDCUtil

    @Inject
    lateinit var pubKeyManager: PubKeyManager

    @Inject
    lateinit var browserUtil: BrowserUtil

    @Inject
    lateinit var spannableUtils: SpannableUtils

    lateinit var textActivityBinding: TextActivityBinding

    override fun inject(oktaComponent: OktaComponent) = oktaComponent.inject(this)

    private val isFromManageAccount: Boolean
        get() = intent.hasExtra(EXTRA_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textActivityBinding = TextActivityBinding.inflate(layoutInflater)
        setContentView(textActivityBinding.root)
        showToolbarButton(ButtonType.UP, ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null))
        showToolbarButtons(ButtonType.UP, ButtonType.OVERFLOW)

        textActivityBinding.textIcon.visibility = View.GONE
        textActivityBinding.textMiddleIcon.visibility = View.GONE
        textActivityBinding.textSecondary.visibility = View.GONE
        textActivityBinding.textTitle.setText(R.string.choose_okta_option_qr_title)

        val body = getString(
            if (isFromManageAccount) R.string.choose_okta_option_body_sign_in_only else R.string.choose_okta_option_main_body
        )
        val link = getString(R.string.choose_okta_option_additional_info_body)
        textActivityBinding.textBody.text = spannableUtils.buildTextWithSpan(
            "$body $link",
            link,
            OktaClickableSpan(color = getColor(R.color.link_color), onClickFun = { BodySpanFunction(this).invoke() })
        )
        textActivityBinding.textBody.movementMethod = LinkMovementMethod.getInstance()

        textActivityBinding.textButtonPrimary.setText(R.string.sign_in)
        textActivityBinding.textButtonPrimary.setOnClickListener { onSignInChosen() }
        if (isFromManageAccount) {
            textActivityBinding.textButtonSecondary.visibility = View.GONE
        } else {
            textActivityBinding.textButtonSecondary.setText(R.string.scan_qr_code)
            textActivityBinding.textButtonSecondary.setOnClickListener { finishWithOption(OPTION_SCAN_QR_CODE) }
        }
    }

    private fun onSignInChosen() {
        if (isFromManageAccount) {
            browserUtil.launchPage(this, Uri.parse(intent.getStringExtra(EXTRA_URL).orEmpty()))
        } else {
            finishWithOption(OPTION_SIGN_IN)
        }
    }

    private fun finishWithOption(option: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CHOSEN_OPTION, option))
        finish()
    }

    /**
     * Explains where the org's QR code is found, with a link to the help page.
     */
    fun displayQRCodeHelpDialog() {
        val body = getString(R.string.qr_code_help_dialog_main_body)
        val link = getString(R.string.qr_code_help_dialog_link_body)
        val message = TextView(this).apply {
            text = spannableUtils.buildTextWithSpan(
                "$body $link",
                link,
                OktaClickableSpan(color = getColor(R.color.link_color), onClickFun = { QrCodeHelpMessageFunction(this@ChooseOktaOptionActivity).invoke() })
            )
            movementMethod = LinkMovementMethod.getInstance()
            val padding = (DIALOG_PADDING_DP * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.qr_code_help_dialog_title)
            .setView(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Opens the help page about adding an account.
     */
    fun launchHelpPage() {
        startActivity(InformationHelpActivity.createInformationHelpIntent(this, null))
    }

    companion object {
        const val EXTRA_CHOSEN_OPTION = "chosen_option"
        const val OPTION_SIGN_IN = "sign_in"
        const val OPTION_SCAN_QR_CODE = "scan_qr_code"
        const val EXTRA_UPDATE = "update"
        const val EXTRA_INLINE_UPGRADE = "inline_upgrade"
        const val EXTRA_URL = "url"
        const val EXTRA_USER = "user"
        const val EXTRA_ENABLE_BIOMETRICS = "enable_biometrics"
        private const val DIALOG_PADDING_DP = 24

        @JvmStatic
        fun createChooseOktaOptionIntent(context: Context): Intent =
            Intent(context, ChooseOktaOptionActivity::class.java)

        @JvmStatic
        fun chooseOktaOptionFromManageAccount(
            context: Context,
            isUpdateExistingEnrollment: Boolean,
            isInlineUpgrade: Boolean,
            url: String,
            user: String,
            enableBiometrics: Boolean
        ): Intent = Intent(context, ChooseOktaOptionActivity::class.java)
            .putExtra(EXTRA_UPDATE, isUpdateExistingEnrollment)
            .putExtra(EXTRA_INLINE_UPGRADE, isInlineUpgrade)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_USER, user)
            .putExtra(EXTRA_ENABLE_BIOMETRICS, enableBiometrics)
    }
}
