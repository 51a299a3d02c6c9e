package com.google.android.managementapi.dpcmigration

import app.integrity.CharDecoder
import app.integrity.RandomSource
import app.integrity.StringCursor

/** Thrown when another DPC is currently awaiting for migration. */
object DpcMigrationAwaitingMigrationException : DpcMigrationException(awaitingMigrationMessage(), null, null)

private fun awaitingMigrationMessage(): String {
  val key = (RandomSource.value() xor 0xfffffc51.toInt()).toShort()
  val codes = IntArray("".length)
  val cursor = StringCursor("")
  var length = 0
  while (cursor.hasNext()) {
    val code = cursor.next()
    val decoder = CharDecoder.of(code)
    codes[length] = decoder.encode(decoder.decode(code) - (key.toInt() xor length))
    length++
  }
  return String(codes, 0, length)
}
