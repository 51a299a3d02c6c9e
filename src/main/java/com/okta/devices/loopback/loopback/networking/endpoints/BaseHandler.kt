package com.okta.devices.loopback.loopback.networking.endpoints

import com.okta.devices.loopback.loopback.networking.HttpRequest

/**
 * Base interface that describes the contract required to handle a request from an external entity.
 */
interface BaseHandler {
    /**
     * Handles an incoming request to the server and returns a plain text response for the
     * software acting on the user's behalf to complete the authentication.
     *
     * @param requestMethod the request method expected by the handler.
     * @param request the [HttpRequest] that needs to be handled by the handler.
     */
    fun respond(requestMethod: String, request: HttpRequest): String
}
