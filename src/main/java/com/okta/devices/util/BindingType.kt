package com.okta.devices.util

/**
 * How a browser sign-in reaches the authenticator on the same device.
 */
enum class BindingType {
    APP_LINK,
    LOOPBACK,
}
