package com.okta.devices.api.model

/**
 * Outcome of an answered challenge: whether the user verification key signed it, whether the user approved it,
 * and the user verification failure when there was one.
 */
data class CompletionState(
    val userVerificationUsed: Boolean,
    val approved: Boolean,
    val userVerificationError: Throwable?,
)
