package com.okta.android.auth.storage.dao

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.okta.android.auth.storage.`data`.EnrollmentValues
import integrity.CodePointCursor
import integrity.CodePointMapper
import app.integrity.KeySource
import integrity.SeedSource
import integrity.StringDecoder

public class AuthenticatorDao_Impl : AuthenticatorDao {
  // Statement bodies run on a database connection by the DAO's queries.
  public companion object {
    public fun getEnrollmentsFlow(_sql: String, _connection: SQLiteConnection): List<EnrollmentValues> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: MutableList<EnrollmentValues> = mutableListOf()
          while (_stmt.step()) {
            val _item: EnrollmentValues
            val _tmpOrgId: String
            _tmpOrgId = _stmt.getText(0)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(1)
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(2)
            val _tmpAuthId: String
            _tmpAuthId = _stmt.getText(3)
            val _tmpFcmToken: String
            _tmpFcmToken = _stmt.getText(4)
            val _tmpEnrollmentId: String
            _tmpEnrollmentId = _stmt.getText(5)
            val _tmpOrgDisplayName: String
            _tmpOrgDisplayName = _stmt.getText(6)
            val _tmpEmailDomain: String
            _tmpEmailDomain = _stmt.getText(7)
            _item = EnrollmentValues(_tmpOrgId,_tmpUserId,_tmpLabel,_tmpAuthId,_tmpFcmToken,_tmpEnrollmentId,_tmpOrgDisplayName,_tmpEmailDomain)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollmentCount(_sql: String, _connection: SQLiteConnection): Int {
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
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollmentCountByOrgUrl(
      _sql: String,
      orgUrl: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, orgUrl)
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollments(_sql: String, _connection: SQLiteConnection): List<EnrollmentValues> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: MutableList<EnrollmentValues> = mutableListOf()
          while (_stmt.step()) {
            val _item: EnrollmentValues
            val _tmpOrgId: String
            _tmpOrgId = _stmt.getText(0)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(1)
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(2)
            val _tmpAuthId: String
            _tmpAuthId = _stmt.getText(3)
            val _tmpFcmToken: String
            _tmpFcmToken = _stmt.getText(4)
            val _tmpEnrollmentId: String
            _tmpEnrollmentId = _stmt.getText(5)
            val _tmpOrgDisplayName: String
            _tmpOrgDisplayName = _stmt.getText(6)
            val _tmpEmailDomain: String
            _tmpEmailDomain = _stmt.getText(7)
            _item = EnrollmentValues(_tmpOrgId,_tmpUserId,_tmpLabel,_tmpAuthId,_tmpFcmToken,_tmpEnrollmentId,_tmpOrgDisplayName,_tmpEmailDomain)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollmentByUserId(
      _sql: String,
      userId: String,
      _connection: SQLiteConnection
    ): EnrollmentValues? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, userId)
          val _result: EnrollmentValues?
          if (_stmt.step()) {
            val _tmp: EnrollmentValues
            val _tmpOrgId: String
            _tmpOrgId = _stmt.getText(0)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(1)
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(2)
            val _tmpAuthId: String
            _tmpAuthId = _stmt.getText(3)
            val _tmpFcmToken: String
            _tmpFcmToken = _stmt.getText(4)
            val _tmpEnrollmentId: String
            _tmpEnrollmentId = _stmt.getText(5)
            val _tmpOrgDisplayName: String
            _tmpOrgDisplayName = _stmt.getText(6)
            val _tmpEmailDomain: String
            _tmpEmailDomain = _stmt.getText(7)
            _tmp = EnrollmentValues(_tmpOrgId,_tmpUserId,_tmpLabel,_tmpAuthId,_tmpFcmToken,_tmpEnrollmentId,_tmpOrgDisplayName,_tmpEmailDomain)
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollmentByEnrollmentId(
      _sql: String,
      enrollmentId: String,
      _connection: SQLiteConnection
    ): EnrollmentValues? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, enrollmentId)
          val _result: EnrollmentValues?
          if (_stmt.step()) {
            val _tmp: EnrollmentValues
            val _tmpOrgId: String
            _tmpOrgId = _stmt.getText(0)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(1)
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(2)
            val _tmpAuthId: String
            _tmpAuthId = _stmt.getText(3)
            val _tmpFcmToken: String
            _tmpFcmToken = _stmt.getText(4)
            val _tmpEnrollmentId: String
            _tmpEnrollmentId = _stmt.getText(5)
            val _tmpOrgDisplayName: String
            _tmpOrgDisplayName = _stmt.getText(6)
            val _tmpEmailDomain: String
            _tmpEmailDomain = _stmt.getText(7)
            _tmp = EnrollmentValues(_tmpOrgId,_tmpUserId,_tmpLabel,_tmpAuthId,_tmpFcmToken,_tmpEnrollmentId,_tmpOrgDisplayName,_tmpEmailDomain)
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getDefaultEnrollmentUserId(
      _sql: String,
      factorIds: List<String>,
      _connection: SQLiteConnection
    ): String? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          for (_item: String in factorIds) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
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

    public fun getKeyAliasesForTotpFactorId(
      _sql: String,
      totpFactorId: String,
      _connection: SQLiteConnection
    ): AuthenticatorDao.KeyAliasesForTotpFactorId {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, totpFactorId)
          val _result: AuthenticatorDao.KeyAliasesForTotpFactorId?
          if (_stmt.step()) {
            val _tmp: AuthenticatorDao.KeyAliasesForTotpFactorId
            val _tmpSymmetricAlias: String?
            if (_stmt.isNull(0)) {
              _tmpSymmetricAlias = null
            } else {
              _tmpSymmetricAlias = _stmt.getText(0)
            }
            val _tmpEcAlias: String?
            if (_stmt.isNull(1)) {
              _tmpEcAlias = null
            } else {
              _tmpEcAlias = _stmt.getText(1)
            }
            _tmp = AuthenticatorDao.KeyAliasesForTotpFactorId(_tmpSymmetricAlias,_tmpEcAlias)
            _result = _tmp
          } else {
            _result = null
          }
          if (_result != null) {
            return _result
          } else {
            throw IllegalStateException(StringDecoder.decode("", (KeySource.value() xor 0xffff9563.toInt()).toShort()))
          }
        } finally {
          _stmt.close()
        }
    }

    public fun enrollmentHasSiblingsAndIsDefault(
      _sql: String,
      userId: String,
      _connection: SQLiteConnection
    ): AuthenticatorDao.HasSiblingsAndIsDefault {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, userId)
          val _result: AuthenticatorDao.HasSiblingsAndIsDefault?
          if (_stmt.step()) {
            val _tmp: AuthenticatorDao.HasSiblingsAndIsDefault
            val _tmpHasSiblings: Boolean
            val _tmpHasSiblingsFlag: Int
            _tmpHasSiblingsFlag = _stmt.getLong(0).toInt()
            _tmpHasSiblings = _tmpHasSiblingsFlag != 0
            val _tmpIsDefault: Boolean
            val _tmpIsDefaultFlag: Int
            _tmpIsDefaultFlag = _stmt.getLong(1).toInt()
            _tmpIsDefault = _tmpIsDefaultFlag != 0
            _tmp = AuthenticatorDao.HasSiblingsAndIsDefault(_tmpHasSiblings,_tmpIsDefault)
            _result = _tmp
          } else {
            _result = null
          }
          if (_result != null) {
            return _result
          } else {
            // Decodes the message at run time.
            val key: Short = (SeedSource.value() xor 0x6b78).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.next()
              val mapper = CodePointMapper.of(codePoint)
              codePoints[count] = mapper.toCodePoint((key.toInt() xor count) + mapper.toInt(codePoint))
              count++
            }
            error(String(codePoints, 0, count))
          }
        } finally {
          _stmt.close()
        }
    }

    public fun overwriteOrganizationByOrgUrl(
      _sql: String,
      newEnrollmentId: String,
      newOrgDisplayName: String,
      orgUrl: String,
      isDefault: Boolean,
      isActive: Boolean,
      updatedAt: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, newEnrollmentId)
          _argIndex = 2
          _stmt.bindText(_argIndex, newOrgDisplayName)
          _argIndex = 3
          _stmt.bindText(_argIndex, orgUrl)
          _argIndex = 4
          val _tmp: Int
          _tmp = if (isDefault) 1 else 0
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 5
          val _tmpIsActive: Int
          _tmpIsActive = if (isActive) 1 else 0
          _stmt.bindLong(_argIndex, _tmpIsActive.toLong())
          _argIndex = 6
          _stmt.bindText(_argIndex, updatedAt)
          _stmt.step()
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    }

    public fun deleteLegacyKey(
      _sql: String,
      legacyId: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, legacyId)
          _stmt.step()
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    }

    public fun deleteLegacyPushFactor(
      _sql: String,
      userId: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, userId)
          _stmt.step()
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    }

    public fun deleteLegacyTotpFactor(
      _sql: String,
      userIdToDelete: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, userIdToDelete)
          _stmt.step()
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    }

    public fun deleteOrganizationByOrgId(
      _sql: String,
      orgId: String,
      _connection: SQLiteConnection
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, orgId)
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }

    public fun deleteOrganizationByOrgUrl(
      _sql: String,
      orgUrl: String,
      _connection: SQLiteConnection
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, orgUrl)
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }

    public fun updateLegacyKey(
      _sql: String,
      userId: String,
      newAlias: String,
      idType: String,
      _connection: SQLiteConnection
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, userId)
          _argIndex = 2
          _stmt.bindText(_argIndex, newAlias)
          _argIndex = 3
          _stmt.bindText(_argIndex, idType)
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }

    public fun updateLegacyPushFactor(
      _sql: String,
      factorId: String,
      signingPublicKey: ByteArray?,
      transportPublicKey: ByteArray,
      transportLongLivedKeyAlias: String,
      certificate: ByteArray,
      deviceName: String?,
      _connection: SQLiteConnection
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, factorId)
          _argIndex = 2
          if (signingPublicKey == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindBlob(_argIndex, signingPublicKey)
          }
          _argIndex = 3
          _stmt.bindBlob(_argIndex, transportPublicKey)
          _argIndex = 4
          _stmt.bindText(_argIndex, transportLongLivedKeyAlias)
          _argIndex = 5
          _stmt.bindBlob(_argIndex, certificate)
          _argIndex = 6
          if (deviceName == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, deviceName)
          }
          _argIndex = 7
          _stmt.bindText(_argIndex, factorId)
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }
}
