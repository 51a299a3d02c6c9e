package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public class AdditionWrapper public constructor(
  private val delegate: zzfa,
) {
  @PublishedApi
  internal fun build(): zzfb = delegate.zzy() as zzfb
}
