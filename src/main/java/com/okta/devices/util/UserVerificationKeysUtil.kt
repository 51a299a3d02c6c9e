package com.okta.devices.util

import com.okta.devices.data.repository.KeyType
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.UserVerificationKeys

internal object UserVerificationKeysUtil {

    @JvmName("getUserVerificationKeyOf")
    fun getUserVerificationKey(
        userVerificationKeys: UserVerificationKeys,
        userVerificationMethods: List<UserVerificationMethod> = emptyList()
    ): KeyInformation? = userVerificationKeys.getUserVerificationKey(userVerificationMethods)

    fun UserVerificationKeys.getUserVerificationKey(
        userVerificationMethods: List<UserVerificationMethod> = emptyList()
    ): KeyInformation? =
        when (getExpectedKeyTypeFromUserVerificationMethods(userVerificationMethods)) {
            KeyType.USER_VERIFICATION_KEY -> {
                bioOnlyKey
            }
            KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY -> {
                bioOrDeviceCredsKey ?: bioOnlyKey
            }
            else -> null
        }

    fun getExpectedKeyTypeFromUserVerificationMethods(
        userVerificationMethods: List<UserVerificationMethod> = emptyList()
    ): KeyType =
        when (userVerificationMethods.toSet()) {
            emptySet<UserVerificationMethod>() -> KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY
            UserVerificationMethod.bioPinSet -> KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY
            UserVerificationMethod.bioOnlySet -> KeyType.USER_VERIFICATION_KEY
            else -> KeyType.UNKNOWN_KEY_TYPE
        }
}
