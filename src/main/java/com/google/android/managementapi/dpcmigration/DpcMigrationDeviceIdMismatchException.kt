package com.google.android.managementapi.dpcmigration

import app.integrity.CharDecoder
import app.integrity.RegisterBank
import app.integrity.StringCursor

/** Thrown when the device Id of the migration request does not match this devices id. */
object DpcMigrationDeviceIdMismatchException : DpcMigrationException(deviceIdMismatchMessage(), null, null)

private fun deviceIdMismatchMessage(): String {
  val key = (RegisterBank.value() xor 0xffffc438.toInt()).toShort()
  val codes = IntArray("".length)
  val cursor = StringCursor("")
  var length = 0
  while (cursor.hasNext()) {
    val code = cursor.next()
    val decoder = CharDecoder.of(code)
    codes[length] = decoder.encode(key + length + decoder.decode(code))
    length++
  }
  return String(codes, 0, length)
}
