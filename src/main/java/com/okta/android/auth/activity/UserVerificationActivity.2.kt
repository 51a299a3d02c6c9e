package com.okta.android.auth.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.okta.android.auth.R
import java.util.concurrent.Executor

/**
 * Return the [BiometricPrompt.PromptInfo] for a prompt that accepts strong biometrics only.
 */
fun AppCompatActivity.bioRequiredPromptInfo(): BiometricPrompt.PromptInfo {
    return BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.user_verification_prompt_title))
        .setSubtitle(
            getString(
                R.string.biometric_verification_prompt_subtitle,
                getString(R.string.app_name_short)
            )
        )
        .setConfirmationRequired(true)
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        .setNegativeButtonText(getString(R.string.cancel_button))
        .build()
}

/**
 * Return the [BiometricPrompt.PromptInfo] for a prompt that accepts strong biometrics or the device credential.
 */
fun AppCompatActivity.fallbackAllowedPromptInfo(): BiometricPrompt.PromptInfo {
    return BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.user_verification_prompt_title))
        .setSubtitle(
            getString(
                R.string.screen_lock_verification_prompt_subtitle,
                getString(R.string.app_name_short)
            )
        )
        .setConfirmationRequired(true)
        .setAllowedAuthenticators(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        .build()
}

/**
 * Return the [BiometricPrompt] with correct listeners and executors
 */
fun AppCompatActivity.biometricPrompt(
    onSuccess: (result: BiometricPrompt.AuthenticationResult) -> Unit,
    onError: (errorCode: Int, errString: CharSequence) -> Unit,
    onFailure: (() -> Unit)? = null,
    executor: Executor = ContextCompat.getMainExecutor(this)
): BiometricPrompt {
    return BiometricPrompt(
        this,
        executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                onError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onSuccess(result)
            }

            override fun onAuthenticationFailed() {
                onFailure?.invoke()
            }
        }
    )
}
