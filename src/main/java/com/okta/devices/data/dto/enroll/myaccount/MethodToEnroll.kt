package com.okta.devices.data.dto.enroll.myaccount

import kotlinx.serialization.Serializable

@Serializable
data class MethodToEnroll(val push: PushMethod)
