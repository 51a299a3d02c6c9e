package com.google.android.gms.internal.amapi

import kotlinx.coroutines.CoroutineScope
import app.integrity.u3c2u44a
import app.integrity.ue14u44a

class StateProviderCallCoroutine(val service: DevicePolicyEnvironmentClient) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val handler = service.getStateProvider()
        return handler.handle(ue14u44a.___13("", (u3c2u44a.ח() xor 0xffffb6ee.toInt()).toShort()))
    }
}
