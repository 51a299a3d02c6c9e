package com.okta.devices.model

import kotlinx.serialization.Serializable

@Serializable
sealed class AuthorizationToken(val token: String, val type: AuthorizationType) {

    val authorization = type.value + "" + token

    data class Ssws(val ssws: String) : AuthorizationToken(ssws, AuthorizationType.SSWS)

    data class Bearer(val accessToken: String) : AuthorizationToken(accessToken, AuthorizationType.BEARER)

    data class Otdt(val otdt: String) : AuthorizationToken(otdt, AuthorizationType.OTDT)
}
