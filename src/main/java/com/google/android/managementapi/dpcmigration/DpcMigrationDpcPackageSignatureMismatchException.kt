package com.google.android.managementapi.dpcmigration

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.StringCursor

/**
 * Thrown when DPC signing certificates does not match the signing certificates on the
 * DpcMigrationRequest.
 */
object DpcMigrationDpcPackageSignatureMismatchException : DpcMigrationException(signatureMismatchMessage(), null, null)

private fun signatureMismatchMessage(): String {
  val key = (RandomSource2.value() xor 0xffff9265.toInt()).toShort()
  val codes = IntArray("".length)
  val cursor = StringCursor("")
  var length = 0
  while (cursor.hasNext()) {
    val code = cursor.next()
    val decoder = CharDecoder.of(code)
    codes[length] = decoder.encode(
      decoder.decode(code) - (KeyTable.keys[length % KeyTable.keys.size].toInt() xor (key + length))
    )
    length++
  }
  return String(codes, 0, length)
}
