package com.google.android.gms.internal.amapi

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies [zzb] to each value before passing the result on to [zza].
 */
class zzbli(
        @JvmField val zza: FlowCollector<Any?>,
        @JvmField val zzb: suspend (Any?) -> Any?
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            zza.emit(zzb(value))
        }
    }
