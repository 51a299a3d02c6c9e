package com.okta.devices.model

import com.okta.devices.data.repository.MethodType

data class EnrollmentCoreParameters(
    val authToken: AuthorizationToken,
    override val methodTypes: List<MethodType> = listOf(
        MethodType.SIGNED_NONCE,
        MethodType.PUSH,
        MethodType.TOTP),
    override val managementHint: String? = null,
    override val customSignals: Map<String, String>? = null,
    override val appSignals: Map<String, Any>? = null,
    override val rotateClientInstanceKey: Boolean = false,
    override val userVerificationEnabled: Boolean = false,
    val userVerificationFallbackEnabled: Boolean = false,
    override val cibaEnabled: Boolean = false,
    override val pushToken: String? = null,
    /** The app's activation properties (e.g. from an enrollment link), kept with the request. */
    val activationProperties: Map<String, Any?>? = null,
    /** The managed (MDM) configuration value of the app, if any. */
    val deviceConfiguration: String? = null,
) : CoreParameters
