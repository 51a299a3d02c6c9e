package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public object StatusFactory {
  @JvmStatic
  @PublishedApi
  internal fun wrap(delegate: ConfigBuilder7): StatusWrapper {
    return StatusWrapper(delegate)
  }
}
