package com.okta.devices.util

import kotlinx.serialization.Serializable

/**
 * @suppress
 * Context object for evaluating received challenge properties
 * @property originHeader Origin header (default empty)
 * @property userConsent User consent response (default none)
 * @property transactionType Transaction type (default login)
 * @property challengeTextToVerify Challenge text to verify, if any
 * @property bindingType Binding type, if any
 */
@Serializable
data class ChallengeResponseContext(
    val originHeader: String = "",
    val userConsent: ConsentResponse = ConsentResponse.NONE,
    val transactionType: TransactionType = TransactionType.LOGIN,
    val challengeTextToVerify: String? = null,
    val bindingType: String? = null
)
