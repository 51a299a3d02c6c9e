package com.google.android.managementapi.environment

import android.content.ComponentName
import com.google.android.managementapi.environment.model.Environment
import com.google.android.managementapi.environment.model.GetEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentResponse
import com.google.common.util.concurrent.ListenableFuture

/**
 * Client for getting and preparing the device's management environment.
 */
interface EnvironmentClient {
    /**
     * Prepares the environment.
     */
    fun prepareEnvironmentAsync(
        request: PrepareEnvironmentRequest,
        notificationServiceComponentName: ComponentName
    ): ListenableFuture<PrepareEnvironmentResponse>

    /**
     * Suspending version of [prepareEnvironmentAsync].
     */
    suspend fun prepareEnvironment(
        request: PrepareEnvironmentRequest,
        notificationServiceComponentName: ComponentName
    ): PrepareEnvironmentResponse

    /**
     * Gets the current state of the environment.
     */
    fun getEnvironmentAsync(
        request: GetEnvironmentRequest
    ): ListenableFuture<Environment>

    /**
     * Suspending version of [getEnvironmentAsync].
     */
    suspend fun getEnvironment(request: GetEnvironmentRequest): Environment
}
