package com.okta.devices.event

import androidx.biometric.BiometricPrompt
import com.okta.devices.util.ConsentResponse

/**
 * The user's answer to a user verification: [consentResponse] (null when the verification failed or timed out)
 * and the biometric prompt's result when there was one.
 */
data class UserVerificationResult(
    val consentResponse: ConsentResponse?,
    val authenticationResult: BiometricPrompt.AuthenticationResult? = null,
)
