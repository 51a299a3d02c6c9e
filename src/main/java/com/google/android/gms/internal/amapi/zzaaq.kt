package com.google.android.gms.internal.amapi

class zzaaq : zzaau() {
  override suspend fun zza(request: zzabj): zzabl {
    return zzabl.zzb()
  }
}
