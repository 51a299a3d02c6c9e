package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class zzsm(context: CoroutineContext = EmptyCoroutineContext) : zzbkf(context) {
  open suspend fun zza(profileInfo: zztb): Any {
    throw NullPointerException()
  }

  final override fun zzb(): zzati {
    val builder = zzati.zza(zzsk.zzb())
    builder.zza(zzblk.zza(zzd(), zzsk.zza(), ::zza))
    return builder.zzb()
  }
}
