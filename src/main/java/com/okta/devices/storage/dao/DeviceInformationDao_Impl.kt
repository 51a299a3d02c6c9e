package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.model.DeviceProfile
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "detekt", "warnings")
public class DeviceInformationDao_Impl(
  private val __db: RoomDatabase,
) : DeviceInformationDao {
  private val __linkListTypeConverter: LinkListTypeConverter = LinkListTypeConverter()

  private val __insertAdapterOfDeviceInformationEntity: EntityInsertAdapter<DeviceInformationEntity> =
      object : EntityInsertAdapter<DeviceInformationEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `DeviceInformationEntity` ($COLUMNS) VALUES ($PLACEHOLDERS)"

    protected override fun bind(statement: SQLiteStatement, entity: DeviceInformationEntity) {
      bindEntity(statement, entity, __linkListTypeConverter)
    }
  }

  private val __deleteAdapterOfDeviceInformationEntity:
      EntityDeleteOrUpdateAdapter<DeviceInformationEntity> =
      object : EntityDeleteOrUpdateAdapter<DeviceInformationEntity>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DeviceInformationEntity` WHERE `orgId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DeviceInformationEntity) {
      statement.bindText(1, entity.orgId)
    }
  }

  private val __updateAdapterOfDeviceInformationEntity:
      EntityDeleteOrUpdateAdapter<DeviceInformationEntity> =
      object : EntityDeleteOrUpdateAdapter<DeviceInformationEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DeviceInformationEntity` SET ${COLUMN_NAMES.joinToString(",") { "`$it` = ?" }} WHERE `orgId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DeviceInformationEntity) {
      bindEntity(statement, entity, __linkListTypeConverter)
      statement.bindText(COLUMN_NAMES.size + 1, entity.orgId)
    }
  }

  public override suspend fun insert(`data`: DeviceInformationEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeviceInformationEntity.insertAndReturnId(_connection, data)
  }

  public override suspend fun insert(`data`: Array<DeviceInformationEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeviceInformationEntity.insertAndReturnIdsList(_connection, data)
  }

  public override suspend fun delete(`data`: DeviceInformationEntity): Int =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDeviceInformationEntity.handle(_connection, data)
  }

  public override suspend fun delete(`data`: Array<DeviceInformationEntity>): Int =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDeviceInformationEntity.handleMultiple(_connection, data)
  }

  public override suspend fun update(`data`: DeviceInformationEntity): Int =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDeviceInformationEntity.handle(_connection, data)
  }

  public override suspend fun update(`data`: Array<DeviceInformationEntity>): Int =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDeviceInformationEntity.handleMultiple(_connection, data)
  }

  public override suspend fun getAll(): List<DeviceInformationEntity>? {
    val _sql: String = "SELECT * FROM DeviceInformationEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<DeviceInformationEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readEntity(_stmt, __linkListTypeConverter))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByOrgId(id: String): DeviceInformationEntity? {
    val _sql: String = "SELECT * FROM DeviceInformationEntity WHERE orgId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        if (_stmt.step()) readEntity(_stmt, __linkListTypeConverter) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeByOrgId(id: String): Flow<DeviceInformationEntity?> {
    val _sql: String = "SELECT * FROM DeviceInformationEntity WHERE orgId = ?"
    return createFlow(__db, false, arrayOf("DeviceInformationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        if (_stmt.step()) readEntity(_stmt, __linkListTypeConverter) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DeviceInformationEntity")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    internal val COLUMN_NAMES: List<String> = listOf("orgId", "deviceUuid", "deviceStatus", "createdDate",
        "lastUpdated", "clientInstanceId", "links", "displayName", "platform", "manufacturer", "model",
        "osVersion", "serialNumber", "imei", "meid", "udid", "sid", "keyId", "keyStore", "keyType",
        "algorithm", "keyAlgorithm", "keyProtection", "isFipsCompliant", "isValid")

    internal val COLUMNS: String = COLUMN_NAMES.joinToString(",") { "`$it`" }

    internal val PLACEHOLDERS: String = COLUMN_NAMES.joinToString(",") { "?" }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun SQLiteStatement.bindNullableText(index: Int, value: String?) {
      if (value == null) bindNull(index) else bindText(index, value)
    }

    /** Binds the entity's columns from 1 in the order of [COLUMN_NAMES]. */
    internal fun bindEntity(statement: SQLiteStatement, entity: DeviceInformationEntity,
        converter: LinkListTypeConverter) {
      statement.bindText(1, entity.orgId)
      statement.bindText(2, entity.deviceUuid)
      statement.bindText(3, entity.deviceStatus)
      statement.bindText(4, entity.createdDate)
      statement.bindText(5, entity.lastUpdated)
      statement.bindText(6, entity.clientInstanceId)
      statement.bindNullableText(7, converter.listToJson(entity.links))
      val _tmpDeviceProfile: DeviceProfile = entity.deviceProfile
      statement.bindText(8, _tmpDeviceProfile.displayName)
      statement.bindText(9, _tmpDeviceProfile.platform)
      statement.bindNullableText(10, _tmpDeviceProfile.manufacturer)
      statement.bindNullableText(11, _tmpDeviceProfile.model)
      statement.bindNullableText(12, _tmpDeviceProfile.osVersion)
      statement.bindNullableText(13, _tmpDeviceProfile.serialNumber)
      statement.bindNullableText(14, _tmpDeviceProfile.imei)
      statement.bindNullableText(15, _tmpDeviceProfile.meid)
      statement.bindNullableText(16, _tmpDeviceProfile.udid)
      statement.bindNullableText(17, _tmpDeviceProfile.sid)
      val _tmpClientInstanceKey: KeyInformation = entity.clientInstanceKey
      statement.bindText(18, _tmpClientInstanceKey.keyId)
      statement.bindText(19, _tmpClientInstanceKey.keyStore)
      statement.bindText(20, _tmpClientInstanceKey.keyType)
      statement.bindText(21, _tmpClientInstanceKey.algorithm)
      statement.bindText(22, _tmpClientInstanceKey.keyAlgorithm)
      statement.bindText(23, _tmpClientInstanceKey.keyProtection)
      statement.bindLong(24, if (_tmpClientInstanceKey.isFipsCompliant) 1L else 0L)
      val _tmpIsValid: Boolean? = _tmpClientInstanceKey.isValid
      if (_tmpIsValid == null) statement.bindNull(25) else statement.bindLong(25, if (_tmpIsValid) 1L else 0L)
    }

    /** Reads the entity at the statement's current row by column name. */
    internal fun readEntity(_stmt: SQLiteStatement, converter: LinkListTypeConverter): DeviceInformationEntity {
      fun text(name: String): String = _stmt.getText(getColumnIndexOrThrow(_stmt, name))
      fun nullableText(name: String): String? = getColumnIndexOrThrow(_stmt, name).let {
        if (_stmt.isNull(it)) null else _stmt.getText(it)
      }
      val _tmpLinks: List<Link> = checkNotNull(converter.jsonToList(nullableText("links")))
      val _tmpDeviceProfile = DeviceProfile(text("displayName"), text("platform"), nullableText("manufacturer"),
          nullableText("model"), nullableText("osVersion"), nullableText("serialNumber"), nullableText("imei"),
          nullableText("meid"), nullableText("udid"), nullableText("sid"))
      val _cursorIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "isValid")
      val _tmpClientInstanceKey = KeyInformation(text("keyId"), text("keyStore"), text("keyType"),
          text("algorithm"), text("keyAlgorithm"), text("keyProtection"),
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "isFipsCompliant")).toInt() != 0,
          if (_stmt.isNull(_cursorIndexOfIsValid)) null else _stmt.getLong(_cursorIndexOfIsValid).toInt() != 0)
      return DeviceInformationEntity(text("orgId"), text("deviceUuid"), text("deviceStatus"), text("createdDate"),
          text("lastUpdated"), text("clientInstanceId"), _tmpDeviceProfile, _tmpLinks, _tmpClientInstanceKey)
    }
  }
}
