package com.okta.android.auth.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.constants.AppInstanceId
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.GcmDataStorage
import com.okta.android.auth.databinding.LoginDomainUrlBinding
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.util.BrowserUtil
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.FetchOrgSettingsUtil
import com.okta.android.auth.util.LogoLoadingUtils
import com.okta.android.auth.util.OIDCUtil
import com.okta.android.auth.util.UrlUtil
import com.okta.lib.android.networking.api.external.model.FetchOrgUrlResponseModel
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient
import com.okta.lib.android.networking.utility.WebUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sign in to an org to add its account: the user types the org's address, the org's settings are
 * fetched and checked, and the org's sign-in page is opened. The enrolled account is returned as
 * this screen's result.
 */
class LoginActivity : EnrollActivity() {

    @Inject
    lateinit var oidcUtil: OIDCUtil

    @Inject
    lateinit var gcmDataStorage: GcmDataStorage

    @Inject
    lateinit var fetchOrgSettingsUtil: FetchOrgSettingsUtil

    @Inject
    lateinit var oktaHttpClient: OktaHttpClient

    @Inject
    lateinit var pubKeyManager: PubKeyManager

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var authenticatorEventListener: AuthenticatorEventListener

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    @Inject
    lateinit var authenticatorRepository: AuthenticatorRepository

    @Inject
    lateinit var browserUtil: BrowserUtil

    @Inject
    lateinit var dispatcher: DispatcherProvider

    @Inject
    lateinit var logoLoadingUtils: LogoLoadingUtils

    @Inject
    @AppInstanceId
    lateinit var appInstanceId: String

    lateinit var loginDomainUrlBinding: LoginDomainUrlBinding

    var enrollmentMethod: EnrollmentEvent.EnrollmentMethod = EnrollmentEvent.EnrollmentMethod.IN_APP_OIDC

    override fun inject(oktaComponent: OktaComponent) = oktaComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginDomainUrlBinding = LoginDomainUrlBinding.inflate(layoutInflater)
        setContentView(loginDomainUrlBinding.root)
        setToolbarTitle(R.string.sign_in)
        showToolbarButton(ButtonType.UP, ResourcesCompat.getDrawable(resources, R.drawable.ico_backarrow_white_selector, null))
        showToolbarButtons(ButtonType.UP)

        (intent.getSerializableExtra(EXTRA_ENROLLMENT_METHOD) as? EnrollmentEvent.EnrollmentMethod)?.let {
            enrollmentMethod = it
        }
        intent.getStringExtra(EXTRA_ORG_URL)?.let { loginDomainUrlBinding.loginDomainInput.setText(it) }
        loginDomainUrlBinding.loginDomainNextButton.setOnClickListener { onNextClicked() }
        loginDomainUrlBinding.loginDomainHelpLink.setOnClickListener {
            startActivity(Intent(this, InformationHelpActivity::class.java))
        }
    }

    /**
     * Checks the typed address and fetches the org's settings; [OrgUrlFetchTask] goes on with the
     * sign-in when the address is one of the org's own.
     */
    private fun onNextClicked() {
        val inputOrgUrl = loginDomainUrlBinding.loginDomainInput.text?.toString()?.trim().orEmpty()
        val orgUrl = UrlUtil.ensureUrlProtocol(WebUtils.cleanseDomain(inputOrgUrl))
        if (inputOrgUrl.isEmpty() || !WebUtils.isValidUrl(orgUrl)) {
            loginDomainUrlBinding.loginDomainInputLayout.error = getString(R.string.sign_in_url_empty_or_bad_format_error)
            return
        }
        loginDomainUrlBinding.loginDomainInputLayout.error = null
        loginDomainUrlBinding.loginDomainNextButton.isEnabled = false
        showCustomProgressDialog()
        lifecycleScope.launch(dispatcher.io()) {
            val orgSettings = fetchOrgSettingsUtil.getOrgSettingsOrNull(orgUrl)
            if (orgSettings == null) {
                withContext(dispatcher.main()) {
                    resetState(this@LoginActivity)
                    reportFailureAndDismissProgressDialog(getString(R.string.sign_in_url_error_message))
                }
                return@launch
            }
            val isDuplicate = DuplicateCheckTask(this@LoginActivity, orgSettings).run()
            try {
                OrgUrlFetchTask(this@LoginActivity, orgUrl, UrlUtil.ensureUrlProtocol(inputOrgUrl), isDuplicate).run()
            } catch (e: Exception) {
                withContext(dispatcher.main()) {
                    resetState(this@LoginActivity)
                    reportFailureAndDismissProgressDialog(getString(R.string.sign_in_url_error_message), getUnknownErrorAddition(e))
                }
            }
        }
    }

    /**
     * Opens the sign-in page of the org at [inputOrgUrl], whose settings are [model].
     * An org that already holds an account of this device is refused.
     */
    fun startLoginWithOIDC(inputOrgUrl: String, model: FetchOrgUrlResponseModel, isDuplicate: Boolean) {
        if (isDuplicate) {
            resetState(this)
            reportFailureAndDismissProgressDialog(
                getString(R.string.sign_in_duplicate_existing_username_org_error_message_title)
            )
            return
        }
        dismissCustomProgressDialog()
        browserUtil.launchPage(this, Uri.parse(model.orgUrl ?: inputOrgUrl))
    }

    /**
     * Returns the stored account to the screen that started the sign-in.
     */
    fun finishActivityWithResult(values: EnrollmentValues) {
        dismissCustomProgressDialog()
        val data = Intent()
            .putExtra(EXTRA_ENROLLED_USERNAME, values.username)
            .putExtra(EXTRA_ISSUER, values.issuer)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_ORG_URL = "org_url"
        const val EXTRA_LOGIN_HINT = "login_hint"
        const val EXTRA_ENROLLMENT_METHOD = "enrollment_method"
        const val EXTRA_ENROLLED_USERNAME = "enrolled_username"
        const val EXTRA_ISSUER = "issuer"

        @JvmStatic
        fun createLoginActivityIntent(
            context: Context,
            orgUrl: String?,
            loginHint: String? = null,
            enrollmentMethod: EnrollmentEvent.EnrollmentMethod
        ): Intent = Intent(context, LoginActivity::class.java)
            .putExtra(EXTRA_ORG_URL, orgUrl)
            .putExtra(EXTRA_LOGIN_HINT, loginHint)
            .putExtra(EXTRA_ENROLLMENT_METHOD, enrollmentMethod)

        /**
         * Puts the screen back to where the user can type an address again.
         */
        @JvmStatic
        fun resetState(activity: LoginActivity) {
            activity.loginDomainUrlBinding.loginDomainNextButton.isEnabled = true
            activity.loginDomainUrlBinding.loginDomainInputLayout.visibility = View.VISIBLE
        }
    }
}
