package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.entities.MethodInformationEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class MethodInformationDao_Impl(
  __db: RoomDatabase,
) : MethodInformationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMethodInformationEntity: EntityInsertAdapter<MethodInformationEntity>

  private val __deleteAdapterOfMethodInformationEntity: EntityDeleteOrUpdateAdapter<MethodInformationEntity>

  init {
    this.__db = __db
    __insertAdapterOfMethodInformationEntity = object : EntityInsertAdapter<MethodInformationEntity>() {
      override fun createQuery(): String = "INSERT OR ABORT INTO `methods_info` (`orgHash`,`deviceIdentifier`,`methodType`,`methodStatus`,`verificationMethod`,`position`,`createdAt`,`updatedAt`,`displayName`) VALUES (?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: MethodInformationEntity) {
        statement.bindText(1, entity.orgHash)
        statement.bindText(2, entity.deviceIdentifier)
        statement.bindText(3, entity.methodType)
        statement.bindText(4, entity.methodStatus)
        statement.bindText(5, entity.verificationMethod)
        statement.bindLong(6, entity.position.toLong())
        statement.bindText(7, entity.createdAt)
        statement.bindText(8, entity.updatedAt)
        statement.bindText(9, entity.displayName)
      }
    }
    __deleteAdapterOfMethodInformationEntity = object : EntityDeleteOrUpdateAdapter<MethodInformationEntity>() {
      override fun createQuery(): String = "DELETE FROM `methods_info` WHERE `orgHash` = ? AND `verificationMethod` = ? AND `deviceIdentifier` = ?"

      override fun bind(statement: SQLiteStatement, entity: MethodInformationEntity) {
        statement.bindText(1, entity.orgHash)
        statement.bindText(2, entity.verificationMethod)
        statement.bindText(3, entity.deviceIdentifier)
      }
    }
  }

  override suspend fun delete(entity: MethodInformationEntity): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfMethodInformationEntity.handle(_connection, entity)
    _result
  }

  override suspend fun delete(vararg entity: MethodInformationEntity): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfMethodInformationEntity.handleMultiple(_connection, entity)
    _result
  }

  override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM methods_info"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
