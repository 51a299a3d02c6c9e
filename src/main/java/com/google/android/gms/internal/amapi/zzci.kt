package com.google.android.gms.internal.amapi

import kotlin.PublishedApi
import kotlin.jvm.JvmName

class zzci(private val zza: zzcq) {
  @PublishedApi internal fun zza(): zzcr = zza.zzy() as zzcr

  @JvmName("setAuthenticationType")
  fun zzb(cloudDpcAccountAuthenticationType: zzcp) {
    zza.zza(cloudDpcAccountAuthenticationType)
  }

  @JvmName("setDeviceId")
  fun zzc(cloudDpcDeviceId: String) {
    zza.zzb(cloudDpcDeviceId)
  }

  @JvmName("setEmailAddress")
  fun zzd(emailAddress: String) {
    zza.zzc(emailAddress)
  }

  @JvmName("setUserId")
  fun zze(cloudDpcUserId: String) {
    zza.zzd(cloudDpcUserId)
  }
}
