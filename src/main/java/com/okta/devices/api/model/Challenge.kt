package com.okta.devices.api.model

interface Challenge {
    fun resolve(): Result<Any?>
    val expiration: Long
    val transactionId: String
    val transactionTime: String
    val appInstanceName: String
    val originUrl: String
}
