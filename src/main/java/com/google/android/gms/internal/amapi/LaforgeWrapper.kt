package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public class LaforgeWrapper public constructor(
  private val delegate: RecordBuilder,
) {
  public fun setAddedLaforgeAccount(`value`: Wrapper) {
    delegate.setWrapper(value)
  }

  public fun setLaforgeAccountAdditionError(`value`: LaforgeAccountAdditionError) {
    delegate.setOption(value)
  }

  public fun setAccountSetupAttempt(`value`: String) {
    delegate.setLabel(value)
  }

  @PublishedApi
  internal fun build(): EntryMessage = delegate.build()
}
