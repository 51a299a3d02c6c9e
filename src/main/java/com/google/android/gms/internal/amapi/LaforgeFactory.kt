package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public object LaforgeFactory {
  @JvmStatic
  @PublishedApi
  internal fun wrap(delegate: zzez): LaforgeWrapper {
    return LaforgeWrapper(delegate)
  }
}
