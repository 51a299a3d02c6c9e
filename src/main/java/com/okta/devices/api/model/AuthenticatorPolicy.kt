package com.okta.devices.api.model

/**
 * What an org's policy asks of the authenticator: whether user verification is required and whether CIBA is supported.
 */
data class AuthenticatorPolicy(
    val userVerificationRequired: Boolean,
    val cibaSupported: Boolean,
)
