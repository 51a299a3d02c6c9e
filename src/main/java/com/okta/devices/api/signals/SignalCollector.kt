package com.okta.devices.api.signals

import com.okta.devices.api.model.signals.SignalResult

interface SignalCollector {
    val name: String

    /*
    * signals : The list of signals to collect. Supply null to collect all available signals from this collector.
    * This function should not throw exceptions
     */
    suspend fun collect(signals: List<String>?): Result<SignalResult>
}
