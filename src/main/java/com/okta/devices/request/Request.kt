package com.okta.devices.request

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A server request that the caller performs later: [execute] runs it and gives its [DeviceResult].
 */
fun interface Request<T> {
    suspend fun execute(): DeviceResult<T>

    /** Runs the request on [dispatcher] and hands its result to [callback]. */
    fun execute(dispatcher: CoroutineDispatcher = Dispatchers.IO, callback: suspend (DeviceResult<T>) -> Unit): Job =
        CoroutineScope(dispatcher).launch { callback(execute()) }
}
