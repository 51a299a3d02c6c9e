package com.okta.android.auth.util

import java.security.NoSuchAlgorithmException

/**
 * Simple hash utility class that takes a raw input byte array and generates an array of hashed byte
 * array.
 *
 */
interface Hasher {
    /**
     * Called to generate the hashed byte array.
     * @param rawInput The raw byte array input.
     * @return The hashed byte array.
     * @throws NoSuchAlgorithmException If for some reason there is not hashing algorithm
     * available.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun hashBytes(rawInput: ByteArray): ByteArray
}
