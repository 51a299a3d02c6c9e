package com.google.android.gms.internal.amapi

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The listener that the app store's connection hands to an install run (through zzwj): the run's end is the
 * connection's result, zzwo when it went through, else the failure (which zzxf takes as unrecoverable).
 */
class zzwk(@JvmField val zza: CancellableContinuation<Any?>) : zzo {
  override fun zza(stage: zzz) {}

  override fun zzb(report: zzy) {}

  override fun zzc(progress: Float) {}

  override fun zzd(stage: zzz) {}

  override fun zze(failure: zzy) {
    if (zza.isActive) zza.resume(failure)
  }

  override fun zzf(failure: zzy, cause: Exception) {
    zzabr.zza(zzwk::class.java.simpleName).zze(failure.name, cause)
    zze(failure)
  }

  override fun zzg() {
    if (zza.isActive) zza.resume(zzwo.zza)
  }
}
