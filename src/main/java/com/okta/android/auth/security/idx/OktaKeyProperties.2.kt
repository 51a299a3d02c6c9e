package com.okta.android.auth.security.idx

import com.okta.devices.data.repository.KeyType

const val SECRET_KEY_SIZE = 256
const val KEY_PAIR_SIZE = 2048

/**
 * @return [UserVerificationType] corresponding to the [KeyType]
 */
fun KeyType.toUserVerificationType(): UserVerificationType {
    return when (this) {
        KeyType.USER_VERIFICATION_KEY -> {
            UserVerificationType.BIO
        }
        KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY -> {
            UserVerificationType.BIO_PIN
        }
        else -> {
            UserVerificationType.NONE
        }
    }
}
