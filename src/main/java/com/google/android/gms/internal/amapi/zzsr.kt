package com.google.android.gms.internal.amapi

class zzsr @JvmOverloads constructor(amapiContext: zzans, amapiConfig: zzanr) : zzbkg(amapiContext, amapiConfig) {

    suspend fun zza(request: zztg, callOptions: zzart) = zzbkp.zza(zzj(), zzsn.zza(), request, zzi(), callOptions)

    suspend fun zzb(request: zztk, callOptions: zzart) = zzbkp.zza(zzj(), zzsn.zzb(), request, zzi(), callOptions)

    suspend fun zzc(request: zzto, callOptions: zzart) = zzbkp.zza(zzj(), zzsn.zzc(), request, zzi(), callOptions)
}
