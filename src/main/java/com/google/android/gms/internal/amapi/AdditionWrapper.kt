package com.google.android.gms.internal.amapi

import kotlin.PublishedApi

public class AdditionWrapper public constructor(
  private val delegate: LaforgeAccountAdditionErrorBuilder,
) {
  @PublishedApi
  internal fun build(): LaforgeAccountAdditionError = delegate.build()
}
