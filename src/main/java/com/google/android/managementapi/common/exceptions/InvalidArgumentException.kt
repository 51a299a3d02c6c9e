package com.google.android.managementapi.common.exceptions

import androidx.annotation.NonNull

/** Indicates that an argument is invalid. The message contains the validation error. */
class InvalidArgumentException(
  @NonNull message: String,
  @NonNull cause: Throwable?,
) : AmapiSdkException(message, cause)
