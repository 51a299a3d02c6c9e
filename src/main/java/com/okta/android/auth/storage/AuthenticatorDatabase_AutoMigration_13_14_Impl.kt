package com.okta.android.auth.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import integrity.CharCodec
import app.integrity.KeyTable
import integrity.MaskSource
import app.integrity.StringCursor

class AuthenticatorDatabase_AutoMigration_13_14_Impl : Migration {
  public constructor() : super(13, 14) {
  }

  public override fun migrate(connection: SQLiteConnection) {
    val first = (MaskSource.value() xor 0xffffed2c.toInt()).toShort()
    val step = (MaskSource.value() xor 0xffffac46.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val codec = CharCodec.of(code)
      codes[index] = codec.encode(
          codec.decode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + first)))
      index++
    }
    connection.execSQL(String(codes, 0, index))
  }
}
