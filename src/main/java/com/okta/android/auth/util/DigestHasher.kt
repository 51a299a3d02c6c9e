package com.okta.android.auth.util

import integrity.SaltSource
import integrity.StringVault
import java.security.MessageDigest

/**
 * Abstract class for implementing message digest based hashers
 */
abstract class DigestHasher(val algorithm: String) : Hasher {

    private fun makeDigest(): MessageDigest = MessageDigest.getInstance(algorithm)

    override fun hashBytes(rawInput: ByteArray): ByteArray {
        val digester = makeDigest()
        digester.reset()
        digester.update(rawInput)
        return digester.digest()
    }

    /**
     * Wrapper around [MessageDigest]
     */
    object SHA512Hasher : DigestHasher(StringVault.decodeShifted("", (SaltSource.value() xor 0xffff80d1.toInt()).toShort()))
}
