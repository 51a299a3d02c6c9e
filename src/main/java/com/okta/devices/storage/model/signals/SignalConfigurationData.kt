package com.okta.devices.storage.model.signals

/**
 * The stored signal configuration of an org: its providers, intervals, retries, MDM attestation issuers and where signals go.
 */
data class SignalConfigurationData(
    val signalProviders: List<SignalProviderData>,
    val minInterval: Long,
    val nextCollectTime: Long,
    val signalEvalInterval: Long,
    val fullSignals: Boolean,
    val retry: Int,
    val mdmAttestationIssuers: List<MdmAttestationIssuer>,
    val signalsUri: String,
)
