package com.okta.devices.model.local

import com.okta.devices.util.UserVerificationMethod
import io.jsonwebtoken.Claims

data class PushJwt(
    val iss: String,
    val aud: String,
    val jti: String,
    val sub: String,
    val tx: String,
    val claims: Claims? = null,
    val userVerificationMethods: List<UserVerificationMethod> = listOf(),
    val appInstanceName: String,
    val requestReferrer: String
)
