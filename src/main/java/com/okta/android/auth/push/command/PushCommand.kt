package com.okta.android.auth.push.command

import io.jsonwebtoken.Claims

data class PushCommand(
    val type: PushCommandType,
    val commandId: String,
    val params: Map<String, String>,
    val claims: Claims,
)
