package com.google.android.gms.internal.amapi

public class zzpn @JvmOverloads public constructor(
  context: zzans,
  config: zzanr,
) : zzbkg(context, config) {
  public suspend fun zza(
    payload: zzqe,
    receiver: zzart,
  ): Any? = zzbkp.zza(zzj(), zzpl.zza(), payload, zzi(), receiver)
}
