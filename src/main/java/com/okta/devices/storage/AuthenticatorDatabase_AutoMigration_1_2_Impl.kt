package com.okta.devices.storage

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.integrity.ApkSignatureUtils
import app.integrity.CharDecoder
import integrity.CharSequenceReader
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.NameGenerator
import app.integrity.RandomSource
import app.integrity.RegisterBank
import integrity.SeedKeyProvider
import app.integrity.StringCursor
import integrity.StringDecoder

class AuthenticatorDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  override fun migrate(connection: SQLiteConnection) {
    // Every SQL statement is kept obfuscated and decoded right before it is executed.
    val kA = KeySource.nextKey().toInt() xor 0x54c
    val kB = KeySource.nextKey().toInt() xor 0x531c
    val key1 = kA.toShort()
    val key2 = kB.toShort()
    val idxOut = intArrayOf()
    var i2 = 0
    val cursor1 =
      StringCursor(
        ""
      )
    while (cursor1.hasMore()) {
      val char = cursor1.nextChar()
      val pipeline1 = CharDecoder.prepare(char)
      var offset = pipeline1.offsetOf(char)
      offset += key1 + i2
      val final = pipeline1.toChar(offset - key2)
      idxOut[i2++] = final
    }
    val stage1Result = String(idxOut, 0, i2)
    connection.execSQL(stage1Result)
    connection.execSQL(
      KeyTable.decodeName(
        "",
        (IntSource.nextKey().toInt() xor 0xd52).toShort()
      )
    )
    val k4 = RandomSource.nextKey().toInt() xor 0x52f5
    val s4 = k4.toShort()
    val o4 = intArrayOf()
    var i4 = 0
    val d =
      StringCursor(
        ""
      )
    while (d.hasMore()) {
      val chunk = d.nextChar()
      val sink = CharDecoder.prepare(chunk)
      var pos = sink.offsetOf(chunk)
      val cipher: Int = i4
      pos += KeyTable.keySequence[cipher % KeyTable.keySequence.size] xor (s4 + s4 + i4)
      o4[i4++] = sink.toChar(pos)
    }
    connection.execSQL(
      String(
        o4,
        0,
        i4
      )
    )
    connection.execSQL(
      KeyTable.readSqlAlt(
        "",
        (SeedKeyProvider.nextKey().toInt() xor 0xffffa8d7.toInt()).toShort()
      )
    )
    connection.execSQL(
      ApkSignatureUtils.decodeString(
        "",
        (RandomSource.nextKey().toInt() xor 0x16e3).toShort(),
        (RandomSource.nextKey().toInt() xor 0x4607).toShort()
      )
    )
    val k3 = CharSequenceReader.readInt().toInt() xor 0xffff8bd7.toInt()
    val k5 = CharSequenceReader.readInt().toInt() xor 0xffffe9f9.toInt()
    val s3 = k3.toShort()
    val s5 = k5.toShort()
    val o3 = intArrayOf()
    var i3 = 0
    val s =
      StringCursor(
        ""
      )
    while (s.hasMore()) {
      val step = s.nextChar()
      val pc = CharDecoder.prepare(step)
      val off2 = pc.offsetOf(step)
      val base: Int = i3
      val d2 = off2 - (s3 + base)
      o3[i3++] = pc.toChar(d2 - s5)
    }
    connection.execSQL(
      String(
        o3,
        0,
        i3
      )
    )
    connection.execSQL(
      NameGenerator.generateName(
        "",
        (SeedKeyProvider.nextKey().toInt() xor 0xffff9228.toInt()).toShort()
      )
    )
    foreignKeyCheck(
      connection,
      StringDecoder.decodeString(
        "",
        (RegisterBank.nextKey().toInt() xor 0xffffb0ed.toInt()).toShort(),
        (RegisterBank.nextKey().toInt() xor 0xffffd45f.toInt()).toShort()
      )
    )
  }
}
