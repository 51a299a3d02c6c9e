package com.okta.devices.data.dto.enrollment.myaccount

import com.okta.devices.data.dto.enrollment.Device
import com.okta.devices.data.dto.enrollment.User
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class EnrollmentResponseBody(
    val enrollmentId: String = "",
    val authenticatorId: String = "",
    val createdDate: String = "",
    val lastUpdated: String = "",
    val device: Device = Device(),
    val user: User = User(),
    val methods: EnrolledMethods,
    val links: SelfLink,
    @Transient var json: String = ""
)
