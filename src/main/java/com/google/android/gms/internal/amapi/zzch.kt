package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

object zzch {
  @PublishedApi
  internal fun zza(builder: zzcq): zzci = zzci(builder)
}
