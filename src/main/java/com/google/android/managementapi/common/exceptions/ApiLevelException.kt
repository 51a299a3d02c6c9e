package com.google.android.managementapi.common.exceptions

import android.os.Build
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.SeededRandom
import app.integrity.StringCursor

/** Indicates that the Android version running on the device is not supported. */
class ApiLevelException(requiredApiLevel: Int) : AmapiSdkException(apiLevelMessage(), null, null)

/** Builds the message around the device's current SDK level. */
private fun apiLevelMessage(): String {
  val sdkLevel = Build.VERSION.SDK_INT
  val builder = StringBuilder()
  val prefixKey = (SeededRandom.value() xor 0x2216).toShort()
  val prefixCodes = IntArray("".length)
  val prefixCursor = StringCursor("")
  var prefixLength = 0
  while (prefixCursor.hasNext()) {
    val code = prefixCursor.next()
    val decoder = CharDecoder.of(code)
    prefixCodes[prefixLength] = decoder.encode(prefixKey + prefixLength + decoder.decode(code))
    prefixLength++
  }
  val withLevel = builder.append(String(prefixCodes, 0, prefixLength)).append(sdkLevel)
  val suffixKey = (KeySource.value() xor 0x5918).toShort()
  val suffixCodes = IntArray("".length)
  val suffixCursor = StringCursor("")
  var suffixLength = 0
  while (suffixCursor.hasNext()) {
    val code = suffixCursor.next()
    val decoder = CharDecoder.of(code)
    suffixCodes[suffixLength] = decoder.encode(suffixKey + suffixKey + suffixLength + decoder.decode(code))
    suffixLength++
  }
  return withLevel.append(String(suffixCodes, 0, suffixLength)).toString()
}
