package com.okta.devices.data.dto.enroll.myaccount

import kotlinx.serialization.Serializable

@Serializable
internal data class PatchRequestBody(val methods: MethodToEnroll)
