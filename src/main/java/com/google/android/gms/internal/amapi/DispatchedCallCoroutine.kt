package com.google.android.gms.internal.amapi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DispatchedCallCoroutine(val service: DevicePolicyEnvironmentClient) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dispatcher = service.getDispatcher()
        return withContext(dispatcher, StateProviderCallCoroutine(service))
    }
}
