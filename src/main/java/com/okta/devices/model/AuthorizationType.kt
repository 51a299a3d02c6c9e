package com.okta.devices.model

/**
 * Scheme of an Authorization header: Bearer (RFC 6750) and the SDK's own schemes, named as their constants.
 */
enum class AuthorizationType(val value: String) {
    SSWS("SSWS"),
    BEARER("Bearer"),
    OTDT("OTDT"),
}
