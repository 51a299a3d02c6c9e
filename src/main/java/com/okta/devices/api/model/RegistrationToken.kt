package com.okta.devices.api.model

sealed interface RegistrationToken {
    data object Empty : RegistrationToken

    data class FcmToken(
        val value: String
    ) : RegistrationToken

    fun get(): String = when (this) {
        Empty -> ""
        is FcmToken -> value
    }
}
