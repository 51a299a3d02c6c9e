package com.okta.devices.storage.dao.signals

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.converter.signals.MdmAttestationIssuerTypeConverter
import com.okta.devices.storage.converter.signals.SignalProviderTypeConverter
import com.okta.devices.storage.entities.signals.SignalInformationEntity
import com.okta.devices.storage.model.signals.MdmAttestationIssuer
import com.okta.devices.storage.model.signals.SignalConfigurationData
import com.okta.devices.storage.model.signals.SignalProviderData
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import app.integrity.ApkSignatureUtils
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import app.integrity.ZipEocdReader

@Suppress("ClassName")
public class SignalInformationDao_Impl(
  __db: RoomDatabase,
) : SignalInformationDao {
  private val __db: RoomDatabase

  private val __signalProviderTypeConverter: SignalProviderTypeConverter = SignalProviderTypeConverter()

  private val __mdmAttestationIssuerTypeConverter: MdmAttestationIssuerTypeConverter =
      MdmAttestationIssuerTypeConverter()

  private val __insertAdapterOfSignalInformationEntity:
      EntityInsertAdapter<SignalInformationEntity>

  private val __deleteAdapterOfSignalInformationEntity:
      EntityDeleteOrUpdateAdapter<SignalInformationEntity>

  private val __updateAdapterOfSignalInformationEntity:
      EntityDeleteOrUpdateAdapter<SignalInformationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSignalInformationEntity = object :
        EntityInsertAdapter<SignalInformationEntity>() {
      protected override fun createQuery(): String =
          KeyTable.decodeToken("", (RandomSource3.nextInt2() xor 0xffffaf81.toInt()).toShort())

      protected override fun bind(statement: SQLiteStatement, entity: SignalInformationEntity) {
        statement.bindText(1, entity.orgId)
        statement.bindText(2, entity.workRequestId)
        statement.bindText(3, entity.signalsHash)
        statement.bindLong(4, entity.lastUpdated)
        val _tmpError: String? = entity.error
        if (_tmpError == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpError)
        }
        statement.bindText(6, entity.status)
        val _tmpConfiguration: SignalConfigurationData? = entity.configuration
        if (_tmpConfiguration != null) {
          statement.bindText(7,
              __signalProviderTypeConverter.listToJson(_tmpConfiguration.signalProviders))
          statement.bindLong(8, _tmpConfiguration.minInterval)
          statement.bindLong(9, _tmpConfiguration.nextCollectTime)
          statement.bindLong(10, _tmpConfiguration.signalEvalInterval)
          val _tmp: Int = if (_tmpConfiguration.fullSignals) 1 else 0
          statement.bindLong(11, _tmp.toLong())
          statement.bindLong(12, _tmpConfiguration.retry.toLong())
          statement.bindText(13,
              __mdmAttestationIssuerTypeConverter.listToJson(_tmpConfiguration.mdmAttestationIssuers))
          statement.bindText(14, _tmpConfiguration.signalsUri)
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
        }
      }
    }
    this.__deleteAdapterOfSignalInformationEntity = SignalInformationDeleteAdapter()
    this.__updateAdapterOfSignalInformationEntity = object :
        EntityDeleteOrUpdateAdapter<SignalInformationEntity>() {
      protected override fun createQuery(): String =
          StringDecoder.decodeCombined("",
              (KeySource.nextKey() xor 0x1c9b).toShort(),
              (KeySource.nextKey() xor 0x6ae0).toShort())

      protected override fun bind(statement: SQLiteStatement, entity: SignalInformationEntity) {
        statement.bindText(1, entity.orgId)
        statement.bindText(2, entity.workRequestId)
        statement.bindText(3, entity.signalsHash)
        statement.bindLong(4, entity.lastUpdated)
        val _tmpError: String? = entity.error
        if (_tmpError == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpError)
        }
        statement.bindText(6, entity.status)
        val _tmpConfiguration: SignalConfigurationData? = entity.configuration
        if (_tmpConfiguration != null) {
          statement.bindText(7,
              __signalProviderTypeConverter.listToJson(_tmpConfiguration.signalProviders))
          statement.bindLong(8, _tmpConfiguration.minInterval)
          statement.bindLong(9, _tmpConfiguration.nextCollectTime)
          statement.bindLong(10, _tmpConfiguration.signalEvalInterval)
          val _tmp: Int = if (_tmpConfiguration.fullSignals) 1 else 0
          statement.bindLong(11, _tmp.toLong())
          statement.bindLong(12, _tmpConfiguration.retry.toLong())
          statement.bindText(13,
              __mdmAttestationIssuerTypeConverter.listToJson(_tmpConfiguration.mdmAttestationIssuers))
          statement.bindText(14, _tmpConfiguration.signalsUri)
        } else {
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
        }
        statement.bindText(15, entity.orgId)
      }
    }
  }

  public override suspend fun delete(data: SignalInformationEntity): Int = performSuspending(__db,
      false, true) { _connection ->
    val _result: Int = __deleteAdapterOfSignalInformationEntity.handle(_connection, data)
    _result
  }

  public override suspend fun delete(`data`: Array<SignalInformationEntity>): Int =
      performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfSignalInformationEntity.handleMultiple(_connection, data)
    _result
  }

  public override suspend fun insert(data: SignalInformationEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfSignalInformationEntity.insertAndReturnId(_connection,
        data)
    _result
  }

  public override suspend fun insert(`data`: Array<SignalInformationEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSignalInformationEntity.insertAndReturnIdsList(_connection,
        data)
    _result
  }

  public override suspend fun update(data: SignalInformationEntity): Int = performSuspending(__db,
      false, true) { _connection ->
    val _result: Int = __updateAdapterOfSignalInformationEntity.handle(_connection, data)
    _result
  }

  public override suspend fun update(`data`: Array<SignalInformationEntity>): Int =
      performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfSignalInformationEntity.handleMultiple(_connection, data)
    _result
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = ZipEocdReader.transformText("",
        (RegisterBank.getHashSeed() xor 0xffff93ad.toInt()).toShort(),
        (RegisterBank.getHashSeed() xor 0xffffad65.toInt()).toShort())
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: String): Int {
    // The text is stored encoded and decoded code point by code point at runtime.
    val _sql: String = run {
      val _tmpKey = (RegisterBank.getHashSeed() xor 0xffff8b22.toInt()).toShort()
      val _tmpEntropy = (RegisterBank.getHashSeed() xor 0xffff895f.toInt()).toShort()
      val _raw = ""
      val _decoded = IntArray(_raw.length)
      val _cursor = StringCursor(_raw)
      var _i = 0
      while (_cursor.hasMore()) {
        val _cp = _cursor.nextChar()
        val _dec = CharDecoder.forChar(_cp)
        val _offset = _dec.offsetOf(_cp)
        val _mod = KeyTable.table[_i % KeyTable.table.size]
        val _xor = _mod xor (_tmpKey + _i * _tmpEntropy)
        _decoded[_i] = _dec.mapValue(_offset - _xor)
        _i++
      }
      String(_decoded, 0, _i)
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByOrgId(id: String): SignalInformationEntity? {
    val _sql: String = run {
      val _tmpKey = (RegisterBank.getHashSeed() xor 0xffffc199.toInt()).toShort()
      val _tmpEntropy = (RegisterBank.getHashSeed() xor 0xffffd4b6.toInt()).toShort()
      val _raw = ""
      val _decoded = IntArray(_raw.length)
      val _cursor = StringCursor(_raw)
      var _i = 0
      while (_cursor.hasMore()) {
        val _cp = _cursor.nextChar()
        val _dec = CharDecoder.forChar(_cp)
        val _offset = _dec.offsetOf(_cp)
        val _sum = _tmpKey + _tmpEntropy
        val _key = _sum + _i
        val _decrypted = _offset + _key
        _decoded[_i] = _dec.mapValue(_decrypted)
        _i++
      }
      String(_decoded, 0, _i)
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt,
            CertUtils.decodeString("", (SeedKeyProviderB.getSeedKey() xor 0x30f3).toShort()))
        val _columnIndexOfWorkRequestId: Int = getColumnIndexOrThrow(_stmt,
            CertificateUtils.decryptString("",
                (SeededRandom.nextInt3() xor 0x77b4).toShort(),
                (SeededRandom.nextInt3() xor 0x98f).toShort()))
        val _columnIndexOfSignalsHash: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeLabel("", (RegisterBank.getHashSeed() xor 0xfffffad4.toInt()).toShort()))
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (IntSource.nextInt() xor 0x7c1c).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpKey + _tmpKey
                val _sum = _key + _i
                val _decrypted = _sum + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RandomSource.nextInt() xor 0xffffc0ab.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _mod = KeyTable.table[_i % KeyTable.table.size]
                val _xor = _mod xor (_tmpKey + _i)
                val _decrypted = _offset - _xor
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RandomSource3.nextInt2() xor 0xffffc6ce.toInt()).toShort()
              val _tmpEntropy = (RandomSource3.nextInt2() xor 0xffffe060.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpKey + _i
                val _decrypted = _key + _offset
                val _mod = _decrypted - _tmpEntropy
                _decoded[_i] = _dec.mapValue(_mod)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfSignalProviders: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeName("", (RandomSource3.nextInt2() xor 0xffff9685.toInt()).toShort()))
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt,
            TextDecoder.decode("", (RandomSource.nextInt() xor 0xffffee84.toInt()).toShort()))
        val _columnIndexOfNextCollectTime: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeToken("", (KeySource.nextKey() xor 0x6085).toShort()))
        val _columnIndexOfSignalEvalInterval: Int = getColumnIndexOrThrow(_stmt,
            ApkSignatureUtils.decodeString("",
                (SeededRandom.nextInt3() xor 0x315f).toShort(),
                (SeededRandom.nextInt3() xor 0x3106).toShort()))
        val _columnIndexOfIsFullSignals: Int = getColumnIndexOrThrow(_stmt,
            CertUtils.decodeSeeded("",
                (RandomSource3.nextInt2() xor 0xffffa356.toInt()).toShort(),
                (RandomSource3.nextInt2() xor 0xfffff5be.toInt()).toShort()))
        val _columnIndexOfRetry: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (RandomSource2.getEntropyInt() xor 0xffffc14e.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpEntropy + _tmpEntropy
                val _sum = _key + _tmpEntropy
                val _add = _sum + _i
                val _decrypted = _add + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfMdmAttestationIssuers: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RandomSource2.getEntropyInt() xor 0xffffca46.toInt()).toShort()
              val _tmpEntropy = (RandomSource2.getEntropyInt() xor 0xffffe3ee.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _i * _tmpEntropy
                val _xor = _tmpKey.toInt() xor _key
                val _decrypted = _offset - _xor
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfSignalsUri: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RegisterBank.getHashSeed() xor 0xffffbc9b.toInt()).toShort()
              val _tmpEntropy = (RegisterBank.getHashSeed() xor 0xffffc6b7.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _i * _tmpEntropy
                val _xor = _tmpKey.toInt() xor _key
                val _decrypted = _xor + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _result: SignalInformationEntity?
        if (_stmt.step()) {
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_columnIndexOfOrgId)
          val _tmpWorkRequestId: String
          _tmpWorkRequestId = _stmt.getText(_columnIndexOfWorkRequestId)
          val _tmpSignalsHash: String
          _tmpSignalsHash = _stmt.getText(_columnIndexOfSignalsHash)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpConfiguration: SignalConfigurationData?
          if (!_stmt.isNull(_columnIndexOfSignalProviders) ||
              !_stmt.isNull(_columnIndexOfInterval) || !_stmt.isNull(_columnIndexOfNextCollectTime)
              || !_stmt.isNull(_columnIndexOfSignalEvalInterval) ||
              !_stmt.isNull(_columnIndexOfIsFullSignals) || !_stmt.isNull(_columnIndexOfRetry) ||
              !_stmt.isNull(_columnIndexOfMdmAttestationIssuers) ||
              !_stmt.isNull(_columnIndexOfSignalsUri)) {
            val _tmpSignalProviders: List<SignalProviderData>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfSignalProviders)
            _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp)
            val _tmpMinInterval: Long
            _tmpMinInterval = _stmt.getLong(_columnIndexOfInterval)
            val _tmpNextCollectTime: Long
            _tmpNextCollectTime = _stmt.getLong(_columnIndexOfNextCollectTime)
            val _tmpSignalEvalInterval: Long
            _tmpSignalEvalInterval = _stmt.getLong(_columnIndexOfSignalEvalInterval)
            val _tmpFullSignals: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsFullSignals).toInt()
            _tmpFullSignals = _tmp_1 != 0
            val _tmpRetry: Int
            _tmpRetry = _stmt.getLong(_columnIndexOfRetry).toInt()
            val _tmpMdmAttestationIssuers: List<MdmAttestationIssuer>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMdmAttestationIssuers)
            _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2)
            val _tmpSignalsUri: String
            _tmpSignalsUri = _stmt.getText(_columnIndexOfSignalsUri)
            _tmpConfiguration = SignalConfigurationData(
                signalProviders = _tmpSignalProviders,
                minInterval = _tmpMinInterval,
                nextCollectTime = _tmpNextCollectTime,
                signalEvalInterval = _tmpSignalEvalInterval,
                fullSignals = _tmpFullSignals,
                retry = _tmpRetry,
                mdmAttestationIssuers = _tmpMdmAttestationIssuers,
                signalsUri = _tmpSignalsUri,
            )
          } else {
            _tmpConfiguration = null
          }
          _result = SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpStatus,_tmpConfiguration)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<SignalInformationEntity> {
    val _sql: String = KeyTable.decodeText("", (IntSource.nextInt() xor 0x2e72).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeValue("", (RandomSource.nextInt() xor 0xffffec04.toInt()).toShort()))
        val _columnIndexOfWorkRequestId: Int = getColumnIndexOrThrow(_stmt,
            MiscUtil.decodeText("", (SeededRandom.nextInt3() xor 0x3134).toShort()))
        val _columnIndexOfSignalsHash: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RegisterBank.getHashSeed() xor 0xffff9577.toInt()).toShort()
              val _tmpEntropy = (RegisterBank.getHashSeed() xor 0xffff943d.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpKey + _i
                val _decrypted = _key + _offset
                val _mod = _decrypted - _tmpEntropy
                _decoded[_i] = _dec.mapValue(_mod)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (SeededRandom.nextInt3() xor 0x250a).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpEntropy + _tmpEntropy
                val _mod = _key + _i
                val _decrypted = _offset - _mod
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (IntSource.nextInt() xor 0xdb7).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _mod = KeyTable.table[_i % KeyTable.table.size]
                val _key = _tmpKey + _tmpKey
                val _xor = _mod xor (_key + _i)
                val _decrypted = _xor + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (KeySource.nextKey() xor 0x21dd).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpEntropy + _tmpEntropy
                val _sum = _key + _tmpEntropy
                val _decrypted = _sum + _i
                val _mapped = _offset - _decrypted
                _decoded[_i] = _dec.mapValue(_mapped)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfSignalProviders: Int = getColumnIndexOrThrow(_stmt,
            ApkSignatureUtils.decodeString("",
                (RandomSource3.nextInt2() xor 0xffff9782.toInt()).toShort(),
                (RandomSource3.nextInt2() xor 0xffffe426.toInt()).toShort()))
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (SeededRandom.nextInt3() xor 0x6aca).toShort()
              val _tmpEntropy = (SeededRandom.nextInt3() xor 0x5728).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpKey + _i
                val _sub = _offset - _key
                val _decrypted = _sub - _tmpEntropy
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfNextCollectTime: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (KeySource.nextKey() xor 0x7c8d).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpEntropy + _tmpEntropy
                val _sum = _key + _tmpEntropy
                val _add = _sum + _i
                val _decrypted = _add + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfSignalEvalInterval: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (IntSource.nextInt() xor 0x4b2e).toShort()
              val _tmpEntropy = (IntSource.nextInt() xor 0x31c8).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _i * _tmpEntropy
                val _xor = _tmpKey.toInt() xor _key
                val _decrypted = _offset - _xor
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfIsFullSignals: Int = getColumnIndexOrThrow(_stmt,
            ZipEocdReader.transformText("",
                (SeededRandom.nextInt3() xor 0x5f03).toShort(),
                (SeededRandom.nextInt3() xor 0x5bea).toShort()))
        val _columnIndexOfRetry: Int = getColumnIndexOrThrow(_stmt,
            StringDecoder.decodeCombined("",
                (RandomSource3.nextInt2() xor 0xffffac09.toInt()).toShort(),
                (RandomSource3.nextInt2() xor 0xffff934f.toInt()).toShort()))
        val _columnIndexOfMdmAttestationIssuers: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RegisterBank.getHashSeed() xor 0xffff8cf8.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _sum = _tmpKey + _i
                val _decrypted = _offset - _sum
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfSignalsUri: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (SeedKeyProviderB.getSeedKey() xor 0x6b16).toShort()
              val _tmpEntropy = (SeedKeyProviderB.getSeedKey() xor 0x1f31).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpKey + _i
                val _sum = _offset + _key
                val _decrypted = _sum + _tmpEntropy
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _result: MutableList<SignalInformationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SignalInformationEntity
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_columnIndexOfOrgId)
          val _tmpWorkRequestId: String
          _tmpWorkRequestId = _stmt.getText(_columnIndexOfWorkRequestId)
          val _tmpSignalsHash: String
          _tmpSignalsHash = _stmt.getText(_columnIndexOfSignalsHash)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpConfiguration: SignalConfigurationData?
          if (!_stmt.isNull(_columnIndexOfSignalProviders) ||
              !_stmt.isNull(_columnIndexOfInterval) || !_stmt.isNull(_columnIndexOfNextCollectTime)
              || !_stmt.isNull(_columnIndexOfSignalEvalInterval) ||
              !_stmt.isNull(_columnIndexOfIsFullSignals) || !_stmt.isNull(_columnIndexOfRetry) ||
              !_stmt.isNull(_columnIndexOfMdmAttestationIssuers) ||
              !_stmt.isNull(_columnIndexOfSignalsUri)) {
            val _tmpSignalProviders: List<SignalProviderData>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfSignalProviders)
            _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp)
            val _tmpMinInterval: Long
            _tmpMinInterval = _stmt.getLong(_columnIndexOfInterval)
            val _tmpNextCollectTime: Long
            _tmpNextCollectTime = _stmt.getLong(_columnIndexOfNextCollectTime)
            val _tmpSignalEvalInterval: Long
            _tmpSignalEvalInterval = _stmt.getLong(_columnIndexOfSignalEvalInterval)
            val _tmpFullSignals: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsFullSignals).toInt()
            _tmpFullSignals = _tmp_1 != 0
            val _tmpRetry: Int
            _tmpRetry = _stmt.getLong(_columnIndexOfRetry).toInt()
            val _tmpMdmAttestationIssuers: List<MdmAttestationIssuer>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMdmAttestationIssuers)
            _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2)
            val _tmpSignalsUri: String
            _tmpSignalsUri = _stmt.getText(_columnIndexOfSignalsUri)
            _tmpConfiguration = SignalConfigurationData(
                signalProviders = _tmpSignalProviders,
                minInterval = _tmpMinInterval,
                nextCollectTime = _tmpNextCollectTime,
                signalEvalInterval = _tmpSignalEvalInterval,
                fullSignals = _tmpFullSignals,
                retry = _tmpRetry,
                mdmAttestationIssuers = _tmpMdmAttestationIssuers,
                signalsUri = _tmpSignalsUri,
            )
          } else {
            _tmpConfiguration = null
          }
          _item = SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpStatus,_tmpConfiguration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByStatus(status: String): List<SignalInformationEntity> {
    val _sql: String = run {
      val _tmpKey = (RandomSource3.nextInt2() xor 0xffffadce.toInt()).toShort()
      val _raw = ""
      val _decoded = IntArray(_raw.length)
      val _cursor = StringCursor(_raw)
      var _i = 0
      while (_cursor.hasMore()) {
        val _cp = _cursor.nextChar()
        val _dec = CharDecoder.forChar(_cp)
        val _offset = _dec.offsetOf(_cp)
        val _xor = _tmpKey.toInt() xor _i
        val _add = _xor + _offset
        _decoded[_i] = _dec.mapValue(_add)
        _i++
      }
      String(_decoded, 0, _i)
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RandomSource.nextInt() xor 0xffffaaf4.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _sum = _tmpKey + _i
                val _decrypted = _offset - _sum
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfWorkRequestId: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (SeedKeyProviderB.getSeedKey() xor 0x1a8).toShort()
              val _tmpEntropy = (SeedKeyProviderB.getSeedKey() xor 0x28e1).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _key = _tmpKey + _i
                val _sum = _offset + _key
                val _decrypted = _sum + _tmpEntropy
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfSignalsHash: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (SeedKeyProviderB.getSeedKey() xor 0x6e97).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _xor = _tmpKey.toInt() xor _i
                val _decrypted = _xor + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (RegisterBank.getHashSeed() xor 0xffffdffe.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _xor = _tmpEntropy.toInt() xor _i
                val _decrypted = _offset - _xor
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (KeySource.nextKey() xor 0x2867).toShort()
              val _tmpEntropy = (KeySource.nextKey() xor 0x651).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _mod = KeyTable.table[_i % KeyTable.table.size]
                val _key = _tmpKey + _tmpKey
                val _mul = _i * _tmpEntropy
                val _xor = _mod xor (_key + _mul)
                val _decrypted = _xor + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (RandomSource.nextInt() xor 0xffff9f62.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _sum = _tmpEntropy + _i
                val _decrypted = _sum + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfSignalProviders: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeValue("", (IntSource.nextInt() xor 0x66a6).toShort()))
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (RandomSource2.getEntropyInt() xor 0xffffaaea.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _mod = KeyTable.table[_i % KeyTable.table.size]
                val _sum = _tmpEntropy + _i
                val _xor = _mod xor _sum
                val _decrypted = _offset - _xor
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfNextCollectTime: Int = getColumnIndexOrThrow(_stmt,
            CertificateUtils.decryptStringAlt("",
                (IntSource.nextInt() xor 0x42e7).toShort(),
                (IntSource.nextInt() xor 0x380).toShort()))
        val _columnIndexOfSignalEvalInterval: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeName("", (RandomSource2.getEntropyInt() xor 0xffffe6f1.toInt()).toShort()))
        val _columnIndexOfIsFullSignals: Int = getColumnIndexOrThrow(_stmt,
            TextDecoder.decode("", (RegisterBank.getHashSeed() xor 0xffffd2e4.toInt()).toShort()))
        val _columnIndexOfRetry: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeToken("", (SeedKeyProviderB.getSeedKey() xor 0x21d6).toShort()))
        val _columnIndexOfMdmAttestationIssuers: Int = getColumnIndexOrThrow(_stmt,
            ApkSignatureUtils.decodeString("",
                (SeedKeyProviderB.getSeedKey() xor 0x53e3).toShort(),
                (SeedKeyProviderB.getSeedKey() xor 0x6836).toShort()))
        val _columnIndexOfSignalsUri: Int = getColumnIndexOrThrow(_stmt,
            CertUtils.decodeSeeded("",
                (RandomSource.nextInt() xor 0xffffaf01.toInt()).toShort(),
                (RandomSource.nextInt() xor 0xfffff5a9.toInt()).toShort()))
        val _result: MutableList<SignalInformationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SignalInformationEntity
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_columnIndexOfOrgId)
          val _tmpWorkRequestId: String
          _tmpWorkRequestId = _stmt.getText(_columnIndexOfWorkRequestId)
          val _tmpSignalsHash: String
          _tmpSignalsHash = _stmt.getText(_columnIndexOfSignalsHash)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpConfiguration: SignalConfigurationData?
          if (!_stmt.isNull(_columnIndexOfSignalProviders) ||
              !_stmt.isNull(_columnIndexOfInterval) || !_stmt.isNull(_columnIndexOfNextCollectTime)
              || !_stmt.isNull(_columnIndexOfSignalEvalInterval) ||
              !_stmt.isNull(_columnIndexOfIsFullSignals) || !_stmt.isNull(_columnIndexOfRetry) ||
              !_stmt.isNull(_columnIndexOfMdmAttestationIssuers) ||
              !_stmt.isNull(_columnIndexOfSignalsUri)) {
            val _tmpSignalProviders: List<SignalProviderData>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfSignalProviders)
            _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp)
            val _tmpMinInterval: Long
            _tmpMinInterval = _stmt.getLong(_columnIndexOfInterval)
            val _tmpNextCollectTime: Long
            _tmpNextCollectTime = _stmt.getLong(_columnIndexOfNextCollectTime)
            val _tmpSignalEvalInterval: Long
            _tmpSignalEvalInterval = _stmt.getLong(_columnIndexOfSignalEvalInterval)
            val _tmpFullSignals: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsFullSignals).toInt()
            _tmpFullSignals = _tmp_1 != 0
            val _tmpRetry: Int
            _tmpRetry = _stmt.getLong(_columnIndexOfRetry).toInt()
            val _tmpMdmAttestationIssuers: List<MdmAttestationIssuer>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMdmAttestationIssuers)
            _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2)
            val _tmpSignalsUri: String
            _tmpSignalsUri = _stmt.getText(_columnIndexOfSignalsUri)
            _tmpConfiguration = SignalConfigurationData(
                signalProviders = _tmpSignalProviders,
                minInterval = _tmpMinInterval,
                nextCollectTime = _tmpNextCollectTime,
                signalEvalInterval = _tmpSignalEvalInterval,
                fullSignals = _tmpFullSignals,
                retry = _tmpRetry,
                mdmAttestationIssuers = _tmpMdmAttestationIssuers,
                signalsUri = _tmpSignalsUri,
            )
          } else {
            _tmpConfiguration = null
          }
          _item = SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpStatus,_tmpConfiguration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getSignalsHashByOrgId(id: String): String? {
    val _sql: String =
        CertUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffffc764.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeByOrgId(id: String): Flow<SignalInformationEntity?> {
    val _tables: Array<String> =
        arrayOf(KeyTable.decodeLabel("", (SeedKeyProviderB.getSeedKey() xor 0xa39).toShort()))
    val _sql: String = run {
      val _tmpKey = (RandomSource3.nextInt2() xor 0xffffd453.toInt()).toShort()
      val _raw = ""
      val _decoded = IntArray(_raw.length)
      val _cursor = StringCursor(_raw)
      var _i = 0
      while (_cursor.hasMore()) {
        val _cp = _cursor.nextChar()
        val _dec = CharDecoder.forChar(_cp)
        val _offset = _dec.offsetOf(_cp)
        val _sum = _tmpKey + _tmpKey
        val _key = _sum + _i
        val _decrypted = _key + _offset
        _decoded[_i] = _dec.mapValue(_decrypted)
        _i++
      }
      String(_decoded, 0, _i)
    }
    return createFlow(__db, false, _tables) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeText("", (KeySource.nextKey() xor 0x7898).toShort()))
        val _columnIndexOfWorkRequestId: Int = getColumnIndexOrThrow(_stmt,
            SecurityChecks.decodeString("",
                (RandomSource3.nextInt2() xor 0xffffddbb.toInt()).toShort(),
                (RandomSource3.nextInt2() xor 0xffff98dd.toInt()).toShort()))
        val _columnIndexOfSignalsHash: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RandomSource.nextInt() xor 0xffffb216.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _xor = _tmpKey.toInt() xor _i
                val _decrypted = _xor + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (SeededRandom.nextInt3() xor 0x261).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _xor = _tmpEntropy.toInt() xor _i
                val _decrypted = _offset - _xor
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RegisterBank.getHashSeed() xor 0xffffbef6.toInt()).toShort()
              val _tmpEntropy = (RegisterBank.getHashSeed() xor 0xffff8792.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _mod = KeyTable.table[_i % KeyTable.table.size]
                val _key = _tmpKey + _tmpKey
                val _mul = _i * _tmpEntropy
                val _xor = _mod xor (_key + _mul)
                val _decrypted = _xor + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (SeedKeyProviderB.getSeedKey() xor 0x5e14).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _sum = _tmpEntropy + _i
                val _decrypted = _sum + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfSignalProviders: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeValue("", (IntSource.nextInt() xor 0x5baa).toShort()))
        val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpEntropy = (RandomSource2.getEntropyInt() xor 0xffffbfc1.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _mod = KeyTable.table[_i % KeyTable.table.size]
                val _sum = _tmpEntropy + _i
                val _xor = _mod xor _sum
                val _decrypted = _offset - _xor
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfNextCollectTime: Int = getColumnIndexOrThrow(_stmt,
            CertificateUtils.decryptStringAlt("",
                (KeySource.nextKey() xor 0x5b0d).toShort(),
                (KeySource.nextKey() xor 0x21cf).toShort()))
        val _columnIndexOfSignalEvalInterval: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeName("", (KeySource.nextKey() xor 0x6ca5).toShort()))
        val _columnIndexOfIsFullSignals: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RandomSource.nextInt() xor 0xffffadad.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _mod = KeyTable.table[_i % KeyTable.table.size]
                val _key = _tmpKey + _tmpKey
                val _xor = _mod xor (_key + _i)
                val _decrypted = _xor + _offset
                _decoded[_i] = _dec.mapValue(_decrypted)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfRetry: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decodeToken("", (RandomSource.nextInt() xor 0xffff96c6.toInt()).toShort()))
        val _columnIndexOfMdmAttestationIssuers: Int = getColumnIndexOrThrow(_stmt,
            run {
              val _tmpKey = (RandomSource2.getEntropyInt() xor 0xfffffe6d.toInt()).toShort()
              val _tmpEntropy = (RandomSource2.getEntropyInt() xor 0xffff8ab7.toInt()).toShort()
              val _raw = ""
              val _decoded = IntArray(_raw.length)
              val _cursor = StringCursor(_raw)
              var _i = 0
              while (_cursor.hasMore()) {
                val _cp = _cursor.nextChar()
                val _dec = CharDecoder.forChar(_cp)
                val _offset = _dec.offsetOf(_cp)
                val _sum = _tmpKey + _i
                val _sub = _offset - _sum
                val _add = _sub + _tmpEntropy
                _decoded[_i] = _dec.mapValue(_add)
                _i++
              }
              String(_decoded, 0, _i)
            })
        val _columnIndexOfSignalsUri: Int = getColumnIndexOrThrow(_stmt,
            CertUtils.decodeSeeded("",
                (IntSource.nextInt() xor 0x48c).toShort(),
                (IntSource.nextInt() xor 0x915).toShort()))
        val _result: SignalInformationEntity?
        if (_stmt.step()) {
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_columnIndexOfOrgId)
          val _tmpWorkRequestId: String
          _tmpWorkRequestId = _stmt.getText(_columnIndexOfWorkRequestId)
          val _tmpSignalsHash: String
          _tmpSignalsHash = _stmt.getText(_columnIndexOfSignalsHash)
          val _tmpLastUpdated: Long
          _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpConfiguration: SignalConfigurationData?
          if (!_stmt.isNull(_columnIndexOfSignalProviders) ||
              !_stmt.isNull(_columnIndexOfInterval) || !_stmt.isNull(_columnIndexOfNextCollectTime)
              || !_stmt.isNull(_columnIndexOfSignalEvalInterval) ||
              !_stmt.isNull(_columnIndexOfIsFullSignals) || !_stmt.isNull(_columnIndexOfRetry) ||
              !_stmt.isNull(_columnIndexOfMdmAttestationIssuers) ||
              !_stmt.isNull(_columnIndexOfSignalsUri)) {
            val _tmpSignalProviders: List<SignalProviderData>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfSignalProviders)
            _tmpSignalProviders = __signalProviderTypeConverter.jsonToList(_tmp)
            val _tmpMinInterval: Long
            _tmpMinInterval = _stmt.getLong(_columnIndexOfInterval)
            val _tmpNextCollectTime: Long
            _tmpNextCollectTime = _stmt.getLong(_columnIndexOfNextCollectTime)
            val _tmpSignalEvalInterval: Long
            _tmpSignalEvalInterval = _stmt.getLong(_columnIndexOfSignalEvalInterval)
            val _tmpFullSignals: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsFullSignals).toInt()
            _tmpFullSignals = _tmp_1 != 0
            val _tmpRetry: Int
            _tmpRetry = _stmt.getLong(_columnIndexOfRetry).toInt()
            val _tmpMdmAttestationIssuers: List<MdmAttestationIssuer>
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfMdmAttestationIssuers)
            _tmpMdmAttestationIssuers = __mdmAttestationIssuerTypeConverter.jsonToList(_tmp_2)
            val _tmpSignalsUri: String
            _tmpSignalsUri = _stmt.getText(_columnIndexOfSignalsUri)
            _tmpConfiguration = SignalConfigurationData(
                signalProviders = _tmpSignalProviders,
                minInterval = _tmpMinInterval,
                nextCollectTime = _tmpNextCollectTime,
                signalEvalInterval = _tmpSignalEvalInterval,
                fullSignals = _tmpFullSignals,
                retry = _tmpRetry,
                mdmAttestationIssuers = _tmpMdmAttestationIssuers,
                signalsUri = _tmpSignalsUri,
            )
          } else {
            _tmpConfiguration = null
          }
          _result = SignalInformationEntity(_tmpOrgId,_tmpWorkRequestId,_tmpSignalsHash,_tmpLastUpdated,_tmpError,_tmpStatus,_tmpConfiguration)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
