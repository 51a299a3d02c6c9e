package com.okta.devices.data.dto.enrollment.myaccount

import kotlinx.serialization.Serializable

@Serializable
data class EnrolledPushMethod(
    val id: String = "",
    val createdDate: String = "",
    val lastUpdated: String = "",
    val links: PendingLink
)
