package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public class StatusWrapper public constructor(
  private val delegate: ConfigBuilder7,
) {
  @PublishedApi
  internal fun build(): Config5 = delegate.build()
}
