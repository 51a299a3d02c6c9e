package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public class AuthStateWrapper public constructor(
  private val delegate: zzen,
) {
  public fun setGoogleAuthenticationError(`value`: zzep) {
    delegate.zzb(value)
  }

  public fun setGoogleAuthenticationInformation(`value`: zzer) {
    delegate.zzc(value)
  }

  public fun setGoogleAuthenticationSkipped(`value`: zzet) {
    delegate.zzd(value)
  }

  public fun setAccountSetupAttempt(`value`: String) {
    delegate.zza(value)
  }

  @PublishedApi
  internal fun build(): zzeu = delegate.zzy() as zzeu
}
