package com.okta.android.auth.storage.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.LegacyKeyValues
import com.okta.android.auth.storage.data.LegacyPushFactorValues
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import com.okta.android.auth.storage.data.OrganizationValues

public class AuthenticatorDao_Impl : AuthenticatorDao {

  // Query blocks: each prepares its statement on the given connection, binds the arguments,
  // maps the result rows and always closes the statement.
  companion object {
    public fun getLegacyKeysLambda35(sql: String, _connection: SQLiteConnection): List<LegacyKeyValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<LegacyKeyValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyKeyValues
          val _tmpKid: String
          _tmpKid = _stmt.getText(0)
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(1)
          val _tmpAlgorithm: String
          _tmpAlgorithm = _stmt.getText(2)
          _item = LegacyKeyValues(_tmpKid, _tmpAlias, _tmpAlgorithm)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyKeysByAliasLambda34(
      sql: String,
      alias: String,
      _connection: SQLiteConnection,
    ): List<LegacyKeyValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, alias)
        val _result: MutableList<LegacyKeyValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyKeyValues
          val _tmpKid: String
          _tmpKid = _stmt.getText(0)
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(1)
          val _tmpAlgorithm: String
          _tmpAlgorithm = _stmt.getText(2)
          _item = LegacyKeyValues(_tmpKid, _tmpAlias, _tmpAlgorithm)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorLambda25(
      sql: String,
      factorId: String,
      _connection: SQLiteConnection,
    ): LegacyPushFactorValues? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, factorId)
        val _result: LegacyPushFactorValues?
        if (_stmt.step()) {
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedMasterKey: ByteArray
          _tmpEncryptedMasterKey = _stmt.getBlob(2)
          val _tmpMasterKeyAlias: String
          _tmpMasterKeyAlias = _stmt.getText(3)
          val _tmpEncryptedAppUid: ByteArray
          _tmpEncryptedAppUid = _stmt.getBlob(4)
          val _tmpTotpFactorId: String?
          if (_stmt.isNull(5)) {
            _tmpTotpFactorId = null
          } else {
            _tmpTotpFactorId = _stmt.getText(5)
          }
          _result =
              LegacyPushFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedMasterKey,_tmpMasterKeyAlias,_tmpEncryptedAppUid,_tmpTotpFactorId)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorByTotpFactorIdLambda36(
      sql: String,
      totpFactorId: String,
      _connection: SQLiteConnection,
    ): LegacyPushFactorValues? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, totpFactorId)
        val _result: LegacyPushFactorValues?
        if (_stmt.step()) {
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedMasterKey: ByteArray
          _tmpEncryptedMasterKey = _stmt.getBlob(2)
          val _tmpMasterKeyAlias: String
          _tmpMasterKeyAlias = _stmt.getText(3)
          val _tmpEncryptedAppUid: ByteArray
          _tmpEncryptedAppUid = _stmt.getBlob(4)
          val _tmpTotpFactorId: String?
          if (_stmt.isNull(5)) {
            _tmpTotpFactorId = null
          } else {
            _tmpTotpFactorId = _stmt.getText(5)
          }
          _result =
              LegacyPushFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedMasterKey,_tmpMasterKeyAlias,_tmpEncryptedAppUid,_tmpTotpFactorId)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorIdsLambda29(sql: String, _connection: SQLiteConnection): List<String> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorIdsAndKeyAliasesLambda32(sql: String, _connection: SQLiteConnection):
        List<AuthenticatorDao.FactorIdAndKeyAlias> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<AuthenticatorDao.FactorIdAndKeyAlias> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuthenticatorDao.FactorIdAndKeyAlias
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpKeyAlias: String
          _tmpKeyAlias = _stmt.getText(1)
          _item = AuthenticatorDao.FactorIdAndKeyAlias(_tmpFactorId,_tmpKeyAlias)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorIdsAndTotpFactorIdsLambda33(sql: String, _connection: SQLiteConnection):
        List<AuthenticatorDao.FactorIdAndTotpFactorId> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<AuthenticatorDao.FactorIdAndTotpFactorId> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuthenticatorDao.FactorIdAndTotpFactorId
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpForeignKey: String?
          if (_stmt.isNull(1)) {
            _tmpForeignKey = null
          } else {
            _tmpForeignKey = _stmt.getText(1)
          }
          _item = AuthenticatorDao.FactorIdAndTotpFactorId(_tmpFactorId,_tmpForeignKey)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorsLambda28(sql: String, _connection: SQLiteConnection):
        List<LegacyPushFactorValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<LegacyPushFactorValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyPushFactorValues
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedMasterKey: ByteArray
          _tmpEncryptedMasterKey = _stmt.getBlob(2)
          val _tmpMasterKeyAlias: String
          _tmpMasterKeyAlias = _stmt.getText(3)
          val _tmpEncryptedAppUid: ByteArray
          _tmpEncryptedAppUid = _stmt.getBlob(4)
          val _tmpTotpFactorId: String?
          if (_stmt.isNull(5)) {
            _tmpTotpFactorId = null
          } else {
            _tmpTotpFactorId = _stmt.getText(5)
          }
          _item =
              LegacyPushFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedMasterKey,_tmpMasterKeyAlias,_tmpEncryptedAppUid,_tmpTotpFactorId)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyTotpFactorLambda24(
      sql: String,
      factorId: String,
      this_: AuthenticatorDao_Impl,
      _connection: SQLiteConnection,
    ): LegacyTotpFactorValues? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, factorId)
        val _result: LegacyTotpFactorValues?
        if (_stmt.step()) {
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedSharedSecret: ByteArray
          _tmpEncryptedSharedSecret = _stmt.getBlob(2)
          val _tmpKeyBytesHashAlgorithm: String?
          if (_stmt.isNull(3)) {
            _tmpKeyBytesHashAlgorithm = null
          } else {
            _tmpKeyBytesHashAlgorithm = _stmt.getText(3)
          }
          val _tmpKeyBytesHashAlias: String
          _tmpKeyBytesHashAlias = _stmt.getText(4)
          val _tmpSecretAuthenticatedTag: ByteArray
          _tmpSecretAuthenticatedTag = _stmt.getBlob(5)
          val _tmpPreviousCodeTimeStep: Int?
          if (_stmt.isNull(6)) {
            _tmpPreviousCodeTimeStep = null
          } else {
            _tmpPreviousCodeTimeStep = _stmt.getLong(6).toInt()
          }
          val _tmpPreviousCode: ByteArray?
          if (_stmt.isNull(7)) {
            _tmpPreviousCode = null
          } else {
            _tmpPreviousCode = _stmt.getBlob(7)
          }
          val _tmpPreviousCodeAuthenticatedTag: Int?
          if (_stmt.isNull(8)) {
            _tmpPreviousCodeAuthenticatedTag = null
          } else {
            _tmpPreviousCodeAuthenticatedTag = _stmt.getLong(8).toInt()
          }
          val _tmpOrgId: String?
          if (_stmt.isNull(9)) {
            _tmpOrgId = null
          } else {
            _tmpOrgId = _stmt.getText(9)
          }
          val _tmpIdType: LegacyIdType
          val _tmp: String
          _tmp = _stmt.getText(10)
          _tmpIdType = this_.__LegacyIdType_stringToEnum(_tmp)
          _result =
              LegacyTotpFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedSharedSecret,_tmpKeyBytesHashAlgorithm,_tmpKeyBytesHashAlias,_tmpSecretAuthenticatedTag,_tmpPreviousCodeTimeStep,_tmpPreviousCode,_tmpPreviousCodeAuthenticatedTag,_tmpOrgId,_tmpIdType)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyTotpFactorIdsAndKeyAliasesLambda31(sql: String, _connection: SQLiteConnection):
        List<AuthenticatorDao.FactorIdAndKeyAlias> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<AuthenticatorDao.FactorIdAndKeyAlias> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuthenticatorDao.FactorIdAndKeyAlias
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpKeyAlias: String
          _tmpKeyAlias = _stmt.getText(1)
          _item = AuthenticatorDao.FactorIdAndKeyAlias(_tmpFactorId,_tmpKeyAlias)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyTotpFactorsLambda26(
      sql: String,
      this_: AuthenticatorDao_Impl,
      _connection: SQLiteConnection,
    ): List<LegacyTotpFactorValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<LegacyTotpFactorValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyTotpFactorValues
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedSharedSecret: ByteArray
          _tmpEncryptedSharedSecret = _stmt.getBlob(2)
          val _tmpKeyBytesHashAlgorithm: String?
          if (_stmt.isNull(3)) {
            _tmpKeyBytesHashAlgorithm = null
          } else {
            _tmpKeyBytesHashAlgorithm = _stmt.getText(3)
          }
          val _tmpKeyBytesHashAlias: String
          _tmpKeyBytesHashAlias = _stmt.getText(4)
          val _tmpSecretAuthenticatedTag: ByteArray
          _tmpSecretAuthenticatedTag = _stmt.getBlob(5)
          val _tmpPreviousCodeTimeStep: Int?
          if (_stmt.isNull(6)) {
            _tmpPreviousCodeTimeStep = null
          } else {
            _tmpPreviousCodeTimeStep = _stmt.getLong(6).toInt()
          }
          val _tmpPreviousCode: ByteArray?
          if (_stmt.isNull(7)) {
            _tmpPreviousCode = null
          } else {
            _tmpPreviousCode = _stmt.getBlob(7)
          }
          val _tmpPreviousCodeAuthenticatedTag: Int?
          if (_stmt.isNull(8)) {
            _tmpPreviousCodeAuthenticatedTag = null
          } else {
            _tmpPreviousCodeAuthenticatedTag = _stmt.getLong(8).toInt()
          }
          val _tmpOrgId: String?
          if (_stmt.isNull(9)) {
            _tmpOrgId = null
          } else {
            _tmpOrgId = _stmt.getText(9)
          }
          val _tmpIdType: LegacyIdType
          val _tmp: String
          _tmp = _stmt.getText(10)
          _tmpIdType = this_.__LegacyIdType_stringToEnum(_tmp)
          _item =
              LegacyTotpFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedSharedSecret,_tmpKeyBytesHashAlgorithm,_tmpKeyBytesHashAlias,_tmpSecretAuthenticatedTag,_tmpPreviousCodeTimeStep,_tmpPreviousCode,_tmpPreviousCodeAuthenticatedTag,_tmpOrgId,_tmpIdType)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyTotpFactorsFlowLambda27(
      sql: String,
      this_: AuthenticatorDao_Impl,
      _connection: SQLiteConnection,
    ): List<LegacyTotpFactorValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<LegacyTotpFactorValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyTotpFactorValues
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedSharedSecret: ByteArray
          _tmpEncryptedSharedSecret = _stmt.getBlob(2)
          val _tmpKeyBytesHashAlgorithm: String?
          if (_stmt.isNull(3)) {
            _tmpKeyBytesHashAlgorithm = null
          } else {
            _tmpKeyBytesHashAlgorithm = _stmt.getText(3)
          }
          val _tmpKeyBytesHashAlias: String
          _tmpKeyBytesHashAlias = _stmt.getText(4)
          val _tmpSecretAuthenticatedTag: ByteArray
          _tmpSecretAuthenticatedTag = _stmt.getBlob(5)
          val _tmpPreviousCodeTimeStep: Int?
          if (_stmt.isNull(6)) {
            _tmpPreviousCodeTimeStep = null
          } else {
            _tmpPreviousCodeTimeStep = _stmt.getLong(6).toInt()
          }
          val _tmpPreviousCode: ByteArray?
          if (_stmt.isNull(7)) {
            _tmpPreviousCode = null
          } else {
            _tmpPreviousCode = _stmt.getBlob(7)
          }
          val _tmpPreviousCodeAuthenticatedTag: Int?
          if (_stmt.isNull(8)) {
            _tmpPreviousCodeAuthenticatedTag = null
          } else {
            _tmpPreviousCodeAuthenticatedTag = _stmt.getLong(8).toInt()
          }
          val _tmpOrgId: String?
          if (_stmt.isNull(9)) {
            _tmpOrgId = null
          } else {
            _tmpOrgId = _stmt.getText(9)
          }
          val _tmpIdType: LegacyIdType
          val _tmp: String
          _tmp = _stmt.getText(10)
          _tmpIdType = this_.__LegacyIdType_stringToEnum(_tmp)
          _item =
              LegacyTotpFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedSharedSecret,_tmpKeyBytesHashAlgorithm,_tmpKeyBytesHashAlias,_tmpSecretAuthenticatedTag,_tmpPreviousCodeTimeStep,_tmpPreviousCode,_tmpPreviousCodeAuthenticatedTag,_tmpOrgId,_tmpIdType)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrgIdForEnrollmentLambda5(
      sql: String,
      enrollmentId: String,
      _connection: SQLiteConnection,
    ): String? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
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
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrganizationByOrgIdLambda15(
      sql: String,
      orgId: String,
      _connection: SQLiteConnection,
    ): OrganizationValues? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgId)
        val _result: OrganizationValues?
        if (_stmt.step()) {
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(0)
          val _tmpEnrollmentId: String
          _tmpEnrollmentId = _stmt.getText(1)
          val _tmpOrgUrl: String
          _tmpOrgUrl = _stmt.getText(2)
          val _tmpOrgAlias: String
          _tmpOrgAlias = _stmt.getText(3)
          val _tmpCanSendLogs: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(4).toInt()
          _tmpCanSendLogs = _tmp != 0
          val _tmpIsCrashReportingEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpIsCrashReportingEnabled = _tmp_1 != 0
          val _tmpCanSendAnalytics: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(6).toInt()
          _tmpCanSendAnalytics = _tmp_2 != 0
          _result =
              OrganizationValues(_tmpOrgId,_tmpEnrollmentId,_tmpOrgUrl,_tmpOrgAlias,_tmpCanSendLogs,_tmpIsCrashReportingEnabled,_tmpCanSendAnalytics)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrganizationByOrgUrlLambda14(
      sql: String,
      orgUrl: String,
      _connection: SQLiteConnection,
    ): OrganizationValues? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgUrl)
        val _result: OrganizationValues?
        if (_stmt.step()) {
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(0)
          val _tmpEnrollmentId: String
          _tmpEnrollmentId = _stmt.getText(1)
          val _tmpOrgUrl: String
          _tmpOrgUrl = _stmt.getText(2)
          val _tmpOrgAlias: String
          _tmpOrgAlias = _stmt.getText(3)
          val _tmpCanSendLogs: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(4).toInt()
          _tmpCanSendLogs = _tmp != 0
          val _tmpIsCrashReportingEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpIsCrashReportingEnabled = _tmp_1 != 0
          val _tmpCanSendAnalytics: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(6).toInt()
          _tmpCanSendAnalytics = _tmp_2 != 0
          _result =
              OrganizationValues(_tmpOrgId,_tmpEnrollmentId,_tmpOrgUrl,_tmpOrgAlias,_tmpCanSendLogs,_tmpIsCrashReportingEnabled,_tmpCanSendAnalytics)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrganizationCountByAnalyticsCollectionEnabledFlagLambda12(
      sql: String,
      canSendAnalytics: Boolean,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (canSendAnalytics) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrganizationCountByBugReportingEnabledFlagLambda13(
      sql: String,
      canBugReporting: Boolean,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (canBugReporting) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrganizationsLambda10(sql: String, _connection: SQLiteConnection):
        List<OrganizationValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrganizationValues
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(0)
          val _tmpEnrollmentId: String
          _tmpEnrollmentId = _stmt.getText(1)
          val _tmpOrgUrl: String
          _tmpOrgUrl = _stmt.getText(2)
          val _tmpOrgAlias: String
          _tmpOrgAlias = _stmt.getText(3)
          val _tmpCanSendLogs: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(4).toInt()
          _tmpCanSendLogs = _tmp != 0
          val _tmpIsCrashReportingEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpIsCrashReportingEnabled = _tmp_1 != 0
          val _tmpCanSendAnalytics: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(6).toInt()
          _tmpCanSendAnalytics = _tmp_2 != 0
          _item =
              OrganizationValues(_tmpOrgId,_tmpEnrollmentId,_tmpOrgUrl,_tmpOrgAlias,_tmpCanSendLogs,_tmpIsCrashReportingEnabled,_tmpCanSendAnalytics)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrganizationsFlowLambda38(sql: String, _connection: SQLiteConnection):
        List<OrganizationValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrganizationValues
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(0)
          val _tmpEnrollmentId: String
          _tmpEnrollmentId = _stmt.getText(1)
          val _tmpOrgUrl: String
          _tmpOrgUrl = _stmt.getText(2)
          val _tmpOrgAlias: String
          _tmpOrgAlias = _stmt.getText(3)
          val _tmpCanSendLogs: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(4).toInt()
          _tmpCanSendLogs = _tmp != 0
          val _tmpIsCrashReportingEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpIsCrashReportingEnabled = _tmp_1 != 0
          val _tmpCanSendAnalytics: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(6).toInt()
          _tmpCanSendAnalytics = _tmp_2 != 0
          _item =
              OrganizationValues(_tmpOrgId,_tmpEnrollmentId,_tmpOrgUrl,_tmpOrgAlias,_tmpCanSendLogs,_tmpIsCrashReportingEnabled,_tmpCanSendAnalytics)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
