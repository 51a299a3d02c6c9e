package com.google.android.gms.internal.amapi

import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentCallback
import app.integrity.KeySource
import decoder.StringDecoder
import kotlinx.coroutines.launch

/** Callback for prepare environment consent which handles resolving the state. */
class zzuz(
    @JvmField val zza: zzxz?,
    @JvmField val zzb: zzve,
    @JvmField val zzc: zzang,
) : PrepareEnvironmentCallback {
  override fun onAndroidDevicePolicyInstallConsentAccepted() {
    try {
      zza?.let {
        zzve.zzi(zzb).launch {
          val builder = zzyl.zza()
          builder.zzb(zzc)
          builder.zza(zzyj.zza().zzy() as zzyj)
          it.zza(builder.zzy() as zzyl, zzart())
        }
      }
    } catch (e: Exception) {
      zzve.zzb().zze(
          StringDecoder.unmask("", (KeySource.value() xor 0x74b0).toShort()),
          e,
      )
    }
  }
}
