package com.okta.android.auth.util

import com.okta.devices.storage.model.TotpInformation
import com.okta.devices.storage.model.UserVerificationKeys

/**
 * Represents the status of the user verification keys.
 *
 * Keys can be listed as valid, invalid or not present.
 */
sealed class UserVerificationKeysStatus {
    /**
     * TOTP user verification has been enabled for the user.
     */
    object EnrolledTOTP : UserVerificationKeysStatus()

    /**
     * User has not been enrolled for user verification.
     */
    object NoneEnrolled : UserVerificationKeysStatus()

    /**
     * All user verification keys are valid.
     *
     * @see UserVerificationKeys.areAllKeysValid
     */
    data class AllValid(val userVerificationKeys: UserVerificationKeys) : UserVerificationKeysStatus()

    /**
     * At least one user verification key is not valid.
     *
     * @see UserVerificationKeys.areAllKeysValid
     */
    data class NotAllValid(val userVerificationKeys: UserVerificationKeys) : UserVerificationKeysStatus()

    /**
     * True when all keys are valid or TOTP user verification is enrolled.
     */
    val isValid: Boolean
        get() = this is AllValid || this is EnrolledTOTP


    companion object {
        /**
         * Creates a new [UserVerificationKeysStatus] based on the status of the given [UserVerificationKeys].
         *
         * @param userVerificationKeys a [UserVerificationKeys] or null
         */
        fun createStatus(userVerificationKeys: UserVerificationKeys?): UserVerificationKeysStatus =
                when {
                    userVerificationKeys == null -> NoneEnrolled
                    userVerificationKeys.bioOnlyKey == null && userVerificationKeys.bioOrDeviceCredsKey == null ->
                        NoneEnrolled
                    userVerificationKeys.areAllKeysValid() -> AllValid(userVerificationKeys)
                    else -> NotAllValid(userVerificationKeys)
                }

        fun createStatus(totpInformation: TotpInformation?): UserVerificationKeysStatus {
            return if (totpInformation?.userVerificationEnabled == true) EnrolledTOTP else NoneEnrolled
        }
    }
}
