package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.entities.MethodInformationEntity
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.StringCursor
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MethodInformationDao_Impl(
  __db: RoomDatabase,
) : MethodInformationDao {
  private val __db: RoomDatabase

  private val __linkListTypeConverter: LinkListTypeConverter = LinkListTypeConverter()

  private val __insertAdapterOfMethodInformationEntity: EntityInsertAdapter<MethodInformationEntity>

  private val __deleteAdapterOfMethodInformationEntity: EntityDeleteOrUpdateAdapter<MethodInformationEntity>

  private val __updateAdapterOfMethodInformationEntity: EntityDeleteOrUpdateAdapter<MethodInformationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMethodInformationEntity = object : EntityInsertAdapter<MethodInformationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `method_information` (`id`,`provider`,`type`,`status`,`label`,`manageUrl`,`hasProfileEnrolled`,`_links`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MethodInformationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.provider)
        statement.bindText(3, entity.type)
        statement.bindText(4, entity.status)
        statement.bindText(5, entity.label)
        val _tmpManageUrl: String? = entity.manageUrl
        if (_tmpManageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpManageUrl)
        }
        val _tmp: Int = if (entity.hasProfileEnrolled) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpLinks: String? = __linkListTypeConverter.convertLinkListToString(entity.links)
        if (_tmpLinks == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLinks)
        }
      }
    }
    this.__deleteAdapterOfMethodInformationEntity = object : EntityDeleteOrUpdateAdapter<MethodInformationEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `method_information` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MethodInformationEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfMethodInformationEntity = object : EntityDeleteOrUpdateAdapter<MethodInformationEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `method_information` SET `id` = ?,`provider` = ?,`type` = ?,`status` = ?,`label` = ?,`manageUrl` = ?,`hasProfileEnrolled` = ?,`_links` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MethodInformationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.provider)
        statement.bindText(3, entity.type)
        statement.bindText(4, entity.status)
        statement.bindText(5, entity.label)
        val _tmpManageUrl: String? = entity.manageUrl
        if (_tmpManageUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpManageUrl)
        }
        val _tmp: Int = if (entity.hasProfileEnrolled) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpLinks: String? = __linkListTypeConverter.convertLinkListToString(entity.links)
        if (_tmpLinks == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLinks)
        }
        statement.bindText(9, entity.id)
      }
    }
  }

  public override suspend fun delete(data: MethodInformationEntity): Int = performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfMethodInformationEntity.handle(_connection, data)
  }

  public override suspend fun delete(data: Array<MethodInformationEntity>): Int = performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfMethodInformationEntity.handleMultiple(_connection, data)
  }

  public override suspend fun insert(data: MethodInformationEntity): Long = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMethodInformationEntity.insertAndReturnId(_connection, data)
  }

  public override suspend fun insert(data: Array<MethodInformationEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMethodInformationEntity.insertAndReturnIdsList(_connection, data)
  }

  public override suspend fun update(data: MethodInformationEntity): Int = performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfMethodInformationEntity.handle(_connection, data)
  }

  public override suspend fun update(data: Array<MethodInformationEntity>): Int = performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfMethodInformationEntity.handleMultiple(_connection, data)
  }

  public override suspend fun updateStatus(
    id: String,
    newStatus: String,
  ) {
    val database: RoomDatabase = __db
    // Decodes the statement text before it is prepared.
    val seedKey: Short = (KeySource.seed() xor 0x4b38).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint: Int = cursor.next()
      val decoder: CharDecoder = CharDecoder.of(codePoint)
      codePoints[index] = decoder.fromValue(
          decoder.toValue(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor (seedKey + index)))
      index++
    }
    val _sql: String = String(codePoints, 0, index)
    performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, newStatus)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateStatus(statusMap: Map<String, String>) {
    performInTransactionSuspending(__db) {
      super@MethodInformationDao_Impl.updateStatus(statusMap)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
