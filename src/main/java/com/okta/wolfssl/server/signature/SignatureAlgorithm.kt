package com.okta.wolfssl.server.signature

/**
 * RSA signature scheme of a TLS handshake signature.
 */
enum class SignatureAlgorithm(val algorithmName: String) {
    /** RSASSA-PKCS1-v1_5 over a DigestInfo. */
    RSA_WITH_PKCS("PKCS1"),
    /** RSASSA-PSS over the hash. */
    RSA_WITH_PSS("PSS")
}
