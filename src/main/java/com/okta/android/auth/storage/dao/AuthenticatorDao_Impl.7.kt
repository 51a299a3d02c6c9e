package com.okta.android.auth.storage.dao

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.ReflectiveInvoker3
import app.integrity.SecurityChecks
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.TextDecoder
import app.integrity.ZipEocdReader
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.LegacyPushFactorValues
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import com.okta.android.auth.storage.data.OrganizationValues

@Suppress("UNCHECKED_CAST")
public class AuthenticatorDao_Impl(
  __db: RoomDatabase,
) : AuthenticatorDao {
  @JvmField
  public val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    @JvmStatic
    public fun updateLegacyTotpFactorTypeAndIssuerLambda(
      _argSql: String,
      __mDaoImpl: AuthenticatorDao_Impl,
      type: LegacyIdType,
      issuer: String?,
      totpFactorId: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_argSql)
      try {
        _stmt.bindText(1, __mDaoImpl.__LegacyIdType_enumToString(type))
        if (issuer == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, issuer)
        }
        _stmt.bindText(3, totpFactorId)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateOrganizationLambda(
      _argSql: String,
      _argOrgId: String,
      displayName: String,
      domain: String,
      visible: Boolean,
      isRemote: Boolean,
      hasEnrollment: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_argSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _argOrgId)
        _argIndex = 2
        _stmt.bindText(_argIndex, displayName)
        _argIndex = 3
        _stmt.bindText(_argIndex, domain)
        _argIndex = 4
        _stmt.bindLong(_argIndex, if (visible) 1L else 0L)
        _argIndex = 5
        _stmt.bindLong(_argIndex, if (isRemote) 1L else 0L)
        _argIndex = 6
        _stmt.bindText(_argIndex, hasEnrollment)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateOrganizationDefaultEnrollmentLambda(
      _argSql: String,
      _argOrgId: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_argSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _argOrgId)
        _argIndex = 2
        _stmt.bindText(_argIndex, _argOrgId)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateOrganizationDefaultEnrollmentIfNotSetLambda(
      _argSql: String,
      _argOrgId: String,
      enrollmentId: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_argSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _argOrgId)
        _argIndex = 2
        _stmt.bindText(_argIndex, enrollmentId)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryOrganizations2(sql: String, connection: SQLiteConnection):
        List<OrganizationValues> = getOrganizationsFlowLambda(sql, connection)

    @JvmStatic
    public fun queryLegacyPushFactors(sql: String, connection: SQLiteConnection):
        List<LegacyPushFactorValues> = getLegacyPushFactorsLambda(sql, connection)
  }

  // Each query's SQL text is kept encoded and decoded on every call.
  public override suspend fun _cullOrganization(orgId: String): Unit {
    val __sql: String = SecurityChecks.decodeString("", (SeededRandom.nextInt3() xor 0x196b).toShort(), (SeededRandom.nextInt3() xor 0x73e9).toShort())
    performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      cullOrganizationLambda(__sql, orgId, _connection)
    }
  }

  public override suspend fun _updateLegacyPushFactor(
    factorId: String,
    credentialId: ByteArray?,
    domain: ByteArray,
    keyAlias: String,
    gcmId: ByteArray,
    totpFactorId: String?,
  ): Unit {
    val __sql: String = ReflectiveInvoker3.decodeString("", (SeededRandom.nextInt3() xor 0x756f).toShort(), (SeededRandom.nextInt3() xor 0x42dd).toShort())
    performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      updateLegacyPushFactorLambda(__sql, factorId, credentialId, domain, keyAlias, gcmId, totpFactorId, _connection)
    }
  }

  public override suspend fun _insertLegacyPushFactor(
    factorId: String,
    credentialId: ByteArray?,
    domain: ByteArray,
    keyAlias: String,
    gcmId: ByteArray,
    totpFactorId: String?,
  ): Long {
    var _result: Long
    val __sql: String = KeyTable.encodeKey("", (SeededRandom.nextInt3() xor 0x6ad).toShort())
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      insertLegacyPushFactorLambda(__sql, factorId, credentialId, domain, keyAlias, gcmId, totpFactorId, _connection)
    }
    return _result
  }

  public override suspend fun _getParentOrganizationById(enrollmentId: String):
      OrganizationValues? {
    var _result: OrganizationValues?
    val __sql: String = CertificateUtils.decryptString("", (RandomSource.nextInt() xor 0xffff9d97.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffed2a.toInt()).toShort())
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, true, false) { _connection ->
      getParentOrganizationByIdLambda(__sql, enrollmentId, _connection)
    }
    return _result
  }

  public override suspend fun _deleteEnrollmentByEnrollmentId(enrollmentId: String): Unit {
    val __sql: String = CertificateUtils.decryptStringShort("", (RandomSource2.getEntropyInt() xor 0xffffa6a6.toInt()).toShort())
    performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      deleteEnrollmentByEnrollmentIdLambda(__sql, enrollmentId, _connection)
    }
  }

  public override suspend fun _deleteLegacyPushFactorByTotpFactorId(totpFactorId: String): Int {
    var _result: Int
    val __sql: String = TextDecoder.decode("", (RandomSource3.nextInt2() xor 0xffff9ebc.toInt()).toShort())
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      deleteLegacyPushFactorByTotpFactorIdLambda(__sql, totpFactorId, _connection)
    }
    return _result
  }

  public override suspend fun _updateLegacyKey(
    keyAlias: String,
    keyType: String,
    keyStorage: String,
  ): Unit {
    val __sql: String = FileCacheUtilKt.decodeName("", (RandomSource3.nextInt2() xor 0xffffbc69.toInt()).toShort())
    performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      updateLegacyKeyLambda(__sql, keyType, keyStorage, keyAlias, _connection)
    }
  }

  public override suspend fun _insertLegacyKeyKey(
    keyAlias: String,
    keyType: String,
    keyStorage: String,
  ): Long {
    var _result: Long
    val __misRW_key1: Short = (SeededRandom.nextInt3() xor 0x658b).toShort()
    val __misRW_key2: Short = (SeededRandom.nextInt3() xor 0x13ea).toShort()
    val _chars:IntArray = IntArray("".length)
    val _scanner = StringCursor("")
    var _openCount = 0
    while (_scanner.hasMore()) {
      val _cp = _scanner.nextChar()
      val _dec = CharDecoder.forCodePoint(_cp)
      _chars[_openCount] = _dec.decodeCodePoint(__misRW_key1 + _openCount + _dec.shiftOf(_cp) - __misRW_key2)
      _openCount += 1
    }
    val __sql = String(_chars, 0, _openCount)
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      insertLegacyKeyKeyLambda(__sql, keyAlias, keyType, keyStorage, _connection)
    }
    return _result
  }

  public override suspend fun _insertLegacyTotpFactor(
    factorId: String,
    credentialId: ByteArray?,
    domain: ByteArray,
    issuer: String?,
    keyAlias: String,
    secret: ByteArray,
    timeStep: Int?,
    encoding: ByteArray?,
    keyLength: Int?,
    orgDisplayName: String?,
    idType: LegacyIdType,
  ): Long {
    var _result: Long
    val __misRW_key1: Short = (KeySource.nextKey() xor 0x2608).toShort()
    val _chars:IntArray = IntArray("".length)
    val _scanner = StringCursor("")
    var _openCount = 0
    while (_scanner.hasMore()) {
      val _cp = _scanner.nextChar()
      val _dec = CharDecoder.forCodePoint(_cp)
      val _shift = _dec.shiftOf(_cp)
      _chars[_openCount] = _dec.decodeCodePoint((KeyTable.keys[_openCount % KeyTable.keys.size] xor __misRW_key1 + __misRW_key1 + _openCount) + _shift)
      _openCount += 1
    }
    val __sql = String(_chars, 0, _openCount)
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      insertLegacyTotpFactorLambda(__sql, factorId, credentialId, domain, issuer, keyAlias, secret, timeStep, encoding, keyLength, orgDisplayName, this@AuthenticatorDao_Impl, idType, _connection)
    }
    return _result
  }

  public override suspend fun deleteLegacyKey(keyAlias: String): Int {
    var _result: Int
    val __sql: String = ZipEocdReader.transformText("", (KeySource.nextKey() xor 0x7e44).toShort(), (KeySource.nextKey() xor 0x2c5d).toShort())
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      deleteLegacyKeyLambda(__sql, keyAlias, _connection)
    }
    return _result
  }

  public override suspend fun _deleteFactors(legacyTotpFactorValues: LegacyTotpFactorValues,
      legacyPushFactorValues: LegacyPushFactorValues?): Unit = performInTransactionSuspending(__db) {
    super@AuthenticatorDao_Impl._deleteFactors(legacyTotpFactorValues, legacyPushFactorValues)
  }

  public override suspend fun deleteEnrollmentByEnrollmentId(enrollmentId: String, cullOrganization: Boolean):
      Unit = performInTransactionSuspending(__db) {
    super@AuthenticatorDao_Impl.deleteEnrollmentByEnrollmentId(enrollmentId, cullOrganization)
  }

}
