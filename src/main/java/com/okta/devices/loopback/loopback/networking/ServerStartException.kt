package com.okta.devices.loopback.loopback.networking

/**
 * Exception thrown when the server fails to start.
 */
class ServerStartException(message: String?) : RuntimeException(message)
