package com.google.android.gms.internal.amapi

/**
 * Stub issuing a single unary call with the descriptor from [zzxu].
 */
class zzxz @JvmOverloads constructor(
    amapiContext: zzans,
    amapiConfig: zzanr,
) : zzbkg(amapiContext, amapiConfig) {

    suspend fun zza(request: zzyl, headers: zzart): Any {
        return zzbkp.zza(zzj(), zzxu.zzb(), request, zzi(), headers)
    }
}
