package com.okta.devices.storage.api.signals

import com.okta.devices.storage.SqlCipherInformation

/**
 * Interface representing a signal database.
 */
interface SignalStore {
    /**
     * Gets the [SignalInformationStore]
     */
    fun signalInformationStore(): SignalInformationStore

    /**
     * Gets information related to the [SignalStore] database.
     */
    fun sqlCipherInformation(): SqlCipherInformation

    /**
     * Gets whether or not the [SignalStore] is using an encrypted db;
     */
    val encrypted: Boolean
        get() = false

    /**
     * Closes the Signal store.
     */
    fun close()

    companion object {
        /**
         * The version of [SignalStore].
         */
        const val VERSION: Int = 1
    }
}
