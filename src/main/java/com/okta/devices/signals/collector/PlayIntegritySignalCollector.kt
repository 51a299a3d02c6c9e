package com.okta.devices.signals.collector

import com.okta.devices.api.signals.SignalCollector

/**
 * Contract for signal collectors that retrieve Play Integrity signals.
 */
interface PlayIntegritySignalCollector : SignalCollector {
    /**
     * Cloud project number used for the Play Integrity requests.
     */
    val cloudProjectNumber: Long
}
