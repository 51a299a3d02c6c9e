package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The coroutine server base of the account-setup notification service ([zzdm]): its one unary method, through
 * which the policy app reports an attempt, overridden by [zzav], as [zzsm] is the DPC migration's.
 */
open class zzdo(context: CoroutineContext = EmptyCoroutineContext) : zzbkf(context) {
  open suspend fun zza(config: zzeg): zzei {
    throw NullPointerException()
  }

  final override fun zzb(): zzati {
    val builder = zzati.zza(zzdm.zzb())
    builder.zza(zzblk.zza(zzd(), zzdm.zza(), ::zza))
    return builder.zzb()
  }
}
