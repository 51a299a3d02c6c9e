package com.okta.devices.event

/**
 * State changes that the SDK reports to its listeners.
 */
enum class AuthenticatorState {
    CHALLENGE_REQUEST,
    CHALLENGE_SUCCESSFUL,
    CHALLENGE_FAILED,
    ENROLLMENT_PUSH_TOKEN,
    LOOPBACK_STOPPED,
}
