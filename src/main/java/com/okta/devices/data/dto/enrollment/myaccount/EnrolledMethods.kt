package com.okta.devices.data.dto.enrollment.myaccount

import kotlinx.serialization.Serializable

@Serializable
data class EnrolledMethods(
    val push: EnrolledPushMethod
)
