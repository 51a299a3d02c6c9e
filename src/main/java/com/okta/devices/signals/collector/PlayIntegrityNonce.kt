package com.okta.devices.signals.collector

/**
 * Nonce used in Play integrity api
 */
internal fun interface PlayIntegrityNonce {
    /**
     * Returns the nonce for the integrity token request
     */
    fun nonce(): String
}
