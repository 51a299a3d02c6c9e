package com.okta.devices.util

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_STATUS_UNKNOWN
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

object BiometricUtil {

    fun canAuthenticate(context: Context): Int {
        val fingerprintCompat = FingerprintManagerCompat.from(context)
        val biometricManager = BiometricManager.from(context)
        // Fall back to the legacy check when the strong-biometric status cannot be determined
        @Suppress("DEPRECATION")
        return biometricManager.canAuthenticate(BIOMETRIC_STRONG).takeUnless { it == BIOMETRIC_STATUS_UNKNOWN } ?: biometricManager.canAuthenticate()
    }
}
