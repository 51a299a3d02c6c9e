package com.google.android.gms.internal.amapi

import com.google.android.managementapi.environment.model.GetEnvironmentRequest
import kotlinx.coroutines.CoroutineScope

class GetEnvironmentCoroutine(
    val service: DevicePolicyEnvironmentClient,
    val request: GetEnvironmentRequest,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.getEnvironment(request)
}
