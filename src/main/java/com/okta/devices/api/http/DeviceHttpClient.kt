package com.okta.devices.api.http

interface DeviceHttpClient {

    /**
     * Performs an HTTP connection.
     */
    fun connect(request: DeviceHttpRequest): DeviceHttpResponse
}
