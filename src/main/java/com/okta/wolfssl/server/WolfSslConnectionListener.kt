package com.okta.wolfssl.server

/**
 * Receives each request that arrives over a TLS connection of the server module and answers it;
 * the answer is written back to the client.
 */
interface WolfSslConnectionListener {
    suspend fun onMessageReceived(base64Message: String?): String?
}
