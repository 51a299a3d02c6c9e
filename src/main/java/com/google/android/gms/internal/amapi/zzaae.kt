package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class zzaae(context: CoroutineContext = EmptyCoroutineContext) :
  zzbkf(context) {
  /** Builds the definition with both methods bound to this instance's handlers. */
  final override fun zzb(): zzati {
    return zzati.zza(zzaab.zzc()).apply {
        zza(zzblk.zza(this@zzaae.zzd(), zzaab.zzb(), this@zzaae::zzc))
        zza(zzblk.zza(this@zzaae.zzd(), zzaab.zza(), this@zzaae::zza))
      }
      .zzb()
  }

  /** Default handler; subclasses override it. */
  open suspend fun zzc(request: zzaam): Any? {
    throw NullPointerException()
  }

  /** Default handler; subclasses override it. */
  open suspend fun zza(request: zzaag): Any? {
    throw NullPointerException()
  }
}
