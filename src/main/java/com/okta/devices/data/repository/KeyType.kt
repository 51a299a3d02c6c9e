package com.okta.devices.data.repository

enum class KeyType {
    PROOF_OF_POSSESSION_KEY, USER_VERIFICATION_KEY, USER_VERIFICATION_BIO_OR_PIN_KEY, ENCRYPTION_KEY, CLIENT_INSTANCE_KEY, UNKNOWN_KEY_TYPE;

    val serializedName: String get() = name.lowercase()

    companion object {
        fun fromName(value: String?): KeyType = entries.firstOrNull { it.serializedName.equals(value, ignoreCase = true) } ?: UNKNOWN_KEY_TYPE
    }
}
