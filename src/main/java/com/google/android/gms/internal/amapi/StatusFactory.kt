package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public object StatusFactory {
  @JvmStatic
  @PublishedApi
  internal fun wrap(delegate: zzeo): StatusWrapper {
    return StatusWrapper(delegate)
  }
}
