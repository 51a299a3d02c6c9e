// Stand-in for the device-management API's environment client factory: the first commit's factory builds its
// client on internal classes that the tree lacks, and the service it talks to (the device policy app) isn't on
// this machine. Its client answers as on a device without that app: each call fails.
package com.google.android.managementapi.environment

import android.content.ComponentName
import android.content.Context
import com.google.android.managementapi.environment.model.Environment
import com.google.android.managementapi.environment.model.GetEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentResponse
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

object EnvironmentClientFactory {
    @JvmStatic
    fun create(context: Context): EnvironmentClient = object : EnvironmentClient {
        override fun prepareEnvironmentAsync(
            request: PrepareEnvironmentRequest,
            notificationServiceComponentName: ComponentName
        ): ListenableFuture<PrepareEnvironmentResponse> = Futures.immediateFailedFuture(unavailable())

        override suspend fun prepareEnvironment(
            request: PrepareEnvironmentRequest,
            notificationServiceComponentName: ComponentName
        ): PrepareEnvironmentResponse = throw unavailable()

        override fun getEnvironmentAsync(request: GetEnvironmentRequest): ListenableFuture<Environment> =
            Futures.immediateFailedFuture(unavailable())

        override suspend fun getEnvironment(request: GetEnvironmentRequest): Environment = throw unavailable()
    }

    private fun unavailable() = IllegalStateException("no device policy app on this device")
}
