package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public class LaforgeWrapper public constructor(
  private val delegate: zzez,
) {
  public fun setAddedLaforgeAccount(`value`: zzey) {
    delegate.zzb(value)
  }

  public fun setLaforgeAccountAdditionError(`value`: zzfb) {
    delegate.zzc(value)
  }

  public fun setAccountSetupAttempt(`value`: String) {
    delegate.zza(value)
  }

  @PublishedApi
  internal fun build(): zzfc = delegate.zzy() as zzfc
}
