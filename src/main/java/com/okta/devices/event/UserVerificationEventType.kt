package com.okta.devices.event

/**
 * The action that a user verification signs.
 */
enum class UserVerificationEventType {
    APPROVE_PUSH_CHALLENGE,
    APPROVE_SIGNED_NONCE_CHALLENGE,
    DELETE_ENROLLMENT,
    DISABLE_USER_VERIFICATION,
    USER_VERIFICATION_AUTH,
}
