package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class zzaau(context: CoroutineContext = EmptyCoroutineContext) : zzbkf(
    context
) {
    open suspend fun zza(request: zzabj): Any? {
        throw NullPointerException()
    }

    final override fun zzb(): zzati {
        val builder = zzati.zza(zzaar.zzc())
        val context = zzd()
        val tinkRegistry = zzaar.zzb()
        builder.zza(
            zzblk.zza(
                context, tinkRegistry, zzaas(
                    this
                )
            )
        )
        val context2 = zzd()
        val rawRegistry = zzaar.zza()
        builder.zza(
            zzblk.zza(
                context2, rawRegistry, zzaat(
                    this
                ) as suspend (zzabh?) -> Any?
            )
        )
        return builder.zzb()
    }
}
