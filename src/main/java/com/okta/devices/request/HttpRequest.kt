package com.okta.devices.request

import com.okta.devices.api.http.DeviceHttpClient
import com.okta.devices.api.http.DeviceHttpRequest
import com.okta.devices.api.http.DeviceHttpResponse

internal class HttpRequest(
    private val httpClient: DeviceHttpClient,
    private val httpRequest: DeviceHttpRequest
): AbstractRequest() {

    override suspend fun request(): DeviceResult<DeviceHttpResponse> {
        return DeviceResult.Success(httpClient.connect(httpRequest))
    }
}
