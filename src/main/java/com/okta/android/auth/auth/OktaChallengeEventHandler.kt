package com.okta.android.auth.auth

import androidx.annotation.WorkerThread

import com.okta.android.auth.security.idx.UserVerificationType
import com.okta.devices.event.ChallengeEventHandler
import com.okta.devices.event.UserVerificationResult

import javax.crypto.Cipher

/**
 * Okta challenge event handler extends [ChallengeEventHandler] and
 * adds support for FIPS user verification.
 */
interface OktaChallengeEventHandler : ChallengeEventHandler {

    /**
     * Callback when user verification is required to use a key.
     *
     * This method will be executed on a worker thread.
     *
     * @param initializedCipher the initialized cipher object to use for the verification.
     * @param userVerificationType requested user verification type.
     * @return user verification result wrapped [UserVerificationResult] object
     */
    @WorkerThread
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun onFipsUserVerificationRequired(
        initializedCipher: Cipher,
        userVerificationType: UserVerificationType,
    ): UserVerificationResult
}
