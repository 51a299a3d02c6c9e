package com.okta.android.auth.storage.roomagnosticdecryption

import com.okta.android.security.keys.exception.KeyNotFoundException
import com.okta.android.security.keys.exception.KeystoreLockedException
import java.security.PrivateKey
import javax.crypto.Cipher

/**
 * Provides private keys and a [Cipher].
 */
interface RoomAgnosticKeyHelper {

    /**
     * Returns the [PrivateKey] stored under the given alias.
     *
     *  @param alias Alias of the key
     *  @return a [PrivateKey]
     *
     *  @throws KeystoreLockedException if the keystore is locked.
     *  @throws KeyNotFoundException if the key isn't found
     */
    fun getKey(alias: String): PrivateKey

    val cipher: Cipher
}
