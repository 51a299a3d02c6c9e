package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public object AuthStateFactory {
  @JvmStatic
  @PublishedApi
  internal fun wrap(delegate: zzen): AuthStateWrapper {
    return AuthStateWrapper(delegate)
  }
}
