package com.okta.android.auth.security.idx

data class KeystoreStatus(
    val isInitialized: Boolean,
    val initializationError: Throwable? = null,
    val cryptoLibrary: CryptoLibrary = CryptoLibrary.SAFE_LOGIC
)
