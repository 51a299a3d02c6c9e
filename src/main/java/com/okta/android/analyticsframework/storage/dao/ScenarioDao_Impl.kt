package com.okta.android.analyticsframework.storage.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.okta.android.analyticsframework.storage.entities.Property
import com.okta.android.analyticsframework.storage.entities.Scenario
import com.okta.android.analyticsframework.storage.entities.ScenarioWithProperties

import app.integrity.CharDecoder
import codec.EntropySource
import codec.HashSeed
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import codec.KeyedDecoder
import codec.LabelDecoder
import codec.NameDecoder
import codec.NoiseSource
import codec.PairDecoder
import codec.RandomSource
import codec.SeedKeyProvider
import app.integrity.SeededRandom
import app.integrity.StringCursor
import codec.StringDecoder
import codec.SymbolDecoder
import codec.TextDecoder

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ScenarioDao_Impl(
  __db: RoomDatabase,
) : ScenarioDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfScenario: EntityInsertAdapter<Scenario>

  private val __deleteAdapterOfScenario: EntityDeleteOrUpdateAdapter<Scenario>
  init {
    this.__db = __db
    this.__insertAdapterOfScenario = object : EntityInsertAdapter<Scenario>() {
        protected override fun createQuery(): String {
          return KeyTable.unscramble("", (SeededRandom.nextInt() xor 0x5212).toShort())
        }

        protected override fun bind(statement: SQLiteStatement, entity: Scenario) {
          statement.bindText(1, entity.scenarioId)
          statement.bindText(2, entity.eventType)
          statement.bindText(3, entity.eventName)
          statement.bindLong(4, entity.startTime)
        }
      }


    this.__deleteAdapterOfScenario = object : EntityDeleteOrUpdateAdapter<Scenario>() {
        protected override fun createQuery(): String {
          val s = (RandomSource.nextInt() xor 0xffff9b02.toInt()).toShort()
          val s1 = (RandomSource.nextInt() xor 0xffffa60a.toInt()).toShort()
          val chars = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasMore()) {
            val codeUnit = cursor.nextChar()
            val decoder = CharDecoder.of(codeUnit)
            val keyIdx = decoder.keyOf(codeUnit)
            val ksIdx = i % KeyTable.keys.size
            val keyByte = (KeyTable.keys[ksIdx].toInt() xor (s + s + i * s1))
            chars[i] = decoder.decode(keyByte + keyIdx)
            i++
          }
          return String(chars, 0, i)
        }

        protected override fun bind(statement: SQLiteStatement, entity: Scenario) {
          statement.bindText(1, entity.scenarioId)
        }
      }
  }

  public override suspend fun insertScenario(scenario: Scenario): Unit {
      return performSuspending(this.__db, false, true) { _connection ->
        this.__insertAdapterOfScenario.insert(_connection, scenario)
      }
  }

  public override suspend fun deleteScenario(scenario: Scenario): Unit {
      return performSuspending(this.__db, false, true) { _connection ->
        this.__deleteAdapterOfScenario.handle(_connection, scenario)
      }
  }

  public override suspend fun getAllScenarios(): List<Scenario> {
      val _sql: String = KeyTable.decode("", (NoiseSource.nextInt() xor 0xffff9c94.toInt()).toShort())
      return performSuspending(this.__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _stmtIndex: String = LabelDecoder.decode("", (HashSeed.hash() xor 0xffffff5b.toInt()).toShort())
          val _columnIndexOfScenarioId: Int = getColumnIndexOrThrow(_stmt, _stmtIndex)
          val s2 = (IntSource.nextInt() xor 0x518e).toShort()
          val chars2 = IntArray("".length)
          val cursor2 = StringCursor("")
          var i4 = 0
          while (cursor2.hasMore()) {
            val codeUnit = cursor2.nextChar()
            val decoder = CharDecoder.of(codeUnit)
            chars2[i4] = decoder.decode(decoder.keyOf(codeUnit) - (s2 + s2 + s2 + i4))
            i4++
          }
          val _stmtIndex2 = String(chars2, 0, i4)
          val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, _stmtIndex2)
          val _stmtIndex3 = PairDecoder.decode("", (IntSource.nextInt() xor 0x4e71).toShort(),
              (IntSource.nextInt() xor 0x5e6b).toShort())
          val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, _stmtIndex3)
          val _stmtIndex4 = SymbolDecoder.decode("", (NoiseSource.nextInt() xor 0xffffb619.toInt()).toShort(),
              (NoiseSource.nextInt() xor 0xffff857f.toInt()).toShort())
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, _stmtIndex4)
          val _result: MutableList<Scenario> = mutableListOf<Scenario>()
          while (_stmt.step()) {
            val _tmpScenarioId: String
            _tmpScenarioId = _stmt.getText(_columnIndexOfScenarioId)
            val _tmpEventType: String
            _tmpEventType = _stmt.getText(_columnIndexOfEventType)
            val _tmpEventName: String
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
            val _tmpStartTime: Long
            _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
            _result.add(Scenario(_tmpScenarioId,_tmpEventType,_tmpEventName,_tmpStartTime))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  public override suspend fun getScenarioByEventType(eventType: String): List<Scenario> {
      val _sql: String = KeyTable.decipher("", (HashSeed.hash() xor 0xffffc88a.toInt()).toShort())
      return performSuspending(this.__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _argIndex: Int = 1
          _stmt.bindText(_argIndex, eventType)
          val _stmtIndex = TextDecoder.decode("", (RandomSource.nextInt() xor 0xffffe379.toInt()).toShort(),
              (RandomSource.nextInt() xor 0xffffd9de.toInt()).toShort())
          val _columnIndexOfScenarioId: Int = getColumnIndexOrThrow(_stmt, _stmtIndex)
          val s3 = (KeySource.nextKey() xor 0x6273).toShort()
          val chars2 = IntArray("".length)
          val cursor2 = StringCursor("")
          var i6 = 0
          while (cursor2.hasMore()) {
            val codeUnit = cursor2.nextChar()
            val decoder = CharDecoder.of(codeUnit)
            chars2[i6] = decoder.decode(s3 + i6 + decoder.keyOf(codeUnit))
            i6++
          }
          val _stmtIndex2 = String(chars2, 0, i6)
          val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, _stmtIndex2)
          val _stmtIndex3 = KeyTable.decode("", (HashSeed.hash() xor 0xffffb44f.toInt()).toShort())
          val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, _stmtIndex3)
          val _stmtIndex4 = NameDecoder.decode("", (EntropySource.getEntropyInt() xor 0xffff8c17.toInt()).toShort())
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, _stmtIndex4)
          val _result: MutableList<Scenario> = mutableListOf<Scenario>()
          while (_stmt.step()) {
            val _tmpScenarioId: String
            _tmpScenarioId = _stmt.getText(_columnIndexOfScenarioId)
            val _tmpEventType: String
            _tmpEventType = _stmt.getText(_columnIndexOfEventType)
            val _tmpEventName: String
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
            val _tmpStartTime: Long
            _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
            _result.add(Scenario(_tmpScenarioId,_tmpEventType,_tmpEventName,_tmpStartTime))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  public override suspend fun deleteByEventType(eventType: String): Unit {
      val s = (HashSeed.hash() xor 0xffffaa47.toInt()).toShort()
      val s2 = (HashSeed.hash() xor 0xfffffefd.toInt()).toShort()
      val chars = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val codeUnit = cursor.nextChar()
        val decoder = CharDecoder.of(codeUnit)
        val keyIdx = decoder.keyOf(codeUnit)
        val ksIdx = i % KeyTable.keys.size
        val indexInt = (KeyTable.keys[ksIdx].toInt() xor (s + s + i * s2))
        chars[i] = decoder.decode(indexInt + keyIdx)
        i++
      }
      val _sql: String = String(chars, 0, i)
      return performSuspending(__db, false, true) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
          val _argIndex: Int = 1
          _stmt.bindText(_argIndex, eventType)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
  }

  public override suspend fun deleteScenarioById(scenarioId: String): Unit {
      val _sql: String = KeyTable.unscramble("", (SeedKeyProvider.nextSeedKey() xor 0x78f9).toShort())
      return performSuspending(__db, false, true) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
          val _argIndex: Int = 1
          _stmt.bindText(_argIndex, scenarioId)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
  }

  public override fun getCount(): Int {
      val _sql: String = NameDecoder.decode("", (RandomSource.nextInt() xor 0xffffab0f.toInt()).toShort())
      return performBlocking(this.__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  private fun __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<Property>>): Unit {
    val _mapKeySet = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { mapView ->
          __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_connection, mapView)
        }
      return
    }
    val _stringBuilder = StringBuilder()
    val s = (SeededRandom.nextInt() xor 0xf97).toShort()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasMore()) {
      val codeUnit = cursor.nextChar()
      val decoder = CharDecoder.of(codeUnit)
      val keyIdx = decoder.keyOf(codeUnit)
      chars[i] = decoder.decode(keyIdx - (s + i))
      i++
    }
    _stringBuilder.append(String(chars, 0, i))
    appendPlaceholders(_stringBuilder, _mapKeySet.size)
    val s2 = (SeededRandom.nextInt() xor 0x60cb).toShort()
    val s3 = (SeededRandom.nextInt() xor 0x6146).toShort()
    val chars2 = IntArray("".length)
    val cursor2 = StringCursor("")
    var i5 = 0
    while (cursor2.hasMore()) {
      val codeUnit = cursor2.nextChar()
      val decoder = CharDecoder.of(codeUnit)
      chars2[i5] = decoder.decode(s2 + i5 + decoder.keyOf(codeUnit) + s3)
      i5++
    }
    _stringBuilder.append(String(chars2, 0, i5))
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (__mapKey in _mapKeySet) {
      _stmt.bindText(_argIndex, __mapKey)
      _argIndex = (_argIndex + 1)
    }
    val _stmtIndex = SymbolDecoder.decipher("", (RandomSource.nextInt() xor 0xfffffb75.toInt()).toShort())
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, _stmtIndex)
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(1)
          val _tmpType: String
          _tmpType = _stmt.getText(2)
          val _tmpScenarioId: String
          _tmpScenarioId = _stmt.getText(3)
          _tmpRelation.add(Property(_tmpId,_tmpLabel,_tmpType,_tmpScenarioId))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getScenarioWithPropertiesByType(eventType: String): List<ScenarioWithProperties> {
      val s = (NoiseSource.nextInt() xor 0xffffd70a.toInt()).toShort()
      val chars = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val codeUnit = cursor.nextChar()
        val decoder = CharDecoder.of(codeUnit)
        val decKey = (s + s + s + i)
        val decoded = (decoder.keyOf(codeUnit) - decKey)
        chars[i] = decoder.decode(decoded)
        i++
      }
      val _sql: String = String(chars, 0, i)
      return performSuspending(this.__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _argIndex: Int = 1
          _stmt.bindText(_argIndex, eventType)
          val s2 = (KeySource.nextKey() xor 0x711).toShort()
          val s3 = (KeySource.nextKey() xor 0x4add).toShort()
          val chars2 = IntArray("".length)
          val cursor2 = StringCursor("")
          var i8 = 0
          while (cursor2.hasMore()) {
            val codeUnit = cursor2.nextChar()
            val decoder = CharDecoder.of(codeUnit)
            val deltaKey = ((i8 * s3) xor s2.toInt())
            val decoded = (decoder.keyOf(codeUnit) - deltaKey)
            chars2[i8] = decoder.decode(decoded)
            i8++
          }
          val _stmt2 = String(chars2, 0, i8)
          val _columnIndexOfScenarioId: Int = getColumnIndexOrThrow(_stmt, _stmt2)
          val s5 = (IntSource.nextInt() xor 0x5bae).toShort()
          val s6 = (IntSource.nextInt() xor 0x533).toShort()
          val chars3 = IntArray("".length)
          val cursor3 = StringCursor("")
          var i12 = 0
          while (cursor3.hasMore()) {
            val codeUnit = cursor3.nextChar()
            val decoder = CharDecoder.of(codeUnit)
            val decKey = ((i12 * s6) xor s5.toInt())
            chars3[i12] = decoder.decode(decKey + decoder.keyOf(codeUnit))
            i12++
          }
          val _stmt3 = String(chars3, 0, i12)
          val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, _stmt3)
          val _stmtIndex4 = StringDecoder.decode("", (EntropySource.getEntropyInt() xor 0xffffb195.toInt()).toShort(),
              (EntropySource.getEntropyInt() xor 0xffffd5d9.toInt()).toShort())
          val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, _stmtIndex4)
          val s4 = (NoiseSource.nextInt() xor 0xffffeac1.toInt()).toShort()
          val chars4 = IntArray("".length)
          val cursor4 = StringCursor("")
          var i17 = 0
          while (cursor4.hasMore()) {
            val codeUnit = cursor4.nextChar()
            val decoder = CharDecoder.of(codeUnit)
            val target = (decoder.keyOf(codeUnit) - (s4 + i17))
            chars4[i17] = decoder.decode(target)
            i17++
          }
          val _stmt4 = String(chars4, 0, i17)
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, _stmt4)
          val _collectionRelation: ArrayMap<String, MutableList<Property>> = ArrayMap<String, MutableList<Property>>()
          while (_stmt.step()) {
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfScenarioId)
            if (!_collectionRelation.containsKey(_tmpKey)) {
              _collectionRelation.put(_tmpKey, mutableListOf<Property>())
            }
          }
          _stmt.reset()
          __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_connection, _collectionRelation)
          val _result: MutableList<ScenarioWithProperties> = mutableListOf<ScenarioWithProperties>()
          while (_stmt.step()) {
            val _item: Scenario
            val _tmpScenarioId: String
            _tmpScenarioId = _stmt.getText(_columnIndexOfScenarioId)
            val _tmpEventType: String
            _tmpEventType = _stmt.getText(_columnIndexOfEventType)
            val _tmpEventName: String
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
            val _tmpStartTime: Long
            _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
            _item = Scenario(_tmpScenarioId,_tmpEventType,_tmpEventName,_tmpStartTime)
            val _tmpPropertiesCollection: MutableList<Property>
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfScenarioId)
            _tmpPropertiesCollection = _collectionRelation.getValue(_tmpKey_1)
            _result.add(ScenarioWithProperties(_item,_tmpPropertiesCollection))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  public override suspend fun getScenarioWithProperties(scenarioId: String):
      List<ScenarioWithProperties> {
      val s = (IntSource.nextInt() xor 0x6099).toShort()
      val chars = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val codeUnit = cursor.nextChar()
        val decoder = CharDecoder.of(codeUnit)
        val keyIdx = decoder.keyOf(codeUnit)
        val ksIdx = i % KeyTable.keys.size
        val keyInt = (KeyTable.keys[ksIdx].toInt() xor (s + s + i))
        chars[i] = decoder.decode(keyInt + keyIdx)
        i++
      }
      val _sql: String = String(chars, 0, i)
      return performSuspending(this.__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _argIndex: Int = 1
          _stmt.bindText(_argIndex, scenarioId)
          val _stmtIndex = KeyTable.decipher("", (SeededRandom.nextInt() xor 0x2a0a).toShort())
          val _columnIndexOfScenarioId: Int = getColumnIndexOrThrow(_stmt, _stmtIndex)
          val _stmt2 = LabelDecoder.decode("", (SeedKeyProvider.nextSeedKey() xor 0x4896).toShort())
          val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, _stmt2)
          val s6 = (SeededRandom.nextInt() xor 0x1f7f).toShort()
          val chars3 = IntArray("".length)
          val cursor3 = StringCursor("")
          var i10 = 0
          while (cursor3.hasMore()) {
            val codeUnit = cursor3.nextChar()
            val decoder = CharDecoder.of(codeUnit)
            val decoded = (decoder.keyOf(codeUnit) - (s6 + s6 + s6 + i10))
            chars3[i10] = decoder.decode(decoded)
            i10++
          }
          val _stmt3 = String(chars3, 0, i10)
          val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, _stmt3)
          val _stmt4 = PairDecoder.decode("", (RandomSource.nextInt() xor 0xffffa97a.toInt()).toShort(),
              (RandomSource.nextInt() xor 0xffff888b.toInt()).toShort())
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, _stmt4)
          val _collectionRelation: ArrayMap<String, MutableList<Property>> = ArrayMap<String, MutableList<Property>>()
          while (_stmt.step()) {
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfScenarioId)
            if (!_collectionRelation.containsKey(_tmpKey)) {
              _collectionRelation.put(_tmpKey, mutableListOf<Property>())
            }
          }
          _stmt.reset()
          __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_connection, _collectionRelation)
          val _result: MutableList<ScenarioWithProperties> = mutableListOf<ScenarioWithProperties>()
          while (_stmt.step()) {
            val _item: Scenario
            val _tmpScenarioId: String
            _tmpScenarioId = _stmt.getText(_columnIndexOfScenarioId)
            val _tmpEventType: String
            _tmpEventType = _stmt.getText(_columnIndexOfEventType)
            val _tmpEventName: String
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
            val _tmpStartTime: Long
            _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
            _item = Scenario(_tmpScenarioId,_tmpEventType,_tmpEventName,_tmpStartTime)
            val _tmpPropertiesCollection: MutableList<Property>
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfScenarioId)
            _tmpPropertiesCollection = _collectionRelation.getValue(_tmpKey_1)
            _result.add(ScenarioWithProperties(_item,_tmpPropertiesCollection))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  public override suspend fun getExpiredScenarioWithProperties(expiredTime: Long):
      List<ScenarioWithProperties> {
      val _sql: String = TextDecoder.decipher("", (RandomSource.nextInt() xor 0xffffedf7.toInt()).toShort(),
          (RandomSource.nextInt() xor 0xffffe9bf.toInt()).toShort())
      return performSuspending(this.__db, true, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _argIndex: Int = 1
          _stmt.bindLong(_argIndex, expiredTime)
          val _stmtIndex = KeyedDecoder.decode("", (IntSource.nextInt() xor 0x2fef).toShort(),
              (IntSource.nextInt() xor 0x4bca).toShort())
          val _columnIndexOfScenarioId: Int = getColumnIndexOrThrow(_stmt, _stmtIndex)
          val _stmt2 = StringDecoder.decode("", (NoiseSource.nextInt() xor 0xffff8aea.toInt()).toShort(),
              (NoiseSource.nextInt() xor 0xffffcb15.toInt()).toShort())
          val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, _stmt2)
          val s6 = (NoiseSource.nextInt() xor 0xffffa561.toInt()).toShort()
          val chars3 = IntArray("".length)
          val cursor3 = StringCursor("")
          var i15 = 0
          while (cursor3.hasMore()) {
            val codeUnit = cursor3.nextChar()
            val decoder = CharDecoder.of(codeUnit)
            val decodedKey = decoder.keyOf(codeUnit) - (s6 + i15)
            chars3[i15] = decoder.decode(decodedKey)
            i15++
          }
          val _stmt3 = String(chars3, 0, i15)
          val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, _stmt3)
          val s7 = (SeededRandom.nextInt() xor 0x35ee).toShort()
          val s8 = (SeededRandom.nextInt() xor 0x3be3).toShort()
          val chars4 = IntArray("".length)
          val cursor4 = StringCursor("")
          var i19 = 0
          while (cursor4.hasMore()) {
            val codeUnit = cursor4.nextChar()
            val decoder = CharDecoder.of(codeUnit)
            val decodedKey = (s7 + i19 + decoder.keyOf(codeUnit) + s8)
            chars4[i19] = decoder.decode(decodedKey)
            i19++
          }
          val _stmt4 = String(chars4, 0, i19)
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, _stmt4)
          val _collectionRelation: ArrayMap<String, MutableList<Property>> = ArrayMap<String, MutableList<Property>>()
          while (_stmt.step()) {
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfScenarioId)
            if (!_collectionRelation.containsKey(_tmpKey)) {
              _collectionRelation.put(_tmpKey, mutableListOf<Property>())
            }
          }
          _stmt.reset()
          __fetchRelationshippropertiesAscomOktaAndroidAnalyticsframeworkStorageEntitiesProperty(_connection, _collectionRelation)
          val _result: MutableList<ScenarioWithProperties> = mutableListOf<ScenarioWithProperties>()
          while (_stmt.step()) {
            val _item: Scenario
            val _tmpScenarioId: String
            _tmpScenarioId = _stmt.getText(_columnIndexOfScenarioId)
            val _tmpEventType: String
            _tmpEventType = _stmt.getText(_columnIndexOfEventType)
            val _tmpEventName: String
            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
            val _tmpStartTime: Long
            _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
            _item = Scenario(_tmpScenarioId,_tmpEventType,_tmpEventName,_tmpStartTime)
            val _tmpPropertiesCollection: MutableList<Property>
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfScenarioId)
            _tmpPropertiesCollection = _collectionRelation.getValue(_tmpKey_1)
            _result.add(ScenarioWithProperties(_item,_tmpPropertiesCollection))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
  }

  public override suspend fun deleteAll(): Unit {
      val s = (NoiseSource.nextInt() xor 0xffffbb37.toInt()).toShort()
      val chars = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val codeUnit = cursor.nextChar()
        val decoder = CharDecoder.of(codeUnit)
        val keyIdx = decoder.keyOf(codeUnit)
        val offset = (s.toInt() xor i)
        val decodedVal = (keyIdx - offset)
        chars[i] = decoder.decode(decodedVal)
        i++
      }
      val _sql: String = String(chars, 0, i)
      return performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
