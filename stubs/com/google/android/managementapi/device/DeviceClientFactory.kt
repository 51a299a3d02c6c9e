// Stand-in for the device-management API's client factory: the first commit's factory builds its client on
// internal classes that the tree lacks, and the service it talks to (the device policy app) isn't on this machine.
// Its client answers as on a device without that app: each call fails.
package com.google.android.managementapi.device

import android.content.Context
import com.google.android.managementapi.device.model.Device
import com.google.android.managementapi.device.model.GetDeviceRequest
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object DeviceClientFactory {
    @JvmStatic
    fun create(context: Context): DeviceClient = object : DeviceClient {
        override fun getDevice(request: GetDeviceRequest): ListenableFuture<Device> =
            Futures.immediateFailedFuture(IllegalStateException("no device policy app on this device"))

        override suspend fun getDeviceAwait(request: GetDeviceRequest): Device =
            throw IllegalStateException("no device policy app on this device")
    }
}
