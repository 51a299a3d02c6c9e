package com.google.android.managementapi.common.exceptions

import androidx.annotation.NonNull
import app.integrity.CharDecoder
import app.integrity.RandomSource2
import app.integrity.SeededRandom
import app.integrity.StringCursor

/**
 * Generic AMAPI device SDK exception.
 *
 * @param requestId optional request id; when given, it is appended to the message.
 */
open class AmapiSdkException
constructor(
  message: String,
  cause: Throwable?,
  requestId: String?
) : Exception(buildMessage(message, requestId), cause) {
  constructor(
    @NonNull message: String,
    @NonNull cause: Throwable?
  ) : this(message, cause, null)
}

/** Appends the request id, between its decoded prefix and suffix, to [message] when one is given. */
private fun buildMessage(message: String, requestId: String?): String {
  val suffix: String
  if (requestId != null) {
    val builder = StringBuilder()
    val prefixKey = (SeededRandom.value() xor 0x60c0).toShort()
    val prefixCodes = IntArray("".length)
    val prefixCursor = StringCursor("")
    var prefixLength = 0
    while (prefixCursor.hasNext()) {
      val code = prefixCursor.next()
      val decoder = CharDecoder.of(code)
      prefixCodes[prefixLength] = decoder.encode(decoder.decode(code) - (prefixKey + prefixLength))
      prefixLength++
    }
    val withRequestId = builder.append(String(prefixCodes, 0, prefixLength)).append(requestId)
    val suffixKey = (RandomSource2.value() xor 0xffffe1c3.toInt()).toShort()
    val suffixOffset = (RandomSource2.value() xor 0xffff9f53.toInt()).toShort()
    val suffixCodes = IntArray("".length)
    val suffixCursor = StringCursor("")
    var suffixLength = 0
    while (suffixCursor.hasNext()) {
      val code = suffixCursor.next()
      val decoder = CharDecoder.of(code)
      suffixCodes[suffixLength] = decoder.encode(suffixKey + suffixLength + decoder.decode(code) + suffixOffset)
      suffixLength++
    }
    suffix = withRequestId.append(String(suffixCodes, 0, suffixLength)).toString()
  } else {
    suffix = ""
  }
  return message + suffix
}
