package com.okta.android.auth.push.registration

/**
 * Outcome of an enrollment that the registration processor reports to the screens.
 */
enum class RegistrationProcessorResult {
    SUCCESS_PUSH,
    SUCCESS_MANUAL,
    FAILURE_MANUAL,
    FAILURE_FCM,
    FAILURE_PUSH_OKTA,
    FAILURE_TOTP
}
