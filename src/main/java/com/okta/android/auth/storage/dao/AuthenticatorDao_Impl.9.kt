package com.okta.android.auth.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import com.okta.android.auth.storage.data.OrganizationValues
import app.integrity.ApkSignatureUtils
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import kotlinx.coroutines.flow.Flow

internal class AuthenticatorDao_Impl(
  private val __db: RoomDatabase,
) : AuthenticatorDao {
  override fun getLegacyTotpFactorsFlow(): Flow<List<LegacyTotpFactorValues>> {
    val _tables: Array<String> = arrayOf(CertificateUtils.decryptStringAlt("", (IntSource.next() xor 0x7866).toShort(), (IntSource.next() xor 0x42C9).toShort()))
    val _sql: String = KeyTable.decodeBase("", (IntSource.next() xor 0x2A1F).toShort())
    return createFlow(__db, false, _tables) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<LegacyTotpFactorValues> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          val _item: LegacyTotpFactorValues = Gson().fromJson(_tmpTemplate, LegacyTotpFactorValues::class.java)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrgDisplayNameForEnrollmentOrTotpFactor(enrollmentOrTotpFactorId: String): String? = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.getOrgDisplayNameForEnrollmentOrTotpFactor(enrollmentOrTotpFactorId)
  }

  public override suspend fun getOrgIdForEnrollment(enrollmentId: String): String? {
    val _sql: String = FileCacheUtilKt.decodeText("", (RegisterBank.getHashSeed() xor 0xFFFFD82E.toInt()).toShort())
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, enrollmentId)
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

  public override suspend fun getOrganizationByOrgId(orgId: String): OrganizationValues? {
    val _sql: String = KeyTable.decodeAlt("", (RandomSource2.getEntropyInt() xor 0xFFFFE1A2.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgId)
        val _result: OrganizationValues?
        if (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          _result = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrganizationByOrgUrl(orgUrl: String): OrganizationValues? {
    val _sql: String = ApkSignatureUtils.decodeString("", (IntSource.next() xor 0x2655).toShort(), (IntSource.next() xor 0x4C84).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgUrl)
        val _result: OrganizationValues?
        if (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          _result = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrganizationCountByAnalyticsCollectionEnabledFlag(flag: Boolean): Int? {
    val _sql: String = CertUtils.decodeStringWithKeys("", (RandomSource3.nextInt2() xor 0xFFFFC2E7.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xFFFFB1A8.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (flag) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp_1: Int?
          if (_stmt.isNull(0)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(0).toInt()
          }
          _result = _tmp_1
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrganizationCountByBugReportingEnabledFlag(flag: Boolean): Int? {
    // Decodes the query text character by character at runtime.
    val key: Short = (SeedSource.next() xor 0x79E5).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromInt(key + key + key + index + decoder.toInt(codePoint))
      index++
    }
    val _sql: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (flag) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp_1: Int?
          if (_stmt.isNull(0)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(0).toInt()
          }
          _result = _tmp_1
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrganizations(): List<OrganizationValues> {
    // Decodes the query text character by character at runtime.
    val keyBase: Short = (IntSource.next() xor 0x269D).toShort()
    val keyStep: Short = (IntSource.next() xor 0xA43).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromInt(decoder.toInt(codePoint) - ((index * keyStep) xor keyBase.toInt()))
      index++
    }
    val _sql: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          val _item: OrganizationValues = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getOrganizationsFlow(): Flow<List<OrganizationValues>> {
    // Decodes the table name character by character at runtime.
    val tableKeyBase: Short = (RandomSource.nextInt() xor 0xFFFFD0A5.toInt()).toShort()
    val tableKeyStep: Short = (RandomSource.nextInt() xor 0xFFFFB9C1.toInt()).toShort()
    val tableCodes = IntArray("".length)
    val tableCursor = StringCursor("")
    var tableIndex = 0
    while (tableCursor.hasNext()) {
      val codePoint = tableCursor.next()
      val decoder = CharDecoder.of(codePoint)
      tableCodes[tableIndex] = decoder.fromInt(((tableIndex * tableKeyStep) xor tableKeyBase.toInt()) + decoder.toInt(codePoint))
      tableIndex++
    }
    val _tables: Array<String> = arrayOf(String(tableCodes, 0, tableIndex))
    // Decodes the query text with the shared key table.
    val sqlKeyBase: Short = (KeySource.next() xor 0x25A4).toShort()
    val sqlKeyStep: Short = (KeySource.next() xor 0x4901).toShort()
    val sqlCodes = IntArray("".length)
    val sqlCursor = StringCursor("")
    var sqlIndex = 0
    while (sqlCursor.hasNext()) {
      val codePoint = sqlCursor.next()
      val decoder = CharDecoder.of(codePoint)
      sqlCodes[sqlIndex] = decoder.fromInt(decoder.toInt(codePoint) - (KeyTable.KEYS[sqlIndex % KeyTable.KEYS.size].toInt() xor (sqlIndex * sqlKeyStep + sqlKeyBase)))
      sqlIndex++
    }
    val _sql: String = String(sqlCodes, 0, sqlIndex)
    return createFlow(__db, false, _tables) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          val _item: OrganizationValues = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getOrganizationsLiveData(): LiveData<List<OrganizationValues>> {
    val _tables: Array<String> = arrayOf(KeyTable.decodeSimple("", (IntSource.next() xor 0x42C3).toShort()))
    val _sql: String = SecurityChecks.decodeString("", (IntSource.next() xor 0x366F).toShort(), (IntSource.next() xor 0x4D83).toShort())
    return __db.invalidationTracker.createLiveData(_tables, false) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          val _item: OrganizationValues = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasEnrollmentWithUserId(userId: String): Boolean? {
    // Decodes the query text character by character at runtime.
    val key: Short = (RegisterBank.getHashSeed() xor 0xFFFF84B6.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromInt((key.toInt() xor index) + decoder.toInt(codePoint))
      index++
    }
    val _sql: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasEnrollments(): Boolean? {
    val _sql: String = CertUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xFFFFD582.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasEnrollmentsForOrgUrl(orgUrl: String): Boolean? {
    val _sql: String = CertificateUtils.decodeStringWithKeys("", (SeededRandom.nextInt3() xor 0x466).toShort(), (SeededRandom.nextInt3() xor 0xBDA).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgUrl)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasLegacyTotpFactor(factorId: String): Boolean? {
    // Decodes the query text character by character at runtime.
    val key: Short = (RegisterBank.getHashSeed() xor 0xFFFFF7C4.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromInt(decoder.toInt(codePoint) - (key + key + index))
      index++
    }
    val _sql: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, factorId)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasLegacyTotpFactors(): Boolean? {
    val _sql: String = FileCacheUtilKt.decodeText("", (KeySource.next() xor 0x219A).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertOrUpdateEnrollment(enrollmentValues: EnrollmentValues, orgId: String): Long = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.insertOrUpdateEnrollment(enrollmentValues, orgId)
  }

  public override suspend fun insertOrUpdateEnrollmentWithOrganization(enrollmentValues: EnrollmentValues, organizationValues: OrganizationValues): Unit = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.insertOrUpdateEnrollmentWithOrganization(enrollmentValues, organizationValues)
  }

  public override suspend fun insertOrUpdateOrOverwriteEnrollmentWithOrganization(enrollmentValues: EnrollmentValues, organizationValues: OrganizationValues): Long = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.insertOrUpdateOrOverwriteEnrollmentWithOrganization(enrollmentValues, organizationValues)
  }

  public override suspend fun insertOrUpdateOrOverwriteOrganization(organizationValues: OrganizationValues): Long = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.insertOrUpdateOrOverwriteOrganization(organizationValues)
  }
}
