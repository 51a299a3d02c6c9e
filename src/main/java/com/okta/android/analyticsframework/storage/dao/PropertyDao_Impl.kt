package com.okta.android.analyticsframework.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.okta.android.analyticsframework.storage.entities.Property

import kotlin.reflect.KClass

import app.integrity.BaseSeed
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MixSeed
import app.integrity.OffsetSeed
import app.integrity.ShiftSeed
import app.integrity.StepSeed
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.StringUnmasker
import app.integrity.StringUnscrambler
import app.integrity.XorSeed

@Suppress("ANNOTATION", "ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR", "DEPRECATION")
class PropertyDao_Impl(
  __db: RoomDatabase,
) : PropertyDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfProperty: EntityInsertAdapter<Property>

  init {
    this.__db = __db
    this.__insertAdapterOfProperty = object : EntityInsertAdapter<Property>() {
      protected override fun createQuery(): String {
        // Decodes the obfuscated insert statement.
        val _shift: Short = (StepSeed.value() xor 0xffffc5c5.toInt()).toShort()
        val _codePoints = IntArray("".length)
        val _cursor = StringCursor("")
        var _i = 0
        while (_cursor.hasNext()) {
          val _codePoint: Int = _cursor.next()
          val _decoder = CharDecoder.of(_codePoint)
          _codePoints[_i] = _decoder.fromValue(_decoder.toValue(_codePoint) - (KeyTable.KEYS[_i % KeyTable.KEYS.size] xor (_shift + _i)))
          _i++
        }
        return String(_codePoints, 0, _i)
      }

      protected override fun bind(statement: SQLiteStatement, entity: Property) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.key)
        statement.bindText(3, entity.value)
        statement.bindText(4, entity.scenarioId)
      }
    }
  }

  public override suspend fun insertProperties(properties: List<Property>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProperty.insert(_connection, properties)
  }

  public override suspend fun insertProperty(property: Property): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProperty.insert(_connection, property)
  }

  public override suspend fun deletePropertiesForScenario(scenarioId: String) {
    // Decodes the obfuscated delete statement.
    val _key: Short = (XorSeed.value() xor 0xffffd7ef.toInt()).toShort()
    val _codePoints = IntArray("".length)
    val _cursor = StringCursor("")
    var _i = 0
    while (_cursor.hasNext()) {
      val _codePoint: Int = _cursor.next()
      val _decoder = CharDecoder.of(_codePoint)
      _codePoints[_i] = _decoder.fromValue(_decoder.toValue(_codePoint) - (_key.toInt() xor _i))
      _i++
    }
    val _sql: String = String(_codePoints, 0, _i)
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, scenarioId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPropertiesForScenario(scenarioId: String): List<Property> {
    val _sql: String = StringDecoder.decode("", (ShiftSeed.value() xor 0x633e).toShort(), (ShiftSeed.value() xor 0x31e5).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, scenarioId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, StringUnmasker.decode("", (BaseSeed.value() xor 0xffffad44.toInt()).toShort(), (BaseSeed.value() xor 0xffff8258.toInt()).toShort()))
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, StringUnscrambler.decode("", (OffsetSeed.value() xor 0xffff98c4.toInt()).toShort(), (OffsetSeed.value() xor 0xffff9052.toInt()).toShort()))
        // Decodes the obfuscated name of the value column.
        val _base: Short = (MixSeed.value() xor 0x733b).toShort()
        val _step: Short = (MixSeed.value() xor 0x65a7).toShort()
        val _nameCodePoints = IntArray("".length)
        val _nameCursor = StringCursor("")
        var _i = 0
        while (_nameCursor.hasNext()) {
          val _codePoint: Int = _nameCursor.next()
          val _decoder = CharDecoder.of(_codePoint)
          _nameCodePoints[_i] = _decoder.fromValue(_decoder.toValue(_codePoint) - (KeyTable.KEYS[_i % KeyTable.KEYS.size] xor (_i * _step + _base)))
          _i++
        }
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, String(_nameCodePoints, 0, _i))
        val _columnIndexOfScenarioId: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (ShiftSeed.value() xor 0x4488).toShort()))
        val _result: MutableList<Property> = mutableListOf()
        while (_stmt.step()) {
          val _item: Property
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpScenarioId: String
          _tmpScenarioId = _stmt.getText(_columnIndexOfScenarioId)
          _item = Property(_tmpId,_tmpKey,_tmpValue,_tmpScenarioId)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
