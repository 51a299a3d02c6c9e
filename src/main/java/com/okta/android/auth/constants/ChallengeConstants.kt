package com.okta.android.auth.constants

import kotlinx.serialization.Serializable

/**
 * Values that a push challenge carries: the unusual activities the server flags, how the user is
 * mediated, the OS group of the client that asks, and which payload fields hold personal data.
 */
object ChallengeConstants {

    /** Unusual activity the server saw in the sign-in attempt (the payload names them by these names). */
    @Serializable
    enum class UnusualActivity {
        ANOMALOUS_LOCATION,
        ANOMALOUS_DEVICE
    }

    /** How the user is taken through the challenge. */
    @Serializable
    enum class UserMediationType {
        DESKTOP_MFA
    }

    /** OS group of the client that signs in, matched on [osName]. */
    @Serializable
    enum class ClientOSGroupType(val osName: String, val isMacOS: Boolean) {
        WINDOWS("Windows", false),
        MAC_OS("macOS", true),
        UNKNOWN("", false)
    }

    /** Payload fields that hold personal data: logs show their names only. */
    private val PII_FIELDS: Set<String> = setOf(
        "username",
        "userDisplayName",
        "clientIP",
        "clientLocation",
        "userAgent",
        "userId"
    )

    @JvmStatic
    fun getPIIFields(): Set<String> = PII_FIELDS
}
