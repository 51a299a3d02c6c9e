package com.okta.wolfssl.server.signature

/**
 * Hash of the data that a TLS handshake signature covers: its short name and its JCA name.
 */
enum class HashAlgorithm(val s2nAlgorithmName: String, val standardAlgorithmName: String) {
    SHA1("SHA1", "SHA-1"),
    SHA224("SHA224", "SHA-224"),
    SHA256("SHA256", "SHA-256"),
    SHA384("SHA384", "SHA-384"),
    SHA512("SHA512", "SHA-512");

    companion object {
        fun fromWolfSslHashType(type: WolfSslHashType): HashAlgorithm = when (type) {
            WolfSslHashType.SHA -> SHA1
            WolfSslHashType.SHA224 -> SHA224
            WolfSslHashType.SHA384 -> SHA384
            WolfSslHashType.SHA512 -> SHA512
            else -> SHA256
        }
    }
}
