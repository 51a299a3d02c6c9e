package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.constants.IsDeveloperBuild
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.UpdateEnrollmentResult
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.data.repository.KeyType
import javax.inject.Inject
import javax.inject.Provider

/**
 * Remediation screen that the SDK's user-verification request opens: the user signs in to the account's org
 * again and the account's user verification key is enabled (or replaced), after which the remediation result
 * goes back to the [AuthenticatorEventListener].
 */
class UpdateAccountActivity : ToolbarActivity() {

    @Inject
    lateinit var userVerificationUtil: UserVerificationUtil

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    @Inject
    lateinit var updateAccountViewModelCreator: UpdateAccountViewModelCreator

    @Inject
    lateinit var authenticatorEventListener: AuthenticatorEventListener

    @IsDeveloperBuild
    @Inject
    lateinit var isDeveloperBuild: Provider<Boolean>

    lateinit var viewModel: UpdateAccountViewModel
    private lateinit var oidcFlowHandler: EnableUVOIDCFlowHandler
    private var signInStarted = false
    private var remediationResult = false

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val enrollmentId = intent.getStringExtra(ENROLLMENT_ID_KEY)
        if (enrollmentId == null) {
            finish()
            return
        }
        intent.getStringExtra(APP_NAME_KEY)?.let { setToolbarTitle(it) }
        viewModel = updateAccountViewModelCreator.create(this, enrollmentId)
        oidcFlowHandler = EnableUVOIDCFlowHandler(this)
        signInStarted = savedInstanceState?.getBoolean(SIGN_IN_STARTED_KEY) ?: false

        viewModel.networkCallInProgress.observe(this) { inProgress ->
            if (inProgress) {
                showCustomProgressDialog()
            } else {
                dismissCustomProgressDialog()
                if (!signInStarted) {
                    signInStarted = true
                    startSignIn()
                }
            }
        }
        oidcFlowHandler.resultLiveData.observe(this) { result ->
            when (result) {
                is OIDCFlowHandler.OIDCResult.Success -> viewModel.enableUserVerification(result.accessToken)
                is OIDCFlowHandler.OIDCResult.Error -> {
                    Toast.makeText(this, result.errorStringRes, Toast.LENGTH_LONG).show()
                    finish()
                }
                OIDCFlowHandler.OIDCResult.Cancelled -> finish()
            }
        }
        viewModel.updateCompleteStatus.observe(this) { (result, _) ->
            remediationResult = result is UpdateEnrollmentResult.Success
            setResult(if (remediationResult) RESULT_OK else RESULT_CANCELED)
            finish()
        }
    }

    private fun startSignIn() {
        viewModel.getPreOIDCFlowInfo().observe(this) { (preOIDCFlowInfo, enrollmentDisplayInfo) ->
            oidcFlowHandler.launch(
                enrollmentDisplayInfo.id,
                preOIDCFlowInfo.signInUrlWithProtocol,
                enrollmentDisplayInfo.username,
                preOIDCFlowInfo.mayNeedTotp
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SIGN_IN_STARTED_KEY, signInStarted)
    }

    override fun finish() {
        if (isFinishing) return
        authenticatorEventListener.offerRemediationResult(remediationResult)
        super.finish()
    }

    companion object {
        private val ENROLLMENT_ID_KEY = UpdateAccountActivity::class.java.name + KeyType::class.java.simpleName
        private val KEY_TYPE_KEY = KeyType::class.java.name
        private val UPDATE_EXISTING_KEY = UpdateEnrollmentResult::class.java.name
        private val APP_NAME_KEY = Context::class.java.name
        private val SIGN_IN_STARTED_KEY = OIDCFlowHandler::class.java.name

        /**
         * Intent that replaces the user verification key of the account [enrollmentId].
         */
        fun createUpdateUVIntent(context: Context, enrollmentId: String, keyType: KeyType, appName: String): Intent =
            createIntent(context, enrollmentId, keyType, appName, true)

        /**
         * Intent that enables user verification for the account [enrollmentId].
         */
        fun createEnableUVIntent(context: Context, enrollmentId: String, keyType: KeyType, appName: String): Intent =
            createIntent(context, enrollmentId, keyType, appName, false)

        private fun createIntent(
            context: Context,
            enrollmentId: String,
            keyType: KeyType,
            appName: String,
            updateExistingKey: Boolean
        ): Intent = Intent(context, UpdateAccountActivity::class.java)
            .putExtra(ENROLLMENT_ID_KEY, enrollmentId)
            .putExtra(KEY_TYPE_KEY, keyType.name)
            .putExtra(APP_NAME_KEY, appName)
            .putExtra(UPDATE_EXISTING_KEY, updateExistingKey)
    }
}
