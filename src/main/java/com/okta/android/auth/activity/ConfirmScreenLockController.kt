package com.okta.android.auth.activity

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.okta.android.auth.R
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.cryptoAuthenticate
import com.okta.devices.event.UserVerificationResult
import com.okta.devices.util.ConsentResponse

internal class ConfirmScreenLockController(
    private val userVerificationUtil: UserVerificationUtil,
    private val authenticatorEventListener: AuthenticatorEventListener,
    private val isUserVerificationSuccess: Boolean
) : TextUiController {

    @Volatile
    private var hasOffered = false

    override fun onPrimaryButtonClick(activity: AppCompatActivity) {
        when (userVerificationUtil.canAuthenticateWithBiometric()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                val prompt = activity.biometricPrompt(
                    { result -> onBiometricPromptSuccess(activity, result) },
                    { errorCode, _ -> onBiometricPromptError(errorCode, activity) }
                )

                prompt.cryptoAuthenticate(activity)
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> userVerificationUtil.showDialogToEnableBiometric(activity)
        }
    }

    @VisibleForTesting
    fun onBiometricPromptError(
        errorCode: Int,
        activity: AppCompatActivity
    ) {
        // Only respond when the error code was not handled by the verification util
        if (!userVerificationUtil.handleBiometricErrorCode(activity, errorCode)) {
            respondAndFinish(
                activity,
                UserVerificationResult(
                    consentResponse = null
                )
            )
        }
    }

    @VisibleForTesting
    fun onBiometricPromptSuccess(
        activity: AppCompatActivity,
        authenticationResult: BiometricPrompt.AuthenticationResult
    ) {
        respondAndFinish(
            activity,
            UserVerificationResult(
                consentResponse = ConsentResponse.APPROVED_USER_VERIFICATION,
                authenticationResult
            )
        )
    }

    override fun onSecondaryButtonClick(activity: AppCompatActivity) {
        val response = if (isUserVerificationSuccess) {
            ConsentResponse.APPROVED_USER_VERIFICATION
        } else {
            null
        }
        respondAndFinish(activity, UserVerificationResult(consentResponse = response))
    }

    // Offers the result only once per UI session, then closes the task
    fun respondAndFinish(
        activity: AppCompatActivity,
        userVerificationResult: UserVerificationResult
    ) {
        if (!hasOffered) {
            hasOffered = true
            authenticatorEventListener.offerUserVerificationResult(userVerificationResult)
            activity.finishAndRemoveTask()
        }
    }

    override fun takeUi(textUi: TextUi, savedState: Bundle?) {
        hasOffered = false
        textUi.configure(
            iconRes = R.drawable.ic_baseline_security_24,
            toolbarRes = R.string.app_name_short,
            titleRes = R.string.confirm_screen_lock_title,
            bodyRes = R.string.confirm_screen_lock_description,
            primaryButtonRes = R.string.confirm_screen_lock_action,
            secondaryButtonRes = R.string.cancel_button
        )
    }
}
