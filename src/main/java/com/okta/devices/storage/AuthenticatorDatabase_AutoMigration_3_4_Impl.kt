package com.okta.devices.storage

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.integrity.CharDecoder
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.LiteralDecoder
import integrity.MaskSeed
import integrity.OffsetSeed
import integrity.PadSeed
import integrity.PhraseDecoder
import integrity.SequenceDecoder
import integrity.ShiftSeed
import app.integrity.StringCursor
import integrity.WordDecoder

@SuppressWarnings("all")
class AuthenticatorDatabase_AutoMigration_3_4_Impl : Migration(3,4) {
 @JvmField
 public val callback: AutoMigrationSpec = AuthenticatorDatabase.Migration3To4()

 override fun migrate(connection: SQLiteConnection) {
  connection.execSQL(
   KeyTable.decodeWithMask("",
    (KeySeed.value() xor 0x2bd7).toShort()))

  // Each statement is decoded character by character before it is executed.
  val key = (ShiftSeed.value() xor 0x5224).toShort()
  val codes = IntArray("".length)
  val cursor = StringCursor("")
  var length = 0
  while (cursor.hasNext()) {
   val ch = cursor.next()
   val decoder = CharDecoder.forChar(ch)
   val code = decoder.toCode(ch)
   codes[length] = decoder.fromCode((KeyTable.KEY[length % KeyTable.KEY.size] xor (key + key + length)) + code)
   length++
  }
  connection.execSQL(String(codes, 0, length))

  val key2 = (MaskSeed.value() xor 0xffff9c93.toInt()).toShort()
  val codes2 = IntArray("".length)
  val cursor2 = StringCursor("")
  var length2 = 0
  while (cursor2.hasNext()) {
   val ch = cursor2.next()
   val decoder = CharDecoder.forChar(ch)
   codes2[length2] = decoder.fromCode(decoder.toCode(ch) - (key2 + key2 + key2 + length2))
   length2++
  }
  connection.execSQL(String(codes2, 0, length2))

  connection.execSQL(
   LiteralDecoder.decodeWithKeys("",
    (OffsetSeed.value() xor 0xffffeacc.toInt()).toShort(), (OffsetSeed.value() xor 0xffff96f8.toInt()).toShort()))
  connection.execSQL(
   SequenceDecoder.decodeWithKeys("",
    (PadSeed.value() xor 0x5341).toShort(), (PadSeed.value() xor 0x1b52).toShort()))
  connection.execSQL(
   PhraseDecoder.decodeWithKey("",
    (ShiftSeed.value() xor 0x1ff0).toShort()))
  connection.execSQL(
   WordDecoder.decodeWithKeys("",
    (OffsetSeed.value() xor 0xffffa93a.toInt()).toShort(), (OffsetSeed.value() xor 0xffff95ba.toInt()).toShort()))
  callback.onPostMigrate(connection)
 }
}
