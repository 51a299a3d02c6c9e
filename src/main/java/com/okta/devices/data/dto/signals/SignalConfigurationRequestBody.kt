package com.okta.devices.data.dto.signals

import kotlinx.serialization.Serializable

@Serializable
data class SignalConfigurationRequestBody(
    val signalProviders: List<SignalProviderBody>,
    val minInterval: Long,
    val nextCollectTime: Long?,
    val signalEvalInterval: Long?,
    val fullSignals: Boolean,
    val retry: Int,
    val mdmAttestationIssuers: List<MdmAttestationIssuerBody> = listOf(),
    val links: SignalsLink
)
