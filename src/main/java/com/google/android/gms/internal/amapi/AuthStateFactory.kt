package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public object AuthStateFactory {
  @JvmStatic
  @PublishedApi
  internal fun wrap(delegate: PayloadBuilder): AuthStateWrapper {
    return AuthStateWrapper(delegate)
  }
}
