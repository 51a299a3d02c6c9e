package com.okta.devices.storage

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.integrity.CharDecoder
import integrity.KeySeed
import integrity.OffsetSeed
import app.integrity.StringCursor
import integrity.TokenDecoder

@SuppressWarnings("all")
class AuthenticatorDatabase_AutoMigration_4_5_Impl : Migration(4,5) {
 @JvmField
 public val callback: AutoMigrationSpec = AuthenticatorDatabase.Migration4To5()

 override fun migrate(connection: SQLiteConnection) {
  connection.execSQL(
   TokenDecoder.decodeWithKeys("",
    (OffsetSeed.value() xor 0xffffe233.toInt()).toShort(), (OffsetSeed.value() xor 0xffff823f.toInt()).toShort()))

  // The statement is decoded character by character before it is executed.
  val key = (KeySeed.value() xor 0x667).toShort()
  val codes = IntArray("".length)
  val cursor = StringCursor("")
  var length = 0
  while (cursor.hasNext()) {
   val ch = cursor.next()
   val decoder = CharDecoder.forChar(ch)
   codes[length] = decoder.fromCode(decoder.toCode(ch) - (key + length))
   length++
  }
  connection.execSQL(String(codes, 0, length))
  callback.onPostMigrate(connection)
 }
}
