package com.okta.devices.loopback.service.tls

import java.net.Socket

/**
 * Serves one accepted loopback connection over TLS.
 */
internal interface TlsRequestHandler {

    /**
     * Handle the request that arrives on [socket]; [certs] are the public key chains the server may present.
     */
    suspend fun handleRequest(socket: Socket, certs: Set<String>)

    /**
     * Release what the handler holds once the server stops.
     */
    fun cleanup()
}
