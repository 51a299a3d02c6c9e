package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

/** The builder DSL of zzfc: the attempt's name and either the added account (zzey) or a failure (zzfb). */
class zzdj(private val zza: zzez) {
  @PublishedApi internal fun zza(): zzfc = zza.zzy() as zzfc

  fun zzb(name: String) {
    zza.zza(name)
  }

  fun zzc(addedAccount: zzey) {
    zza.zzb(addedAccount)
  }

  fun zzd(failure: zzfb) {
    zza.zzc(failure)
  }
}
