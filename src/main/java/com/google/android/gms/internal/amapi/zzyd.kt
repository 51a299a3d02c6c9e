package com.google.android.gms.internal.amapi

/**
 * Stub issuing unary calls with the descriptors from [zzya].
 */
class zzyd @JvmOverloads constructor(
    amapiContext: zzans,
    amapiConfig: zzanr,
) : zzbkg(amapiContext, amapiConfig) {

    /**
     * Sends [message] using the descriptor from [zzya.zza].
     */
    suspend fun zza(message: zzyt, headers: zzart): Any {
        return zzbkp.zza(
            zzj(),
            zzya.zza(),
            message,
            zzi(),
            headers
        )
    }

    /**
     * Sends [message] using the descriptor from [zzya.zzb].
     */
    suspend fun zzb(message: zzyv, headers: zzart): Any {
        return zzbkp.zza(
            zzj(),
            zzya.zzb(),
            message,
            zzi(),
            headers
        )
    }
}
