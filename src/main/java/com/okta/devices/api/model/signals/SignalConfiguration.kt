package com.okta.devices.api.model.signals

data class SignalConfiguration(
    val signalProviders: List<SignalProvider>,
    val minInterval: Long,
    val nextCollectTime: Long,
    val fullSignals: Boolean,
    val retry: Int,
    val signalsUri: String,
    val signalEvalInterval: Long = 0
) {
    val isDisabled = nextCollectTime <= 0L

    val isEnabled = nextCollectTime > 0L

    constructor() : this(
        emptyList(),
        0,
        0,
        false,
        0,
        ""
    )
}
