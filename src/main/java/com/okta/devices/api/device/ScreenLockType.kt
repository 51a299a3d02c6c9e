package com.okta.devices.api.device

/**
 * The device's screen lock: none, a passcode, or biometrics.
 */
enum class ScreenLockType {
    NONE,
    PASSCODE,
    BIOMETRIC,
}
