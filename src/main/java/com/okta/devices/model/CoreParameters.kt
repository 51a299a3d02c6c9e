package com.okta.devices.model

import com.okta.devices.data.repository.MethodType

interface CoreParameters {
    val pushToken: String?

    val methodTypes: List<MethodType>

    val customSignals: Map<String, String>?

    val appSignals: Map<String, Any>?

    val cibaEnabled: Boolean

    val rotateClientInstanceKey: Boolean

    val userVerificationEnabled: Boolean

    val managementHint: String?
}
