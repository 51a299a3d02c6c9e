package com.okta.devices.request

/**
 * Base of the SDK's server requests: [request] performs the call and gives its [DeviceResult].
 */
abstract class AbstractRequest {
    abstract suspend fun request(): Any

    suspend fun execute(): DeviceResult<*> = request() as DeviceResult<*>
}
