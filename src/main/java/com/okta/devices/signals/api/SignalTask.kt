package com.okta.devices.signals.api

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Interface to identify/differentiate individual tasks to start/stop/query.
 *
 */
interface SignalTask {
    /**
     * [CoroutineDispatcher] to run signal tasks on.
     */
    val dispatcher: CoroutineDispatcher

    /**
     * The [String] organization id associated with the request to collect & upload signals.
     */
    val orgId: String

    /**
     * Number of retries
     */
    val retryCount: Int

    suspend fun execute(workRequestId: String): Result<String>
}
