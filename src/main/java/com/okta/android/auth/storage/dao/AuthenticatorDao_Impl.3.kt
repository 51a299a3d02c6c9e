package com.okta.android.auth.storage.dao

import androidx.room.util.SQLiteConnectionUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.integrity.CharDecoder
import app.integrity.EntropySource
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskDecoder
import app.integrity.NonceSource
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.SecurityChecks
import app.integrity.SeededRandom
import app.integrity.ShiftDecoder
import app.integrity.StringCursor
import app.integrity.TextDecoder
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.OrganizationValues

public class AuthenticatorDao_Impl : AuthenticatorDao {

  private fun __LegacyIdType_stringToEnum(_value: String): LegacyIdType {
    // Each branch decodes the obfuscated enum name and compares it with the value
    when (_value.hashCode()) {
      -786382386 -> {
        val key: Short = (SeededRandom.seed() xor 0x7964).toShort()
        val offset: Short = (SeededRandom.seed() xor 0x18ef).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.nextCodePoint()
          val decoder = CharDecoder.of(codePoint)
          codePoints[length] = decoder.encode(key + length + decoder.decode(codePoint) - offset)
          length++
        }
        if (_value == String(codePoints, 0, length)) {
          return LegacyIdType.THIRD_PARTY
        }
      }
      -781619593 -> {
        val key: Short = (NonceSource.seed() xor 0x4cb3).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.nextCodePoint()
          val decoder = CharDecoder.of(codePoint)
          codePoints[length] = decoder.encode(decoder.decode(codePoint) -
              (KeyTable.keys[length % KeyTable.keys.size] xor (key + length)))
          length++
        }
        if (_value == String(codePoints, 0, length)) {
          return LegacyIdType.LEGACY_OKTA_TOTP
        }
      }
      219153363 -> {
        if (_value == KeyTable.decodeName("", (RandomSource.seed() xor 0xffffc2c5.toInt()).toShort())) {
          return LegacyIdType.SYNC_PENDING
        }
      }
      1027566892 -> {
        val key: Short = (RandomSource.seed() xor 0xffff958d.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.nextCodePoint()
          val decoder = CharDecoder.of(codePoint)
          codePoints[length] = decoder.encode(key + length + decoder.decode(codePoint))
          length++
        }
        if (_value == String(codePoints, 0, length)) {
          return LegacyIdType.UNKNOWN_TOTP
        }
      }
      else -> {
      }
    }
    val builder = StringBuilder()
    val key: Short = (SeededRandom.seed() xor 0x73e1).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val decoder = CharDecoder.of(codePoint)
      codePoints[length] = decoder.encode(decoder.decode(codePoint) - (key + key + length))
      length++
    }
    val message: String = builder.append(String(codePoints, 0, length)).append(_value).toString()
    throw IllegalArgumentException(message)
  }

  // Statement bodies run on the connection with the SQL prepared by the DAO methods
  public companion object {
    @JvmStatic
    public fun cullOrganizationOnConnection(
      sql: String,
      currentTimeMillis: String,
      connection: SQLiteConnection,
    ) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, currentTimeMillis)
        statement.step()
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun deleteEnrollmentByEnrollmentIdOnConnection(
      sql: String,
      enrollmentId: String,
      connection: SQLiteConnection,
    ) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, enrollmentId)
        statement.step()
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun deleteLegacyPushFactorByTotpFactorIdOnConnection(
      sql: String,
      totpFactorId: String,
      connection: SQLiteConnection,
    ): Int {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, totpFactorId)
        statement.step()
        return SQLiteConnectionUtil.getTotalChangedRows(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun getParentOrganizationByIdOnConnection(
      sql: String,
      id: String,
      connection: SQLiteConnection,
    ): OrganizationValues? {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        val columnIndex0: Int = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
            TextDecoder.decode("", (SaltSource.seed() xor 0x27c5).toShort()))
        val columnIndex1: Int = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
            SecurityChecks.decodeString("", (IntSource.seed() xor 0xffffd509.toInt()).toShort(),
                (IntSource.seed() xor 0xffffd05a.toInt()).toShort()))
        val columnIndex2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
            ShiftDecoder.decode("", (IntSource.seed() xor 0xffffb2e9.toInt()).toShort(),
                (IntSource.seed() xor 0xffffbf7a.toInt()).toShort()))
        // Column names below are decoded from obfuscated strings
        val columnName3: String = run {
          val key: Short = (KeySource.seed() xor 0xffffed3c.toInt()).toShort()
          val step: Short = (KeySource.seed() xor 0xffff9574.toInt()).toShort()
          val codePoints = IntArray("".length)
          val cursor = StringCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codePoints[length] = decoder.encode(decoder.decode(codePoint) -
                (KeyTable.keys[length % KeyTable.keys.size] xor (length * step + key)))
            length++
          }
          String(codePoints, 0, length)
        }
        val columnIndex3: Int = SQLiteStatementUtil.getColumnIndexOrThrow(statement, columnName3)
        val columnName4: String = run {
          val key: Short = (RandomSource.seed() xor 0xffff91cd.toInt()).toShort()
          val codePoints = IntArray("".length)
          val cursor = StringCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codePoints[length] = decoder.encode(decoder.decode(codePoint) - (key + length))
            length++
          }
          String(codePoints, 0, length)
        }
        val columnIndex4: Int = SQLiteStatementUtil.getColumnIndexOrThrow(statement, columnName4)
        val columnIndex5: Int = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
            MaskDecoder.decode("", (RandomSource.seed() xor 0xffffbd89.toInt()).toShort(),
                (RandomSource.seed() xor 0xffff9cb2.toInt()).toShort()))
        val columnIndex6: Int = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
            LabelDecoder.decode("", (EntropySource.seed() xor 0x70c4).toShort()))
        if (statement.step()) {
          val text0: String = statement.getText(columnIndex0)
          val text1: String = statement.getText(columnIndex1)
          val text2: String = statement.getText(columnIndex2)
          val text3: String = statement.getText(columnIndex3)
          val flag4: Boolean = statement.getLong(columnIndex4).toInt() != 0
          val flag5: Boolean = statement.getLong(columnIndex5).toInt() != 0
          val flag6: Boolean = statement.getLong(columnIndex6).toInt() != 0
          return OrganizationValues(text0, text1, text2, text3, flag4, flag5, flag6)
        }
        return null
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertEnrollmentOnConnection(
      sql: String,
      id: String,
      orgId: String,
      organizationName: String,
      orgUrl: String,
      displayName: String,
      encryptedPrimaryKey: String,
      encryptedSecondaryKey: String,
      userId: String,
      cloudId: String,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, orgId)
        statement.bindText(3, organizationName)
        statement.bindText(4, orgUrl)
        statement.bindText(5, displayName)
        statement.bindText(6, encryptedPrimaryKey)
        statement.bindText(7, encryptedSecondaryKey)
        statement.bindText(8, userId)
        statement.bindText(9, cloudId)
        statement.step()
        return SQLiteConnectionUtil.getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertEnrollmentOrIgnoreOnConnection(
      sql: String,
      id: String,
      orgId: String,
      organizationName: String,
      orgUrl: String,
      displayName: String,
      encryptedPrimaryKey: String,
      encryptedSecondaryKey: String,
      userId: String,
      cloudId: String,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, orgId)
        statement.bindText(3, organizationName)
        statement.bindText(4, orgUrl)
        statement.bindText(5, displayName)
        statement.bindText(6, encryptedPrimaryKey)
        statement.bindText(7, encryptedSecondaryKey)
        statement.bindText(8, userId)
        statement.bindText(9, cloudId)
        statement.step()
        return SQLiteConnectionUtil.getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertEnrollmentWithOwnOrgUrlOnConnection(
      sql: String,
      id: String,
      orgId: String,
      organizationName: String,
      displayName: String,
      encryptedPrimaryKey: String,
      encryptedSecondaryKey: String,
      userId: String,
      cloudId: String,
      connection: SQLiteConnection,
    ) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, orgId)
        statement.bindText(3, organizationName)
        statement.bindText(4, displayName)
        statement.bindText(5, encryptedPrimaryKey)
        statement.bindText(6, encryptedSecondaryKey)
        statement.bindText(7, userId)
        statement.bindText(8, cloudId)
        // The third argument is bound a second time as the last parameter
        statement.bindText(9, organizationName)
        statement.step()
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertLegacyKeyKeyOnConnection(
      sql: String,
      legacyKey: String,
      organizationId: String,
      createdAt: String,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, legacyKey)
        statement.bindText(2, organizationId)
        statement.bindText(3, createdAt)
        statement.step()
        return SQLiteConnectionUtil.getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertLegacyPushFactorOnConnection(
      sql: String,
      totpFactorId: String,
      registrationUrl: ByteArray?,
      encryptedPrimaryKey: ByteArray,
      deviceToken: String,
      encryptedSecondaryKey: ByteArray,
      userId: String?,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, totpFactorId)
        if (registrationUrl == null) {
          statement.bindNull(2)
        } else {
          statement.bindBlob(2, registrationUrl)
        }
        statement.bindBlob(3, encryptedPrimaryKey)
        statement.bindText(4, deviceToken)
        statement.bindBlob(5, encryptedSecondaryKey)
        if (userId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, userId)
        }
        statement.step()
        return SQLiteConnectionUtil.getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertLegacyTotpFactorOnConnection(
      sql: String,
      id: String,
      mac: ByteArray?,
      userName: ByteArray,
      issuer: String?,
      organizationId: String,
      encryptedPrimaryKey: ByteArray,
      period: Int?,
      encryptedSecondaryKey: ByteArray?,
      digits: Int?,
      algorithm: String?,
      impl: AuthenticatorDao_Impl,
      legacyIdType: LegacyIdType,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        if (mac == null) {
          statement.bindNull(2)
        } else {
          statement.bindBlob(2, mac)
        }
        statement.bindBlob(3, userName)
        if (issuer == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, issuer)
        }
        statement.bindText(5, organizationId)
        statement.bindBlob(6, encryptedPrimaryKey)
        if (period == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, period.toLong())
        }
        if (encryptedSecondaryKey == null) {
          statement.bindNull(8)
        } else {
          statement.bindBlob(8, encryptedSecondaryKey)
        }
        if (digits == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, digits.toLong())
        }
        if (algorithm == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, algorithm)
        }
        statement.bindText(11, impl.__LegacyIdType_enumToString(legacyIdType))
        statement.step()
        return SQLiteConnectionUtil.getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertOrganizationOrIgnoreOnConnection(
      sql: String,
      id: String,
      name: String,
      url: String,
      parentId: String,
      primaryFlag: Boolean,
      secondaryFlag: Boolean,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, name)
        statement.bindText(3, url)
        statement.bindText(4, parentId)
        statement.bindLong(5, if (primaryFlag) 1L else 0L)
        statement.bindLong(6, if (secondaryFlag) 1L else 0L)
        statement.step()
        return SQLiteConnectionUtil.getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun overwriteEnrollmentByUserIdOnConnection(
      sql: String,
      id: String,
      orgId: String,
      organizationName: String,
      displayName: String,
      encryptedPrimaryKey: String,
      encryptedSecondaryKey: String,
      userId: String,
      cloudId: String,
      connection: SQLiteConnection,
    ) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, orgId)
        statement.bindText(3, organizationName)
        statement.bindText(4, displayName)
        statement.bindText(5, encryptedPrimaryKey)
        statement.bindText(6, encryptedSecondaryKey)
        statement.bindText(7, userId)
        statement.bindText(8, cloudId)
        statement.step()
      } finally {
        statement.close()
      }
    }
  }
}
