package com.okta.devices.util

/**
 * Whether a challenge asks for the user's consent; [fromString] reads the claim value (null when unknown).
 */
enum class UserMediationChallenge {
    NONE,
    OPTIONAL,
    REQUIRED;

    companion object {
        fun fromString(value: String): UserMediationChallenge? = entries.firstOrNull { it.name.equals(value, true) }
    }
}
