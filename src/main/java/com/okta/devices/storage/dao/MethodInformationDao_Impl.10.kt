package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.entities.MethodInformationEntity
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.OffsetSource
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftSource
import app.integrity.StringCursor
import integrity.TextDecoder
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

// The query bodies run by performSuspending and createFlow (the *Lambda functions) are declared
// elsewhere in this class.
public class MethodInformationDao_Impl(
  public val __db: RoomDatabase,
  public val __updateAdapterOfMethodInformationEntity: EntityDeleteOrUpdateAdapter<MethodInformationEntity>,
) : MethodInformationDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun updateLambda(
      impl: MethodInformationDao_Impl,
      entity: MethodInformationEntity,
      connection: SQLiteConnection,
    ): Int {
      return impl.__updateAdapterOfMethodInformationEntity.handle(connection, entity)
    }

    @JvmStatic
    public fun updateMultipleLambda(
      impl: MethodInformationDao_Impl,
      entities: Array<MethodInformationEntity>,
      connection: SQLiteConnection,
    ): Int {
      return impl.__updateAdapterOfMethodInformationEntity.handleMultiple(connection, entities)
    }

    @JvmStatic
    public fun updateStatusLambda(
      query: String,
      status: String,
      methodId: String,
      connection: SQLiteConnection,
    ) {
      val statement: SQLiteStatement = connection.prepare(query)
      try {
        statement.bindText(1, status)
        statement.bindText(2, methodId)
        statement.step()
      } finally {
        statement.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    // The query text is decoded at runtime.
    val key = (KeySource.seed() xor 0xffffbf15.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + index))
      index++
    }
    val query: String = String(codes, 0, index)
    performSuspending(__db, false, true) { connection -> deleteAllLambda(query, connection) }
  }

  public override suspend fun getAll(): List<MethodInformationEntity> {
    // The query text is decoded at runtime.
    val key = (SeedSource.seed() xor 0x2440).toShort()
    val offset = (SeedSource.seed() xor 0x4bdb).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) + offset)
      index++
    }
    val query: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { connection -> getAllLambda(query, this, connection) }
  }

  public override suspend fun getByEnrollmentId(id: String): List<MethodInformationEntity> {
    // The query text is decoded at runtime.
    val key = (MaskSource.seed() xor 0xffff9481.toInt()).toShort()
    val offset = (MaskSource.seed() xor 0xffffe8fd.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) - offset)
      index++
    }
    val query: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { connection ->
      getByEnrollmentIdLambda(query, id, this, connection)
    }
  }

  public override suspend fun getByMethodId(id: String): MethodInformationEntity? {
    // The query text is decoded at runtime.
    val key = (KeySource.seed() xor 0xffff9e3f.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromValue(key + key + key + index + decoder.toValue(codePoint))
      index++
    }
    val query: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { connection ->
      getByMethodIdLambda(query, id, this, connection)
    }
  }

  public override suspend fun getByMethodType(type: String): List<MethodInformationEntity> {
    val query: String = TextDecoder.decode("",
        (KeySource.seed() xor 0xffffb5d1.toInt()).toShort(),
        (KeySource.seed() xor 0xffffd6a7.toInt()).toShort())
    return performSuspending(__db, true, false) { connection ->
      getByMethodTypeLambda(query, type, this, connection)
    }
  }

  public override fun observeByEnrollmentId(id: String):
      Flow<List<MethodInformationEntity>> {
    // The table name and the query text are decoded at runtime.
    val tableKey = (SaltSource.seed() xor 0xffffe9ae.toInt()).toShort()
    val tableStep = (SaltSource.seed() xor 0xffff9173.toInt()).toShort()
    val tableCodes = IntArray("".length)
    val tableCursor = StringCursor("")
    var tableIndex = 0
    while (tableCursor.hasNext()) {
      val codePoint = tableCursor.next()
      val decoder = CharDecoder.of(codePoint)
      tableCodes[tableIndex] = decoder.fromValue(decoder.toValue(codePoint) -
          (KeyTable.table[tableIndex % KeyTable.table.size] xor (tableIndex * tableStep + tableKey)))
      tableIndex++
    }
    val tableNames = arrayOf(String(tableCodes, 0, tableIndex))
    val queryKey = (ShiftSource.seed() xor 0x47e2).toShort()
    val queryCodes = IntArray("".length)
    val queryCursor = StringCursor("")
    var queryIndex = 0
    while (queryCursor.hasNext()) {
      val codePoint = queryCursor.next()
      val decoder = CharDecoder.of(codePoint)
      queryCodes[queryIndex] = decoder.fromValue(decoder.toValue(codePoint) - (queryKey + queryIndex))
      queryIndex++
    }
    val query: String = String(queryCodes, 0, queryIndex)
    return createFlow(__db, false, tableNames) { connection ->
      observeByEnrollmentIdLambda(query, id, this, connection)
    }
  }

  public override fun observeByMethodId(id: String): Flow<MethodInformationEntity?> {
    // The table name and the query text are decoded at runtime.
    val tableKey = (SeedSource.seed() xor 0x7701).toShort()
    val tableCodes = IntArray("".length)
    val tableCursor = StringCursor("")
    var tableIndex = 0
    while (tableCursor.hasNext()) {
      val codePoint = tableCursor.next()
      val decoder = CharDecoder.of(codePoint)
      tableCodes[tableIndex] = decoder.fromValue((tableKey.toInt() xor tableIndex) + decoder.toValue(codePoint))
      tableIndex++
    }
    val tableNames = arrayOf(String(tableCodes, 0, tableIndex))
    val queryKey = (KeySource.seed() xor 0xffffc19c.toInt()).toShort()
    val queryCodes = IntArray("".length)
    val queryCursor = StringCursor("")
    var queryIndex = 0
    while (queryCursor.hasNext()) {
      val codePoint = queryCursor.next()
      val decoder = CharDecoder.of(codePoint)
      queryCodes[queryIndex] = decoder.fromValue(decoder.toValue(codePoint) - (queryKey.toInt() xor queryIndex))
      queryIndex++
    }
    val query: String = String(queryCodes, 0, queryIndex)
    return createFlow(__db, false, tableNames) { connection ->
      observeByMethodIdLambda(query, id, this, connection)
    }
  }

  public override fun observeByMethodType(type: String):
      Flow<List<MethodInformationEntity>> {
    val tableNames = arrayOf(KeyTable.decode("", (KeySource.seed() xor 0xffffe5f3.toInt()).toShort()))
    // The query text is decoded at runtime.
    val key = (OffsetSource.seed() xor 0xffff9c4e.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint))
      index++
    }
    val query: String = String(codes, 0, index)
    return createFlow(__db, false, tableNames) { connection ->
      observeByMethodTypeLambda(query, type, this, connection)
    }
  }

  private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
    throw thrown
  }
}
