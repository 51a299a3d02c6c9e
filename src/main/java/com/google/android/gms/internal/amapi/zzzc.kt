package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base handler; subclasses supply [zza].
 */
open class zzzc(context: CoroutineContext = EmptyCoroutineContext) : zzbkf(context) {
    open suspend fun zza(request: zzze): zzzg = throw NullPointerException()

    /**
     * Builds the definition that routes calls for [zzza.zza] to [zza].
     */
    final override fun zzb(): zzati {
        return zzati.zza(zzza.zzb()).apply {
            zza(
                zzblk.zza(
                    zzd(),
                    zzza.zza(),
                    this@zzzc::zza
                )
            )
        }.zzb()
    }
}
