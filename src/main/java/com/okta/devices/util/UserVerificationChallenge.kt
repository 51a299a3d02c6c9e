package com.okta.devices.util

/**
 * Whether a challenge asks for user verification; [fromString] reads the claim value (null when unknown).
 */
enum class UserVerificationChallenge {
    PREFERRED,
    REQUIRED;

    companion object {
        fun fromString(value: String): UserVerificationChallenge? = entries.firstOrNull { it.name.equals(value, true) }
    }
}
