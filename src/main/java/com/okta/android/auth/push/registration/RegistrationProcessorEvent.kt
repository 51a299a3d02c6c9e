package com.okta.android.auth.push.registration

/**
 * A registration outcome with the user it was for (when it succeeded).
 */
data class RegistrationProcessorEvent(
    val result: RegistrationProcessorResult,
    val username: String? = null
)
