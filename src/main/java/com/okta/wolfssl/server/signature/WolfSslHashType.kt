package com.okta.wolfssl.server.signature

/**
 * wolfCrypt's hash type ids (enum wc_HashType) that the RSA-PSS sign callback receives.
 */
enum class WolfSslHashType(val value: Int) {
    NONE(0),
    MD2(1),
    MD4(2),
    MD5(3),
    SHA(4),
    SHA224(5),
    SHA256(6),
    SHA384(7),
    SHA512(8);

    companion object {
        fun fromInt(value: Int): WolfSslHashType? = entries.firstOrNull { it.value == value }
    }
}
