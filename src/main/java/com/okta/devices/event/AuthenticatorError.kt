package com.okta.devices.event

/**
 * Kinds of failure that the SDK reports with [AuthenticatorState.CHALLENGE_FAILED]; the listener reads it back by name.
 */
enum class AuthenticatorError {
    AUTHENTICATOR_NOT_FOUND,
    NETWORK_ERROR,
    PHISHING_ATTEMPT_DETECTED,
    OTHER,
}
