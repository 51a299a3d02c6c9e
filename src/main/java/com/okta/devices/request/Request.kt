package com.okta.devices.request

/**
 * A server request that the caller performs later: [execute] runs it and gives its [DeviceResult].
 */
fun interface Request<T> {
    suspend fun execute(): DeviceResult<T>
}
