package com.okta.android.auth.data.database.keystorage

/** Which key store holds a stored key. */
enum class KeystoreDataType {
    PUBLIC_API,
    PRIVATE_API,
    FALLBACK,
    FALLBACK_FIPS
}
