package com.okta.wolfssl.server.signature

class RsaSignCtx(
    val serverName: String
)
