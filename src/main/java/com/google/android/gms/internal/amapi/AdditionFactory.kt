package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public object AdditionFactory {
  @JvmStatic
  @PublishedApi
  internal fun wrap(delegate: zzfa): AdditionWrapper {
    return AdditionWrapper(delegate)
  }
}
