package com.google.android.gms.internal.amapi

import android.content.ComponentName
import com.google.android.managementapi.environment.model.PrepareEnvironmentRequest
import kotlinx.coroutines.CoroutineScope

class PrepareEnvironmentCoroutine(
    val service: DevicePolicyEnvironmentClient,
    val request: PrepareEnvironmentRequest,
    val componentName: ComponentName,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.prepareEnvironment(request, componentName)
}
