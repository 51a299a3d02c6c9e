package com.google.android.gms.internal.amapi

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex

/**
 * Collects the transformed flow and then reports its outcome to [zzh], each report made while holding the mutex.
 */
internal class zzblg(private val zze: (Flow<Any?>) -> Flow<Any?>, private val zzf: Flow<Any?>, private val zzg: zzbky, private val zzh: zzatb) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val mutex = Mutex()
        val hasEmittedValue = AtomicBoolean(false)
        val failure = runCatching {
            val flow_res = zze(zzf)
            flow_res.collect(zzblf(hasEmittedValue, mutex, zzg, zzh))
        }.exceptionOrNull()
        if ((failure == null) && hasEmittedValue.compareAndSet(false, true)) {
            mutex.lock()
            try {
                zzh.zze(zzart())
            } finally {
                mutex.unlock()
            }
        }
        val status1 = if ((failure == null)) {
        zzatx.zza
        } else if ((failure is CancellationException)) {
            zzatx.zzb.zzg(failure)
        } else {
            zzatx.zzf((failure))
        }
        val containerResponse = if ((failure == null)) null else zzatx.zza((failure))
        val container = containerResponse ?: zzart()
        mutex.lock()
        try {
            zzh.zzc(status1, container)
        } finally {
            mutex.unlock()
        }
    }
}
