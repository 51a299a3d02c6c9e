package com.okta.devices.util

/**
 * A way of verifying the user that a challenge accepts: biometrics, or biometrics or the device's PIN.
 */
enum class UserVerificationMethod {
    BIO,
    PIN;

    companion object {
        val bioOnlySet: Set<UserVerificationMethod> = setOf(BIO)
        val bioPinSet: Set<UserVerificationMethod> = setOf(BIO, PIN)
    }
}
