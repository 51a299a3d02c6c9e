package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.activity.LoginActivityHandler
import com.okta.android.auth.activity.ToolbarActivity
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.android.auth.constants.IsDeveloperBuild
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.databinding.InlineDeciderActivityBinding
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.UserVerificationUtil
import javax.inject.Inject
import javax.inject.Provider

/**
 * Entry of an inline enrollment that an org started (sign-in asked this device to hold an account):
 * asks the user to start, then signs in to the org to add the account, or to upgrade the account's
 * legacy one-time code enrollment, and shows the result.
 */
class InlineEnrollmentDeciderActivity : ToolbarActivity() {

    /** Creates the view model of this screen for the legacy enrollment being upgraded, if any. */
    interface InlineEnrollmentDeciderViewModelCreator {
        fun create(
            viewModelStoreOwner: ViewModelStoreOwner,
            enrollmentDisplayInfo: EnrollmentDisplayInfo?
        ): InlineEnrollmentDeciderViewModel
    }

    /** Result codes of this screen beside [Activity.RESULT_OK] and [Activity.RESULT_CANCELED]. */
    enum class ResultCode(val value: Int) {
        INLINE_ENROLLMENT_DEVICE_NOT_SUPPORTED(2001)
    }

    @Inject
    lateinit var dispatcher: DispatcherProvider

    @Inject
    @IsDeveloperBuild
    lateinit var isDeveloperBuild: Provider<Boolean>

    @Inject
    lateinit var userVerificationUtil: UserVerificationUtil

    @Inject
    lateinit var inlineEnrollmentDeciderViewModelCreator: InlineEnrollmentDeciderViewModelCreator

    lateinit var inlineDeciderActivityBinding: InlineDeciderActivityBinding

    lateinit var viewModel: InlineEnrollmentDeciderViewModel

    private lateinit var loginActivityHandler: LoginActivityHandler

    private val startLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startSignIn()
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun inject(oktaComponent: OktaComponent) = oktaComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inlineDeciderActivityBinding = InlineDeciderActivityBinding.inflate(layoutInflater)
        setContentView(inlineDeciderActivityBinding.root)
        inlineDeciderActivityBinding.progressBar.visibility = View.VISIBLE

        val legacyEnrollment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_LEGACY_ENROLLMENT, EnrollmentDisplayInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_LEGACY_ENROLLMENT)
        }
        viewModel = inlineEnrollmentDeciderViewModelCreator.create(this, legacyEnrollment)
        loginActivityHandler = LoginActivityHandler(this)
        loginActivityHandler.loginActivityResult.observe(this) { output -> handleLoginResult(output) }

        if (savedInstanceState == null) {
            val orgName = intent.getStringExtra(EXTRA_ORG_NAME).orEmpty()
            val inlineEnrollmentInfo = InlineEnrollmentInfo(
                inputOrgUrl = legacyEnrollment?.orgUrl ?: orgName,
                appInstanceName = intent.getStringExtra(EXTRA_ACCOUNT_GUID).orEmpty(),
                orgName = orgName,
                userEmail = intent.getStringExtra(EXTRA_LOGIN_HINT) ?: viewModel.getUserName()
            )
            startLauncher.launch(
                InlineEnrollmentStartActivity.createInlineEnrollmentStartIntent(
                    this,
                    legacyEnrollment == null,
                    inlineEnrollmentInfo
                )
            )
        }
    }

    private fun startSignIn() {
        loginActivityHandler.startLoginActivityForResult(
            LoginActivityHandler.LoginActivityInput(
                orgUrl = viewModel.enrollmentDisplayInfo?.orgUrl ?: intent.getStringExtra(EXTRA_ORG_NAME),
                loginHint = intent.getStringExtra(EXTRA_LOGIN_HINT),
                enrollmentMethod = EnrollmentEvent.EnrollmentMethod.APP_LINK_OIDC
            )
        )
    }

    private fun handleLoginResult(output: LoginActivityHandler.LoginActivityOutput) {
        when (output) {
            is LoginActivityHandler.LoginActivityOutput.Success -> {
                startActivity(
                    InlineEnrollmentResultActivity.createInlineEnrollmentAddAccountResultActivity(
                        this,
                        output.enrolledUsername
                    )
                )
                setResult(Activity.RESULT_OK)
                finish()
            }
            LoginActivityHandler.LoginActivityOutput.DeviceNotSupported -> {
                setResult(ResultCode.INLINE_ENROLLMENT_DEVICE_NOT_SUPPORTED.value)
                finish()
            }
            else -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    companion object {
        const val EXTRA_ORG_NAME = "org_name"
        const val EXTRA_ACCOUNT_GUID = "account_guid"
        const val EXTRA_LOGIN_HINT = "login_hint"
        const val EXTRA_LEGACY_ENROLLMENT = "legacy_enrollment"

        @JvmStatic
        fun createInlineEnrollmentAddNewAccountIntent(
            context: Context,
            orgName: String,
            accountGuid: String,
            loginHint: String?
        ): Intent = Intent(context, InlineEnrollmentDeciderActivity::class.java)
            .putExtra(EXTRA_ORG_NAME, orgName)
            .putExtra(EXTRA_ACCOUNT_GUID, accountGuid)
            .putExtra(EXTRA_LOGIN_HINT, loginHint)

        @JvmStatic
        fun createInlineEnrollmentUpgradeAccountIntent(
            context: Context,
            orgName: String,
            accountGuid: String,
            loginHint: String?,
            legacyEnrollment: EnrollmentDisplayInfo
        ): Intent = createInlineEnrollmentAddNewAccountIntent(context, orgName, accountGuid, loginHint)
            .putExtra(EXTRA_LEGACY_ENROLLMENT, legacyEnrollment)
    }
}
