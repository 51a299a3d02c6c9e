package com.okta.android.auth.security.idx

/**
 * The FIPS crypto library that backs the software keystore.
 */
enum class CryptoLibrary {
    SAFE_LOGIC,
    WOLFCRYPT
}
