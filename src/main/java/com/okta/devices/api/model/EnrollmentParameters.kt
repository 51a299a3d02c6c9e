package com.okta.devices.api.model

sealed class EnrollmentParameters(
    val enableUserVerification: Boolean,
    val enableCiba: Boolean
) {
    class Push(
        val registrationToken: RegistrationToken,
        enableUserVerification: Boolean = false,
        enableCiba: Boolean = false
    ) : EnrollmentParameters(enableUserVerification, enableCiba)
}
