package com.okta.devices.event

import com.okta.devices.util.UserMediationChallenge

data class UserMediationEventData(
    val appName: String,
    @Deprecated("This field is not used. Candidate to remove")
    val userMediationChallenge: UserMediationChallenge,
    val userName: String,
    val requestReferrer: String,
    val transactionId: String,
)
