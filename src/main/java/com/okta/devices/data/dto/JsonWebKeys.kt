package com.okta.devices.data.dto

import kotlinx.serialization.Serializable

/**
 * A public JSON Web Key (RFC 7517) as the server sends and receives it, with its key protection and FIPS flag.
 */
@Serializable
data class JsonWebKeys(
    val kty: String = "",
    val alg: String = "",
    val kid: String = "",
    val kpr: String = "",
    val use: String? = null,
    val crv: String? = null,
    val x: String? = null,
    val y: String? = null,
    val n: String? = null,
    val e: String? = null,
    val isFipsCompliant: Boolean = false,
)
