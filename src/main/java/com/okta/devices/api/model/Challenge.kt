package com.okta.devices.api.model

interface Challenge {
    fun resolve_d1pmJ48(): Any
    val expiration: Long
    val transactionId: String
    val transactionTime: String
    val appInstanceName: String
    val originUrl: String
}
