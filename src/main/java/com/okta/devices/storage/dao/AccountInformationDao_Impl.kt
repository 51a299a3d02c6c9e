package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.converter.JwkListTypeConverter
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.converter.StringListTypeConverter
import com.okta.devices.storage.entities.AccountInformationEntity
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.entities.OrganizationInformationEntity
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.LoopbackInformation
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.TlsVersion
import com.okta.devices.storage.model.TotpInformation
import com.okta.devices.storage.model.UserInformation
import kotlin.reflect.KClass

@Suppress("ktlint", "detekt", "warnings")
public class AccountInformationDao_Impl(
  private val __db: RoomDatabase,
) : AccountInformationDao {
  private val __linkListTypeConverter: LinkListTypeConverter = LinkListTypeConverter()

  private val __stringListTypeConverter: StringListTypeConverter = StringListTypeConverter()

  private val __jwkListTypeConverter: JwkListTypeConverter = JwkListTypeConverter()

  private val __insertAdapterOfDeviceInformationEntity: EntityInsertAdapter<DeviceInformationEntity> =
      object : EntityInsertAdapter<DeviceInformationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `DeviceInformationEntity` (${DeviceInformationDao_Impl.COLUMNS}) VALUES (${DeviceInformationDao_Impl.PLACEHOLDERS})"

    protected override fun bind(statement: SQLiteStatement, entity: DeviceInformationEntity) {
      DeviceInformationDao_Impl.bindEntity(statement, entity, __linkListTypeConverter)
    }
  }

  private val __insertAdapterOfEnrollmentInformationEntity: EntityInsertAdapter<EnrollmentInformationEntity> =
      object : EntityInsertAdapter<EnrollmentInformationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `EnrollmentInformationEntity` (${columns(ENROLLMENT_COLUMNS)}) VALUES (${placeholders(ENROLLMENT_COLUMNS)})"

    protected override fun bind(statement: SQLiteStatement, entity: EnrollmentInformationEntity) {
      bindEnrollment(statement, entity)
    }
  }

  private val __insertAdapterOfOrganizationInformationEntity: EntityInsertAdapter<OrganizationInformationEntity> =
      object : EntityInsertAdapter<OrganizationInformationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `OrganizationInformationEntity` (${columns(ORGANIZATION_COLUMNS)}) VALUES (${placeholders(ORGANIZATION_COLUMNS)})"

    protected override fun bind(statement: SQLiteStatement, entity: OrganizationInformationEntity) {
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
        statement.bindText(13, _tmpLoopbackInformation.minimumTlsVersion.name)
        statement.bindText(14, _tmpLoopbackInformation.maximumTlsVersion.name)
      } else {
        for (_index in 4..14) {
          statement.bindNull(_index)
        }
      }
    }
  }

  private val __insertAdapterOfMethodInformationEntity: EntityInsertAdapter<MethodInformationEntity> =
      object : EntityInsertAdapter<MethodInformationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `MethodInformationEntity` (${columns(METHOD_COLUMNS)}) VALUES (${placeholders(METHOD_COLUMNS)})"

    protected override fun bind(statement: SQLiteStatement, entity: MethodInformationEntity) {
      statement.bindText(1, entity.methodId)
      statement.bindText(2, entity.enrollmentId)
      statement.bindText(3, entity.methodType)
      statement.bindText(4, entity.createdDate)
      statement.bindText(5, entity.lastUpdated)
      statement.bindNullableText(6, __linkListTypeConverter.listToJson(entity.links))
      statement.bindNullableText(7, entity.pushToken)
      statement.bindLong(8, entity.transactionTypes.toLong())
      statement.bindText(9, entity.methodState.status)
      statement.bindText(10, entity.methodState.enrollmentStatus)
      bindKey(statement, 11, entity.proofOfPossessionKey)
      bindKey(statement, 19, entity.userVerificationKey)
      bindKey(statement, 27, entity.userVerificationBioOrPinKey)
      val _tmpTotpInformation: TotpInformation? = entity.totpInformation
      if (_tmpTotpInformation != null) {
        statement.bindLong(35, _tmpTotpInformation.totpTimeIntervalInSeconds.toLong())
        statement.bindText(36, _tmpTotpInformation.totpEncoding)
        statement.bindText(37, _tmpTotpInformation.totpAlgorithm)
        statement.bindLong(38, _tmpTotpInformation.totpPassCodeLength.toLong())
        statement.bindText(39, _tmpTotpInformation.totpEncryptedSharedSecret)
        statement.bindLong(40, if (_tmpTotpInformation.userVerificationEnabled) 1L else 0L)
        statement.bindText(41, _tmpTotpInformation.initializationVector)
      } else {
        for (_index in 35..41) {
          statement.bindNull(_index)
        }
      }
    }
  }

  private val __updateAdapterOfEnrollmentInformationEntity:
      EntityDeleteOrUpdateAdapter<EnrollmentInformationEntity> =
      object : EntityDeleteOrUpdateAdapter<EnrollmentInformationEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `EnrollmentInformationEntity` SET ${ENROLLMENT_COLUMNS.joinToString(",") { "`$it` = ?" }} WHERE `enrollmentId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: EnrollmentInformationEntity) {
      bindEnrollment(statement, entity)
      statement.bindText(ENROLLMENT_COLUMNS.size + 1, entity.enrollmentId)
    }
  }

  private fun bindEnrollment(statement: SQLiteStatement, entity: EnrollmentInformationEntity) {
    statement.bindText(1, entity.enrollmentId)
    statement.bindText(2, entity.orgId)
    statement.bindText(3, entity.authenticatorId)
    statement.bindText(4, entity.authenticatorKey)
    statement.bindText(5, entity.enrollmentJson)
    statement.bindText(6, entity.enrollmentState.status)
    statement.bindText(7, entity.enrollmentState.enrollmentStatus)
    statement.bindText(8, entity.user.userId)
    statement.bindText(9, entity.user.username)
    val _tmpPolicyInformation: PolicyInformation = entity.policyInformation
    statement.bindText(10, _tmpPolicyInformation.authenticatorPolicyId)
    statement.bindText(11, _tmpPolicyInformation.policyStatus)
    statement.bindText(12, _tmpPolicyInformation.createdDate)
    statement.bindText(13, _tmpPolicyInformation.lastUpdated)
    statement.bindText(14, _tmpPolicyInformation.appInstanceId)
    statement.bindText(15, _tmpPolicyInformation.fips)
    statement.bindText(16, _tmpPolicyInformation.userVerification)
    statement.bindText(17, __stringListTypeConverter.listToJson(_tmpPolicyInformation.userVerificationMethods))
    statement.bindNullableText(18, __linkListTypeConverter.listToJson(_tmpPolicyInformation.links))
    statement.bindText(19, _tmpPolicyInformation.oidcClientId)
    statement.bindText(20, _tmpPolicyInformation.policyJson)
    bindKey(statement, 21, entity.encryptionKey)
  }

  public override suspend fun getAll(): List<AccountInformationEntity> =
      queryAccounts("SELECT * FROM EnrollmentInformationEntity", null)

  public override suspend fun getByUserId(id: String): List<AccountInformationEntity> =
      queryAccounts("SELECT * FROM EnrollmentInformationEntity WHERE userId = ?", id)

  public override suspend fun getByOrgId(id: String): List<AccountInformationEntity> =
      queryAccounts("SELECT * FROM EnrollmentInformationEntity WHERE orgId = ?", id)

  public override suspend fun getByOrgUrl(url: String): List<AccountInformationEntity> =
      queryAccounts("SELECT EnrollmentInformationEntity.* FROM EnrollmentInformationEntity INNER JOIN OrganizationInformationEntity ON OrganizationInformationEntity.orgId = EnrollmentInformationEntity.orgId WHERE OrganizationInformationEntity.organizationUrl = ?", url)

  public override suspend fun getByAuthenticatorKey(key: String): List<AccountInformationEntity> =
      queryAccounts("SELECT * FROM EnrollmentInformationEntity WHERE authenticatorKey = ?", key)

  public override suspend fun getByEnrollmentId(id: String): AccountInformationEntity =
      queryAccounts("SELECT * FROM EnrollmentInformationEntity WHERE enrollmentId = ?", id).first()

  public override suspend fun insert(deviceInformation: DeviceInformationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeviceInformationEntity.insert(_connection, deviceInformation)
  }

  public override suspend fun insert(enrollmentInformation: EnrollmentInformationEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEnrollmentInformationEntity.insertAndReturnId(_connection, enrollmentInformation)
  }

  public override suspend fun insert(organizationInformation: OrganizationInformationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrganizationInformationEntity.insert(_connection, organizationInformation)
  }

  public override suspend fun insert(methodsInformation: Array<MethodInformationEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMethodInformationEntity.insert(_connection, methodsInformation)
  }

  public override suspend fun save(accountInformation: AccountInformationEntity): Unit =
      performInTransactionSuspending(__db) {
    super.save(accountInformation)
  }

  public override suspend fun update(enrollmentInformation: EnrollmentInformationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfEnrollmentInformationEntity.handle(_connection, enrollmentInformation)
  }

  /** Reads the enrollments that [sql] selects with their methods, device and organization (the @Relation fields). */
  private suspend fun queryAccounts(sql: String, argument: String?): List<AccountInformationEntity> =
      performSuspending(__db, true, true) { _connection ->
    val _enrollments: MutableList<EnrollmentInformationEntity> = mutableListOf()
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      if (argument != null) {
        _stmt.bindText(1, argument)
      }
      while (_stmt.step()) {
        _enrollments.add(readEnrollment(_stmt))
      }
    } finally {
      _stmt.close()
    }
    _enrollments.map { _enrollment ->
      AccountInformationEntity(
        _enrollment,
        queryRows(_connection, "SELECT * FROM MethodInformationEntity WHERE enrollmentId = ?",
            _enrollment.enrollmentId) { readMethod(it) },
        checkNotNull(queryRows(_connection, "SELECT * FROM DeviceInformationEntity WHERE orgId = ?",
            _enrollment.orgId) { DeviceInformationDao_Impl.readEntity(it, __linkListTypeConverter) }.firstOrNull()),
        checkNotNull(queryRows(_connection, "SELECT * FROM OrganizationInformationEntity WHERE orgId = ?",
            _enrollment.orgId) { readOrganization(it) }.firstOrNull())
      )
    }
  }

  private fun <T> queryRows(connection: SQLiteConnection, sql: String, argument: String,
      read: (SQLiteStatement) -> T): List<T> {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      _stmt.bindText(1, argument)
      val _result: MutableList<T> = mutableListOf()
      while (_stmt.step()) {
        _result.add(read(_stmt))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun readEnrollment(_stmt: SQLiteStatement): EnrollmentInformationEntity {
    val _tmpPolicyInformation = PolicyInformation(_stmt.text("authenticatorPolicyId"), _stmt.text("policyStatus"),
        _stmt.text("createdDate"), _stmt.text("lastUpdated"), _stmt.text("appInstanceId"), _stmt.text("fips"),
        _stmt.text("userVerification"), __stringListTypeConverter.jsonToList(_stmt.text("userVerificationMethods")),
        checkNotNull(__linkListTypeConverter.jsonToList(_stmt.nullableText("links"))),
        _stmt.text("oidcClientId"), _stmt.text("policyJson"))
    return EnrollmentInformationEntity(_stmt.text("enrollmentId"), _stmt.text("orgId"), _stmt.text("authenticatorId"),
        _stmt.text("authenticatorKey"), State(_stmt.text("status"), _stmt.text("enrollmentStatus")),
        UserInformation(_stmt.text("userId"), _stmt.text("username")), _tmpPolicyInformation,
        checkNotNull(_stmt.readKey("")), _stmt.text("enrollmentJson"))
  }

  private fun readMethod(_stmt: SQLiteStatement): MethodInformationEntity {
    val _tmpTotpInformation: TotpInformation? = if (_stmt.isNull(getColumnIndexOrThrow(_stmt, "totp_totpEncoding"))) {
      null
    } else {
      TotpInformation(_stmt.long("totp_totpTimeIntervalInSeconds").toInt(), _stmt.text("totp_totpEncoding"),
          _stmt.text("totp_totpAlgorithm"), _stmt.long("totp_totpPassCodeLength").toInt(),
          _stmt.text("totp_totpEncryptedSharedSecret"), _stmt.long("totp_userVerificationEnabled") != 0L,
          _stmt.text("totp_initializationVector"))
    }
    return MethodInformationEntity(_stmt.text("methodId"), _stmt.text("enrollmentId"), _stmt.text("methodType"),
        State(_stmt.text("status"), _stmt.text("enrollmentStatus")), _stmt.text("createdDate"),
        _stmt.text("lastUpdated"), __linkListTypeConverter.jsonToList(_stmt.nullableText("links")),
        _stmt.readKey("pop_"), _stmt.readKey("uv_"), _stmt.readKey("uv_fb_"), _tmpTotpInformation,
        _stmt.nullableText("pushToken"), _stmt.long("transactionTypes").toInt())
  }

  private fun readOrganization(_stmt: SQLiteStatement): OrganizationInformationEntity {
    val _tmpLoopbackInformation: LoopbackInformation? = if (_stmt.isNull(getColumnIndexOrThrow(_stmt, "ianaPort"))) {
      null
    } else {
      LoopbackInformation(_stmt.long("privateKeySize").toInt(), _stmt.text("publicKeyChain"),
          _stmt.long("ianaPort").toInt(), _stmt.text("altPorts"), _stmt.text("orgDomain"), _stmt.text("localDomain"),
          _stmt.text("allowedMethods"), _stmt.text("allowedOrigin"), _stmt.text("allowedHeaders"),
          TlsVersion.valueOf(_stmt.text("minimumTlsVersion")), TlsVersion.valueOf(_stmt.text("maximumTlsVersion")))
    }
    return OrganizationInformationEntity(_stmt.text("orgId"), _stmt.text("organizationUrl"),
        __jwkListTypeConverter.jsonToJwkList(_stmt.text("signingKeys")), _tmpLoopbackInformation)
  }

  public companion object {
    private val KEY_COLUMNS: List<String> = listOf("keyId", "keyStore", "keyType", "algorithm", "keyAlgorithm",
        "keyProtection", "isFipsCompliant", "isValid")

    private val ENROLLMENT_COLUMNS: List<String> = listOf("enrollmentId", "orgId", "authenticatorId",
        "authenticatorKey", "enrollmentJson", "status", "enrollmentStatus", "userId", "username",
        "authenticatorPolicyId", "policyStatus", "createdDate", "lastUpdated", "appInstanceId", "fips",
        "userVerification", "userVerificationMethods", "links", "oidcClientId", "policyJson") + KEY_COLUMNS

    private val ORGANIZATION_COLUMNS: List<String> = listOf("orgId", "organizationUrl", "signingKeys",
        "privateKeySize", "publicKeyChain", "ianaPort", "altPorts", "orgDomain", "localDomain", "allowedMethods",
        "allowedOrigin", "allowedHeaders", "minimumTlsVersion", "maximumTlsVersion")

    private val METHOD_COLUMNS: List<String> = listOf("methodId", "enrollmentId", "methodType", "createdDate",
        "lastUpdated", "links", "pushToken", "transactionTypes", "status", "enrollmentStatus") +
        KEY_COLUMNS.map { "pop_$it" } + KEY_COLUMNS.map { "uv_$it" } + KEY_COLUMNS.map { "uv_fb_$it" } +
        listOf("totp_totpTimeIntervalInSeconds", "totp_totpEncoding", "totp_totpAlgorithm",
            "totp_totpPassCodeLength", "totp_totpEncryptedSharedSecret", "totp_userVerificationEnabled",
            "totp_initializationVector")

    private fun columns(names: List<String>): String = names.joinToString(",") { "`$it`" }

    private fun placeholders(names: List<String>): String = names.joinToString(",") { "?" }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun SQLiteStatement.bindNullableText(index: Int, value: String?) {
      if (value == null) bindNull(index) else bindText(index, value)
    }

    /** Binds an embedded key's eight columns from [start]; a missing key binds nulls. */
    private fun bindKey(statement: SQLiteStatement, start: Int, key: KeyInformation?) {
      if (key == null) {
        for (_index in start until start + KEY_COLUMNS.size) {
          statement.bindNull(_index)
        }
        return
      }
      statement.bindText(start, key.keyId)
      statement.bindText(start + 1, key.keyStore)
      statement.bindText(start + 2, key.keyType)
      statement.bindText(start + 3, key.algorithm)
      statement.bindText(start + 4, key.keyAlgorithm)
      statement.bindText(start + 5, key.keyProtection)
      statement.bindLong(start + 6, if (key.isFipsCompliant) 1L else 0L)
      val _tmpIsValid: Boolean? = key.isValid
      if (_tmpIsValid == null) statement.bindNull(start + 7) else statement.bindLong(start + 7, if (_tmpIsValid) 1L else 0L)
    }

    private fun SQLiteStatement.text(name: String): String = getText(getColumnIndexOrThrow(this, name))

    private fun SQLiteStatement.long(name: String): Long = getLong(getColumnIndexOrThrow(this, name))

    private fun SQLiteStatement.nullableText(name: String): String? =
        getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }

    /** Reads an embedded key under [prefix]; null when its key id column is null. */
    private fun SQLiteStatement.readKey(prefix: String): KeyInformation? {
      if (isNull(getColumnIndexOrThrow(this, "${prefix}keyId"))) {
        return null
      }
      val _cursorIndexOfIsValid: Int = getColumnIndexOrThrow(this, "${prefix}isValid")
      return KeyInformation(text("${prefix}keyId"), text("${prefix}keyStore"), text("${prefix}keyType"),
          text("${prefix}algorithm"), text("${prefix}keyAlgorithm"), text("${prefix}keyProtection"),
          long("${prefix}isFipsCompliant") != 0L,
          if (isNull(_cursorIndexOfIsValid)) null else getLong(_cursorIndexOfIsValid) != 0L)
    }
  }
}
