package com.google.android.gms.internal.amapi

internal class zzzr : zzaae() {
  override suspend fun zza(config: zzaag): zzaai = zzaai.zzb()

  override suspend fun zzc(config: zzaam): zzaao = zzaao.zzb()
}
