package com.okta.devices.api.model

import java.net.URL

/**
 * Authenticator configuration
 */
data class DeviceAuthenticatorConfig(
    val orgUrl: URL,
    val oidcClientId: String
)
