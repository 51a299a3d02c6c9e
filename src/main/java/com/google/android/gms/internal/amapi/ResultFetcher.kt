package com.google.android.gms.internal.amapi

import kotlin.jvm.JvmOverloads

// The client stub of the account-setup notification service (zzdm; zzxz is the environment-event one's): its names
// of another version are the built ones (channel zzans, options zzanr, stub base zzbkg, request zzeg, headers zzart,
// the unary call zzbkp.zza with the method zzdm.zza()).
public class ResultFetcher @JvmOverloads constructor(
  amapiContext: zzans,
  amapiConfig: zzanr,
) : zzbkg(
  amapiContext,
  amapiConfig,
) {
  public suspend fun fetchResult(request: zzeg, callbackData: zzart):
      Any = zzbkp.zza(zzj(), zzdm.zza(), request,
      zzi(), callbackData)
}
