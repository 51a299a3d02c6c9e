package com.google.android.gms.internal.amapi

import com.google.android.managementapi.device.model.GetDeviceRequest

import kotlinx.coroutines.CoroutineScope

class zzld(
    @JvmField val zzb: zzlf,
    @JvmField val zzc: GetDeviceRequest,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = zzb.getDeviceAwait(zzc)
}
