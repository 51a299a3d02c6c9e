package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The org's policy for this authenticator: its settings, its methods and its links; [json] keeps the body it was read from.
 */
@Serializable
data class AuthenticatorPolicy(
    val authenticatorId: String = "",
    val policyId: String = authenticatorId,
    val authenticatorKey: String = "",
    val type: String = "",
    val status: String = "",
    val description: String = "",
    val name: String = "",
    val created: String = "",
    val lastUpdated: String = "",
    val settings: AuthenticatorSettings = AuthenticatorSettings(),
    val embedded: EmbeddedMethods = EmbeddedMethods(),
    val links: AuthenticatorPolicyLinks = AuthenticatorPolicyLinks(),
    @Transient var json: String = "",
)
