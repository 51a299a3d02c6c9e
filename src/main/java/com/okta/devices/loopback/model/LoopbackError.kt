package com.okta.devices.loopback.model

/**
 * Model class for all error events. Each error wraps the base throwable and
 * also contains the current state of the web server when the exception occurred.
 */
sealed class LoopbackError(
    val throwable: Throwable,
    val message: String,
    val loopbackState: LoopbackState,
) : LoopbackEvent {

    /**
     * Event generated when web server fails to start.
     */
    class WebServer(
        throwable: Throwable,
        message: String,
        loopbackState: LoopbackState,
    ) : LoopbackError(throwable, message, loopbackState)

    /**
     * Event generated when an external HTTP request results in an exception.
     */
    class HttpConnection(
        throwable: Throwable,
        message: String,
        loopbackState: LoopbackState,
    ) : LoopbackError(throwable, message, loopbackState)

    /**
     * Event generated when TLS handshake fails.
     */
    class SslHandshake(
        throwable: Throwable,
        message: String,
        loopbackState: LoopbackState,
    ) : LoopbackError(throwable, message, loopbackState)

    /**
     * Event generated when unknown internal error occurs.
     */
    class Internal(
        throwable: Throwable,
        message: String,
        loopbackState: LoopbackState,
    ) : LoopbackError(throwable, message, loopbackState)
}
