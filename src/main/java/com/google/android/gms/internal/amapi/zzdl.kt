package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

/** The builder DSL of zzfb (its builder sets no field). */
class zzdl(private val zza: zzfa) {
  @PublishedApi internal fun zza(): zzfb = zza.zzy() as zzfb
}
