package com.okta.devices.api.model

/**
 * How an SDK call is authorized: with the app's access token, or with none (the SDK then signs its own).
 */
sealed class AuthToken {
    data class Bearer(val token: String) : AuthToken()

    data object None : AuthToken()
}
