package com.google.android.gms.internal.amapi

import kotlin.jvm.JvmOverloads

// Each call passes its request, together with zzj(), zzi() and the matching zzcw entry, to zzbkp.zza.
class zzdd @JvmOverloads constructor(
  context: zzans,
  options: zzanr
) : zzbkg(context, options) {

  suspend fun zza(request: zzek, metadata: zzart): Any {
    val context = zzj()
    val descriptor = zzcw.zza()
    val options = zzi()
    val result = zzbkp.zza(context, descriptor, request, options, metadata)
    return result
  }

  suspend fun zzb(request: zzeu, metadata: zzart = zzart()): Any {
    val context = zzj()
    val descriptor = zzcw.zzb()
    val options = zzi()
    val result = zzbkp.zza(context, descriptor, request, options, metadata)
    return result
  }

  suspend fun zzd(request: zzfc, metadata: zzart = zzart()): Any {
    val context = zzj()
    val descriptor = zzcw.zzc()
    val options = zzi()
    val result = zzbkp.zza(context, descriptor, request, options, metadata)
    return result
  }

  suspend fun zzf(request: zzfi, metadata: zzart): Any {
    val context = zzj()
    val descriptor = zzcw.zzd()
    val options = zzi()
    val result = zzbkp.zza(context, descriptor, request, options, metadata)
    return result
  }

  suspend fun zzg(request: zzfk, metadata: zzart): Any {
    val context = zzj()
    val descriptor = zzcw.zze()
    val options = zzi()
    val result = zzbkp.zza(context, descriptor, request, options, metadata)
    return result
  }

  suspend fun zzh(request: zzfo, metadata: zzart): Any {
    val context = zzj()
    val descriptor = zzcw.zzf()
    val options = zzi()
    val result = zzbkp.zza(context, descriptor, request, options, metadata)
    return result
  }
}
