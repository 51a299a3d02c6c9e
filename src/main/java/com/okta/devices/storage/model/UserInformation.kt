package com.okta.devices.storage.model

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.SaltSource
import app.integrity.StringCursor
import app.integrity.XorDecoder

data class UserInformation(
  val userId: String,
  val username: String,
) {
  override fun toString(): String {
    val builder = StringBuilder()
      .append(KeyTable.unmask("", (SaltSource.seed() xor 0xffffeada.toInt()).toShort())).append(userId)
    // Field label is stored encoded and decoded char by char against the key table.
    val s = (OffsetSource.seed() xor 0x4e2).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val decoder = CharDecoder.forChar(c)
      codes[i] = decoder.charFrom(decoder.codeOf(c) - (KeyTable.keys[i % KeyTable.keys.size] xor (s + i)))
      i++
    }
    return builder.append(String(codes, 0, i)).append(username)
      .append(
        XorDecoder.decode(
          "",
          (MaskSource.seed() xor 0xffffe04c.toInt()).toShort(),
          (MaskSource.seed() xor 0xffffce41.toInt()).toShort()
        )
      )
      .toString()
  }
}
