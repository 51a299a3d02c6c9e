package com.okta.devices.event

import com.okta.devices.data.repository.KeyType
import com.okta.devices.data.repository.MethodType

/**
 * A remediation that a challenge needs before it can be answered: user verification is to be enabled, or the
 * existing user verification key is to be replaced.
 */
sealed class RemediationEventData {
    abstract val method: MethodType
    abstract val eventData: UserMediationEventData
    abstract val enrollmentId: String
    abstract val keyType: KeyType

    data class EnableUserVerification(
        override val method: MethodType,
        override val eventData: UserMediationEventData,
        override val enrollmentId: String,
        override val keyType: KeyType,
    ) : RemediationEventData()

    data class UpdateExistingUserVerification(
        override val method: MethodType,
        override val eventData: UserMediationEventData,
        override val enrollmentId: String,
        override val keyType: KeyType,
    ) : RemediationEventData()
}
