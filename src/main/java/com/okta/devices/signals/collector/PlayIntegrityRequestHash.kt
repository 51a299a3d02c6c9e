package com.okta.devices.signals.collector

import java.security.NoSuchAlgorithmException

/**
 * Request hash used in Play integrity api
 */
internal fun interface PlayIntegrityRequestHash {
    /**
     * Returns the request hash for the integrity token request
     */
    @Throws(NoSuchAlgorithmException::class)
    fun requestHash(): String
}
