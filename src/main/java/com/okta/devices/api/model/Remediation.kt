package com.okta.devices.api.model

interface Remediation {
    val challenge: Challenge
    suspend fun deny(exp: Long = 5): Result<Remediation>
}
