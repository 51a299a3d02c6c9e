package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public class StatusWrapper public constructor(
  private val delegate: zzeo,
) {
  @PublishedApi
  internal fun build(): zzep = delegate.zzy() as zzep
}
