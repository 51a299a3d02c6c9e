package com.google.android.gms.internal.amapi

/**
 * Passes the changed command to the listener of [owner], then completes [status] with an
 * empty response, or fails it with the error that occurred.
 */
suspend fun zzga(owner: zzgb, requestListener: zzjc, status: zzbmg) {
    try {
        zzgb.zza(owner).onCommandStatusChanged(zzgc.zza(requestListener))
        val response = zzje.zzb()
        // Read but not used.
        zzabq.zza
        status.zzc(response)
        status.zza()
    } catch (exception: Throwable) {
        status.zzb(zzaty(zzatx.zzc.zzh(exception.message).zzg(exception), null))
    }
}
