package com.okta.android.auth.storage.dao

import androidx.room.util.SQLiteConnectionUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.OrganizationValues

public class AuthenticatorDao_Impl : AuthenticatorDao {

  public companion object {

    @JvmStatic
    public fun getOrganizationsLiveDataLambda(sql: String, connection: SQLiteConnection): List<OrganizationValues> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _tmpOrgUrl: String = _stmt.getText(0)
          val _tmpName: String = _stmt.getText(1)
          val _tmpOrgId: String = _stmt.getText(2)
          val _tmpOrgType: String = _stmt.getText(3)
          val _tmpOverrideCodeConfirmed: Boolean = _stmt.getLong(4).toInt() != 0
          val _tmpIsExternalIdp: Boolean = _stmt.getLong(5).toInt() != 0
          val _tmpPromptNumForSecurityUpgrade: Boolean = _stmt.getLong(6).toInt() != 0
          _result.add(OrganizationValues(_tmpOrgUrl, _tmpName, _tmpOrgId, _tmpOrgType, _tmpOverrideCodeConfirmed, _tmpIsExternalIdp, _tmpPromptNumForSecurityUpgrade))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun invokeOverwriteEnrollmentByUserId(
      sql: String,
      value2: String,
      value3: String,
      value4: String,
      value5: String,
      value6: String,
      value7: String,
      value8: String,
      value9: String,
      connection: SQLiteConnection,
    ): Unit = overwriteEnrollmentByUserIdLambda(sql, value2, value3, value4, value5, value6, value7, value8, value9, connection)

    @JvmStatic
    public fun hasEnrollmentWithUserIdLambda(sql: String, userId: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, userId)
        return if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasEnrollmentsLambda(sql: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        return _stmt.step() && _stmt.getLong(0).toInt() != 0
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasEnrollmentsForOrgUrlLambda(sql: String, orgUrl: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, orgUrl)
        return if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyKeyLambda(sql: String, key: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, key)
        return if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyKeyLambda(sql: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        return _stmt.step() && _stmt.getLong(0).toInt() != 0
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyPushFactorLambda(sql: String, id: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, id)
        return if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyPushFactorLambda(sql: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        return _stmt.step() && _stmt.getLong(0).toInt() != 0
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyTotpFactorLambda(sql: String, id: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, id)
        return if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyTotpFactorsLambda(sql: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        return _stmt.step() && _stmt.getLong(0).toInt() != 0
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun invokeGetLegacyPushFactorIds(sql: String, connection: SQLiteConnection): List<String> =
        getLegacyPushFactorIdsLambda(sql, connection)

    @JvmStatic
    public fun insertOrganizationLambda(
      sql: String,
      orgUrl: String,
      id: String,
      name: String,
      orgType: String,
      overrideCodeConfirmed: Boolean,
      isExternalIdp: Boolean,
      connection: SQLiteConnection,
    ): Long {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, orgUrl)
        _stmt.bindText(2, id)
        _stmt.bindText(3, name)
        _stmt.bindText(4, orgType)
        // Booleans are stored as 0/1 integers
        _stmt.bindLong(5, (if (overrideCodeConfirmed) 1 else 0).toLong())
        _stmt.bindLong(6, (if (isExternalIdp) 1 else 0).toLong())
        _stmt.step()
        return SQLiteConnectionUtil.getLastInsertedRowId(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun invokeInsertOrganizationOrIgnore(
      sql: String,
      value2: String,
      value3: String,
      value4: String,
      value5: String,
      flag1: Boolean,
      flag2: Boolean,
      connection: SQLiteConnection,
    ): Long = _insertOrganizationOrIgnoreLambda(sql, value2, value3, value4, value5, flag1, flag2, connection)

    @JvmStatic
    public fun invokeGetEnrollments(sql: String, connection: SQLiteConnection): List<EnrollmentValues> =
        getEnrollmentsLambda(sql, connection)

    @JvmStatic
    public fun invokeDeleteLegacyTotpFactor(sql: String, id: String, connection: SQLiteConnection): Int =
        deleteLegacyTotpFactorLambda(sql, id, connection)

    @JvmStatic
    public fun invokeHasLegacyKey(sql: String, key: String, connection: SQLiteConnection): Boolean =
        hasLegacyKeyLambda(sql, key, connection)

    @JvmStatic
    public fun invokeInsertEnrollment(
      sql: String,
      value2: String,
      value3: String,
      value4: String,
      value5: String,
      value6: String,
      value7: String,
      value8: String,
      value9: String,
      value10: String,
      connection: SQLiteConnection,
    ): Long = _insertEnrollmentLambda(sql, value2, value3, value4, value5, value6, value7, value8, value9, value10, connection)

    @JvmStatic
    public fun invokeGetEnrollmentByEnrollmentId(sql: String, id: String, connection: SQLiteConnection): EnrollmentValues =
        getEnrollmentByEnrollmentIdLambda(sql, id, connection)

    @JvmStatic
    public fun invokeHasLegacyTotpFactor(sql: String, id: String, connection: SQLiteConnection): Boolean =
        hasLegacyTotpFactorLambda(sql, id, connection)

    @JvmStatic
    public fun invokeInsertLegacyTotpFactor(
      sql: String,
      value2: String,
      bytes3: ByteArray,
      bytes4: ByteArray,
      value5: String,
      value6: String,
      bytes7: ByteArray,
      int8: Int?,
      bytes9: ByteArray,
      int10: Int?,
      value11: String,
      impl: AuthenticatorDao_Impl,
      type: LegacyIdType,
      connection: SQLiteConnection,
    ): Long = _insertLegacyTotpFactorLambda(sql, value2, bytes3, bytes4, value5, value6, bytes7, int8, bytes9, int10, value11, impl, type, connection)

    @JvmStatic
    public fun invokeEnrollmentHasSiblingsAndIsDefault(sql: String, id: String, connection: SQLiteConnection): AuthenticatorDao.HasSiblingsAndIsDefault =
        enrollmentHasSiblingsAndIsDefaultLambda(sql, id, connection)

    @JvmStatic
    public fun invokeDeleteOrganizationByOrgUrl(sql: String, orgUrl: String, connection: SQLiteConnection): Unit =
        deleteOrganizationByOrgUrlLambda(sql, orgUrl, connection)

    @JvmStatic
    public fun invokeHasEnrollmentWithUserId(sql: String, userId: String, connection: SQLiteConnection): Boolean =
        hasEnrollmentWithUserIdLambda(sql, userId, connection)

    @JvmStatic
    public fun invokeGetEnrollmentByUserId(sql: String, userId: String, connection: SQLiteConnection): EnrollmentValues =
        getEnrollmentByUserIdLambda(sql, userId, connection)

    @JvmStatic
    public fun setEnrollmentAsNotDefaultLambda(sql: String, exceptUserId: String, connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        // The same user id fills both placeholders of the statement
        _stmt.bindText(1, exceptUserId)
        _stmt.bindText(2, exceptUserId)
        _stmt.step()
        return SQLiteConnectionUtil.getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun invokeInsertEnrollmentOrIgnore(
      sql: String,
      value2: String,
      value3: String,
      value4: String,
      value5: String,
      value6: String,
      value7: String,
      value8: String,
      value9: String,
      value10: String,
      connection: SQLiteConnection,
    ): Long = _insertEnrollmentOrIgnoreLambda(sql, value2, value3, value4, value5, value6, value7, value8, value9, value10, connection)

    @JvmStatic
    public fun updateEnrollmentLambda(
      sql: String,
      enrollmentId: String,
      oldOrgUrl: String,
      oldOrgName: String,
      newOrgUrl: String,
      newOrgName: String,
      newOrgId: String,
      customOrgHeader: String,
      userId: String,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, enrollmentId)
        _stmt.bindText(2, oldOrgUrl)
        _stmt.bindText(3, oldOrgName)
        _stmt.bindText(4, newOrgUrl)
        _stmt.bindText(5, newOrgName)
        _stmt.bindText(6, newOrgId)
        _stmt.bindText(7, customOrgHeader)
        _stmt.bindText(8, userId)
        _stmt.step()
        return SQLiteConnectionUtil.getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateEnrollmentOrgDisplayNameByEnrollmentIdLambda(
      sql: String,
      oldOrgName: String,
      enrollmentId: String,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, oldOrgName)
        _stmt.bindText(2, enrollmentId)
        _stmt.step()
        return SQLiteConnectionUtil.getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateLegacyPushFactorDomainLambda(sql: String, domain: ByteArray, id: String, connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindBlob(1, domain)
        _stmt.bindText(2, id)
        _stmt.step()
        return SQLiteConnectionUtil.getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateLegacyPushFactorGcmIdLambda(sql: String, gcmId: ByteArray, id: String, connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindBlob(1, gcmId)
        _stmt.bindText(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateLegacyTotpFactorDomainLambda(sql: String, domain: ByteArray, id: String, connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindBlob(1, domain)
        _stmt.bindText(2, id)
        _stmt.step()
        return SQLiteConnectionUtil.getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateLegacyTotpFactorIssuerLambda(sql: String, issuer: String, id: String, connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, issuer)
        _stmt.bindText(2, id)
        _stmt.step()
        return SQLiteConnectionUtil.getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateLegacyTotpFactorOrgDisplayNameLambda(sql: String, orgDisplayName: String, id: String, connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, orgDisplayName)
        _stmt.bindText(2, id)
        _stmt.step()
        return SQLiteConnectionUtil.getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateLegacyTotpFactorTypeLambda(
      sql: String,
      impl: AuthenticatorDao_Impl,
      type: LegacyIdType,
      id: String,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        // The enum is stored by its name
        _stmt.bindText(1, impl.__LegacyIdType_enumToString(type))
        _stmt.bindText(2, id)
        _stmt.step()
        return SQLiteConnectionUtil.getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }
  }
}
