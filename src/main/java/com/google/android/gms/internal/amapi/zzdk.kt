package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

/** Starts the builder DSL ([zzdl]) of zzfb, the failure to add an attempt's work account. */
object zzdk {
  @PublishedApi
  internal fun zza(builder: zzfa): zzdl = zzdl(builder)
}
