package com.google.android.gms.internal.amapi

/**
 * Handler that answers every request with [zzzg.zzb].
 */
class zzyz : zzzc() {
    override suspend fun zza(request: zzze): zzzg = zzzg.zzb()
}
