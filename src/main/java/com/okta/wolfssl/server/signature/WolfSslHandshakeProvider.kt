package com.okta.wolfssl.server.signature

import java.nio.ByteBuffer

/**
 * Supplies the TLS assets of the server module: the (placeholder) RSA private key given to the
 * TLS context, the certificate chain and TLS version per domain, and the signatures of the handshake,
 * which are made where the real private key lives.
 */
interface WolfSslHandshakeProvider {
    fun getEncodedRsaPrivateKey(): ByteArray

    suspend fun getCertificateForDomain(domain: String): String

    suspend fun useTls13ForDomain(domain: String): Boolean

    fun signMessage(
        algorithm: HashAlgorithm,
        dataToSign: ByteBuffer,
        serverName: String,
        signatureAlgorithm: SignatureAlgorithm,
    ): ByteBuffer
}
