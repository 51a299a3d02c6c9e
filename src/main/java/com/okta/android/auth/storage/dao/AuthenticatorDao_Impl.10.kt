package com.okta.android.auth.storage.dao

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.okta.android.auth.storage.`data`.EnrollmentValues
import com.okta.android.auth.storage.`data`.LegacyIdType
import com.okta.android.auth.storage.`data`.LegacyKeyValues
import com.okta.android.auth.storage.`data`.LegacyPushFactorValues
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.OffsetSource
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftSource
import app.integrity.StringCursor
import integrity.TextDecoder
import integrity.TextDescrambler
import integrity.TextRestorer
import integrity.TextUnmasker
import integrity.TextUnshifter
import kotlin.reflect.KClass

public class AuthenticatorDao_Impl(
  __db: RoomDatabase,
) : AuthenticatorDao {
  @JvmField
  public val __db: RoomDatabase

  init {
    this.__db = __db
  }

  override suspend fun setEnrollmentAsNotDefault(oldEnrollmentId: String): Int {
    val _sql: String = TextDecoder.decode(
      "",
      (MaskSource.seed() xor 0xffffb7d4.toInt()).toShort(),
      (MaskSource.seed() xor 0xffff87b1.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, oldEnrollmentId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateEnrollmentOrgDisplayNameByEnrollmentId(enrollmentId: String,
      newDisplayName: String): Int {
    val s1: Short = (SeedSource.seed() xor 0xffff8df3.toInt()).toShort()
    val s2: Short = (SeedSource.seed() xor 0xffffcfdb.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val decoder = CharDecoder.of(c)
      val k = decoder.decode(c)
      codes[i] = decoder.encode((KeyTable.table[i % KeyTable.table.size] xor (s1 + s1 + i * s2)) + k)
      i++
    }
    val _sql = String(codes, 0, i)
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newDisplayName)
        _argIndex = 2
        _stmt.bindText(_argIndex, enrollmentId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyPushFactorDomain(factorId: String, domain: ByteArray): Int {
    val _sql: String = KeyTable.decodeKeyed(
      "",
      (SaltSource.seed() xor 0xffffbef6.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, domain)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyPushFactorGcmId(factorId: String, gcmId: ByteArray) {
    val _sql: String = KeyTable.decodeMasked(
      "",
      (OffsetSource.seed() xor 0x7158).toShort(),
    )
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, gcmId)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorDomain(factorId: String, domain: ByteArray): Int {
    val _sql: String = TextDescrambler.descramble(
      "",
      (OffsetSource.seed() xor 0x37d4).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, domain)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorIssuer(factorId: String, issuer: String): Int {
    val _sql: String = TextUnmasker.unmask(
      "",
      (SeedSource.seed() xor 0xffffb2a8.toInt()).toShort(),
      (SeedSource.seed() xor 0xfffff8a2.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, issuer)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorOrgDisplayName(factorId: String,
      orgDisplayName: String): Int {
    val _sql: String = KeyTable.decodeShifted(
      "",
      (OffsetSource.seed() xor 0x1485).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgDisplayName)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorType(
    factorId: String,
    legacyIdType: LegacyIdType,
  ): Int {
    val s1: Short = (ShiftSource.seed() xor 0x4190).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val decoder = CharDecoder.of(c)
      val k = decoder.decode(c)
      codes[i] = decoder.encode((KeyTable.table[i % KeyTable.table.size] xor (s1 + s1 + i)) + k)
      i++
    }
    val _sql = String(codes, 0, i)
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __LegacyIdType_enumToString(legacyIdType))
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorTypeAndIssuer(
    factorId: String,
    legacyIdType: LegacyIdType,
    issuer: String?,
  ): Int {
    val s1: Short = (SaltSource.seed() xor 0xffffd404.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val decoder = CharDecoder.of(c)
      codes[i] = decoder.encode(decoder.decode(c) - (s1 + s1 + s1 + i))
      i++
    }
    val _sql = String(codes, 0, i)
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __LegacyIdType_enumToString(legacyIdType))
        _argIndex = 2
        if (issuer == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, issuer)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun overwriteEnrollmentByUserId(enrollmentValues: EnrollmentValues) {
    performInTransactionSuspending(__db) {
      super@AuthenticatorDao_Impl.overwriteEnrollmentByUserId(enrollmentValues)
    }
  }

  override suspend fun updateOrganizationDefaultEnrollment(enrollmentId: String): Int {
    val _sql: String = TextUnshifter.unshift(
      "",
      (MaskSource.seed() xor 0xffffb9c0.toInt()).toShort(),
      (MaskSource.seed() xor 0xfffff060.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, enrollmentId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateOrganizationDefaultEnrollmentIfNotSet(
    orgId: String,
    enrollmentId: String,
  ): Int {
    val _sql: String = TextRestorer.restore(
      "",
      (SeedSource.seed() xor 0xffff9877.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, enrollmentId)
        _argIndex = 2
        _stmt.bindText(_argIndex, orgId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyPushFactor(values: LegacyPushFactorValues) {
    return super.updateLegacyPushFactor(values)
  }

  override suspend fun updateLegacyKey(values: LegacyKeyValues) {
    return super.updateLegacyKey(values)
  }

  override suspend fun upgradeFactor(totpFactorId: String,
      enrollmentValues: EnrollmentValues): AuthenticatorDao.UpgradeFactorResults {
    return performInTransactionSuspending(__db) {
      super@AuthenticatorDao_Impl.upgradeFactor(totpFactorId, enrollmentValues)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = kotlin.collections.emptyList<KClass<*>>()
  }
}
