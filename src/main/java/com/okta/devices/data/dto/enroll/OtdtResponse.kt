package com.okta.devices.data.dto.enroll

import kotlinx.serialization.Serializable

@Serializable
data class OtdtResponse(val authenticatorId: String, val transactionHandle: String)
