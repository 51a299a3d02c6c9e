package com.okta.devices.binding

import com.okta.devices.data.repository.MethodType
import com.okta.devices.util.BindingType

interface IDeviceChallengeEvent {
    val bindingId: String
    val challengeRequest: String
    val bindingType: BindingType
    val methodType: MethodType
    val requestOrigin: String
    val loginHint: String?
    val timestamp: Long
}
