package com.okta.devices.binding

/**
 * State of a binding's foreground service.
 */
enum class ServiceStatus {
    ACTIVE,
    UNSUPPORTED,
}
