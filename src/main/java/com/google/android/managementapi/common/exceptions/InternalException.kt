package com.google.android.managementapi.common.exceptions

import androidx.annotation.NonNull
import app.integrity.CertificateUtils
import app.integrity.RandomSource3
import app.integrity.SeededRandom
import app.integrity.TextDecoder

/** Thrown when unexpected behaviour causes an internal error. */
class InternalException : AmapiSdkException {
  /** Exception contains cause that caused the [InternalException]. */
  constructor(@NonNull cause: Exception) : this(
    CertificateUtils.decrypt(
      "",
      (RandomSource3.value() xor 0xffff9309.toInt()).toShort(),
      (RandomSource3.value() xor 0xffffd998.toInt()).toShort()
    ),
    cause,
    null
  )

  /** The given message is not used; a fixed message is reported with [cause] and [requestId]. */
  constructor(
    @NonNull message: String,
    @NonNull cause: Throwable?,
    @NonNull requestId: String?
  ) : super(TextDecoder.decodeText("", (SeededRandom.value() xor 0x3ec3).toShort()), cause, requestId)
}
