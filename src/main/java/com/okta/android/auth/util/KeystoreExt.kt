/*
 * Copies a key store entry into the FIPS software keystore under the given alias, returning any
 * thrown exception as a failed Result.
 */
package com.okta.android.auth.util

import com.okta.android.auth.security.idx.InternalFipsSoftwareKeystore
import java.security.KeyStore

fun KeyStore.Entry.migrateTo(
    dest: InternalFipsSoftwareKeystore,
    keyAlias: String,
    keyPassword: CharArray
): Result<Unit> = runCatching {
    dest.setEntry(
        keyAlias,
        this@migrateTo,
        keyPassword
    )
}
