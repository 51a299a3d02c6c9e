package com.okta.devices.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.integrity.CharDecoder
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.MaskSeed
import integrity.OffsetSeed
import integrity.SaltSeed
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder

@SuppressWarnings("all")
class AuthenticatorDatabase_AutoMigration_2_3_Impl : Migration(2,3) {
 override fun migrate(connection: SQLiteConnection) {
  // Each statement is decoded character by character before it is executed.
  val key = (SaltSeed.value() xor 0xffff880a.toInt()).toShort()
  val step = (SaltSeed.value() xor 0xffffa1b5.toInt()).toShort()
  val codes = IntArray("".length)
  val cursor = StringCursor("")
  var length = 0
  while (cursor.hasNext()) {
   val ch = cursor.next()
   val decoder = CharDecoder.forChar(ch)
   codes[length] = decoder.fromCode(decoder.toCode(ch) - (KeyTable.KEY[length % KeyTable.KEY.size] xor (length * step + key)))
   length++
  }
  connection.execSQL(String(codes, 0, length))

  val key2 = (MaskSeed.value() xor 0xffff9a1b.toInt()).toShort()
  val codes2 = IntArray("".length)
  val cursor2 = StringCursor("")
  var length2 = 0
  while (cursor2.hasNext()) {
   val ch = cursor2.next()
   val decoder = CharDecoder.forChar(ch)
   codes2[length2] = decoder.fromCode(decoder.toCode(ch) - (key2 + length2))
   length2++
  }
  connection.execSQL(String(codes2, 0, length2))

  connection.execSQL(
   StringDecoder.decodeWithKeys("",
    (ShiftSeed.value() xor 0x5134).toShort(), (ShiftSeed.value() xor 0xaf4).toShort()))
  connection.execSQL(
   TextDecoder.decodeWithKey("",
    (KeySeed.value() xor 0x5bf9).toShort()))

  val key3 = (ShiftSeed.value() xor 0xf56).toShort()
  val codes3 = IntArray("".length)
  val cursor3 = StringCursor("")
  var length3 = 0
  while (cursor3.hasNext()) {
   val ch = cursor3.next()
   val decoder = CharDecoder.forChar(ch)
   codes3[length3] = decoder.fromCode(decoder.toCode(ch) - (key3.toInt() xor length3))
   length3++
  }
  connection.execSQL(String(codes3, 0, length3))

  connection.execSQL(
   TextDecoder.decodeWithKeys("",
    (OffsetSeed.value() xor 0xffff9dd8.toInt()).toShort(), (OffsetSeed.value() xor 0xffffd883.toInt()).toShort()))
  connection.execSQL(
   KeyTable.decodeWithKey("",
    (OffsetSeed.value() xor 0xffff94b6.toInt()).toShort()))

  val key4 = (SaltSeed.value() xor 0xffffdcda.toInt()).toShort()
  val codes4 = IntArray("".length)
  val cursor4 = StringCursor("")
  var length4 = 0
  while (cursor4.hasNext()) {
   val ch = cursor4.next()
   val decoder = CharDecoder.forChar(ch)
   codes4[length4] = decoder.fromCode(key4 + key4 + length4 + decoder.toCode(ch))
   length4++
  }
  connection.execSQL(String(codes4, 0, length4))

  val key5 = (OffsetSeed.value() xor 0xffff9e93.toInt()).toShort()
  val codes5 = IntArray("".length)
  val cursor5 = StringCursor("")
  var length5 = 0
  while (cursor5.hasNext()) {
   val ch = cursor5.next()
   val decoder = CharDecoder.forChar(ch)
   codes5[length5] = decoder.fromCode(decoder.toCode(ch) - (KeyTable.KEY[length5 % KeyTable.KEY.size] xor (key5 + length5)))
   length5++
  }
  connection.execSQL(String(codes5, 0, length5))
 }
}
