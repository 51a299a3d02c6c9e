package com.okta.devices.loopback.model

/**
 * Model that holds the different states of web server.
 */
sealed class LoopbackState : LoopbackEvent {
    /**
     * Web server running state when it starts listening for connections.
     */
    data object Started : LoopbackState()

    /**
     * Stopped state for web server when it doesn't accept connections.
     */
    data object Stopped : LoopbackState()
}
