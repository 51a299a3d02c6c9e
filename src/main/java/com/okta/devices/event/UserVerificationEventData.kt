package com.okta.devices.event

import com.okta.devices.data.repository.KeyType
import java.security.Signature

/**
 * What a user verification is asked for: the action that it signs, the [signature] of the user verification key
 * that the biometric prompt unlocks, the key's type and the transaction (empty when there is none).
 */
data class UserVerificationEventData(
    val type: UserVerificationEventType,
    val signature: Signature,
    val keyType: KeyType,
    val transactionId: String = "",
)
