package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

/** Starts the builder DSL ([zzdj]) of zzfc, the outcome of adding an attempt's work account. */
object zzdi {
  @PublishedApi
  internal fun zza(builder: zzez): zzdj = zzdj(builder)
}
