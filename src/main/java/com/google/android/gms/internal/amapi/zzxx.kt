package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The coroutine server base of the environment-event service ([zzxu]), as [zzsm] is of the DPC migration's: its
 * two unary methods, which a subclass overrides, bound under the service's descriptor.
 */
open class zzxx(context: CoroutineContext = EmptyCoroutineContext) : zzbkf(context) {
  open suspend fun zza(request: zzyl): zzyn {
    throw NullPointerException()
  }

  open suspend fun zzc(request: zzyp): zzyr {
    throw NullPointerException()
  }

  final override fun zzb(): zzati {
    val builder = zzati.zza(zzxu.zzc())
    builder.zza(zzblk.zza(zzd(), zzxu.zzb(), ::zza))
    builder.zza(zzblk.zza(zzd(), zzxu.zza(), ::zzc))
    return builder.zzb()
  }
}
