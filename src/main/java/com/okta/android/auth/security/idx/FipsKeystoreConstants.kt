package com.okta.android.auth.security.idx

/**
 * Constants used in the FIPS software keystore implementation.
 */
interface FipsKeystoreConstants {
    val keystoreFileName: String

    val keystorePasswordEncryptKeyAlias: String

    val keystorePasswordSharedPrefsKey: String

    val keystorePasswordIVSharedPrefsKey: String

    val keystorePasswordPrefix: String
}
