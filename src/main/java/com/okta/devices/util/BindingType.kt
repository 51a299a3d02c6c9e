package com.okta.devices.util

/**
 * How a challenge reaches the authenticator: a push, or a browser sign-in on the same device.
 */
enum class BindingType {
    APP_LINK,
    LOOPBACK,
    PUSH,
}
