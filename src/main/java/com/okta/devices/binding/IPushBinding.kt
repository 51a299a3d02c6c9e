package com.okta.devices.binding

/**
 * This component holds the push token received from the push provider for a given app.
 */
interface IPushBinding : IAuthenticatorBinding {

    /**
     * Returns the push token for the app authenticator binding
     */
    @Throws(Exception::class)
    fun getPushToken(): String?
}
