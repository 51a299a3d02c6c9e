package com.okta.devices.api.model.signals

/**
 * Format of a collected signal.
 */
enum class SignalFormat {
    JWT,
}
