package com.okta.devices.api.model

/**
 * How an SDK call is authorized: with the app's access token, or with none (the SDK then signs its own).
 */
sealed class AuthToken {
    /** The access token; empty for [None]. */
    abstract val token: String

    data class Bearer(override val token: String) : AuthToken()

    data object None : AuthToken() {
        override val token: String = ""
    }
}
