package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public class AuthStateWrapper public constructor(
  private val delegate: PayloadBuilder,
) {
  public fun setGoogleAuthenticationError(`value`: Config5) {
    delegate.setConfig(value)
  }

  public fun setGoogleAuthenticationInformation(`value`: Pair2) {
    delegate.setPair(value)
  }

  public fun setGoogleAuthenticationSkipped(`value`: Marker4) {
    delegate.setMarker(value)
  }

  public fun setAccountSetupAttempt(`value`: String) {
    delegate.setLabel(value)
  }

  @PublishedApi
  internal fun build(): Payload = delegate.build()
}
