package com.okta.android.auth.security.idx

import java.security.KeyPair
import java.security.KeyStore
import javax.crypto.SecretKey

/**
 * A FIPS software keystore backend that also takes whole entries (used when migrating keys between backends).
 */
interface InternalFipsSoftwareKeystore : FipsSoftwareKeystore {

    fun setEntry(keyAlias: String, entry: KeyStore.Entry, keystorePassword: CharArray)
}
