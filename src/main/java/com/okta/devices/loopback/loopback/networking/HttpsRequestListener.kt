package com.okta.devices.loopback.loopback.networking

/**
 * Listener for events related to HTTPS requests.
 */
interface HttpsRequestListener {

    /**
     * On a valid request received at the server.
     */
    fun onRequestReceive(requestPlainTextBuffer: String, requestOrigin: String, loginHint: String?)
}
