package com.google.android.managementapi.dpcmigration

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.StringCursor

/** Thrown when calling service doesn't have ACCESS_WIFI_STATE permission. */
object DpcMigrationAccessWifiStatePermissionMissingException :
  DpcMigrationException(accessWifiStateMessage(), null, null)

private fun accessWifiStateMessage(): String {
  val offset = (IntSource.value() xor 0x6d46).toShort()
  val step = (IntSource.value() xor 0x63bf).toShort()
  val codes = IntArray("".length)
  val cursor = StringCursor("")
  var length = 0
  while (cursor.hasNext()) {
    val code = cursor.next()
    val decoder = CharDecoder.of(code)
    codes[length] = decoder.encode(
      decoder.decode(code) - (KeyTable.keys[length % KeyTable.keys.size].toInt() xor (length * step + offset))
    )
    length++
  }
  return String(codes, 0, length)
}
