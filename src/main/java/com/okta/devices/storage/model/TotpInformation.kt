package com.okta.devices.storage.model

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.PairDecoder
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftDecoder
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder

data class TotpInformation(
  val totpTimeIntervalInSeconds: Int,
  val totpEncoding: String,
  val totpAlgorithm: String,
  val totpPassCodeLength: Int,
  val totpEncryptedSharedSecret: String,
  val userVerificationEnabled: Boolean,
  val initializationVector: String,
) {
  override fun toString(): String {
    val builder = StringBuilder()
    // Field labels are stored encoded and decoded char by char at runtime.
    val s = (SaltSource.seed() xor 0xffffd07e.toInt()).toShort()
    val s1 = (SaltSource.seed() xor 0xffffbe57.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val decoder = CharDecoder.forChar(c)
      codes[i] = decoder.charFrom(decoder.codeOf(c) - (s + i) + s1)
      i++
    }
    val builder1 = builder.append(String(codes, 0, i)).append(totpTimeIntervalInSeconds)
    val s2 = (SeedSource.seed() xor 0xffffd992.toInt()).toShort()
    val s3 = (SeedSource.seed() xor 0xffffb82b.toInt()).toShort()
    val codes1 = IntArray("".length)
    val cursor1 = StringCursor("")
    var i1 = 0
    while (cursor1.hasNext()) {
      val c = cursor1.next()
      val decoder = CharDecoder.forChar(c)
      codes1[i1] = decoder.charFrom(decoder.codeOf(c) - (s2 + i1) - s3)
      i1++
    }
    val builder2 = builder1.append(String(codes1, 0, i1)).append(totpEncoding)
      .append(TextDecoder.decode("", (MaskSource.seed() xor 0xffffd573.toInt()).toShort())).append(totpAlgorithm)
      .append(
        StringDecoder.decode(
          "",
          (OffsetSource.seed() xor 0x10dd).toShort(),
          (OffsetSource.seed() xor 0x1639).toShort()
        )
      ).append(totpPassCodeLength)
    val s4 = (OffsetSource.seed() xor 0x78d1).toShort()
    val s5 = (OffsetSource.seed() xor 0xbc2).toShort()
    val codes2 = IntArray("".length)
    val cursor2 = StringCursor("")
    var i2 = 0
    while (cursor2.hasNext()) {
      val c = cursor2.next()
      val decoder = CharDecoder.forChar(c)
      codes2[i2] = decoder.charFrom(((i2 * s5) xor s4.toInt()) + decoder.codeOf(c))
      i2++
    }
    return builder2.append(String(codes2, 0, i2)).append(totpEncryptedSharedSecret)
      .append(
        PairDecoder.decode(
          "",
          (SeedSource.seed() xor 0xfffffab4.toInt()).toShort(),
          (SeedSource.seed() xor 0xffffb3a6.toInt()).toShort()
        )
      ).append(userVerificationEnabled)
      .append(KeyTable.decode("", (SeedSource.seed() xor 0xffffcf30.toInt()).toShort())).append(initializationVector)
      .append(
        ShiftDecoder.decode(
          "",
          (SeedSource.seed() xor 0xffffccdb.toInt()).toShort(),
          (SeedSource.seed() xor 0xffffc9fe.toInt()).toShort()
        )
      )
      .toString()
  }
}
