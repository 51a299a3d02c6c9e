package com.okta.devices.signals.api

import com.okta.devices.api.model.signals.SignalData
import com.okta.devices.signals.model.Organization
import com.okta.devices.signals.model.SignalContext

/**
 * Suspending interface for scheduling, collecting, uploading and deleting signals.
 */
interface AsyncSignals {

    /**
     * The signal context that will be used to collect the signal data.
     */
    val ctx: SignalContext

    /**
     * Schedules the collection of signals in background.
     *
     * @param collectionTimeOutMins The time in minutes allowed to collect the signals.
     */
    suspend fun scheduleSignalEval(collectionTimeOutMins: Int = 10): Result<String>

    /**
     * Stops the scheduled evaluation of signals.
     */
    suspend fun stopScheduledSignalEval(): Result<String>

    /**
     * Collects and uploads the signals for the given organization.
     *
     * @param org The organization for which signals should be uploaded.
     *
     * @return List of [Result] containing the [SignalData] or the failure of each operation.
     */
    suspend fun startSignalsUpload(org: Organization): List<Result<SignalData>>

    /**
     * Retrieves device signal data for the given organization
     *
     * @param org The organization for which signals should be retrieved.
     *
     * @return List of [Result] containing the [SignalData] or the failure of each operation.
     */
    suspend fun getSignalData(org: Organization): List<Result<SignalData?>>

    /**
     * Cancels the signals upload for the given organization
     *
     * @param org The organization for which signals upload should be cancelled.
     */
    suspend fun cancelSignalUpload(org: Organization): List<Result<String>>

    /**
     * Deletes the signal data for the given organization
     *
     * @param org The organization for which signals data should be deleted.
     */
    suspend fun deleteSignalData(org: Organization): List<Result<Unit>>
}
