package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import codec.CharCodec
import codec.HashSeed
import app.integrity.IntSource
import codec.KeySeed
import app.integrity.KeySource
import app.integrity.KeyTable
import codec.LabelDecoder
import codec.NameDecoder
import codec.NumberSource
import codec.PhraseDecoder
import app.integrity.RegisterBank
import codec.SeedProvider
import app.integrity.StringCursor
import codec.StringDecoder
import codec.SymbolDecoder
import codec.TextDecoder
import codec.TokenDecoder
import codec.ValueSource
import codec.WordDecoder
import com.okta.devices.storage.converter.JwkListTypeConverter
import com.okta.devices.storage.entities.OrganizationInformationEntity
import com.okta.devices.storage.model.Jwk
import com.okta.devices.storage.model.LoopbackInformation
import com.okta.devices.storage.model.TlsVersion
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

// Queries, table and column names are kept encoded and decoded when they are needed.
@Suppress("ktlint")
public class OrganizationInformationDao_Impl(
  __db: RoomDatabase,
) : OrganizationInformationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOrganizationInformationEntity:
      EntityInsertAdapter<OrganizationInformationEntity>

  private val __deleteAdapterOfOrganizationInformationEntity:
      EntityDeleteOrUpdateAdapter<OrganizationInformationEntity>

  private val __updateAdapterOfOrganizationInformationEntity:
      EntityDeleteOrUpdateAdapter<OrganizationInformationEntity>

  private val __jwkListTypeConverter: JwkListTypeConverter = JwkListTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfOrganizationInformationEntity = object :
        EntityInsertAdapter<OrganizationInformationEntity>() {
      protected override fun createQuery(): String =
          StringDecoder.decode("", (IntSource.value() xor 0x5287).toShort())

      protected override fun bind(statement: SQLiteStatement, entity: OrganizationInformationEntity):
          Unit {
        statement.bindText(1, entity.orgId)
        statement.bindText(2, entity.organizationUrl)
        statement.bindText(3, __jwkListTypeConverter.jwkListToJson(entity.signingKeys))
        val _tmpLoopbackInformation: LoopbackInformation? = entity.loopbackInformation
        if (_tmpLoopbackInformation != null) {
          statement.bindLong(4, _tmpLoopbackInformation.privateKeySize.toLong())
          statement.bindText(5, _tmpLoopbackInformation.publicKeyChain)
          statement.bindLong(6, _tmpLoopbackInformation.ianaPort.toLong())
          statement.bindText(7, _tmpLoopbackInformation.altPorts)
          statement.bindText(8, _tmpLoopbackInformation.orgDomain)
          statement.bindText(9, _tmpLoopbackInformation.localDomain)
          statement.bindText(10, _tmpLoopbackInformation.allowedMethods)
          statement.bindText(11, _tmpLoopbackInformation.allowedOrigin)
          statement.bindText(12, _tmpLoopbackInformation.allowedHeaders)
          statement.bindText(13, __TlsVersion_enumToString(_tmpLoopbackInformation.minimumTlsVersion))
          statement.bindText(14, __TlsVersion_enumToString(_tmpLoopbackInformation.maximumTlsVersion))
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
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
    this.__deleteAdapterOfOrganizationInformationEntity = OrganizationInformationDeleteAdapter()
    this.__updateAdapterOfOrganizationInformationEntity = object :
        EntityDeleteOrUpdateAdapter<OrganizationInformationEntity>() {
      protected override fun createQuery(): String {
        val _key: Short = (RegisterBank.value() xor 0xf75c).toShort()
        val _key2: Short = (RegisterBank.value() xor 0xcb18).toShort()
        val _codes = IntArray("".length)
        val _cursor = StringCursor("")
        var _length = 0
        while (_cursor.hasNext()) {
          val _codePoint: Int = _cursor.next()
          val _codec: CharCodec = CharCodec.of(_codePoint)
          _codes[_length] = _codec.fromValue(((_length * _key2) xor _key.toInt()) + _codec.toValue(_codePoint))
          _length++
        }
        return String(_codes, 0, _length)
      }

      protected override fun bind(statement: SQLiteStatement, entity: OrganizationInformationEntity):
          Unit {
        statement.bindText(1, entity.orgId)
        statement.bindText(2, entity.organizationUrl)
        statement.bindText(3, __jwkListTypeConverter.jwkListToJson(entity.signingKeys))
        val _tmpLoopbackInformation: LoopbackInformation? = entity.loopbackInformation
        if (_tmpLoopbackInformation != null) {
          statement.bindLong(4, _tmpLoopbackInformation.privateKeySize.toLong())
          statement.bindText(5, _tmpLoopbackInformation.publicKeyChain)
          statement.bindLong(6, _tmpLoopbackInformation.ianaPort.toLong())
          statement.bindText(7, _tmpLoopbackInformation.altPorts)
          statement.bindText(8, _tmpLoopbackInformation.orgDomain)
          statement.bindText(9, _tmpLoopbackInformation.localDomain)
          statement.bindText(10, _tmpLoopbackInformation.allowedMethods)
          statement.bindText(11, _tmpLoopbackInformation.allowedOrigin)
          statement.bindText(12, _tmpLoopbackInformation.allowedHeaders)
          statement.bindText(13, __TlsVersion_enumToString(_tmpLoopbackInformation.minimumTlsVersion))
          statement.bindText(14, __TlsVersion_enumToString(_tmpLoopbackInformation.maximumTlsVersion))
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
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

  public override suspend fun insert(data: OrganizationInformationEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrganizationInformationEntity.insertAndReturnId(_connection, data)
  }

  public override suspend fun insert(data: Array<OrganizationInformationEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrganizationInformationEntity.insertAndReturnIdsList(_connection, data)
  }

  public override suspend fun delete(data: OrganizationInformationEntity): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfOrganizationInformationEntity.handle(_connection, data)
  }

  public override suspend fun delete(data: Array<OrganizationInformationEntity>): Int =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfOrganizationInformationEntity.handleMultiple(_connection, data)
  }

  public override suspend fun update(data: OrganizationInformationEntity): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOrganizationInformationEntity.handle(_connection, data)
  }

  public override suspend fun update(data: Array<OrganizationInformationEntity>): Int =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfOrganizationInformationEntity.handleMultiple(_connection, data)
  }

  public override fun getAll(): List<OrganizationInformationEntity> {
    val _sql: String = NameDecoder.decode("", (RegisterBank.value() xor 0xe412).toShort(), (RegisterBank.value() xor 0xb29e).toShort())
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (RegisterBank.value() xor 0xef1e).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _key + _length))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfOrganizationUrl: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (ValueSource.value() xor 0xf592).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue((KeyTable.keys[_length % KeyTable.keys.size] xor (_key + _key + _length)) + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfSigningKeys: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySeed.value() xor 0xea72).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _key + _key + _length))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfPrivateKeySize: Int = getColumnIndexOrThrow(_stmt,
            PhraseDecoder.decode("", (HashSeed.value() xor 0x7ae5).toShort(), (HashSeed.value() xor 0x4145).toShort()))
        val _cursorIndexOfPublicKeyChain: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (SeedProvider.value() xor 0x6453).toShort()
          val _key2: Short = (SeedProvider.value() xor 0x78f3).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _length) - _key2)
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfIanaPort: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (IntSource.value() xor 0x00b2).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_key + _key + _key + _length + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfAltPorts: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySeed.value() xor 0x8042).toShort()
          val _key2: Short = (KeySeed.value() xor 0xc09f).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - ((_length * _key2) xor _key.toInt()))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfOrgDomain: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (RegisterBank.value() xor 0xb134).toShort()
          val _key2: Short = (RegisterBank.value() xor 0xdb31).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(((_length * _key2) xor _key.toInt()) + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfLocalDomain: Int = getColumnIndexOrThrow(_stmt,
            TextDecoder.decode("", (RegisterBank.value() xor 0xce09).toShort(), (RegisterBank.value() xor 0xcf9c).toShort()))
        val _cursorIndexOfAllowedMethods: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.unmask("", (IntSource.value() xor 0x2b93).toShort()))
        val _cursorIndexOfAllowedOrigin: Int = getColumnIndexOrThrow(_stmt,
            NameDecoder.decode("", (KeySeed.value() xor 0xa76a).toShort(), (KeySeed.value() xor 0xe56b).toShort()))
        val _cursorIndexOfAllowedHeaders: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (NumberSource.value() xor 0xac5c).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue((_key.toInt() xor _length) + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfMinimumTlsVersion: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySource.value() xor 0x75cc).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key.toInt() xor _length))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfMaximumTlsVersion: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (SeedProvider.value() xor 0x061f).toShort()
          val _key2: Short = (SeedProvider.value() xor 0x23ac).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue((KeyTable.keys[_length % KeyTable.keys.size] xor (_key + _key + _length * _key2)) + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _result: MutableList<OrganizationInformationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrganizationInformationEntity
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_cursorIndexOfOrgId)
          val _tmpOrganizationUrl: String
          _tmpOrganizationUrl = _stmt.getText(_cursorIndexOfOrganizationUrl)
          val _tmpSigningKeys: List<Jwk>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfSigningKeys)
          _tmpSigningKeys = __jwkListTypeConverter.jsonToJwkList(_tmp)
          val _tmpLoopbackInformation: LoopbackInformation?
          if (_stmt.isNull(_cursorIndexOfPrivateKeySize) && _stmt.isNull(_cursorIndexOfPublicKeyChain)
              && _stmt.isNull(_cursorIndexOfIanaPort) && _stmt.isNull(_cursorIndexOfAltPorts) &&
              _stmt.isNull(_cursorIndexOfOrgDomain) && _stmt.isNull(_cursorIndexOfLocalDomain) &&
              _stmt.isNull(_cursorIndexOfAllowedMethods) && _stmt.isNull(_cursorIndexOfAllowedOrigin)
              && _stmt.isNull(_cursorIndexOfAllowedHeaders) &&
              _stmt.isNull(_cursorIndexOfMinimumTlsVersion) &&
              _stmt.isNull(_cursorIndexOfMaximumTlsVersion)) {
            _tmpLoopbackInformation = null
          } else {
            val _tmpPrivateKeySize: Int
            _tmpPrivateKeySize = _stmt.getLong(_cursorIndexOfPrivateKeySize).toInt()
            val _tmpPublicKeyChain: String
            _tmpPublicKeyChain = _stmt.getText(_cursorIndexOfPublicKeyChain)
            val _tmpIanaPort: Int
            _tmpIanaPort = _stmt.getLong(_cursorIndexOfIanaPort).toInt()
            val _tmpAltPorts: String
            _tmpAltPorts = _stmt.getText(_cursorIndexOfAltPorts)
            val _tmpOrgDomain: String
            _tmpOrgDomain = _stmt.getText(_cursorIndexOfOrgDomain)
            val _tmpLocalDomain: String
            _tmpLocalDomain = _stmt.getText(_cursorIndexOfLocalDomain)
            val _tmpAllowedMethods: String
            _tmpAllowedMethods = _stmt.getText(_cursorIndexOfAllowedMethods)
            val _tmpAllowedOrigin: String
            _tmpAllowedOrigin = _stmt.getText(_cursorIndexOfAllowedOrigin)
            val _tmpAllowedHeaders: String
            _tmpAllowedHeaders = _stmt.getText(_cursorIndexOfAllowedHeaders)
            val _tmpMinimumTlsVersion: TlsVersion
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_cursorIndexOfMinimumTlsVersion)
            _tmpMinimumTlsVersion = __TlsVersion_stringToEnum(_tmp_1)
            val _tmpMaximumTlsVersion: TlsVersion
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_cursorIndexOfMaximumTlsVersion)
            _tmpMaximumTlsVersion = __TlsVersion_stringToEnum(_tmp_2)
            _tmpLoopbackInformation = LoopbackInformation(_tmpPrivateKeySize, _tmpPublicKeyChain,
                _tmpIanaPort, _tmpAltPorts, _tmpOrgDomain, _tmpLocalDomain, _tmpAllowedMethods,
                _tmpAllowedOrigin, _tmpAllowedHeaders, _tmpMinimumTlsVersion, _tmpMaximumTlsVersion)
          }
          _item = OrganizationInformationEntity(_tmpOrgId, _tmpOrganizationUrl, _tmpSigningKeys,
              _tmpLoopbackInformation)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = KeyTable.unmask("", (KeySeed.value() xor 0xcc40).toShort())
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeByOrgId(id: String): Flow<OrganizationInformationEntity?> {
    val _sql: String = run {
      val _key: Short = (ValueSource.value() xor 0x8063).toShort()
      val _codes = IntArray("".length)
      val _cursor = StringCursor("")
      var _length = 0
      while (_cursor.hasNext()) {
        val _codePoint: Int = _cursor.next()
        val _codec: CharCodec = CharCodec.of(_codePoint)
        _codes[_length] = _codec.fromValue(_key + _key + _length + _codec.toValue(_codePoint))
        _length++
      }
      String(_codes, 0, _length)
    }
    return createFlow(__db, false, arrayOf(KeyTable.decode("", (KeySeed.value() xor 0xada0).toShort())), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _cursorIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (HashSeed.value() xor 0x3673).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue((_key.toInt() xor _length) + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfOrganizationUrl: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (SeedProvider.value() xor 0x2e84).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key.toInt() xor _length))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfSigningKeys: Int = getColumnIndexOrThrow(_stmt,
            LabelDecoder.decipher("", (ValueSource.value() xor 0xb8e9).toShort(), (ValueSource.value() xor 0x8149).toShort()))
        val _cursorIndexOfPrivateKeySize: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (HashSeed.value() xor 0x0f16).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_key + _length + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfPublicKeyChain: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySeed.value() xor 0x9e7e).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_key + _key + _length + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfIanaPort: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (RegisterBank.value() xor 0xf870).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (KeyTable.keys[_length % KeyTable.keys.size] xor (_key + _length)))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfAltPorts: Int = getColumnIndexOrThrow(_stmt,
            LabelDecoder.decode("", (KeySource.value() xor 0x1958).toShort(), (KeySource.value() xor 0x3cc4).toShort()))
        val _cursorIndexOfOrgDomain: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySource.value() xor 0x1fe6).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _key + _length))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfLocalDomain: Int = getColumnIndexOrThrow(_stmt,
            StringDecoder.decode("", (ValueSource.value() xor 0xabbf).toShort()))
        val _cursorIndexOfAllowedMethods: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.reveal("", (IntSource.value() xor 0x3a72).toShort()))
        val _cursorIndexOfAllowedOrigin: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (SeedProvider.value() xor 0x7483).toShort()
          val _key2: Short = (SeedProvider.value() xor 0x5b33).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _length) + _key2)
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfAllowedHeaders: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySeed.value() xor 0xa4ac).toShort()
          val _key2: Short = (KeySeed.value() xor 0xf716).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _length) - _key2)
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfMinimumTlsVersion: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (SeedProvider.value() xor 0x0d01).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_key + _key + _key + _length + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfMaximumTlsVersion: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (HashSeed.value() xor 0x7c86).toShort()
          val _key2: Short = (HashSeed.value() xor 0x4c0c).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - ((_length * _key2) xor _key.toInt()))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _result: OrganizationInformationEntity?
        if (_stmt.step()) {
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_cursorIndexOfOrgId)
          val _tmpOrganizationUrl: String
          _tmpOrganizationUrl = _stmt.getText(_cursorIndexOfOrganizationUrl)
          val _tmpSigningKeys: List<Jwk>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfSigningKeys)
          _tmpSigningKeys = __jwkListTypeConverter.jsonToJwkList(_tmp)
          val _tmpLoopbackInformation: LoopbackInformation?
          if (_stmt.isNull(_cursorIndexOfPrivateKeySize) && _stmt.isNull(_cursorIndexOfPublicKeyChain)
              && _stmt.isNull(_cursorIndexOfIanaPort) && _stmt.isNull(_cursorIndexOfAltPorts) &&
              _stmt.isNull(_cursorIndexOfOrgDomain) && _stmt.isNull(_cursorIndexOfLocalDomain) &&
              _stmt.isNull(_cursorIndexOfAllowedMethods) && _stmt.isNull(_cursorIndexOfAllowedOrigin)
              && _stmt.isNull(_cursorIndexOfAllowedHeaders) &&
              _stmt.isNull(_cursorIndexOfMinimumTlsVersion) &&
              _stmt.isNull(_cursorIndexOfMaximumTlsVersion)) {
            _tmpLoopbackInformation = null
          } else {
            val _tmpPrivateKeySize: Int
            _tmpPrivateKeySize = _stmt.getLong(_cursorIndexOfPrivateKeySize).toInt()
            val _tmpPublicKeyChain: String
            _tmpPublicKeyChain = _stmt.getText(_cursorIndexOfPublicKeyChain)
            val _tmpIanaPort: Int
            _tmpIanaPort = _stmt.getLong(_cursorIndexOfIanaPort).toInt()
            val _tmpAltPorts: String
            _tmpAltPorts = _stmt.getText(_cursorIndexOfAltPorts)
            val _tmpOrgDomain: String
            _tmpOrgDomain = _stmt.getText(_cursorIndexOfOrgDomain)
            val _tmpLocalDomain: String
            _tmpLocalDomain = _stmt.getText(_cursorIndexOfLocalDomain)
            val _tmpAllowedMethods: String
            _tmpAllowedMethods = _stmt.getText(_cursorIndexOfAllowedMethods)
            val _tmpAllowedOrigin: String
            _tmpAllowedOrigin = _stmt.getText(_cursorIndexOfAllowedOrigin)
            val _tmpAllowedHeaders: String
            _tmpAllowedHeaders = _stmt.getText(_cursorIndexOfAllowedHeaders)
            val _tmpMinimumTlsVersion: TlsVersion
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_cursorIndexOfMinimumTlsVersion)
            _tmpMinimumTlsVersion = __TlsVersion_stringToEnum(_tmp_1)
            val _tmpMaximumTlsVersion: TlsVersion
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_cursorIndexOfMaximumTlsVersion)
            _tmpMaximumTlsVersion = __TlsVersion_stringToEnum(_tmp_2)
            _tmpLoopbackInformation = LoopbackInformation(_tmpPrivateKeySize, _tmpPublicKeyChain,
                _tmpIanaPort, _tmpAltPorts, _tmpOrgDomain, _tmpLocalDomain, _tmpAllowedMethods,
                _tmpAllowedOrigin, _tmpAllowedHeaders, _tmpMinimumTlsVersion, _tmpMaximumTlsVersion)
          }
          _result = OrganizationInformationEntity(_tmpOrgId, _tmpOrganizationUrl, _tmpSigningKeys, _tmpLoopbackInformation)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun getByOrgId(id: String): OrganizationInformationEntity? {
    val _sql: String = run {
      val _key: Short = (KeySource.value() xor 0x7154).toShort()
      val _codes = IntArray("".length)
      val _cursor = StringCursor("")
      var _length = 0
      while (_cursor.hasNext()) {
        val _codePoint: Int = _cursor.next()
        val _codec: CharCodec = CharCodec.of(_codePoint)
        _codes[_length] = _codec.fromValue((_key.toInt() xor _length) + _codec.toValue(_codePoint))
        _length++
      }
      String(_codes, 0, _length)
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _cursorIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (RegisterBank.value() xor 0xfac6).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_key + _key + _length + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfOrganizationUrl: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (SeedProvider.value() xor 0x56b6).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (KeyTable.keys[_length % KeyTable.keys.size] xor (_key + _length)))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfSigningKeys: Int = getColumnIndexOrThrow(_stmt,
            LabelDecoder.decode("", (KeySeed.value() xor 0x9377).toShort(), (KeySeed.value() xor 0x9403).toShort()))
        val _cursorIndexOfPrivateKeySize: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.unscramble("", (SeedProvider.value() xor 0x707a).toShort()))
        val _cursorIndexOfPublicKeyChain: Int = getColumnIndexOrThrow(_stmt,
            StringDecoder.decode("", (NumberSource.value() xor 0x98af).toShort()))
        val _cursorIndexOfIanaPort: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.reveal("", (KeySeed.value() xor 0xb889).toShort()))
        val _cursorIndexOfAltPorts: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySource.value() xor 0x5ff8).toShort()
          val _key2: Short = (KeySource.value() xor 0x4132).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _length) + _key2)
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfOrgDomain: Int = getColumnIndexOrThrow(_stmt,
            WordDecoder.decipher("", (RegisterBank.value() xor 0xd27f).toShort(), (RegisterBank.value() xor 0xbc62).toShort()))
        val _cursorIndexOfLocalDomain: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (SeedProvider.value() xor 0x69a5).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_key + _key + _key + _length + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfAllowedMethods: Int = getColumnIndexOrThrow(_stmt,
            TokenDecoder.decode("", (ValueSource.value() xor 0xe541).toShort(), (ValueSource.value() xor 0x8f4c).toShort()))
        val _cursorIndexOfAllowedOrigin: Int = getColumnIndexOrThrow(_stmt,
            SymbolDecoder.decode("", (KeySource.value() xor 0x448f).toShort(), (KeySource.value() xor 0x1f12).toShort()))
        val _cursorIndexOfAllowedHeaders: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (RegisterBank.value() xor 0xac76).toShort()
          val _key2: Short = (RegisterBank.value() xor 0xbbcd).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (KeyTable.keys[_length % KeyTable.keys.size] xor (_length * _key2 + _key)))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfMinimumTlsVersion: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySource.value() xor 0x2504).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _length))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfMaximumTlsVersion: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySeed.value() xor 0x9067).toShort()
          val _key2: Short = (KeySeed.value() xor 0xbff9).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_key + _length + _codec.toValue(_codePoint) + _key2)
            _length++
          }
          String(_codes, 0, _length)
        })
        val _result: OrganizationInformationEntity?
        if (_stmt.step()) {
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_cursorIndexOfOrgId)
          val _tmpOrganizationUrl: String
          _tmpOrganizationUrl = _stmt.getText(_cursorIndexOfOrganizationUrl)
          val _tmpSigningKeys: List<Jwk>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfSigningKeys)
          _tmpSigningKeys = __jwkListTypeConverter.jsonToJwkList(_tmp)
          val _tmpLoopbackInformation: LoopbackInformation?
          if (_stmt.isNull(_cursorIndexOfPrivateKeySize) && _stmt.isNull(_cursorIndexOfPublicKeyChain)
              && _stmt.isNull(_cursorIndexOfIanaPort) && _stmt.isNull(_cursorIndexOfAltPorts) &&
              _stmt.isNull(_cursorIndexOfOrgDomain) && _stmt.isNull(_cursorIndexOfLocalDomain) &&
              _stmt.isNull(_cursorIndexOfAllowedMethods) && _stmt.isNull(_cursorIndexOfAllowedOrigin)
              && _stmt.isNull(_cursorIndexOfAllowedHeaders) &&
              _stmt.isNull(_cursorIndexOfMinimumTlsVersion) &&
              _stmt.isNull(_cursorIndexOfMaximumTlsVersion)) {
            _tmpLoopbackInformation = null
          } else {
            val _tmpPrivateKeySize: Int
            _tmpPrivateKeySize = _stmt.getLong(_cursorIndexOfPrivateKeySize).toInt()
            val _tmpPublicKeyChain: String
            _tmpPublicKeyChain = _stmt.getText(_cursorIndexOfPublicKeyChain)
            val _tmpIanaPort: Int
            _tmpIanaPort = _stmt.getLong(_cursorIndexOfIanaPort).toInt()
            val _tmpAltPorts: String
            _tmpAltPorts = _stmt.getText(_cursorIndexOfAltPorts)
            val _tmpOrgDomain: String
            _tmpOrgDomain = _stmt.getText(_cursorIndexOfOrgDomain)
            val _tmpLocalDomain: String
            _tmpLocalDomain = _stmt.getText(_cursorIndexOfLocalDomain)
            val _tmpAllowedMethods: String
            _tmpAllowedMethods = _stmt.getText(_cursorIndexOfAllowedMethods)
            val _tmpAllowedOrigin: String
            _tmpAllowedOrigin = _stmt.getText(_cursorIndexOfAllowedOrigin)
            val _tmpAllowedHeaders: String
            _tmpAllowedHeaders = _stmt.getText(_cursorIndexOfAllowedHeaders)
            val _tmpMinimumTlsVersion: TlsVersion
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_cursorIndexOfMinimumTlsVersion)
            _tmpMinimumTlsVersion = __TlsVersion_stringToEnum(_tmp_1)
            val _tmpMaximumTlsVersion: TlsVersion
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_cursorIndexOfMaximumTlsVersion)
            _tmpMaximumTlsVersion = __TlsVersion_stringToEnum(_tmp_2)
            _tmpLoopbackInformation = LoopbackInformation(_tmpPrivateKeySize, _tmpPublicKeyChain,
                _tmpIanaPort, _tmpAltPorts, _tmpOrgDomain, _tmpLocalDomain, _tmpAllowedMethods,
                _tmpAllowedOrigin, _tmpAllowedHeaders, _tmpMinimumTlsVersion, _tmpMaximumTlsVersion)
          }
          _result = OrganizationInformationEntity(_tmpOrgId, _tmpOrganizationUrl, _tmpSigningKeys, _tmpLoopbackInformation)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByOrgUrl(url: String): OrganizationInformationEntity? {
    val _sql: String = WordDecoder.decode("", (IntSource.value() xor 0x5084).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, url)
        val _cursorIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (ValueSource.value() xor 0xd039).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key.toInt() xor _length))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfOrganizationUrl: Int = getColumnIndexOrThrow(_stmt,
            LabelDecoder.decipher("", (SeedProvider.value() xor 0x6833).toShort(), (SeedProvider.value() xor 0x4432).toShort()))
        val _cursorIndexOfSigningKeys: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (HashSeed.value() xor 0x530f).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_key + _length + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfPrivateKeySize: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decipher("", (SeedProvider.value() xor 0x38d5).toShort()))
        val _cursorIndexOfPublicKeyChain: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (KeySeed.value() xor 0xba08).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (KeyTable.keys[_length % KeyTable.keys.size] xor (_key + _length)))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfIanaPort: Int = getColumnIndexOrThrow(_stmt,
            LabelDecoder.decode("", (RegisterBank.value() xor 0x85be).toShort(), (RegisterBank.value() xor 0xd690).toShort()))
        val _cursorIndexOfAltPorts: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.unscramble("", (IntSource.value() xor 0x23de).toShort()))
        val _cursorIndexOfOrgDomain: Int = getColumnIndexOrThrow(_stmt,
            StringDecoder.decode("", (KeySource.value() xor 0x7de0).toShort()))
        val _cursorIndexOfLocalDomain: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (RegisterBank.value() xor 0x8cf8).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _key + _key + _length))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfAllowedMethods: Int = getColumnIndexOrThrow(_stmt,
            PhraseDecoder.decode("", (SeedProvider.value() xor 0x6e0b).toShort(), (SeedProvider.value() xor 0x7928).toShort()))
        val _cursorIndexOfAllowedOrigin: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (IntSource.value() xor 0x5bdb).toShort()
          val _key2: Short = (IntSource.value() xor 0x7b72).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _length) - _key2)
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfAllowedHeaders: Int = getColumnIndexOrThrow(_stmt, run {
          val _key: Short = (RegisterBank.value() xor 0x9a22).toShort()
          val _codes = IntArray("".length)
          val _cursor = StringCursor("")
          var _length = 0
          while (_cursor.hasNext()) {
            val _codePoint: Int = _cursor.next()
            val _codec: CharCodec = CharCodec.of(_codePoint)
            _codes[_length] = _codec.fromValue(_key + _key + _key + _length + _codec.toValue(_codePoint))
            _length++
          }
          String(_codes, 0, _length)
        })
        val _cursorIndexOfMinimumTlsVersion: Int = getColumnIndexOrThrow(_stmt,
            TokenDecoder.decode("", (RegisterBank.value() xor 0xcb07).toShort(), (RegisterBank.value() xor 0xda0f).toShort()))
        val _cursorIndexOfMaximumTlsVersion: Int = getColumnIndexOrThrow(_stmt,
            SymbolDecoder.decode("", (NumberSource.value() xor 0xef45).toShort(), (NumberSource.value() xor 0xe37c).toShort()))
        val _result: OrganizationInformationEntity?
        if (_stmt.step()) {
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_cursorIndexOfOrgId)
          val _tmpOrganizationUrl: String
          _tmpOrganizationUrl = _stmt.getText(_cursorIndexOfOrganizationUrl)
          val _tmpSigningKeys: List<Jwk>
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfSigningKeys)
          _tmpSigningKeys = __jwkListTypeConverter.jsonToJwkList(_tmp)
          val _tmpLoopbackInformation: LoopbackInformation?
          if (_stmt.isNull(_cursorIndexOfPrivateKeySize) && _stmt.isNull(_cursorIndexOfPublicKeyChain)
              && _stmt.isNull(_cursorIndexOfIanaPort) && _stmt.isNull(_cursorIndexOfAltPorts) &&
              _stmt.isNull(_cursorIndexOfOrgDomain) && _stmt.isNull(_cursorIndexOfLocalDomain) &&
              _stmt.isNull(_cursorIndexOfAllowedMethods) && _stmt.isNull(_cursorIndexOfAllowedOrigin)
              && _stmt.isNull(_cursorIndexOfAllowedHeaders) &&
              _stmt.isNull(_cursorIndexOfMinimumTlsVersion) &&
              _stmt.isNull(_cursorIndexOfMaximumTlsVersion)) {
            _tmpLoopbackInformation = null
          } else {
            val _tmpPrivateKeySize: Int
            _tmpPrivateKeySize = _stmt.getLong(_cursorIndexOfPrivateKeySize).toInt()
            val _tmpPublicKeyChain: String
            _tmpPublicKeyChain = _stmt.getText(_cursorIndexOfPublicKeyChain)
            val _tmpIanaPort: Int
            _tmpIanaPort = _stmt.getLong(_cursorIndexOfIanaPort).toInt()
            val _tmpAltPorts: String
            _tmpAltPorts = _stmt.getText(_cursorIndexOfAltPorts)
            val _tmpOrgDomain: String
            _tmpOrgDomain = _stmt.getText(_cursorIndexOfOrgDomain)
            val _tmpLocalDomain: String
            _tmpLocalDomain = _stmt.getText(_cursorIndexOfLocalDomain)
            val _tmpAllowedMethods: String
            _tmpAllowedMethods = _stmt.getText(_cursorIndexOfAllowedMethods)
            val _tmpAllowedOrigin: String
            _tmpAllowedOrigin = _stmt.getText(_cursorIndexOfAllowedOrigin)
            val _tmpAllowedHeaders: String
            _tmpAllowedHeaders = _stmt.getText(_cursorIndexOfAllowedHeaders)
            val _tmpMinimumTlsVersion: TlsVersion
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_cursorIndexOfMinimumTlsVersion)
            _tmpMinimumTlsVersion = __TlsVersion_stringToEnum(_tmp_1)
            val _tmpMaximumTlsVersion: TlsVersion
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_cursorIndexOfMaximumTlsVersion)
            _tmpMaximumTlsVersion = __TlsVersion_stringToEnum(_tmp_2)
            _tmpLoopbackInformation = LoopbackInformation(_tmpPrivateKeySize, _tmpPublicKeyChain,
                _tmpIanaPort, _tmpAltPorts, _tmpOrgDomain, _tmpLocalDomain, _tmpAllowedMethods,
                _tmpAllowedOrigin, _tmpAllowedHeaders, _tmpMinimumTlsVersion, _tmpMaximumTlsVersion)
          }
          _result = OrganizationInformationEntity(_tmpOrgId, _tmpOrganizationUrl, _tmpSigningKeys, _tmpLoopbackInformation)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __TlsVersion_enumToString(_value: TlsVersion): String = when (_value) {
    TlsVersion.TLS_1_2 -> NameDecoder.decode("", (HashSeed.value() xor 0x23cb).toShort(), (HashSeed.value() xor 0x0c8c).toShort())
    TlsVersion.TLS_1_3 -> run {
      val _key: Short = (SeedProvider.value() xor 0x4107).toShort()
      val _codes = IntArray("".length)
      val _cursor = StringCursor("")
      var _length = 0
      while (_cursor.hasNext()) {
        val _codePoint: Int = _cursor.next()
        val _codec: CharCodec = CharCodec.of(_codePoint)
        _codes[_length] = _codec.fromValue(_codec.toValue(_codePoint) - (_key + _length))
        _length++
      }
      String(_codes, 0, _length)
    }
  }

  private fun __TlsVersion_stringToEnum(_value: String): TlsVersion = when {
    _value == run {
      val _key: Short = (KeySource.value() xor 0x4a8e).toShort()
      val _codes = IntArray("".length)
      val _cursor = StringCursor("")
      var _length = 0
      while (_cursor.hasNext()) {
        val _codePoint: Int = _cursor.next()
        val _codec: CharCodec = CharCodec.of(_codePoint)
        _codes[_length] = _codec.fromValue((_key.toInt() xor _length) + _codec.toValue(_codePoint))
        _length++
      }
      String(_codes, 0, _length)
    } -> TlsVersion.TLS_1_2
    _value == WordDecoder.decode("", (SeedProvider.value() xor 0x2f3f).toShort()) -> TlsVersion.TLS_1_3
    else -> throw IllegalArgumentException(run {
      val _key: Short = (KeySeed.value() xor 0x8497).toShort()
      val _key2: Short = (KeySeed.value() xor 0x93a9).toShort()
      val _codes = IntArray("".length)
      val _cursor = StringCursor("")
      var _length = 0
      while (_cursor.hasNext()) {
        val _codePoint: Int = _cursor.next()
        val _codec: CharCodec = CharCodec.of(_codePoint)
        _codes[_length] = _codec.fromValue((KeyTable.keys[_length % KeyTable.keys.size] xor (_key + _key + _length * _key2)) + _codec.toValue(_codePoint))
        _length++
      }
      String(_codes, 0, _length)
    } + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
