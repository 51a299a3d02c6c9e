package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.integrity.ApkSignatureUtils
import app.integrity.CharDecoder
import app.integrity.DualKeyDecoder
import app.integrity.EntropySource
import app.integrity.FieldDecoder
import app.integrity.HashSeedSource
import app.integrity.IntSource
import app.integrity.KeySeedSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskSource
import app.integrity.MiscUtil
import app.integrity.NameDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SaltSource
import app.integrity.SeedKeyProvider
import app.integrity.SeedKeyProviderB
import app.integrity.SeedSource
import app.integrity.SeededDecoder
import app.integrity.SeededRandom
import app.integrity.ShiftDecoder
import app.integrity.StringCipher
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.SymbolDecoder
import app.integrity.TextCipher
import app.integrity.TextDecoder
import app.integrity.TokenDecoder
import cipher.LabelCipher
import cipher.LiteralCipher
import cipher.MaskSource as CipherMaskSource
import cipher.NameCipher
import cipher.NoiseSource
import cipher.OffsetSource as CipherOffsetSource
import cipher.SaltSource as CipherSaltSource
import cipher.SeedSource as CipherSeedSource
import cipher.ShiftSource as CipherShiftSource
import cipher.StringCipher as CipherStringCipher
import cipher.TextCipher as CipherTextCipher
import cipher.TokenCipher
import cipher.WordCipher
import codec.ColumnDecoder
import codec.FieldDecoder as CodecFieldDecoder
import codec.LabelDecoder as CodecLabelDecoder
import codec.MaskSource as CodecMaskSource
import codec.NameDecoder as CodecNameDecoder
import codec.NonceSource
import codec.OffsetSource as CodecOffsetSource
import codec.SaltSource as CodecSaltSource
import codec.SeedSource as CodecSeedSource
import codec.ShiftSource as CodecShiftSource
import codec.StringDecoder as CodecStringDecoder
import codec.SymbolDecoder as CodecSymbolDecoder
import codec.TextDecoder as CodecTextDecoder
import codec.TokenSource
import codec.ValueDecoder
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.TotpInformation
import decoding.AlphaDecoder
import decoding.AlphaSeed
import decoding.BetaDecoder
import decoding.BetaSeed
import decoding.CharCodec
import decoding.CodePointCursor
import decoding.DeltaDecoder
import decoding.DeltaSeed
import decoding.EpsilonDecoder
import decoding.EpsilonSeed
import decoding.EtaDecoder
import decoding.EtaSeed
import decoding.GammaDecoder
import decoding.GammaSeed
import decoding.IotaDecoder
import decoding.TableDecoder
import decoding.ThetaDecoder
import decoding.ThetaSeed
import decoding.ZetaDecoder
import decoding.ZetaSeed
import guard.ChainedDecoder
import guard.DoubleSeedDecoder
import guard.KeyedDecoder
import guard.NameDecoder as GuardNameDecoder
import guard.RandomSource as GuardRandomSource
import guard.RandomSource2 as GuardRandomSource2
import guard.SeedPairDecoder
import guard.ShortKeyDecryptor
import guard.StringUnmasker
import guard.TwoSeedDecoder
import integrity.MaskSource as IntegrityMaskSource
import integrity.OffsetSource as IntegrityOffsetSource
import integrity.SaltSource as IntegritySaltSource
import integrity.SeedSource as IntegritySeedSource
import integrity.ShiftSource as IntegrityShiftSource
import integrity.TextDecoder as IntegrityTextDecoder
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MethodInformationDao_Impl(
  __db: RoomDatabase,
) : MethodInformationDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfMethodInformationEntity: EntityDeleteOrUpdateAdapter<MethodInformationEntity>

  private val __insertAdapterOfMethodInformationEntity: EntityInsertAdapter<MethodInformationEntity>

  @JvmField
  public val __linkListTypeConverter: LinkListTypeConverter = LinkListTypeConverter()

  private val __updateAdapterOfMethodInformationEntity: EntityDeleteOrUpdateAdapter<MethodInformationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfMethodInformationEntity = object : EntityInsertAdapter<MethodInformationEntity>() {
      protected override fun createQuery(): String {
        return KeyTable.decodeKey("", (SeededRandom.nextInt() xor 15718).toShort())
      }

      protected override fun bind(statement: SQLiteStatement, entity: MethodInformationEntity) {
        statement.bindText(1, entity.methodId)
        statement.bindText(2, entity.enrollmentId)
        statement.bindText(3, entity.methodType)
        statement.bindText(4, entity.createdDate)
        statement.bindText(5, entity.lastUpdated)
        val _tmp: String? = __linkListTypeConverter.listToJson(entity.links)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmp_1: String? = entity.pushToken
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        statement.bindLong(8, entity.transactionTypes.toLong())
        statement.bindText(9, entity.methodState.status)
        statement.bindText(10, entity.methodState.enrollmentStatus)
        val _tmpProofOfPossessionKey: KeyInformation? = entity.proofOfPossessionKey
        if (_tmpProofOfPossessionKey != null) {
          statement.bindText(11, _tmpProofOfPossessionKey.keyId)
          statement.bindText(12, _tmpProofOfPossessionKey.keyStore)
          statement.bindText(13, _tmpProofOfPossessionKey.keyType)
          statement.bindText(14, _tmpProofOfPossessionKey.algorithm)
          statement.bindText(15, _tmpProofOfPossessionKey.keyAlgorithm)
          statement.bindText(16, _tmpProofOfPossessionKey.keyProtection)
          var _tmp_2: Int
          _tmp_2 = if (_tmpProofOfPossessionKey.isFipsCompliant) {
            1
          } else {
            0
          }
          statement.bindLong(17, _tmp_2.toLong())
          val _tmp_3: Int?
          if (_tmpProofOfPossessionKey.isValid == null) {
            _tmp_3 = null
          } else {
            _tmp_3 = if (_tmpProofOfPossessionKey.isValid) 1 else 0
          }
          if (_tmp_3 == null) {
            statement.bindNull(18)
          } else {
            statement.bindLong(18, _tmp_3.toLong())
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
        }
        val _tmpUserVerificationKey: KeyInformation? = entity.userVerificationKey
        if (_tmpUserVerificationKey != null) {
          statement.bindText(19, _tmpUserVerificationKey.keyId)
          statement.bindText(20, _tmpUserVerificationKey.keyStore)
          statement.bindText(21, _tmpUserVerificationKey.keyType)
          statement.bindText(22, _tmpUserVerificationKey.algorithm)
          statement.bindText(23, _tmpUserVerificationKey.keyAlgorithm)
          statement.bindText(24, _tmpUserVerificationKey.keyProtection)
          var _tmp_4: Int
          _tmp_4 = if (_tmpUserVerificationKey.isFipsCompliant) {
            1
          } else {
            0
          }
          statement.bindLong(25, _tmp_4.toLong())
          val _tmp_5: Int?
          if (_tmpUserVerificationKey.isValid == null) {
            _tmp_5 = null
          } else {
            _tmp_5 = if (_tmpUserVerificationKey.isValid) 1 else 0
          }
          if (_tmp_5 == null) {
            statement.bindNull(26)
          } else {
            statement.bindLong(26, _tmp_5.toLong())
          }
        } else {
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
        val _tmpUserVerificationBioOrPinKey: KeyInformation? = entity.userVerificationBioOrPinKey
        if (_tmpUserVerificationBioOrPinKey != null) {
          statement.bindText(27, _tmpUserVerificationBioOrPinKey.keyId)
          statement.bindText(28, _tmpUserVerificationBioOrPinKey.keyStore)
          statement.bindText(29, _tmpUserVerificationBioOrPinKey.keyType)
          statement.bindText(30, _tmpUserVerificationBioOrPinKey.algorithm)
          statement.bindText(31, _tmpUserVerificationBioOrPinKey.keyAlgorithm)
          statement.bindText(32, _tmpUserVerificationBioOrPinKey.keyProtection)
          var _tmp_6: Int
          _tmp_6 = if (_tmpUserVerificationBioOrPinKey.isFipsCompliant) {
            1
          } else {
            0
          }
          statement.bindLong(33, _tmp_6.toLong())
          val _tmp_7: Int?
          if (_tmpUserVerificationBioOrPinKey.isValid == null) {
            _tmp_7 = null
          } else {
            _tmp_7 = if (_tmpUserVerificationBioOrPinKey.isValid) 1 else 0
          }
          if (_tmp_7 == null) {
            statement.bindNull(34)
          } else {
            statement.bindLong(34, _tmp_7.toLong())
          }
        } else {
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
        }
        val _tmpTotpInformation: TotpInformation? = entity.totpInformation
        if (_tmpTotpInformation != null) {
          statement.bindLong(35, _tmpTotpInformation.totpTimeIntervalInSeconds.toLong())
          statement.bindText(36, _tmpTotpInformation.totpEncoding)
          statement.bindText(37, _tmpTotpInformation.totpAlgorithm)
          statement.bindLong(38, _tmpTotpInformation.totpPassCodeLength.toLong())
          statement.bindText(39, _tmpTotpInformation.totpEncryptedSharedSecret)
          var _tmp_8: Int
          _tmp_8 = if (_tmpTotpInformation.userVerificationEnabled) {
            1
          } else {
            0
          }
          statement.bindLong(40, _tmp_8.toLong())
          statement.bindText(41, _tmpTotpInformation.initializationVector)
        } else {
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
        }
      }
    }
    this.__deleteAdapterOfMethodInformationEntity = MethodInformationDao_Impl2()
    this.__updateAdapterOfMethodInformationEntity = object : EntityDeleteOrUpdateAdapter<MethodInformationEntity>() {
      protected override fun createQuery(): String {
        return ApkSignatureUtils.decodeString("",
            (RandomSource2.getEntropyInt() xor -14403).toShort(),
            (RandomSource2.getEntropyInt() xor -28487).toShort())
      }

      protected override fun bind(statement: SQLiteStatement, entity: MethodInformationEntity) {
        statement.bindText(1, entity.methodId)
        statement.bindText(2, entity.enrollmentId)
        statement.bindText(3, entity.methodType)
        statement.bindText(4, entity.createdDate)
        statement.bindText(5, entity.lastUpdated)
        val _tmp: String? = __linkListTypeConverter.listToJson(entity.links)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmp_1: String? = entity.pushToken
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        statement.bindLong(8, entity.transactionTypes.toLong())
        statement.bindText(9, entity.methodState.status)
        statement.bindText(10, entity.methodState.enrollmentStatus)
        val _tmpProofOfPossessionKey: KeyInformation? = entity.proofOfPossessionKey
        if (_tmpProofOfPossessionKey != null) {
          statement.bindText(11, _tmpProofOfPossessionKey.keyId)
          statement.bindText(12, _tmpProofOfPossessionKey.keyStore)
          statement.bindText(13, _tmpProofOfPossessionKey.keyType)
          statement.bindText(14, _tmpProofOfPossessionKey.algorithm)
          statement.bindText(15, _tmpProofOfPossessionKey.keyAlgorithm)
          statement.bindText(16, _tmpProofOfPossessionKey.keyProtection)
          var _tmp_2: Int
          _tmp_2 = if (_tmpProofOfPossessionKey.isFipsCompliant) {
            1
          } else {
            0
          }
          statement.bindLong(17, _tmp_2.toLong())
          val _tmp_3: Int?
          if (_tmpProofOfPossessionKey.isValid == null) {
            _tmp_3 = null
          } else {
            _tmp_3 = if (_tmpProofOfPossessionKey.isValid) 1 else 0
          }
          if (_tmp_3 == null) {
            statement.bindNull(18)
          } else {
            statement.bindLong(18, _tmp_3.toLong())
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
        }
        val _tmpUserVerificationKey: KeyInformation? = entity.userVerificationKey
        if (_tmpUserVerificationKey != null) {
          statement.bindText(19, _tmpUserVerificationKey.keyId)
          statement.bindText(20, _tmpUserVerificationKey.keyStore)
          statement.bindText(21, _tmpUserVerificationKey.keyType)
          statement.bindText(22, _tmpUserVerificationKey.algorithm)
          statement.bindText(23, _tmpUserVerificationKey.keyAlgorithm)
          statement.bindText(24, _tmpUserVerificationKey.keyProtection)
          var _tmp_4: Int
          _tmp_4 = if (_tmpUserVerificationKey.isFipsCompliant) {
            1
          } else {
            0
          }
          statement.bindLong(25, _tmp_4.toLong())
          val _tmp_5: Int?
          if (_tmpUserVerificationKey.isValid == null) {
            _tmp_5 = null
          } else {
            _tmp_5 = if (_tmpUserVerificationKey.isValid) 1 else 0
          }
          if (_tmp_5 == null) {
            statement.bindNull(26)
          } else {
            statement.bindLong(26, _tmp_5.toLong())
          }
        } else {
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
        }
        val _tmpUserVerificationBioOrPinKey: KeyInformation? = entity.userVerificationBioOrPinKey
        if (_tmpUserVerificationBioOrPinKey != null) {
          statement.bindText(27, _tmpUserVerificationBioOrPinKey.keyId)
          statement.bindText(28, _tmpUserVerificationBioOrPinKey.keyStore)
          statement.bindText(29, _tmpUserVerificationBioOrPinKey.keyType)
          statement.bindText(30, _tmpUserVerificationBioOrPinKey.algorithm)
          statement.bindText(31, _tmpUserVerificationBioOrPinKey.keyAlgorithm)
          statement.bindText(32, _tmpUserVerificationBioOrPinKey.keyProtection)
          var _tmp_6: Int
          _tmp_6 = if (_tmpUserVerificationBioOrPinKey.isFipsCompliant) {
            1
          } else {
            0
          }
          statement.bindLong(33, _tmp_6.toLong())
          val _tmp_7: Int?
          if (_tmpUserVerificationBioOrPinKey.isValid == null) {
            _tmp_7 = null
          } else {
            _tmp_7 = if (_tmpUserVerificationBioOrPinKey.isValid) 1 else 0
          }
          if (_tmp_7 == null) {
            statement.bindNull(34)
          } else {
            statement.bindLong(34, _tmp_7.toLong())
          }
        } else {
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
        }
        val _tmpTotpInformation: TotpInformation? = entity.totpInformation
        if (_tmpTotpInformation != null) {
          statement.bindLong(35, _tmpTotpInformation.totpTimeIntervalInSeconds.toLong())
          statement.bindText(36, _tmpTotpInformation.totpEncoding)
          statement.bindText(37, _tmpTotpInformation.totpAlgorithm)
          statement.bindLong(38, _tmpTotpInformation.totpPassCodeLength.toLong())
          statement.bindText(39, _tmpTotpInformation.totpEncryptedSharedSecret)
          var _tmp_8: Int
          _tmp_8 = if (_tmpTotpInformation.userVerificationEnabled) {
            1
          } else {
            0
          }
          statement.bindLong(40, _tmp_8.toLong())
          statement.bindText(41, _tmpTotpInformation.initializationVector)
        } else {
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
        }
        // The WHERE clause of the update matches on the method id.
        statement.bindText(42, entity.methodId)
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
    val key = (IntegritySeedSource.seed() xor 0x2440).toShort()
    val offset = (IntegritySeedSource.seed() xor 0x4bdb).toShort()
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
    return performSuspending(__db, true, false) { connection -> getAllLambda(query, connection) }
  }

  public override suspend fun getByEnrollmentId(id: String): List<MethodInformationEntity> {
    // The query text is decoded at runtime.
    val key = (IntegrityMaskSource.seed() xor 0xffff9481.toInt()).toShort()
    val offset = (IntegrityMaskSource.seed() xor 0xffffe8fd.toInt()).toShort()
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
      `getByEnrollmentId$lambda$25`(query, id, this, connection)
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
      `getByMethodId$lambda$21`(query, id, this, connection)
    }
  }

  public override suspend fun getByMethodType(type: String): List<MethodInformationEntity> {
    val query: String = IntegrityTextDecoder.decode("",
        (KeySource.seed() xor 0xffffb5d1.toInt()).toShort(),
        (KeySource.seed() xor 0xffffd6a7.toInt()).toShort())
    return performSuspending(__db, true, false) { connection ->
      `getByEnrollmentId$lambda$25`(query, type, this, connection)
    }
  }

  public override fun observeByEnrollmentId(id: String):
      Flow<List<MethodInformationEntity>> {
    // The table name and the query text are decoded at runtime.
    val tableKey = (IntegritySaltSource.seed() xor 0xffffe9ae.toInt()).toShort()
    val tableStep = (IntegritySaltSource.seed() xor 0xffff9173.toInt()).toShort()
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
    val queryKey = (IntegrityShiftSource.seed() xor 0x47e2).toShort()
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
      observeByEnrollmentIdQuery(query, id, connection)
    }
  }

  public override fun observeByMethodId(id: String): Flow<MethodInformationEntity?> {
    // The table name and the query text are decoded at runtime.
    val tableKey = (IntegritySeedSource.seed() xor 0x7701).toShort()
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
      observeByMethodIdLambda(query, id, connection)
    }
  }

  public override fun observeByMethodType(type: String):
      Flow<List<MethodInformationEntity>> {
    val tableNames = arrayOf(KeyTable.decode("", (KeySource.seed() xor 0xffffe5f3.toInt()).toShort()))
    // The query text is decoded at runtime.
    val key = (IntegrityOffsetSource.seed() xor 0xffff9c4e.toInt()).toShort()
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
      observeByMethodTypeLambda(query, type, connection)
    }
  }

  private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
    throw thrown
  }

  private fun getAllLambda(_sql: String, _connection: SQLiteConnection): List<MethodInformationEntity> = run {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column names are decoded at run time.
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt,
                    AlphaDecoder.decode("", (ZetaSeed.seed() xor 0x1dc).toShort(),
                        (ZetaSeed.seed() xor 0x17f5).toShort()))
                val _cursorIndexOfMethodId: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (EpsilonSeed.seed() xor 0xfffff35b.toInt()).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf((_key xor _length) + _codec.codeOf(_char))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfMethodType: Int = getColumnIndexOrThrow(_stmt,
                    BetaDecoder.decodeSingle("", (BetaSeed.seed() xor 0x4c38).toShort()))
                val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (BetaSeed.seed() xor 0x6135).toShort().toInt()
                    val _factor: Int = (BetaSeed.seed() xor 0x6be2).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(
                            (TableDecoder.table[_length % TableDecoder.table.size].toInt()
                                xor (_key + _key + _length * _factor)) + _codec.codeOf(_char))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (DeltaSeed.seed() xor 0xffffa2e8.toInt()).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_key + _length + _codec.codeOf(_char))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfLinks: Int = getColumnIndexOrThrow(_stmt,
                    TableDecoder.decodeBeta("", (EtaSeed.seed() xor 0x721c).toShort()))
                val _cursorIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt,
                    GammaDecoder.decode("", (DeltaSeed.seed() xor 0xffff93b4.toInt()).toShort()))
                val _cursorIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (ThetaSeed.seed() xor 0x60fc).toShort().toInt()
                    val _offset: Int = (ThetaSeed.seed() xor 0x486f).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_key + _length + _codec.codeOf(_char) - _offset)
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt,
                    TableDecoder.decodeGamma("", (BetaSeed.seed() xor 0x372a).toShort()))
                val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt,
                    DeltaDecoder.decode("", (DeltaSeed.seed() xor 0xffffa34f.toInt()).toShort()))
                val _cursorIndexOfPublicKey: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (AlphaSeed.seed() xor 0xffffefbe.toInt()).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_codec.codeOf(_char) - (_key + _key + _key + _length))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfKid: Int = getColumnIndexOrThrow(_stmt,
                    EpsilonDecoder.decode("", (AlphaSeed.seed() xor 0xffffb5b1.toInt()).toShort(),
                        (AlphaSeed.seed() xor 0xffffa440.toInt()).toShort()))
                val _cursorIndexOfModulusOrKeyValue: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (EtaSeed.seed() xor 0x39e).toShort().toInt()
                    val _offset: Int = (EtaSeed.seed() xor 0x1d07).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_codec.codeOf(_char) - (_key + _length) - _offset)
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfExponent: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (BetaSeed.seed() xor 0x257d).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_key + _key + _key + _length + _codec.codeOf(_char))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfAlgorithm: Int = getColumnIndexOrThrow(_stmt,
                    ZetaDecoder.decode("", (BetaSeed.seed() xor 0x213).toShort(),
                        (BetaSeed.seed() xor 0x488e).toShort()))
                val _cursorIndexOfCurve: Int = getColumnIndexOrThrow(_stmt,
                    EtaDecoder.decode("", (EtaSeed.seed() xor 0x4e7a).toShort(),
                        (EtaSeed.seed() xor 0x3837).toShort()))
                val _cursorIndexOfIsHardwareBacked: Int = getColumnIndexOrThrow(_stmt,
                    ThetaDecoder.decode("", (BetaSeed.seed() xor 0x6f56).toShort(),
                        (BetaSeed.seed() xor 0xd4d).toShort()))
                val _cursorIndexOfIsUserAuthenticationRequired: Int = getColumnIndexOrThrow(_stmt,
                    TableDecoder.decodeAlpha("", (EtaSeed.seed() xor 0x72ff).toShort()))
                val _cursorIndexOfPublicKey2: Int = getColumnIndexOrThrow(_stmt,
                    AlphaDecoder.decode("", (EpsilonSeed.seed() xor 0xfffff10c.toInt()).toShort(),
                        (EpsilonSeed.seed() xor 0xffffd496.toInt()).toShort()))
                val _cursorIndexOfKid2: Int = getColumnIndexOrThrow(_stmt,
                    IotaDecoder.decodeSingle("", (EtaSeed.seed() xor 0x1c14).toShort()))
                val _cursorIndexOfModulusOrKeyValue2: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (EpsilonSeed.seed() xor 0xffffdce2.toInt()).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_codec.codeOf(_char) - (_key xor _length))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfExponent2: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (ZetaSeed.seed() xor 0x5792).toShort().toInt()
                    val _factor: Int = (ZetaSeed.seed() xor 0x272c).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(
                            (TableDecoder.table[_length % TableDecoder.table.size].toInt()
                                xor (_key + _key + _length * _factor)) + _codec.codeOf(_char))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfAlgorithm2: Int = getColumnIndexOrThrow(_stmt,
                    TableDecoder.decodeDelta("", (ZetaSeed.seed() xor 0x291e).toShort()))
                val _cursorIndexOfCurve2: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (AlphaSeed.seed() xor 0xffffa4f4.toInt()).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_key + _key + _length + _codec.codeOf(_char))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfIsHardwareBacked2: Int = getColumnIndexOrThrow(_stmt,
                    GammaDecoder.decode("", (GammaSeed.seed() xor 0xfffff98e.toInt()).toShort()))
                val _cursorIndexOfIsUserAuthenticationRequired2: Int = getColumnIndexOrThrow(_stmt,
                    IotaDecoder.decodeDual("", (EpsilonSeed.seed() xor 0xffffa9fb.toInt()).toShort(),
                        (EpsilonSeed.seed() xor 0xffffd498.toInt()).toShort()))
                val _cursorIndexOfPublicKey3: Int = getColumnIndexOrThrow(_stmt,
                    TableDecoder.decodeGamma("", (AlphaSeed.seed() xor 0xffffed27.toInt()).toShort()))
                val _cursorIndexOfKid3: Int = getColumnIndexOrThrow(_stmt,
                    DeltaDecoder.decode("", (EpsilonSeed.seed() xor 0xfffff5b2.toInt()).toShort()))
                val _cursorIndexOfModulusOrKeyValue3: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (ZetaSeed.seed() xor 0xc10).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_codec.codeOf(_char) - (_key + _key + _key + _length))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfExponent3: Int = getColumnIndexOrThrow(_stmt,
                    EpsilonDecoder.decode("", (EtaSeed.seed() xor 0x3c9b).toShort(),
                        (EtaSeed.seed() xor 0x183d).toShort()))
                val _cursorIndexOfAlgorithm3: Int = getColumnIndexOrThrow(_stmt,
                    BetaDecoder.decodeDual("", (BetaSeed.seed() xor 0x35ef).toShort(),
                        (BetaSeed.seed() xor 0x953).toShort()))
                val _cursorIndexOfCurve3: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (DeltaSeed.seed() xor 0xffff8505.toInt()).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_key + _key + _key + _length + _codec.codeOf(_char))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfIsHardwareBacked3: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (DeltaSeed.seed() xor 0xffffa0cc.toInt()).toShort().toInt()
                    val _factor: Int = (DeltaSeed.seed() xor 0xffffc690.toInt()).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_codec.codeOf(_char) - ((_length * _factor) xor _key))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfIsUserAuthenticationRequired3: Int = getColumnIndexOrThrow(_stmt,
                    EtaDecoder.decode("", (EtaSeed.seed() xor 0x2471).toShort(),
                        (EtaSeed.seed() xor 0x759).toShort()))
                val _cursorIndexOfId2: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (ThetaSeed.seed() xor 0x2784).toShort().toInt()
                    val _factor: Int = (ThetaSeed.seed() xor 0x1d88).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_codec.codeOf(_char) -
                            (TableDecoder.table[_length % TableDecoder.table.size].toInt()
                                xor (_length * _factor + _key)))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfSharedSecret: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (BetaSeed.seed() xor 0x54be).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_codec.codeOf(_char) - (_key + _length))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfClockDriftWindow: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (BetaSeed.seed() xor 0x2358).toShort().toInt()
                    val _offset: Int = (BetaSeed.seed() xor 0x7fa5).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_key + _length + _codec.codeOf(_char) + _offset)
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfClockDriftStep: Int = getColumnIndexOrThrow(_stmt,
                    IotaDecoder.decodeSingle("", (EpsilonSeed.seed() xor 0xfffff403.toInt()).toShort()))
                val _cursorIndexOfPasswordHash: Int = getColumnIndexOrThrow(_stmt,
                    BetaDecoder.decodeSingle("", (AlphaSeed.seed() xor 0xfffff1d4.toInt()).toShort()))
                val _cursorIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (DeltaSeed.seed() xor 0xffffabb7.toInt()).toShort().toInt()
                    val _factor: Int = (DeltaSeed.seed() xor 0xffff967e.toInt()).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(
                            (TableDecoder.table[_length % TableDecoder.table.size].toInt()
                                xor (_key + _key + _length * _factor)) + _codec.codeOf(_char))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _cursorIndexOfVerifierValue: Int = getColumnIndexOrThrow(_stmt, run {
                    val _key: Int = (AlphaSeed.seed() xor 0xffff9564.toInt()).toShort().toInt()
                    val _codes = IntArray("".length)
                    val _chars = CodePointCursor("")
                    var _length = 0
                    while (_chars.hasNext()) {
                        val _char: Int = _chars.next()
                        val _codec: CharCodec = CharCodec.of(_char)
                        _codes[_length] = _codec.charOf(_key + _length + _codec.codeOf(_char))
                        _length++
                    }
                    String(_codes, 0, _length)
                })
                val _result: MutableList<MethodInformationEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: MethodInformationEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpMethodId: String
                    _tmpMethodId = _stmt.getText(_cursorIndexOfMethodId)
                    val _tmpMethodType: String
                    _tmpMethodType = _stmt.getText(_cursorIndexOfMethodType)
                    val _tmpUsername: String
                    _tmpUsername = _stmt.getText(_cursorIndexOfUsername)
                    val _tmpDateAdded: String
                    _tmpDateAdded = _stmt.getText(_cursorIndexOfDateAdded)
                    val _tmpLinks: List<Link>
                    val _tmp: String?
                    if (_stmt.isNull(_cursorIndexOfLinks)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_cursorIndexOfLinks)
                    }
                    _tmpLinks = __linkListTypeConverter.jsonToList(_tmp)!!
                    val _tmpDisplayName: String?
                    if (_stmt.isNull(_cursorIndexOfDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = _stmt.getText(_cursorIndexOfDisplayName)
                    }
                    val _tmpSequenceNumber: Int
                    _tmpSequenceNumber = _stmt.getLong(_cursorIndexOfSequenceNumber).toInt()
                    val _tmpState: State
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_cursorIndexOfStatus)
                    val _tmpState_1: String
                    _tmpState_1 = _stmt.getText(_cursorIndexOfState)
                    _tmpState = State(_tmpState_1, _tmpStatus)
                    val _tmpRegister: KeyInformation?
                    if (
                        _stmt.isNull(_cursorIndexOfPublicKey) &&
                            _stmt.isNull(_cursorIndexOfKid) &&
                            _stmt.isNull(_cursorIndexOfModulusOrKeyValue) &&
                            _stmt.isNull(_cursorIndexOfExponent) &&
                            _stmt.isNull(_cursorIndexOfAlgorithm) &&
                            _stmt.isNull(_cursorIndexOfCurve) &&
                            _stmt.isNull(_cursorIndexOfIsHardwareBacked) &&
                            _stmt.isNull(_cursorIndexOfIsUserAuthenticationRequired)
                    ) {
                        _tmpRegister = null
                    } else {
                        val _tmpPublicKey: String
                        _tmpPublicKey = _stmt.getText(_cursorIndexOfPublicKey)
                        val _tmpKid: String
                        _tmpKid = _stmt.getText(_cursorIndexOfKid)
                        val _tmpModulusOrKeyValue: String
                        _tmpModulusOrKeyValue = _stmt.getText(_cursorIndexOfModulusOrKeyValue)
                        val _tmpExponent: String
                        _tmpExponent = _stmt.getText(_cursorIndexOfExponent)
                        val _tmpAlgorithm: String
                        _tmpAlgorithm = _stmt.getText(_cursorIndexOfAlgorithm)
                        val _tmpCurve: String
                        _tmpCurve = _stmt.getText(_cursorIndexOfCurve)
                        val _tmpIsHardwareBacked: Boolean
                        _tmpIsHardwareBacked =
                            _stmt.getLong(_cursorIndexOfIsHardwareBacked).toInt() != 0
                        val _tmpIsUserAuthenticationRequired: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_cursorIndexOfIsUserAuthenticationRequired)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_cursorIndexOfIsUserAuthenticationRequired).toInt()
                        }
                        _tmpIsUserAuthenticationRequired = if (_tmp_1 == null) null else _tmp_1 != 0
                        _tmpRegister =
                            KeyInformation(_tmpPublicKey,
                                _tmpKid,
                                _tmpModulusOrKeyValue,
                                _tmpExponent,
                                _tmpAlgorithm,
                                _tmpCurve,
                                _tmpIsHardwareBacked,
                                _tmpIsUserAuthenticationRequired)
                    }
                    val _tmpReset: KeyInformation?
                    if (
                        _stmt.isNull(_cursorIndexOfPublicKey2) &&
                            _stmt.isNull(_cursorIndexOfKid2) &&
                            _stmt.isNull(_cursorIndexOfModulusOrKeyValue2) &&
                            _stmt.isNull(_cursorIndexOfExponent2) &&
                            _stmt.isNull(_cursorIndexOfAlgorithm2) &&
                            _stmt.isNull(_cursorIndexOfCurve2) &&
                            _stmt.isNull(_cursorIndexOfIsHardwareBacked2) &&
                            _stmt.isNull(_cursorIndexOfIsUserAuthenticationRequired2)
                    ) {
                        _tmpReset = null
                    } else {
                        val _tmpPublicKey_1: String
                        _tmpPublicKey_1 = _stmt.getText(_cursorIndexOfPublicKey2)
                        val _tmpKid_1: String
                        _tmpKid_1 = _stmt.getText(_cursorIndexOfKid2)
                        val _tmpModulusOrKeyValue_1: String
                        _tmpModulusOrKeyValue_1 = _stmt.getText(_cursorIndexOfModulusOrKeyValue2)
                        val _tmpExponent_1: String
                        _tmpExponent_1 = _stmt.getText(_cursorIndexOfExponent2)
                        val _tmpAlgorithm_1: String
                        _tmpAlgorithm_1 = _stmt.getText(_cursorIndexOfAlgorithm2)
                        val _tmpCurve_1: String
                        _tmpCurve_1 = _stmt.getText(_cursorIndexOfCurve2)
                        val _tmpIsHardwareBacked_1: Boolean
                        _tmpIsHardwareBacked_1 =
                            _stmt.getLong(_cursorIndexOfIsHardwareBacked2).toInt() != 0
                        val _tmpIsUserAuthenticationRequired_1: Boolean?
                        val _tmp_2: Int?
                        if (_stmt.isNull(_cursorIndexOfIsUserAuthenticationRequired2)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_cursorIndexOfIsUserAuthenticationRequired2).toInt()
                        }
                        _tmpIsUserAuthenticationRequired_1 = if (_tmp_2 == null) null else _tmp_2 != 0
                        _tmpReset =
                            KeyInformation(_tmpPublicKey_1,
                                _tmpKid_1,
                                _tmpModulusOrKeyValue_1,
                                _tmpExponent_1,
                                _tmpAlgorithm_1,
                                _tmpCurve_1,
                                _tmpIsHardwareBacked_1,
                                _tmpIsUserAuthenticationRequired_1)
                    }
                    val _tmpUserVerification: KeyInformation?
                    if (
                        _stmt.isNull(_cursorIndexOfPublicKey3) &&
                            _stmt.isNull(_cursorIndexOfKid3) &&
                            _stmt.isNull(_cursorIndexOfModulusOrKeyValue3) &&
                            _stmt.isNull(_cursorIndexOfExponent3) &&
                            _stmt.isNull(_cursorIndexOfAlgorithm3) &&
                            _stmt.isNull(_cursorIndexOfCurve3) &&
                            _stmt.isNull(_cursorIndexOfIsHardwareBacked3) &&
                            _stmt.isNull(_cursorIndexOfIsUserAuthenticationRequired3)
                    ) {
                        _tmpUserVerification = null
                    } else {
                        val _tmpPublicKey_2: String
                        _tmpPublicKey_2 = _stmt.getText(_cursorIndexOfPublicKey3)
                        val _tmpKid_2: String
                        _tmpKid_2 = _stmt.getText(_cursorIndexOfKid3)
                        val _tmpModulusOrKeyValue_2: String
                        _tmpModulusOrKeyValue_2 = _stmt.getText(_cursorIndexOfModulusOrKeyValue3)
                        val _tmpExponent_2: String
                        _tmpExponent_2 = _stmt.getText(_cursorIndexOfExponent3)
                        val _tmpAlgorithm_2: String
                        _tmpAlgorithm_2 = _stmt.getText(_cursorIndexOfAlgorithm3)
                        val _tmpCurve_2: String
                        _tmpCurve_2 = _stmt.getText(_cursorIndexOfCurve3)
                        val _tmpIsHardwareBacked_2: Boolean
                        _tmpIsHardwareBacked_2 =
                            _stmt.getLong(_cursorIndexOfIsHardwareBacked3).toInt() != 0
                        val _tmpIsUserAuthenticationRequired_2: Boolean?
                        val _tmp_3: Int?
                        if (_stmt.isNull(_cursorIndexOfIsUserAuthenticationRequired3)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_cursorIndexOfIsUserAuthenticationRequired3).toInt()
                        }
                        _tmpIsUserAuthenticationRequired_2 = if (_tmp_3 == null) null else _tmp_3 != 0
                        _tmpUserVerification =
                            KeyInformation(_tmpPublicKey_2,
                                _tmpKid_2,
                                _tmpModulusOrKeyValue_2,
                                _tmpExponent_2,
                                _tmpAlgorithm_2,
                                _tmpCurve_2,
                                _tmpIsHardwareBacked_2,
                                _tmpIsUserAuthenticationRequired_2)
                    }
                    val _tmpTotp: TotpInformation?
                    if (
                        _stmt.isNull(_cursorIndexOfId2) &&
                            _stmt.isNull(_cursorIndexOfSharedSecret) &&
                            _stmt.isNull(_cursorIndexOfClockDriftWindow) &&
                            _stmt.isNull(_cursorIndexOfClockDriftStep) &&
                            _stmt.isNull(_cursorIndexOfPasswordHash) &&
                            _stmt.isNull(_cursorIndexOfIsEnabled) &&
                            _stmt.isNull(_cursorIndexOfVerifierValue)
                    ) {
                        _tmpTotp = null
                    } else {
                        val _tmpId_1: Int
                        _tmpId_1 = _stmt.getLong(_cursorIndexOfId2).toInt()
                        val _tmpSharedSecret: String
                        _tmpSharedSecret = _stmt.getText(_cursorIndexOfSharedSecret)
                        val _tmpClockDriftWindow: String
                        _tmpClockDriftWindow = _stmt.getText(_cursorIndexOfClockDriftWindow)
                        val _tmpClockDriftStep: Int
                        _tmpClockDriftStep = _stmt.getLong(_cursorIndexOfClockDriftStep).toInt()
                        val _tmpPasswordHash: String
                        _tmpPasswordHash = _stmt.getText(_cursorIndexOfPasswordHash)
                        val _tmpIsEnabled: Boolean
                        _tmpIsEnabled = _stmt.getLong(_cursorIndexOfIsEnabled).toInt() != 0
                        val _tmpVerifierValue: String
                        _tmpVerifierValue = _stmt.getText(_cursorIndexOfVerifierValue)
                        _tmpTotp =
                            TotpInformation(_tmpId_1,
                                _tmpSharedSecret,
                                _tmpClockDriftWindow,
                                _tmpClockDriftStep,
                                _tmpPasswordHash,
                                _tmpIsEnabled,
                                _tmpVerifierValue)
                    }
                    _item =
                        MethodInformationEntity(_tmpId,
                            _tmpMethodId,
                            _tmpMethodType,
                            _tmpState,
                            _tmpUsername,
                            _tmpDateAdded,
                            _tmpLinks,
                            _tmpRegister,
                            _tmpReset,
                            _tmpUserVerification,
                            _tmpTotp,
                            _tmpDisplayName,
                            _tmpSequenceNumber)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
  }

  // Runs the observe-by-enrollment-id query on the connection and maps each result row to an entity.
  // The column names are decoded at run time.
  private fun observeByEnrollmentIdQuery(_sql: String, enrollmentId: String, _connection: SQLiteConnection): List<MethodInformationEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, enrollmentId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, run {
        val key = (KeySource.value() xor 0x592a).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - (key + key + i))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfEnrollmentId: Int = getColumnIndexOrThrow(_stmt, CodecNameDecoder.decode("", (CodecMaskSource.value() xor 0xffffe708.toInt()).toShort()))
      val _columnIndexOfOktaMethod: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (CodecSaltSource.value() xor 0xeb2).toShort()))
      val _columnIndexOfMethodType: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (CodecSeedSource.value() xor 0x2f2d).toShort()
        val key1 = (CodecSeedSource.value() xor 0x2921).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - (key0 + i) + key1)
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfVerificationStatus: Int = getColumnIndexOrThrow(_stmt, CodecLabelDecoder.decode("", (CodecOffsetSource.value() xor 0xffffd6d0.toInt()).toShort(), (CodecOffsetSource.value() xor 0xffffe8b1.toInt()).toShort()))
      val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, run {
        val key = (CodecSeedSource.value() xor 0x4f50).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(key + key + key + i + decoder.codeOf(code))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfMethodId: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (CodecMaskSource.value() xor 0xffffec86.toInt()).toShort()
        val key1 = (CodecMaskSource.value() xor 0xfffff4c9.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - ((i * key1) xor key0.toInt()))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfBackupCodesCount: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (CodecShiftSource.value() xor 0xfffff690.toInt()).toShort()
        val key1 = (CodecShiftSource.value() xor 0xffffb0bd.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(((i * key1) xor key0.toInt()) + decoder.codeOf(code))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, ColumnDecoder.decode("", (CodecOffsetSource.value() xor 0xffffb9b3.toInt()).toShort(), (CodecOffsetSource.value() xor 0xffffc38d.toInt()).toShort()))
      val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, run {
        val key = (NonceSource.value() xor 0xffffb30a.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - (key + i))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfCcsChallenge: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (CodecSaltSource.value() xor 0x62b5).toShort()
        val key1 = (CodecSaltSource.value() xor 0x3ce8).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(key0 + i + decoder.codeOf(code) + key1)
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfCcsRegistrationToken: Int = getColumnIndexOrThrow(_stmt, CodecTextDecoder.unmask("", (CodecSaltSource.value() xor 0x2807).toShort()))
      val _columnIndexOfCcsSecurityToken: Int = getColumnIndexOrThrow(_stmt, CodecLabelDecoder.unmask("", (CodecOffsetSource.value() xor 0xffffe275.toInt()).toShort()))
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, CodecTextDecoder.unscramble("", (TokenSource.value() xor 0x2dd8).toShort(), (TokenSource.value() xor 0x6dcf).toShort()))
      val _columnIndexOfApplicationData: Int = getColumnIndexOrThrow(_stmt, KeyTable.unmask("", (CodecMaskSource.value() xor 0xffffa1fe.toInt()).toShort()))
      val _columnIndexOfDisplayUserName: Int = getColumnIndexOrThrow(_stmt, KeyTable.unscramble("", (CodecOffsetSource.value() xor 0xffff94b9.toInt()).toShort()))
      val _columnIndexOfIsValidated: Int = getColumnIndexOrThrow(_stmt, CodecFieldDecoder.decode("", (CodecShiftSource.value() xor 0xffffe712.toInt()).toShort()))
      val _columnIndexOfSkipped: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (KeySource.value() xor 0x302).toShort()
        val key1 = (KeySource.value() xor 0x30ce).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(key0 + i + decoder.codeOf(code) - key1)
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfCcsChallenge_1: Int = getColumnIndexOrThrow(_stmt, run {
        val key = (KeySource.value() xor 0x164d).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - (key + key + i))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfCcsRegistrationToken_1: Int = getColumnIndexOrThrow(_stmt, CodecNameDecoder.decode("", (TokenSource.value() xor 0x7e5e).toShort()))
      val _columnIndexOfCcsSecurityToken_1: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (CodecSeedSource.value() xor 0xe0d).toShort()))
      val _columnIndexOfAddress_1: Int = getColumnIndexOrThrow(_stmt, ValueDecoder.decode("", (CodecSeedSource.value() xor 0x4725).toShort(), (CodecSeedSource.value() xor 0x82e).toShort()))
      val _columnIndexOfApplicationData_1: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (CodecSaltSource.value() xor 0x4a05).toShort()
        val key1 = (CodecSaltSource.value() xor 0x726b).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - (key0 + i) - key1)
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfDisplayUserName_1: Int = getColumnIndexOrThrow(_stmt, CodecNameDecoder.unmask("", (KeySource.value() xor 0x2bff).toShort()))
      val _columnIndexOfIsValidated_1: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (CodecSeedSource.value() xor 0x6148).toShort()
        val key1 = (CodecSeedSource.value() xor 0x3773).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - ((i * key1) xor key0.toInt()))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfSkipped_1: Int = getColumnIndexOrThrow(_stmt, CodecSymbolDecoder.decode("", (NonceSource.value() xor 0xfffff276.toInt()).toShort(), (NonceSource.value() xor 0xfffff906.toInt()).toShort()))
      val _columnIndexOfCcsChallenge_2: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (CodecSaltSource.value() xor 0x7d36).toShort()
        val key1 = (CodecSaltSource.value() xor 0x781b).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - (KeyTable.table[i % KeyTable.table.size] xor (i * key1 + key0)))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfCcsRegistrationToken_2: Int = getColumnIndexOrThrow(_stmt, KeyTable.restore("", (CodecOffsetSource.value() xor 0xffff8f46.toInt()).toShort()))
      val _columnIndexOfCcsSecurityToken_2: Int = getColumnIndexOrThrow(_stmt, CodecStringDecoder.decode("", (NonceSource.value() xor 0xffff8a91.toInt()).toShort(), (NonceSource.value() xor 0xfffffae8.toInt()).toShort()))
      val _columnIndexOfAddress_2: Int = getColumnIndexOrThrow(_stmt, run {
        val key = (NonceSource.value() xor 0xffff86ac.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf((key.toInt() xor i) + decoder.codeOf(code))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfApplicationData_2: Int = getColumnIndexOrThrow(_stmt, run {
        val key = (NonceSource.value() xor 0xfffff6d8.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - (key.toInt() xor i))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfDisplayUserName_2: Int = getColumnIndexOrThrow(_stmt, CodecTextDecoder.unscramble("", (CodecSeedSource.value() xor 0x64b7).toShort(), (CodecSeedSource.value() xor 0x7b89).toShort()))
      val _columnIndexOfIsValidated_2: Int = getColumnIndexOrThrow(_stmt, run {
        val key = (NonceSource.value() xor 0xffffd1a3.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(key + i + decoder.codeOf(code))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfSkipped_2: Int = getColumnIndexOrThrow(_stmt, KeyTable.unscramble("", (CodecSeedSource.value() xor 0x4ac2).toShort()))
      val _columnIndexOfTotpContent: Int = getColumnIndexOrThrow(_stmt, CodecFieldDecoder.decode("", (NonceSource.value() xor 0xffff9dc0.toInt()).toShort()))
      val _columnIndexOfIssuers: Int = getColumnIndexOrThrow(_stmt, CodecTextDecoder.decode("", (CodecSaltSource.value() xor 0x7f11).toShort(), (CodecSaltSource.value() xor 0x3d1a).toShort()))
      val _columnIndexOfTotpMethodId: Int = getColumnIndexOrThrow(_stmt, run {
        val key = (TokenSource.value() xor 0x6136).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - (key + key + i))
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfBackupCodesCount_1: Int = getColumnIndexOrThrow(_stmt, CodecNameDecoder.decode("", (KeySource.value() xor 0xe73).toShort()))
      val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (CodecOffsetSource.value() xor 0xffff9818.toInt()).toShort()))
      val _columnIndexOfLocalized: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (NonceSource.value() xor 0xffffccaa.toInt()).toShort()
        val key1 = (NonceSource.value() xor 0xffffef51.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val decoder = CharDecoder.of(code)
          codes[i] = decoder.charOf(decoder.codeOf(code) - (key0 + i) + key1)
          i++
        }
        String(codes, 0, i)
      })
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, CodecLabelDecoder.decode("", (TokenSource.value() xor 0x7f70).toShort(), (TokenSource.value() xor 0x6418).toShort()))
      val _result: MutableList<MethodInformationEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: MethodInformationEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpEnrollmentId: String
        _tmpEnrollmentId = _stmt.getText(_columnIndexOfEnrollmentId)
        val _tmpOktaMethod: String
        _tmpOktaMethod = _stmt.getText(_columnIndexOfOktaMethod)
        val _tmpMethodType: String
        _tmpMethodType = _stmt.getText(_columnIndexOfMethodType)
        val _tmpVerificationStatus: String
        _tmpVerificationStatus = _stmt.getText(_columnIndexOfVerificationStatus)
        val _tmpLinks: List<Link>
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLinks)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLinks)
        }
        _tmpLinks = __linkListTypeConverter.jsonToList(_tmp)!!
        val _tmpMethodId: String?
        if (_stmt.isNull(_columnIndexOfMethodId)) {
          _tmpMethodId = null
        } else {
          _tmpMethodId = _stmt.getText(_columnIndexOfMethodId)
        }
        val _tmpBackupCodesCount: Int
        _tmpBackupCodesCount = _stmt.getLong(_columnIndexOfBackupCodesCount).toInt()
        val _tmpState: State
        val _tmpStatus: String
        _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        val _tmpPin: String
        _tmpPin = _stmt.getText(_columnIndexOfPin)
        _tmpState = State(_tmpStatus,_tmpPin)
        val _tmpCcsInformation: KeyInformation?
        if (_stmt.isNull(_columnIndexOfCcsChallenge) && _stmt.isNull(_columnIndexOfCcsRegistrationToken) && _stmt.isNull(_columnIndexOfCcsSecurityToken) && _stmt.isNull(_columnIndexOfAddress) && _stmt.isNull(_columnIndexOfApplicationData) && _stmt.isNull(_columnIndexOfDisplayUserName) && _stmt.isNull(_columnIndexOfIsValidated) && _stmt.isNull(_columnIndexOfSkipped)) {
          _tmpCcsInformation = null
        } else {
          val _tmpCcsChallenge: String
          _tmpCcsChallenge = _stmt.getText(_columnIndexOfCcsChallenge)
          val _tmpCcsRegistrationToken: String
          _tmpCcsRegistrationToken = _stmt.getText(_columnIndexOfCcsRegistrationToken)
          val _tmpCcsSecurityToken: String
          _tmpCcsSecurityToken = _stmt.getText(_columnIndexOfCcsSecurityToken)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpApplicationData: String
          _tmpApplicationData = _stmt.getText(_columnIndexOfApplicationData)
          val _tmpDisplayUserName: String
          _tmpDisplayUserName = _stmt.getText(_columnIndexOfDisplayUserName)
          val _tmpIsValidated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsValidated).toInt()
          _tmpIsValidated = _tmp_1 != 0
          val _tmpSkipped: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSkipped)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSkipped).toInt()
          }
          _tmpSkipped = _tmp_2?.let { it != 0 }
          _tmpCcsInformation = KeyInformation(_tmpCcsChallenge,_tmpCcsRegistrationToken,_tmpCcsSecurityToken,_tmpAddress,_tmpApplicationData,_tmpDisplayUserName,_tmpIsValidated,_tmpSkipped)
        }
        val _tmpPushInformation: KeyInformation?
        if (_stmt.isNull(_columnIndexOfCcsChallenge_1) && _stmt.isNull(_columnIndexOfCcsRegistrationToken_1) && _stmt.isNull(_columnIndexOfCcsSecurityToken_1) && _stmt.isNull(_columnIndexOfAddress_1) && _stmt.isNull(_columnIndexOfApplicationData_1) && _stmt.isNull(_columnIndexOfDisplayUserName_1) && _stmt.isNull(_columnIndexOfIsValidated_1) && _stmt.isNull(_columnIndexOfSkipped_1)) {
          _tmpPushInformation = null
        } else {
          val _tmpCcsChallenge_1: String
          _tmpCcsChallenge_1 = _stmt.getText(_columnIndexOfCcsChallenge_1)
          val _tmpCcsRegistrationToken_1: String
          _tmpCcsRegistrationToken_1 = _stmt.getText(_columnIndexOfCcsRegistrationToken_1)
          val _tmpCcsSecurityToken_1: String
          _tmpCcsSecurityToken_1 = _stmt.getText(_columnIndexOfCcsSecurityToken_1)
          val _tmpAddress_1: String
          _tmpAddress_1 = _stmt.getText(_columnIndexOfAddress_1)
          val _tmpApplicationData_1: String
          _tmpApplicationData_1 = _stmt.getText(_columnIndexOfApplicationData_1)
          val _tmpDisplayUserName_1: String
          _tmpDisplayUserName_1 = _stmt.getText(_columnIndexOfDisplayUserName_1)
          val _tmpIsValidated_1: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsValidated_1).toInt()
          _tmpIsValidated_1 = _tmp_3 != 0
          val _tmpSkipped_1: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfSkipped_1)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfSkipped_1).toInt()
          }
          _tmpSkipped_1 = _tmp_4?.let { it != 0 }
          _tmpPushInformation = KeyInformation(_tmpCcsChallenge_1,_tmpCcsRegistrationToken_1,_tmpCcsSecurityToken_1,_tmpAddress_1,_tmpApplicationData_1,_tmpDisplayUserName_1,_tmpIsValidated_1,_tmpSkipped_1)
        }
        val _tmpTotpInformation: KeyInformation?
        if (_stmt.isNull(_columnIndexOfCcsChallenge_2) && _stmt.isNull(_columnIndexOfCcsRegistrationToken_2) && _stmt.isNull(_columnIndexOfCcsSecurityToken_2) && _stmt.isNull(_columnIndexOfAddress_2) && _stmt.isNull(_columnIndexOfApplicationData_2) && _stmt.isNull(_columnIndexOfDisplayUserName_2) && _stmt.isNull(_columnIndexOfIsValidated_2) && _stmt.isNull(_columnIndexOfSkipped_2)) {
          _tmpTotpInformation = null
        } else {
          val _tmpCcsChallenge_2: String
          _tmpCcsChallenge_2 = _stmt.getText(_columnIndexOfCcsChallenge_2)
          val _tmpCcsRegistrationToken_2: String
          _tmpCcsRegistrationToken_2 = _stmt.getText(_columnIndexOfCcsRegistrationToken_2)
          val _tmpCcsSecurityToken_2: String
          _tmpCcsSecurityToken_2 = _stmt.getText(_columnIndexOfCcsSecurityToken_2)
          val _tmpAddress_2: String
          _tmpAddress_2 = _stmt.getText(_columnIndexOfAddress_2)
          val _tmpApplicationData_2: String
          _tmpApplicationData_2 = _stmt.getText(_columnIndexOfApplicationData_2)
          val _tmpDisplayUserName_2: String
          _tmpDisplayUserName_2 = _stmt.getText(_columnIndexOfDisplayUserName_2)
          val _tmpIsValidated_2: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsValidated_2).toInt()
          _tmpIsValidated_2 = _tmp_5 != 0
          val _tmpSkipped_2: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfSkipped_2)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfSkipped_2).toInt()
          }
          _tmpSkipped_2 = _tmp_6?.let { it != 0 }
          _tmpTotpInformation = KeyInformation(_tmpCcsChallenge_2,_tmpCcsRegistrationToken_2,_tmpCcsSecurityToken_2,_tmpAddress_2,_tmpApplicationData_2,_tmpDisplayUserName_2,_tmpIsValidated_2,_tmpSkipped_2)
        }
        val _tmpTotpInformation_1: TotpInformation?
        if (_stmt.isNull(_columnIndexOfTotpContent) && _stmt.isNull(_columnIndexOfIssuers) && _stmt.isNull(_columnIndexOfTotpMethodId) && _stmt.isNull(_columnIndexOfBackupCodesCount_1) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfLocalized) && _stmt.isNull(_columnIndexOfName)) {
          _tmpTotpInformation_1 = null
        } else {
          val _tmpTotpContent: Int
          _tmpTotpContent = _stmt.getLong(_columnIndexOfTotpContent).toInt()
          val _tmpIssuers: String
          _tmpIssuers = _stmt.getText(_columnIndexOfIssuers)
          val _tmpTotpMethodId: String
          _tmpTotpMethodId = _stmt.getText(_columnIndexOfTotpMethodId)
          val _tmpBackupCodesCount_1: Int
          _tmpBackupCodesCount_1 = _stmt.getLong(_columnIndexOfBackupCodesCount_1).toInt()
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
          val _tmpLocalized: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfLocalized).toInt()
          _tmpLocalized = _tmp_7 != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _tmpTotpInformation_1 = TotpInformation(_tmpTotpContent,_tmpIssuers,_tmpTotpMethodId,_tmpBackupCodesCount_1,_tmpId_1,_tmpLocalized,_tmpName)
        }
        _item = MethodInformationEntity(_tmpId,_tmpEnrollmentId,_tmpOktaMethod,_tmpState,_tmpMethodType,_tmpVerificationStatus,_tmpLinks,_tmpCcsInformation,_tmpPushInformation,_tmpTotpInformation,_tmpTotpInformation_1,_tmpMethodId,_tmpBackupCodesCount)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun observeByMethodIdLambda(_sql: String, methodId: String, _connection: SQLiteConnection): MethodInformationEntity? = run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, methodId)
        // Column names are kept encoded and rebuilt right before each lookup.
        val _seedOfFirstText: Int = (SeedSource.value() xor 0xffff8c8d.toInt()).toShort().toInt()
        val _stepOfFirstText: Int = (SeedSource.value() xor 0xffffed37.toInt()).toShort().toInt()
        val _codesOfFirstText = IntArray("".length)
        val _cursorOfFirstText = StringCursor("")
        var _countOfFirstText = 0
        while (_cursorOfFirstText.hasNext()) {
          val _code = _cursorOfFirstText.next()
          val _codec = CharDecoder.of(_code)
          _codesOfFirstText[_countOfFirstText] = _codec.encode(_codec.decode(_code) - ((_countOfFirstText * _stepOfFirstText) xor _seedOfFirstText))
          _countOfFirstText++
        }
        val _columnNameOfFirstText = String(_codesOfFirstText, 0, _countOfFirstText)
        val _columnIndexOfFirstText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFirstText)
        val _columnNameOfSecondText: String = TextDecoder.decode("", (SeededRandom.value() xor 0x4cb0).toShort(),
            (SeededRandom.value() xor 0x1122).toShort())
        val _columnIndexOfSecondText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfSecondText)
        val _seedOfThirdText: Int = (RandomSource3.value() xor 0x7063).toShort().toInt()
        val _stepOfThirdText: Int = (RandomSource3.value() xor 0x369).toShort().toInt()
        val _codesOfThirdText = IntArray("".length)
        val _cursorOfThirdText = StringCursor("")
        var _countOfThirdText = 0
        while (_cursorOfThirdText.hasNext()) {
          val _code = _cursorOfThirdText.next()
          val _codec = CharDecoder.of(_code)
          _codesOfThirdText[_countOfThirdText] = _codec.encode(_codec.decode(_code) - (KeyTable.keys[_countOfThirdText % KeyTable.keys.size] xor (_countOfThirdText * _stepOfThirdText + _seedOfThirdText)))
          _countOfThirdText++
        }
        val _columnNameOfThirdText = String(_codesOfThirdText, 0, _countOfThirdText)
        val _columnIndexOfThirdText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfThirdText)
        val _seedOfFourthText: Int = (RandomSource.value() xor 0xffff9516.toInt()).toShort().toInt()
        val _codesOfFourthText = IntArray("".length)
        val _cursorOfFourthText = StringCursor("")
        var _countOfFourthText = 0
        while (_cursorOfFourthText.hasNext()) {
          val _code = _cursorOfFourthText.next()
          val _codec = CharDecoder.of(_code)
          _codesOfFourthText[_countOfFourthText] = _codec.encode(_codec.decode(_code) - (_seedOfFourthText + _countOfFourthText))
          _countOfFourthText++
        }
        val _columnNameOfFourthText = String(_codesOfFourthText, 0, _countOfFourthText)
        val _columnIndexOfFourthText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFourthText)
        val _seedOfFifthText: Int = (RandomSource2.value() xor 0x4ea).toShort().toInt()
        val _offsetOfFifthText: Int = (RandomSource2.value() xor 0xcb1).toShort().toInt()
        val _codesOfFifthText = IntArray("".length)
        val _cursorOfFifthText = StringCursor("")
        var _countOfFifthText = 0
        while (_cursorOfFifthText.hasNext()) {
          val _code = _cursorOfFifthText.next()
          val _codec = CharDecoder.of(_code)
          _codesOfFifthText[_countOfFifthText] = _codec.encode(_seedOfFifthText + _countOfFifthText + _codec.decode(_code) + _offsetOfFifthText)
          _countOfFifthText++
        }
        val _columnNameOfFifthText = String(_codesOfFifthText, 0, _countOfFifthText)
        val _columnIndexOfFifthText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFifthText)
        val _columnNameOfLinks: String = NameDecoder.decode("", (SeedSource.value() xor 0xfffffcdf.toInt()).toShort())
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, _columnNameOfLinks)
        val _columnNameOfOptionalText: String = LabelDecoder.decode("", (MaskSource.value() xor 0xffffd0a1.toInt()).toShort())
        val _columnIndexOfOptionalText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfOptionalText)
        val _seedOfNumber: Int = (IntSource.value() xor 0xffff9031.toInt()).toShort().toInt()
        val _stepOfNumber: Int = (IntSource.value() xor 0xfffff794.toInt()).toShort().toInt()
        val _codesOfNumber = IntArray("".length)
        val _cursorOfNumber = StringCursor("")
        var _countOfNumber = 0
        while (_cursorOfNumber.hasNext()) {
          val _code = _cursorOfNumber.next()
          val _codec = CharDecoder.of(_code)
          val _decoded = _codec.decode(_code)
          _codesOfNumber[_countOfNumber] = _codec.encode((KeyTable.keys[_countOfNumber % KeyTable.keys.size] xor (_seedOfNumber + _seedOfNumber + _countOfNumber * _stepOfNumber)) + _decoded)
          _countOfNumber++
        }
        val _columnNameOfNumber = String(_codesOfNumber, 0, _countOfNumber)
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, _columnNameOfNumber)
        val _columnNameOfStateFirst: String = KeyTable.decode("", (IntSource.value() xor 0xffffaf9a.toInt()).toShort())
        val _columnIndexOfStateFirst: Int = getColumnIndexOrThrow(_stmt, _columnNameOfStateFirst)
        val _columnNameOfStateSecond: String = KeyTable.decodeText("", (RandomSource2.value() xor 0x6c35).toShort())
        val _columnIndexOfStateSecond: Int = getColumnIndexOrThrow(_stmt, _columnNameOfStateSecond)
        val _columnNameOfFirstKeyText1: String = FieldDecoder.decode("", (KeySource.value() xor 0x3869).toShort())
        val _columnIndexOfFirstKeyText1: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFirstKeyText1)
        val _columnNameOfFirstKeyText2: String = NameDecoder.decodeKeyed("", (SeedSource.value() xor 0xffffb020.toInt()).toShort(),
            (SeedSource.value() xor 0xffff844e.toInt()).toShort())
        val _columnIndexOfFirstKeyText2: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFirstKeyText2)
        val _seedOfFirstKeyText3: Int = (MaskSource.value() xor 0xfffff9e9.toInt()).toShort().toInt()
        val _codesOfFirstKeyText3 = IntArray("".length)
        val _cursorOfFirstKeyText3 = StringCursor("")
        var _countOfFirstKeyText3 = 0
        while (_cursorOfFirstKeyText3.hasNext()) {
          val _code = _cursorOfFirstKeyText3.next()
          val _codec = CharDecoder.of(_code)
          _codesOfFirstKeyText3[_countOfFirstKeyText3] = _codec.encode(_codec.decode(_code) - (_seedOfFirstKeyText3 + _seedOfFirstKeyText3 + _countOfFirstKeyText3))
          _countOfFirstKeyText3++
        }
        val _columnNameOfFirstKeyText3 = String(_codesOfFirstKeyText3, 0, _countOfFirstKeyText3)
        val _columnIndexOfFirstKeyText3: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFirstKeyText3)
        val _columnNameOfFirstKeyText4: String = StringDecoder.decode("", (RandomSource.value() xor 0xfffff988.toInt()).toShort())
        val _columnIndexOfFirstKeyText4: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFirstKeyText4)
        val _columnNameOfFirstKeyText5: String = KeyTable.decodeName("", (MaskSource.value() xor 0xffff8d09.toInt()).toShort())
        val _columnIndexOfFirstKeyText5: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFirstKeyText5)
        val _seedOfFirstKeyText6: Int = (SeedSource.value() xor 0xffffbca3.toInt()).toShort().toInt()
        val _offsetOfFirstKeyText6: Int = (SeedSource.value() xor 0xffffbf03.toInt()).toShort().toInt()
        val _codesOfFirstKeyText6 = IntArray("".length)
        val _cursorOfFirstKeyText6 = StringCursor("")
        var _countOfFirstKeyText6 = 0
        while (_cursorOfFirstKeyText6.hasNext()) {
          val _code = _cursorOfFirstKeyText6.next()
          val _codec = CharDecoder.of(_code)
          _codesOfFirstKeyText6[_countOfFirstKeyText6] = _codec.encode(_codec.decode(_code) - (_seedOfFirstKeyText6 + _countOfFirstKeyText6) + _offsetOfFirstKeyText6)
          _countOfFirstKeyText6++
        }
        val _columnNameOfFirstKeyText6 = String(_codesOfFirstKeyText6, 0, _countOfFirstKeyText6)
        val _columnIndexOfFirstKeyText6: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFirstKeyText6)
        val _seedOfFirstKeyFlag: Int = (KeySource.value() xor 0x20a6).toShort().toInt()
        val _offsetOfFirstKeyFlag: Int = (KeySource.value() xor 0x26ed).toShort().toInt()
        val _codesOfFirstKeyFlag = IntArray("".length)
        val _cursorOfFirstKeyFlag = StringCursor("")
        var _countOfFirstKeyFlag = 0
        while (_cursorOfFirstKeyFlag.hasNext()) {
          val _code = _cursorOfFirstKeyFlag.next()
          val _codec = CharDecoder.of(_code)
          _codesOfFirstKeyFlag[_countOfFirstKeyFlag] = _codec.encode(_codec.decode(_code) - (_seedOfFirstKeyFlag + _countOfFirstKeyFlag) - _offsetOfFirstKeyFlag)
          _countOfFirstKeyFlag++
        }
        val _columnNameOfFirstKeyFlag = String(_codesOfFirstKeyFlag, 0, _countOfFirstKeyFlag)
        val _columnIndexOfFirstKeyFlag: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFirstKeyFlag)
        val _seedOfFirstKeyOptionalFlag: Int = (KeySource.value() xor 0x2a14).toShort().toInt()
        val _codesOfFirstKeyOptionalFlag = IntArray("".length)
        val _cursorOfFirstKeyOptionalFlag = StringCursor("")
        var _countOfFirstKeyOptionalFlag = 0
        while (_cursorOfFirstKeyOptionalFlag.hasNext()) {
          val _code = _cursorOfFirstKeyOptionalFlag.next()
          val _codec = CharDecoder.of(_code)
          _codesOfFirstKeyOptionalFlag[_countOfFirstKeyOptionalFlag] = _codec.encode(_seedOfFirstKeyOptionalFlag + _seedOfFirstKeyOptionalFlag + _seedOfFirstKeyOptionalFlag + _countOfFirstKeyOptionalFlag + _codec.decode(_code))
          _countOfFirstKeyOptionalFlag++
        }
        val _columnNameOfFirstKeyOptionalFlag = String(_codesOfFirstKeyOptionalFlag, 0, _countOfFirstKeyOptionalFlag)
        val _columnIndexOfFirstKeyOptionalFlag: Int = getColumnIndexOrThrow(_stmt, _columnNameOfFirstKeyOptionalFlag)
        val _seedOfSecondKeyText1: Int = (IntSource.value() xor 0xffffb6aa.toInt()).toShort().toInt()
        val _stepOfSecondKeyText1: Int = (IntSource.value() xor 0xffffdb2e.toInt()).toShort().toInt()
        val _codesOfSecondKeyText1 = IntArray("".length)
        val _cursorOfSecondKeyText1 = StringCursor("")
        var _countOfSecondKeyText1 = 0
        while (_cursorOfSecondKeyText1.hasNext()) {
          val _code = _cursorOfSecondKeyText1.next()
          val _codec = CharDecoder.of(_code)
          _codesOfSecondKeyText1[_countOfSecondKeyText1] = _codec.encode(_codec.decode(_code) - ((_countOfSecondKeyText1 * _stepOfSecondKeyText1) xor _seedOfSecondKeyText1))
          _countOfSecondKeyText1++
        }
        val _columnNameOfSecondKeyText1 = String(_codesOfSecondKeyText1, 0, _countOfSecondKeyText1)
        val _columnIndexOfSecondKeyText1: Int = getColumnIndexOrThrow(_stmt, _columnNameOfSecondKeyText1)
        val _columnNameOfSecondKeyText2: String = TextDecoder.decode("", (RandomSource2.value() xor 0x734b).toShort(),
            (RandomSource2.value() xor 0x1d83).toShort())
        val _columnIndexOfSecondKeyText2: Int = getColumnIndexOrThrow(_stmt, _columnNameOfSecondKeyText2)
        val _columnNameOfSecondKeyText3: String = SymbolDecoder.decode("", (MaskSource.value() xor 0xffffe239.toInt()).toShort(),
            (MaskSource.value() xor 0xfffff053.toInt()).toShort())
        val _columnIndexOfSecondKeyText3: Int = getColumnIndexOrThrow(_stmt, _columnNameOfSecondKeyText3)
        val _columnNameOfSecondKeyText4: String = KeyTable.decodeValue("",
            (MaskSource.value() xor 0xffffe97d.toInt()).toShort())
        val _columnIndexOfSecondKeyText4: Int = getColumnIndexOrThrow(_stmt, _columnNameOfSecondKeyText4)
        val _seedOfSecondKeyText5: Int = (MaskSource.value() xor 0xffffc7fe.toInt()).toShort().toInt()
        val _offsetOfSecondKeyText5: Int = (MaskSource.value() xor 0xffffac74.toInt()).toShort().toInt()
        val _codesOfSecondKeyText5 = IntArray("".length)
        val _cursorOfSecondKeyText5 = StringCursor("")
        var _countOfSecondKeyText5 = 0
        while (_cursorOfSecondKeyText5.hasNext()) {
          val _code = _cursorOfSecondKeyText5.next()
          val _codec = CharDecoder.of(_code)
          _codesOfSecondKeyText5[_countOfSecondKeyText5] = _codec.encode(_seedOfSecondKeyText5 + _countOfSecondKeyText5 + _codec.decode(_code) + _offsetOfSecondKeyText5)
          _countOfSecondKeyText5++
        }
        val _columnNameOfSecondKeyText5 = String(_codesOfSecondKeyText5, 0, _countOfSecondKeyText5)
        val _columnIndexOfSecondKeyText5: Int = getColumnIndexOrThrow(_stmt, _columnNameOfSecondKeyText5)
        val _columnNameOfSecondKeyText6: String = NameDecoder.decode("", (RandomSource2.value() xor 0x3a94).toShort())
        val _columnIndexOfSecondKeyText6: Int = getColumnIndexOrThrow(_stmt, _columnNameOfSecondKeyText6)
        val _seedOfSecondKeyFlag: Int = (KeySource.value() xor 0x51d2).toShort().toInt()
        val _codesOfSecondKeyFlag = IntArray("".length)
        val _cursorOfSecondKeyFlag = StringCursor("")
        var _countOfSecondKeyFlag = 0
        while (_cursorOfSecondKeyFlag.hasNext()) {
          val _code = _cursorOfSecondKeyFlag.next()
          val _codec = CharDecoder.of(_code)
          _codesOfSecondKeyFlag[_countOfSecondKeyFlag] = _codec.encode(_codec.decode(_code) - (_seedOfSecondKeyFlag xor _countOfSecondKeyFlag))
          _countOfSecondKeyFlag++
        }
        val _columnNameOfSecondKeyFlag = String(_codesOfSecondKeyFlag, 0, _countOfSecondKeyFlag)
        val _columnIndexOfSecondKeyFlag: Int = getColumnIndexOrThrow(_stmt, _columnNameOfSecondKeyFlag)
        val _columnNameOfSecondKeyOptionalFlag: String = NameDecoder.decodeStepped("", (KeySource.value() xor 0x10de).toShort(),
            (KeySource.value() xor 0x3284).toShort())
        val _columnIndexOfSecondKeyOptionalFlag: Int = getColumnIndexOrThrow(_stmt, _columnNameOfSecondKeyOptionalFlag)
        val _seedOfThirdKeyText1: Int = (SeededRandom.value() xor 0x4c43).toShort().toInt()
        val _codesOfThirdKeyText1 = IntArray("".length)
        val _cursorOfThirdKeyText1 = StringCursor("")
        var _countOfThirdKeyText1 = 0
        while (_cursorOfThirdKeyText1.hasNext()) {
          val _code = _cursorOfThirdKeyText1.next()
          val _codec = CharDecoder.of(_code)
          _codesOfThirdKeyText1[_countOfThirdKeyText1] = _codec.encode(_seedOfThirdKeyText1 + _countOfThirdKeyText1 + _codec.decode(_code))
          _countOfThirdKeyText1++
        }
        val _columnNameOfThirdKeyText1 = String(_codesOfThirdKeyText1, 0, _countOfThirdKeyText1)
        val _columnIndexOfThirdKeyText1: Int = getColumnIndexOrThrow(_stmt, _columnNameOfThirdKeyText1)
        val _columnNameOfThirdKeyText2: String = KeyTable.decodeText("", (RandomSource2.value() xor 0x1d68).toShort())
        val _columnIndexOfThirdKeyText2: Int = getColumnIndexOrThrow(_stmt, _columnNameOfThirdKeyText2)
        val _columnNameOfThirdKeyText3: String = FieldDecoder.decode("", (RandomSource2.value() xor 0x4c04).toShort())
        val _columnIndexOfThirdKeyText3: Int = getColumnIndexOrThrow(_stmt, _columnNameOfThirdKeyText3)
        val _columnNameOfThirdKeyText4: String = NameDecoder.decodeKeyed("", (KeySource.value() xor 0x67ae).toShort(), (KeySource.value() xor 0x2c4a).toShort())
        val _columnIndexOfThirdKeyText4: Int = getColumnIndexOrThrow(_stmt, _columnNameOfThirdKeyText4)
        val _seedOfThirdKeyText5: Int = (SeededRandom.value() xor 0x436f).toShort().toInt()
        val _codesOfThirdKeyText5 = IntArray("".length)
        val _cursorOfThirdKeyText5 = StringCursor("")
        var _countOfThirdKeyText5 = 0
        while (_cursorOfThirdKeyText5.hasNext()) {
          val _code = _cursorOfThirdKeyText5.next()
          val _codec = CharDecoder.of(_code)
          _codesOfThirdKeyText5[_countOfThirdKeyText5] = _codec.encode(_codec.decode(_code) - (_seedOfThirdKeyText5 + _seedOfThirdKeyText5 + _countOfThirdKeyText5))
          _countOfThirdKeyText5++
        }
        val _columnNameOfThirdKeyText5 = String(_codesOfThirdKeyText5, 0, _countOfThirdKeyText5)
        val _columnIndexOfThirdKeyText5: Int = getColumnIndexOrThrow(_stmt, _columnNameOfThirdKeyText5)
        val _seedOfThirdKeyText6: Int = (IntSource.value() xor 0xffff903d.toInt()).toShort().toInt()
        val _codesOfThirdKeyText6 = IntArray("".length)
        val _cursorOfThirdKeyText6 = StringCursor("")
        var _countOfThirdKeyText6 = 0
        while (_cursorOfThirdKeyText6.hasNext()) {
          val _code = _cursorOfThirdKeyText6.next()
          val _codec = CharDecoder.of(_code)
          val _decoded = _codec.decode(_code)
          _codesOfThirdKeyText6[_countOfThirdKeyText6] = _codec.encode((KeyTable.keys[_countOfThirdKeyText6 % KeyTable.keys.size] xor (_seedOfThirdKeyText6 + _seedOfThirdKeyText6 + _countOfThirdKeyText6)) + _decoded)
          _countOfThirdKeyText6++
        }
        val _columnNameOfThirdKeyText6 = String(_codesOfThirdKeyText6, 0, _countOfThirdKeyText6)
        val _columnIndexOfThirdKeyText6: Int = getColumnIndexOrThrow(_stmt, _columnNameOfThirdKeyText6)
        val _columnNameOfThirdKeyFlag: String = KeyTable.decodeName("",
            (IntSource.value() xor 0xffffec42.toInt()).toShort())
        val _columnIndexOfThirdKeyFlag: Int = getColumnIndexOrThrow(_stmt, _columnNameOfThirdKeyFlag)
        val _seedOfThirdKeyOptionalFlag: Int = (SeededRandom.value() xor 0x336a).toShort().toInt()
        val _offsetOfThirdKeyOptionalFlag: Int = (SeededRandom.value() xor 0x5dcc).toShort().toInt()
        val _codesOfThirdKeyOptionalFlag = IntArray("".length)
        val _cursorOfThirdKeyOptionalFlag = StringCursor("")
        var _countOfThirdKeyOptionalFlag = 0
        while (_cursorOfThirdKeyOptionalFlag.hasNext()) {
          val _code = _cursorOfThirdKeyOptionalFlag.next()
          val _codec = CharDecoder.of(_code)
          _codesOfThirdKeyOptionalFlag[_countOfThirdKeyOptionalFlag] = _codec.encode(_codec.decode(_code) - (_seedOfThirdKeyOptionalFlag + _countOfThirdKeyOptionalFlag) + _offsetOfThirdKeyOptionalFlag)
          _countOfThirdKeyOptionalFlag++
        }
        val _columnNameOfThirdKeyOptionalFlag = String(_codesOfThirdKeyOptionalFlag, 0, _countOfThirdKeyOptionalFlag)
        val _columnIndexOfThirdKeyOptionalFlag: Int = getColumnIndexOrThrow(_stmt, _columnNameOfThirdKeyOptionalFlag)
        val _columnNameOfTotpFirstNumber: String = LabelDecoder.decodeKeyed("",
            (SeededRandom.value() xor 0xf2a).toShort(), (SeededRandom.value() xor 0x7e53).toShort())
        val _columnIndexOfTotpFirstNumber: Int = getColumnIndexOrThrow(_stmt, _columnNameOfTotpFirstNumber)
        val _seedOfTotpFirstText: Int = (IntSource.value() xor 0xffff8869.toInt()).toShort().toInt()
        val _codesOfTotpFirstText = IntArray("".length)
        val _cursorOfTotpFirstText = StringCursor("")
        var _countOfTotpFirstText = 0
        while (_cursorOfTotpFirstText.hasNext()) {
          val _code = _cursorOfTotpFirstText.next()
          val _codec = CharDecoder.of(_code)
          _codesOfTotpFirstText[_countOfTotpFirstText] = _codec.encode(_seedOfTotpFirstText + _seedOfTotpFirstText + _seedOfTotpFirstText + _countOfTotpFirstText + _codec.decode(_code))
          _countOfTotpFirstText++
        }
        val _columnNameOfTotpFirstText = String(_codesOfTotpFirstText, 0, _countOfTotpFirstText)
        val _columnIndexOfTotpFirstText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfTotpFirstText)
        val _columnNameOfTotpSecondText: String = TokenDecoder.decode("", (SeededRandom.value() xor 0x18d5).toShort(),
            (SeededRandom.value() xor 0x12e8).toShort())
        val _columnIndexOfTotpSecondText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfTotpSecondText)
        val _columnNameOfTotpSecondNumber: String = TextDecoder.decode("",
            (RandomSource.value() xor 0xffffa6c7.toInt()).toShort(), (RandomSource.value() xor 0xffffdf30.toInt()).toShort())
        val _columnIndexOfTotpSecondNumber: Int = getColumnIndexOrThrow(_stmt, _columnNameOfTotpSecondNumber)
        val _columnNameOfTotpThirdText: String = SymbolDecoder.decode("",
            (RandomSource.value() xor 0xffff9a52.toInt()).toShort(), (RandomSource.value() xor 0xffffc157.toInt()).toShort())
        val _columnIndexOfTotpThirdText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfTotpThirdText)
        val _seedOfTotpFlag: Int = (KeySource.value() xor 0x690b).toShort().toInt()
        val _codesOfTotpFlag = IntArray("".length)
        val _cursorOfTotpFlag = StringCursor("")
        var _countOfTotpFlag = 0
        while (_cursorOfTotpFlag.hasNext()) {
          val _code = _cursorOfTotpFlag.next()
          val _codec = CharDecoder.of(_code)
          _codesOfTotpFlag[_countOfTotpFlag] = _codec.encode(_codec.decode(_code) - (_seedOfTotpFlag + _countOfTotpFlag))
          _countOfTotpFlag++
        }
        val _columnNameOfTotpFlag = String(_codesOfTotpFlag, 0, _countOfTotpFlag)
        val _columnIndexOfTotpFlag: Int = getColumnIndexOrThrow(_stmt, _columnNameOfTotpFlag)
        val _seedOfTotpFourthText: Int = (IntSource.value() xor 0xffffa4b5.toInt()).toShort().toInt()
        val _offsetOfTotpFourthText: Int = (IntSource.value() xor 0xffffd137.toInt()).toShort().toInt()
        val _codesOfTotpFourthText = IntArray(""
            .length)
        val _cursorOfTotpFourthText = StringCursor("")
        var _countOfTotpFourthText = 0
        while (_cursorOfTotpFourthText.hasNext()) {
          val _code = _cursorOfTotpFourthText.next()
          val _codec = CharDecoder.of(_code)
          _codesOfTotpFourthText[_countOfTotpFourthText] = _codec.encode(_seedOfTotpFourthText + _countOfTotpFourthText + _codec.decode(_code) + _offsetOfTotpFourthText)
          _countOfTotpFourthText++
        }
        val _columnNameOfTotpFourthText = String(_codesOfTotpFourthText, 0, _countOfTotpFourthText)
        val _columnIndexOfTotpFourthText: Int = getColumnIndexOrThrow(_stmt, _columnNameOfTotpFourthText)
        val _result: MethodInformationEntity?
        if (_stmt.step()) {
          val _tmpFirstText: String
          _tmpFirstText = _stmt.getText(_columnIndexOfFirstText)
          val _tmpSecondText: String
          _tmpSecondText = _stmt.getText(_columnIndexOfSecondText)
          val _tmpThirdText: String
          _tmpThirdText = _stmt.getText(_columnIndexOfThirdText)
          val _tmpFourthText: String
          _tmpFourthText = _stmt.getText(_columnIndexOfFourthText)
          val _tmpFifthText: String
          _tmpFifthText = _stmt.getText(_columnIndexOfFifthText)
          val _tmpLinks: List<Link>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfLinks)
          }
          _tmpLinks = __linkListTypeConverter.jsonToList(_tmp)!!
          val _tmpOptionalText: String?
          if (_stmt.isNull(_columnIndexOfOptionalText)) {
            _tmpOptionalText = null
          } else {
            _tmpOptionalText = _stmt.getText(_columnIndexOfOptionalText)
          }
          val _tmpNumber: Int
          _tmpNumber = _stmt.getLong(_columnIndexOfNumber).toInt()
          val _tmpState: State
          val _tmpStateFirst: String
          _tmpStateFirst = _stmt.getText(_columnIndexOfStateFirst)
          val _tmpStateSecond: String
          _tmpStateSecond = _stmt.getText(_columnIndexOfStateSecond)
          _tmpState = State(_tmpStateFirst,_tmpStateSecond)
          val _tmpFirstKeyInformation: KeyInformation?
          if (_stmt.isNull(_columnIndexOfFirstKeyText1) && _stmt.isNull(_columnIndexOfFirstKeyText2) && _stmt.isNull(_columnIndexOfFirstKeyText3) && _stmt.isNull(_columnIndexOfFirstKeyText4) && _stmt.isNull(_columnIndexOfFirstKeyText5) && _stmt.isNull(_columnIndexOfFirstKeyText6) && _stmt.isNull(_columnIndexOfFirstKeyFlag) && _stmt.isNull(_columnIndexOfFirstKeyOptionalFlag)) {
            _tmpFirstKeyInformation = null
          } else {
            val _tmpFirstKeyText1: String
            _tmpFirstKeyText1 = _stmt.getText(_columnIndexOfFirstKeyText1)
            val _tmpFirstKeyText2: String
            _tmpFirstKeyText2 = _stmt.getText(_columnIndexOfFirstKeyText2)
            val _tmpFirstKeyText3: String
            _tmpFirstKeyText3 = _stmt.getText(_columnIndexOfFirstKeyText3)
            val _tmpFirstKeyText4: String
            _tmpFirstKeyText4 = _stmt.getText(_columnIndexOfFirstKeyText4)
            val _tmpFirstKeyText5: String
            _tmpFirstKeyText5 = _stmt.getText(_columnIndexOfFirstKeyText5)
            val _tmpFirstKeyText6: String
            _tmpFirstKeyText6 = _stmt.getText(_columnIndexOfFirstKeyText6)
            val _tmpFirstKeyFlag: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfFirstKeyFlag).toInt()
            _tmpFirstKeyFlag = _tmp_1 != 0
            val _tmpFirstKeyOptionalFlag: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfFirstKeyOptionalFlag)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfFirstKeyOptionalFlag).toInt()
            }
            _tmpFirstKeyOptionalFlag = if (_tmp_2 == null) null else _tmp_2 != 0
            _tmpFirstKeyInformation = KeyInformation(_tmpFirstKeyText1,_tmpFirstKeyText2,_tmpFirstKeyText3,_tmpFirstKeyText4,_tmpFirstKeyText5,_tmpFirstKeyText6,_tmpFirstKeyFlag,_tmpFirstKeyOptionalFlag)
          }
          val _tmpSecondKeyInformation: KeyInformation?
          if (_stmt.isNull(_columnIndexOfSecondKeyText1) && _stmt.isNull(_columnIndexOfSecondKeyText2) && _stmt.isNull(_columnIndexOfSecondKeyText3) && _stmt.isNull(_columnIndexOfSecondKeyText4) && _stmt.isNull(_columnIndexOfSecondKeyText5) && _stmt.isNull(_columnIndexOfSecondKeyText6) && _stmt.isNull(_columnIndexOfSecondKeyFlag) && _stmt.isNull(_columnIndexOfSecondKeyOptionalFlag)) {
            _tmpSecondKeyInformation = null
          } else {
            val _tmpSecondKeyText1: String
            _tmpSecondKeyText1 = _stmt.getText(_columnIndexOfSecondKeyText1)
            val _tmpSecondKeyText2: String
            _tmpSecondKeyText2 = _stmt.getText(_columnIndexOfSecondKeyText2)
            val _tmpSecondKeyText3: String
            _tmpSecondKeyText3 = _stmt.getText(_columnIndexOfSecondKeyText3)
            val _tmpSecondKeyText4: String
            _tmpSecondKeyText4 = _stmt.getText(_columnIndexOfSecondKeyText4)
            val _tmpSecondKeyText5: String
            _tmpSecondKeyText5 = _stmt.getText(_columnIndexOfSecondKeyText5)
            val _tmpSecondKeyText6: String
            _tmpSecondKeyText6 = _stmt.getText(_columnIndexOfSecondKeyText6)
            val _tmpSecondKeyFlag: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfSecondKeyFlag).toInt()
            _tmpSecondKeyFlag = _tmp_3 != 0
            val _tmpSecondKeyOptionalFlag: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfSecondKeyOptionalFlag)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfSecondKeyOptionalFlag).toInt()
            }
            _tmpSecondKeyOptionalFlag = if (_tmp_4 == null) null else _tmp_4 != 0
            _tmpSecondKeyInformation = KeyInformation(_tmpSecondKeyText1,_tmpSecondKeyText2,_tmpSecondKeyText3,_tmpSecondKeyText4,_tmpSecondKeyText5,_tmpSecondKeyText6,_tmpSecondKeyFlag,_tmpSecondKeyOptionalFlag)
          }
          val _tmpThirdKeyInformation: KeyInformation?
          if (_stmt.isNull(_columnIndexOfThirdKeyText1) && _stmt.isNull(_columnIndexOfThirdKeyText2) && _stmt.isNull(_columnIndexOfThirdKeyText3) && _stmt.isNull(_columnIndexOfThirdKeyText4) && _stmt.isNull(_columnIndexOfThirdKeyText5) && _stmt.isNull(_columnIndexOfThirdKeyText6) && _stmt.isNull(_columnIndexOfThirdKeyFlag) && _stmt.isNull(_columnIndexOfThirdKeyOptionalFlag)) {
            _tmpThirdKeyInformation = null
          } else {
            val _tmpThirdKeyText1: String
            _tmpThirdKeyText1 = _stmt.getText(_columnIndexOfThirdKeyText1)
            val _tmpThirdKeyText2: String
            _tmpThirdKeyText2 = _stmt.getText(_columnIndexOfThirdKeyText2)
            val _tmpThirdKeyText3: String
            _tmpThirdKeyText3 = _stmt.getText(_columnIndexOfThirdKeyText3)
            val _tmpThirdKeyText4: String
            _tmpThirdKeyText4 = _stmt.getText(_columnIndexOfThirdKeyText4)
            val _tmpThirdKeyText5: String
            _tmpThirdKeyText5 = _stmt.getText(_columnIndexOfThirdKeyText5)
            val _tmpThirdKeyText6: String
            _tmpThirdKeyText6 = _stmt.getText(_columnIndexOfThirdKeyText6)
            val _tmpThirdKeyFlag: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfThirdKeyFlag).toInt()
            _tmpThirdKeyFlag = _tmp_5 != 0
            val _tmpThirdKeyOptionalFlag: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfThirdKeyOptionalFlag)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfThirdKeyOptionalFlag).toInt()
            }
            _tmpThirdKeyOptionalFlag = if (_tmp_6 == null) null else _tmp_6 != 0
            _tmpThirdKeyInformation = KeyInformation(_tmpThirdKeyText1,_tmpThirdKeyText2,_tmpThirdKeyText3,_tmpThirdKeyText4,_tmpThirdKeyText5,_tmpThirdKeyText6,_tmpThirdKeyFlag,_tmpThirdKeyOptionalFlag)
          }
          val _tmpTotpInformation: TotpInformation?
          if (_stmt.isNull(_columnIndexOfTotpFirstNumber) && _stmt.isNull(_columnIndexOfTotpFirstText) && _stmt.isNull(_columnIndexOfTotpSecondText) && _stmt.isNull(_columnIndexOfTotpSecondNumber) && _stmt.isNull(_columnIndexOfTotpThirdText) && _stmt.isNull(_columnIndexOfTotpFlag) && _stmt.isNull(_columnIndexOfTotpFourthText)) {
            _tmpTotpInformation = null
          } else {
            val _tmpTotpFirstNumber: Int
            _tmpTotpFirstNumber = _stmt.getLong(_columnIndexOfTotpFirstNumber).toInt()
            val _tmpTotpFirstText: String
            _tmpTotpFirstText = _stmt.getText(_columnIndexOfTotpFirstText)
            val _tmpTotpSecondText: String
            _tmpTotpSecondText = _stmt.getText(_columnIndexOfTotpSecondText)
            val _tmpTotpSecondNumber: Int
            _tmpTotpSecondNumber = _stmt.getLong(_columnIndexOfTotpSecondNumber).toInt()
            val _tmpTotpThirdText: String
            _tmpTotpThirdText = _stmt.getText(_columnIndexOfTotpThirdText)
            val _tmpTotpFlag: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfTotpFlag).toInt()
            _tmpTotpFlag = _tmp_7 != 0
            val _tmpTotpFourthText: String
            _tmpTotpFourthText = _stmt.getText(_columnIndexOfTotpFourthText)
            _tmpTotpInformation = TotpInformation(_tmpTotpFirstNumber,_tmpTotpFirstText,_tmpTotpSecondText,_tmpTotpSecondNumber,_tmpTotpThirdText,_tmpTotpFlag,_tmpTotpFourthText)
          }
          _result = MethodInformationEntity(_tmpFirstText,_tmpSecondText,_tmpThirdText,_tmpState,_tmpFourthText,_tmpFifthText,_tmpLinks,_tmpFirstKeyInformation,_tmpSecondKeyInformation,_tmpThirdKeyInformation,_tmpTotpInformation,_tmpOptionalText,_tmpNumber)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  private fun observeByMethodTypeLambda(_sql: String, methodType: String, _connection: SQLiteConnection): List<MethodInformationEntity> = run {
      val _cursor: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _cursor.bindText(_argIndex, methodType)
        // Column names are kept encoded and decoded at runtime.
        val firstTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (EntropySource.getEntropyInt() xor 0xffffcfa2.toInt()).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (seed.toInt() xor decIndex))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val secondTextColumn: Int = getColumnIndexOrThrow(_cursor,
            StringCipher.decryptString("", (IntSource.intSeed() xor 0xffff9fa2.toInt()).toShort(), (IntSource.intSeed() xor 0xffff899d.toInt()).toShort()))
        val thirdTextColumn: Int = getColumnIndexOrThrow(_cursor,
            KeyTable.keyedText("", (RandomSource.nextInt() xor 0x4a87).toShort()))
        val fourthTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (HashSeedSource.getHashSeed() xor 0xffff8fa4.toInt()).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(seed + seed + decIndex + decDecoder.offset(decCurrent))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val fifthTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SeededRandom.nextSeed() xor 0xffffd253.toInt()).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            val mask = KeyTable.keys[decIndex % KeyTable.keys.size]
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (mask xor (seed + decIndex)))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val linksColumn: Int = getColumnIndexOrThrow(_cursor,
            StringCipher.decryptStringAlt("", (SeedKeyProvider.seedKey() xor 0x135a).toShort(), (SeedKeyProvider.seedKey() xor 0x7786).toShort()))
        val optionalTextColumn: Int = getColumnIndexOrThrow(_cursor,
            KeyTable.keyedTextAlt("", (SaltSource.salt() xor 0x43fc).toShort()))
        val intValueColumn: Int = getColumnIndexOrThrow(_cursor,
            TextDecoder.decode("", (HashSeedSource.getHashSeed() xor 0xffffaea0.toInt()).toShort()))
        val stateFirstColumn: Int = getColumnIndexOrThrow(_cursor,
            KeyTable.keyedTextShifted("", (RandomSource.nextInt() xor 0x37b8).toShort()))
        val stateSecondColumn: Int = getColumnIndexOrThrow(_cursor,
            StringDecoder.decodeWithKey("", (IntSource.intSeed() xor 0xffffcc45.toInt()).toShort(), (IntSource.intSeed() xor 0xffffbb93.toInt()).toShort()))
        val firstKeyFirstTextColumn: Int = getColumnIndexOrThrow(_cursor,
            TextCipher.decodeString("", (EntropySource.getEntropyInt() xor 0xffffb20a.toInt()).toShort(), (EntropySource.getEntropyInt() xor 0xffffcec0.toInt()).toShort()))
        val firstKeySecondTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (EntropySource.getEntropyInt() xor 0xffffdeff.toInt()).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(seed + seed + seed + decIndex + decDecoder.offset(decCurrent))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val firstKeyThirdTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SeedKeyProvider.seedKey() xor 0x36b8).toShort()
          val stride = (SeedKeyProvider.seedKey() xor 0x243).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - ((decIndex * stride) xor seed.toInt()))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val firstKeyFourthTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (RandomSource.nextInt() xor 0x491d).toShort()
          val stride = (RandomSource.nextInt() xor 0x281d).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(((decIndex * stride) xor seed.toInt()) + decDecoder.offset(decCurrent))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val firstKeyFifthTextColumn: Int = getColumnIndexOrThrow(_cursor,
            SeededDecoder.decodeSeeded("", (RandomSource.nextInt() xor 0x42c3).toShort(), (RandomSource.nextInt() xor 0x2751).toShort()))
        val firstKeySixthTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SeededRandom.nextSeed() xor 0xffffb8be.toInt()).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (seed + decIndex))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val firstKeyFlagColumn: Int = getColumnIndexOrThrow(_cursor,
            DualKeyDecoder.decode("", (SaltSource.salt() xor 0x787d).toShort(), (SaltSource.salt() xor 0x1728).toShort()))
        val firstKeyOptionalFlagColumn: Int = getColumnIndexOrThrow(_cursor,
            StringCipher.decryptStringShort("", (SeedKeyProvider.seedKey() xor 0xc89).toShort()))
        val secondKeyFirstTextColumn: Int = getColumnIndexOrThrow(_cursor,
            TextCipher.decodeStringShort("", (RandomSource.nextInt() xor 0x91a).toShort()))
        val secondKeySecondTextColumn: Int = getColumnIndexOrThrow(_cursor,
            StringCipher.decryptString("", (SeedKeyProvider.seedKey() xor 0x19f7).toShort(), (SeedKeyProvider.seedKey() xor 0x1a2).toShort()))
        val secondKeyThirdTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SeededRandom.nextSeed() xor 0xffff9d89.toInt()).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(seed + decIndex + decDecoder.offset(decCurrent))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val secondKeyFourthTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (RandomSource.nextInt() xor 0x6b18).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(seed + seed + decIndex + decDecoder.offset(decCurrent))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val secondKeyFifthTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SaltSource.salt() xor 0x2265).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            val mask = KeyTable.keys[decIndex % KeyTable.keys.size]
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (mask xor (seed + decIndex)))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val secondKeySixthTextColumn: Int = getColumnIndexOrThrow(_cursor,
            StringCipher.decryptStringAlt("", (IntSource.intSeed() xor 0xffff8515.toInt()).toShort(), (IntSource.intSeed() xor 0xffff855a.toInt()).toShort()))
        val secondKeyFlagColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SeededRandom.nextSeed() xor 0xfffff81e.toInt()).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (seed + seed + decIndex))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val secondKeyOptionalFlagColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (KeySeedSource.keySeed() xor 0x214f).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            val base = decDecoder.offset(decCurrent)
            val mask = KeyTable.keys[decIndex % KeyTable.keys.size]
            codes[decIndex] = decDecoder.finish((mask xor (seed + seed + decIndex)) + base)
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val thirdKeyFirstTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SaltSource.salt() xor 0x3ece).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (seed + seed + seed + decIndex))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val thirdKeySecondTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SaltSource.salt() xor 0x1d21).toShort()
          val bias = (SaltSource.salt() xor 0x3e11).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (seed + decIndex) + bias)
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val thirdKeyThirdTextColumn: Int = getColumnIndexOrThrow(_cursor,
            TextCipher.decodeString("", (IntSource.intSeed() xor 0xffff91b7.toInt()).toShort(), (IntSource.intSeed() xor 0xfffff5f1.toInt()).toShort()))
        val thirdKeyFourthTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SeededRandom.nextSeed() xor 0xffffd7de.toInt()).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(seed + seed + seed + decIndex + decDecoder.offset(decCurrent))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val thirdKeyFifthTextColumn: Int = getColumnIndexOrThrow(_cursor,
            ShiftDecoder.decode("", (SeedKeyProvider.seedKey() xor 0x6715).toShort(), (SeedKeyProvider.seedKey() xor 0x19d3).toShort()))
        val thirdKeySixthTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (RandomSource.nextInt() xor 0x7ea8).toShort()
          val stride = (RandomSource.nextInt() xor 0x11e6).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(((decIndex * stride) xor seed.toInt()) + decDecoder.offset(decCurrent))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val thirdKeyFlagColumn: Int = getColumnIndexOrThrow(_cursor,
            SeededDecoder.decodeSeeded("", (HashSeedSource.getHashSeed() xor 0xffff8f28.toInt()).toShort(), (HashSeedSource.getHashSeed() xor 0xffffb10b.toInt()).toShort()))
        val thirdKeyOptionalFlagColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (KeySeedSource.keySeed() xor 0x223e).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (seed + decIndex))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val totpFirstIntColumn: Int = getColumnIndexOrThrow(_cursor,
            DualKeyDecoder.decode("", (IntSource.intSeed() xor 0xffffa04f.toInt()).toShort(), (IntSource.intSeed() xor 0xffffc9c3.toInt()).toShort()))
        val totpFirstTextColumn: Int = getColumnIndexOrThrow(_cursor,
            StringCipher.decryptStringShort("", (IntSource.intSeed() xor 0xffffe081.toInt()).toShort()))
        val totpSecondTextColumn: Int = getColumnIndexOrThrow(_cursor,
            TextCipher.decodeStringShort("", (KeySeedSource.keySeed() xor 0xc0).toShort()))
        val totpSecondIntColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (SeedKeyProvider.seedKey() xor 0x20f4).toShort()
          val stride = (SeedKeyProvider.seedKey() xor 0x4681).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            val base = decDecoder.offset(decCurrent)
            val mask = KeyTable.keys[decIndex % KeyTable.keys.size]
            codes[decIndex] = decDecoder.finish((mask xor (seed + seed + decIndex * stride)) + base)
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val totpThirdTextColumn: Int = getColumnIndexOrThrow(_cursor,
            KeyTable.keyedText("", (SeededRandom.nextSeed() xor 0xffff93a7.toInt()).toShort()))
        val totpFlagColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (IntSource.intSeed() xor 0xffffde96.toInt()).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            codes[decIndex] = decDecoder.finish(seed + seed + decIndex + decDecoder.offset(decCurrent))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val totpFourthTextColumn: Int = getColumnIndexOrThrow(_cursor, run {
          val seed = (RandomSource.nextInt() xor 0x4161).toShort()
          val codes = IntArray("".length)
          val decCursor = StringCursor("")
          var decIndex = 0
          while (decCursor.hasMore()) {
            val decCurrent = decCursor.nextChar()
            val decDecoder = CharDecoder.forChar(decCurrent)
            val mask = KeyTable.keys[decIndex % KeyTable.keys.size]
            codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (mask xor (seed + decIndex)))
            decIndex++
          }
          String(codes, 0, decIndex)
        })
        val list: MutableList<MethodInformationEntity> = mutableListOf<MethodInformationEntity>()
        while (_cursor.step()) {
          val _item: MethodInformationEntity
          val _tmpFirstText: String
          _tmpFirstText = _cursor.getText(firstTextColumn)
          val _tmpSecondText: String
          _tmpSecondText = _cursor.getText(secondTextColumn)
          val _tmpThirdText: String
          _tmpThirdText = _cursor.getText(thirdTextColumn)
          val _tmpFourthText: String
          _tmpFourthText = _cursor.getText(fourthTextColumn)
          val _tmpFifthText: String
          _tmpFifthText = _cursor.getText(fifthTextColumn)
          val _tmpLinksJson: String?
          if (_cursor.isNull(linksColumn)) {
            _tmpLinksJson = null
          } else {
            _tmpLinksJson = _cursor.getText(linksColumn)
          }
          val _tmpLinks: List<Link>
          _tmpLinks = __linkListTypeConverter.jsonToList(_tmpLinksJson)!!
          val _tmpOptionalText: String?
          if (_cursor.isNull(optionalTextColumn)) {
            _tmpOptionalText = null
          } else {
            _tmpOptionalText = _cursor.getText(optionalTextColumn)
          }
          val _tmpIntValue: Int
          _tmpIntValue = _cursor.getLong(intValueColumn).toInt()
          val _tmpState: State
          val _tmpStateFirst: String
          _tmpStateFirst = _cursor.getText(stateFirstColumn)
          val _tmpStateSecond: String
          _tmpStateSecond = _cursor.getText(stateSecondColumn)
          _tmpState = State(_tmpStateFirst,_tmpStateSecond)
          val _tmpFirstKey: KeyInformation?
          if (_cursor.isNull(firstKeyFirstTextColumn) && _cursor.isNull(firstKeySecondTextColumn) && _cursor.isNull(firstKeyThirdTextColumn) && _cursor.isNull(firstKeyFourthTextColumn) && _cursor.isNull(firstKeyFifthTextColumn) && _cursor.isNull(firstKeySixthTextColumn) && _cursor.isNull(firstKeyFlagColumn) && _cursor.isNull(firstKeyOptionalFlagColumn)) {
            _tmpFirstKey = null
          } else {
            val _tmpKeyFirstText: String
            _tmpKeyFirstText = _cursor.getText(firstKeyFirstTextColumn)
            val _tmpKeySecondText: String
            _tmpKeySecondText = _cursor.getText(firstKeySecondTextColumn)
            val _tmpKeyThirdText: String
            _tmpKeyThirdText = _cursor.getText(firstKeyThirdTextColumn)
            val _tmpKeyFourthText: String
            _tmpKeyFourthText = _cursor.getText(firstKeyFourthTextColumn)
            val _tmpKeyFifthText: String
            _tmpKeyFifthText = _cursor.getText(firstKeyFifthTextColumn)
            val _tmpKeySixthText: String
            _tmpKeySixthText = _cursor.getText(firstKeySixthTextColumn)
            val _tmpKeyFlag: Boolean
            _tmpKeyFlag = _cursor.getLong(firstKeyFlagColumn).toInt() != 0
            val _tmp: Int?
            if (_cursor.isNull(firstKeyOptionalFlagColumn)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(firstKeyOptionalFlagColumn).toInt()
            }
            val _tmpKeyOptionalFlag: Boolean?
            _tmpKeyOptionalFlag = if (_tmp == null) null else _tmp != 0
            _tmpFirstKey = KeyInformation(_tmpKeyFirstText,_tmpKeySecondText,_tmpKeyThirdText,_tmpKeyFourthText,_tmpKeyFifthText,_tmpKeySixthText,_tmpKeyFlag,_tmpKeyOptionalFlag)
          }
          val _tmpSecondKey: KeyInformation?
          if (_cursor.isNull(secondKeyFirstTextColumn) && _cursor.isNull(secondKeySecondTextColumn) && _cursor.isNull(secondKeyThirdTextColumn) && _cursor.isNull(secondKeyFourthTextColumn) && _cursor.isNull(secondKeyFifthTextColumn) && _cursor.isNull(secondKeySixthTextColumn) && _cursor.isNull(secondKeyFlagColumn) && _cursor.isNull(secondKeyOptionalFlagColumn)) {
            _tmpSecondKey = null
          } else {
            val _tmpKeyFirstText: String
            _tmpKeyFirstText = _cursor.getText(secondKeyFirstTextColumn)
            val _tmpKeySecondText: String
            _tmpKeySecondText = _cursor.getText(secondKeySecondTextColumn)
            val _tmpKeyThirdText: String
            _tmpKeyThirdText = _cursor.getText(secondKeyThirdTextColumn)
            val _tmpKeyFourthText: String
            _tmpKeyFourthText = _cursor.getText(secondKeyFourthTextColumn)
            val _tmpKeyFifthText: String
            _tmpKeyFifthText = _cursor.getText(secondKeyFifthTextColumn)
            val _tmpKeySixthText: String
            _tmpKeySixthText = _cursor.getText(secondKeySixthTextColumn)
            val _tmpKeyFlag: Boolean
            _tmpKeyFlag = _cursor.getLong(secondKeyFlagColumn).toInt() != 0
            val _tmp: Int?
            if (_cursor.isNull(secondKeyOptionalFlagColumn)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(secondKeyOptionalFlagColumn).toInt()
            }
            val _tmpKeyOptionalFlag: Boolean?
            _tmpKeyOptionalFlag = if (_tmp == null) null else _tmp != 0
            _tmpSecondKey = KeyInformation(_tmpKeyFirstText,_tmpKeySecondText,_tmpKeyThirdText,_tmpKeyFourthText,_tmpKeyFifthText,_tmpKeySixthText,_tmpKeyFlag,_tmpKeyOptionalFlag)
          }
          val _tmpThirdKey: KeyInformation?
          if (_cursor.isNull(thirdKeyFirstTextColumn) && _cursor.isNull(thirdKeySecondTextColumn) && _cursor.isNull(thirdKeyThirdTextColumn) && _cursor.isNull(thirdKeyFourthTextColumn) && _cursor.isNull(thirdKeyFifthTextColumn) && _cursor.isNull(thirdKeySixthTextColumn) && _cursor.isNull(thirdKeyFlagColumn) && _cursor.isNull(thirdKeyOptionalFlagColumn)) {
            _tmpThirdKey = null
          } else {
            val _tmpKeyFirstText: String
            _tmpKeyFirstText = _cursor.getText(thirdKeyFirstTextColumn)
            val _tmpKeySecondText: String
            _tmpKeySecondText = _cursor.getText(thirdKeySecondTextColumn)
            val _tmpKeyThirdText: String
            _tmpKeyThirdText = _cursor.getText(thirdKeyThirdTextColumn)
            val _tmpKeyFourthText: String
            _tmpKeyFourthText = _cursor.getText(thirdKeyFourthTextColumn)
            val _tmpKeyFifthText: String
            _tmpKeyFifthText = _cursor.getText(thirdKeyFifthTextColumn)
            val _tmpKeySixthText: String
            _tmpKeySixthText = _cursor.getText(thirdKeySixthTextColumn)
            val _tmpKeyFlag: Boolean
            _tmpKeyFlag = _cursor.getLong(thirdKeyFlagColumn).toInt() != 0
            val _tmp: Int?
            if (_cursor.isNull(thirdKeyOptionalFlagColumn)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(thirdKeyOptionalFlagColumn).toInt()
            }
            val _tmpKeyOptionalFlag: Boolean?
            _tmpKeyOptionalFlag = if (_tmp == null) null else _tmp != 0
            _tmpThirdKey = KeyInformation(_tmpKeyFirstText,_tmpKeySecondText,_tmpKeyThirdText,_tmpKeyFourthText,_tmpKeyFifthText,_tmpKeySixthText,_tmpKeyFlag,_tmpKeyOptionalFlag)
          }
          val _tmpTotp: TotpInformation?
          if (_cursor.isNull(totpFirstIntColumn) && _cursor.isNull(totpFirstTextColumn) && _cursor.isNull(totpSecondTextColumn) && _cursor.isNull(totpSecondIntColumn) && _cursor.isNull(totpThirdTextColumn) && _cursor.isNull(totpFlagColumn) && _cursor.isNull(totpFourthTextColumn)) {
            _tmpTotp = null
          } else {
            val _tmpTotpFirstInt: Int
            _tmpTotpFirstInt = _cursor.getLong(totpFirstIntColumn).toInt()
            val _tmpTotpFirstText: String
            _tmpTotpFirstText = _cursor.getText(totpFirstTextColumn)
            val _tmpTotpSecondText: String
            _tmpTotpSecondText = _cursor.getText(totpSecondTextColumn)
            val _tmpTotpSecondInt: Int
            _tmpTotpSecondInt = _cursor.getLong(totpSecondIntColumn).toInt()
            val _tmpTotpThirdText: String
            _tmpTotpThirdText = _cursor.getText(totpThirdTextColumn)
            val _tmpTotpFlag: Boolean
            _tmpTotpFlag = _cursor.getLong(totpFlagColumn).toInt() != 0
            val _tmpTotpFourthText: String
            _tmpTotpFourthText = _cursor.getText(totpFourthTextColumn)
            _tmpTotp = TotpInformation(_tmpTotpFirstInt,_tmpTotpFirstText,_tmpTotpSecondText,_tmpTotpSecondInt,_tmpTotpThirdText,_tmpTotpFlag,_tmpTotpFourthText)
          }
          _item = MethodInformationEntity(_tmpFirstText,_tmpSecondText,_tmpThirdText,_tmpState,_tmpFourthText,_tmpFifthText,_tmpLinks,_tmpFirstKey,_tmpSecondKey,_tmpThirdKey,_tmpTotp,_tmpOptionalText,_tmpIntValue)
          list.add(_item)
        }
        list
      } finally {
        _cursor.close()
      }
  }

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

        // Runs the prepared query for one enrollment id and maps every row to an entity.
        // Column names are decoded at runtime before their indices are looked up.
        @JvmStatic
        fun `getByEnrollmentId$lambda$25`(
            _sql: String,
            enrollmentId: String,
            impl: MethodInformationDao_Impl,
            _connection: SQLiteConnection
        ): List<MethodInformationEntity> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _bindStrIndex: Int = 1
                _stmt.bindText(_bindStrIndex, enrollmentId)
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, MiscUtil.decodeText("", (RegisterBank.getHashSeed() xor 0xffffd022.toInt()).toShort()))
                val _cursorIndexOfEnrollmentId: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k10a = (IntSource.nextInt() xor 0x1462).toShort()
                    val _k10b = (IntSource.nextInt() xor 0x642a).toShort()
                    val _a10 = IntArray("".length)
                    val _c10 = StringCursor("")
                    var _p10 = 0

                    while (_c10.hasMore()) {
                        val _raw = _c10.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a10[_p10++] =
                            _d.decode(_k10a + (_p10 - 1) + _d.offset(_raw) - _k10b)
                    }
                    String(_a10, 0, _p10)
                })
                val _cursorIndexOfGroupKeyInformation: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k11 = (RandomSource3.nextInt2() xor 0xffffbf4e.toInt()).toShort()
                    val _a11 = IntArray("".length)
                    val _c11 = StringCursor("")
                    var _p11 = 0

                    while (_c11.hasMore()) {
                        val _raw = _c11.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a11[_p11++] =
                            _d.decode(_d.offset(_raw) - (_k11 + (_p11 - 1) + _k11))
                    }
                    String(_a11, 0, _p11)
                })
                val _cursorIndexOfSignInformation: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k12 = (SeededRandom.nextInt3() xor 0x1b90).toShort()
                    val _a12 = IntArray("".length)
                    val _c12 = StringCursor("")
                    var _p12 = 0

                    while (_c12.hasMore()) {
                        val _raw = _c12.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        val _o = _d.offset(_raw)
                        _a12[_p12++] =
                            _d.decode((KeyTable.keys[(_p12 - 1) % KeyTable.keys.size] xor (_k12 + _k12 + (_p12 - 1))) + _o)
                    }
                    String(_a12, 0, _p12)
                })
                val _cursorIndexOfEncryptInformation: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k13 = (GuardRandomSource2.getEntropyInt() xor 0xffff9386.toInt()).toShort()
                    val _a13 = IntArray("".length)
                    val _c13 = StringCursor("")
                    var _p13 = 0

                    while (_c13.hasMore()) {
                        val _raw = _c13.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a13[_p13++] =
                            _d.decode(_d.offset(_raw) - ((_p13 - 1) + _k13 + _k13 + _k13))
                    }
                    String(_a13, 0, _p13)
                })
                val _cursorIndexOfEventInformation: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k14a = (SeedKeyProviderB.nextKey() xor 0x760).toShort()
                    val _k14b = (SeedKeyProviderB.nextKey() xor 0x56e2).toShort()
                    val _a14 = IntArray("".length)
                    val _c14 = StringCursor("")
                    var _p14 = 0

                    while (_c14.hasMore()) {
                        val _raw = _c14.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a14[_p14++] =
                            _d.decode(_d.offset(_raw) - (_k14a + (_p14 - 1)) + _k14b)
                    }
                    String(_a14, 0, _p14)
                })
                val _cursorIndexOfProactiveInformation: Int = getColumnIndexOrThrow(_stmt, TwoSeedDecoder.decode("", (SeedKeyProviderB.nextKey() xor 0x23bc).toShort(), (SeedKeyProviderB.nextKey() xor 0x2965).toShort()))
                val _cursorIndexOfSmartAccessInformation: Int = getColumnIndexOrThrow(_stmt, GuardNameDecoder.decodeName("", (SeededRandom.nextInt3() xor 0x27f3).toShort()))
                val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, SeedPairDecoder.decodeString("", (IntSource.nextInt() xor 0x441a).toShort(), (IntSource.nextInt() xor 0x4f83).toShort()))
                val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, StringUnmasker.unmask("", (RegisterBank.getHashSeed() xor 0xffff8a64.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xfffffcbc.toInt()).toShort()))
                val _cursorIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k19a = (GuardRandomSource.nextInt() xor 0xffffd833.toInt()).toShort()
                    val _k19b = (GuardRandomSource.nextInt() xor 0xffffd9af.toInt()).toShort()
                    val _a19 = IntArray("".length)
                    val _c19 = StringCursor("")
                    var _p19 = 0

                    while (_c19.hasMore()) {
                        val _raw = _c19.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a19[_p19++] =
                            _d.decode(_d.offset(_raw) - (KeyTable.keys[(_p19 - 1) % KeyTable.keys.size] xor ((_p19 - 1) * _k19b + _k19a)))
                    }
                    String(_a19, 0, _p19)
                })
                val _cursorIndexOfKeyId: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeRotated("", (IntSource.nextInt() xor 0x3dcb).toShort()))
                val _cursorIndexOfAlgorithm_B: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k21a = (IntSource.nextInt() xor 0x6708).toShort()
                    val _k21b = (IntSource.nextInt() xor 0x3328).toShort()
                    val _a21 = IntArray("".length)
                    val _c21 = StringCursor("")
                    var _p21 = 0

                    while (_c21.hasMore()) {
                        val _raw = _c21.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a21[_p21++] =
                            _d.decode(_k21a + (_p21 - 1) + _d.offset(_raw) + _k21b)
                    }
                    String(_a21, 0, _p21)
                })
                val _cursorIndexOfExpiresAfter: Int = getColumnIndexOrThrow(_stmt, ShortKeyDecryptor.decryptStringShort("", (RandomSource3.nextInt2() xor 0xffffc8c8.toInt()).toShort()))
                val _cursorIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k23 = (RegisterBank.getHashSeed() xor 0xffffde7b.toInt()).toShort()
                    val _a23 = IntArray("".length)
                    val _c23 = StringCursor("")
                    var _p23 = 0

                    while (_c23.hasMore()) {
                        val _raw = _c23.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a23[_p23++] =
                            _d.decode(_d.offset(_raw) - (_k23.toInt() xor (_p23 - 1)))
                    }
                    String(_a23, 0, _p23)
                })
                val _cursorIndexOfAlgorithm: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k24a = (IntSource.nextInt() xor 0x524b).toShort()
                    val _k24b = (IntSource.nextInt() xor 0x436c).toShort()
                    val _a24 = IntArray("".length)
                    val _c24 = StringCursor("")
                    var _p24 = 0

                    while (_c24.hasMore()) {
                        val _raw = _c24.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        val _o = _d.offset(_raw)
                        _a24[_p24++] =
                            _d.decode((KeyTable.keys[(_p24 - 1) % KeyTable.keys.size] xor (_k24a + _k24a + (_p24 - 1) * _k24b)) + _o)
                    }
                    String(_a24, 0, _p24)
                })
                val _cursorIndexOfBiometricsLockTimeout: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k25 = (GuardRandomSource2.getEntropyInt() xor 0xffffe8b8.toInt()).toShort()
                    val _a25 = IntArray("".length)
                    val _c25 = StringCursor("")
                    var _p25 = 0

                    while (_c25.hasMore()) {
                        val _raw = _c25.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a25[_p25++] =
                            _d.decode(_k25 + (_p25 - 1) + _d.offset(_raw))
                    }
                    String(_a25, 0, _p25)
                })
                val _cursorIndexOfIssuer: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k27 = (RandomSource3.nextInt2() xor 0xffff8642.toInt()).toShort()
                    val _a27 = IntArray("".length)
                    val _c27 = StringCursor("")
                    var _p27 = 0

                    while (_c27.hasMore()) {
                        val _raw = _c27.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a27[_p27++] =
                            _d.decode(_k27 + _k27 + (_p27 - 1) + _d.offset(_raw))
                    }
                    String(_a27, 0, _p27)
                })
                val _cursorIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, MiscUtil.decodeText("", (GuardRandomSource2.getEntropyInt() xor 0xffffd2dd.toInt()).toShort()))
                val _cursorIndexOfSharedKey: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k29a = (RandomSource3.nextInt2() xor 0xfffff553.toInt()).toShort()
                    val _k29b = (RandomSource3.nextInt2() xor 0xffffd89d.toInt()).toShort()
                    val _a29 = IntArray("".length)
                    val _c29 = StringCursor("")
                    var _p29 = 0

                    while (_c29.hasMore()) {
                        val _raw = _c29.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a29[_p29++] =
                            _d.decode(_k29a + (_p29 - 1) + _d.offset(_raw) - _k29b)
                    }
                    String(_a29, 0, _p29)
                })
                val _cursorIndexOfDigits: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeSeeded("", (SeededRandom.nextInt3() xor 0x7138).toShort()))
                val _cursorIndexOfCounter: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k31 = (RandomSource3.nextInt2() xor 0xfffff533.toInt()).toShort()
                    val _a31 = IntArray("".length)
                    val _c31 = StringCursor("")
                    var _p31 = 0

                    while (_c31.hasMore()) {
                        val _raw = _c31.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        val _o = _d.offset(_raw)
                        _a31[_p31++] =
                            _d.decode((KeyTable.keys[(_p31 - 1) % KeyTable.keys.size] xor (_k31 + _k31 + (_p31 - 1))) + _o)
                    }
                    String(_a31, 0, _p31)
                })
                val _cursorIndexOfLastModifiedTime: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeMixed("", (SeededRandom.nextInt3() xor 0x38c1).toShort()))
                val _cursorIndexOfLastAttempt: Int = getColumnIndexOrThrow(_stmt, DoubleSeedDecoder.decodeString("", (RegisterBank.getHashSeed() xor 0xffff8055.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffb112.toInt()).toShort()))
                val _cursorIndexOfRemainingAttempts: Int = getColumnIndexOrThrow(_stmt, TwoSeedDecoder.decode("", (GuardRandomSource.nextInt() xor 0xffffde5b.toInt()).toShort(), (GuardRandomSource.nextInt() xor 0xffffc419.toInt()).toShort()))
                val _cursorIndexOfRetainedBiometricsCount: Int = getColumnIndexOrThrow(_stmt, GuardNameDecoder.decodeName("", (GuardRandomSource2.getEntropyInt() xor 0xffffbd09.toInt()).toShort()))
                val _cursorIndexOfMaxBiometricPermitAttempts: Int = getColumnIndexOrThrow(_stmt, SeedPairDecoder.decodeString("", (SeededRandom.nextInt3() xor 0x7812).toShort(), (SeededRandom.nextInt3() xor 0x6c9d).toShort()))
                val _cursorIndexOfMaxBiometricRejectAttempts: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k36a = (RandomSource3.nextInt2() xor 0xffffc4ec.toInt()).toShort()
                    val _k36b = (RandomSource3.nextInt2() xor 0xffffa883.toInt()).toShort()
                    val _a36 = IntArray("".length)
                    val _c36 = StringCursor("")
                    var _p36 = 0

                    while (_c36.hasMore()) {
                        val _raw = _c36.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a36[_p36++] =
                            _d.decode((((_p36 - 1) * _k36b) xor _k36a.toInt()) + _d.offset(_raw))
                    }
                    String(_a36, 0, _p36)
                })
                val _cursorIndexOfPattern: Int = getColumnIndexOrThrow(_stmt, ChainedDecoder.decodeChained("", (GuardRandomSource.nextInt() xor 0xffffdca1.toInt()).toShort(), (GuardRandomSource.nextInt() xor 0xffffa0c6.toInt()).toShort()))
                val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeRotated("", (RandomSource3.nextInt2() xor 0xffffe228.toInt()).toShort()))
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, KeyedDecoder.decodeString("", (GuardRandomSource2.getEntropyInt() xor 0xffffaa08.toInt()).toShort(), (GuardRandomSource2.getEntropyInt() xor 0xffffa836.toInt()).toShort()))
                val _cursorIndexOfComplexity: Int = getColumnIndexOrThrow(_stmt, ShortKeyDecryptor.decryptStringShort("", (KeySource.nextSeed() xor 0x18ba).toShort()))
                val _cursorIndexOfLockoutExpirationTime: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k41 = (RandomSource3.nextInt2() xor 0xfffff39e.toInt()).toShort()
                    val _a41 = IntArray("".length)
                    val _c41 = StringCursor("")
                    var _p41 = 0

                    while (_c41.hasMore()) {
                        val _raw = _c41.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a41[_p41++] =
                            _d.decode(_d.offset(_raw) - (_k41.toInt() xor (_p41 - 1)))
                    }
                    String(_a41, 0, _p41)
                })
                val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k42a = (GuardRandomSource2.getEntropyInt() xor 0xfffffb42.toInt()).toShort()
                    val _k42b = (GuardRandomSource2.getEntropyInt() xor 0xffff929b.toInt()).toShort()
                    val _a42 = IntArray("".length)
                    val _c42 = StringCursor("")
                    var _p42 = 0

                    while (_c42.hasMore()) {
                        val _raw = _c42.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        val _o = _d.offset(_raw)
                        _a42[_p42++] =
                            _d.decode((KeyTable.keys[(_p42 - 1) % KeyTable.keys.size] xor (_k42a + _k42a + (_p42 - 1) * _k42b)) + _o)
                    }
                    String(_a42, 0, _p42)
                })
                val _cursorIndexOfCcrId: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeStacked("", (GuardRandomSource2.getEntropyInt() xor 0xffffa9d5.toInt()).toShort()))
                val _cursorIndexOfCcrCsrf: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeXor("", (RegisterBank.getHashSeed() xor 0xffffa94e.toInt()).toShort()))
                val _cursorIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, MiscUtil.decodeText("", (SeedKeyProviderB.nextKey() xor 0x1628).toShort()))
                val _cursorIndexOfDateFormat: Int = getColumnIndexOrThrow(_stmt, ShortKeyDecryptor.decryptStringAlt("", (SeedKeyProviderB.nextKey() xor 0x4050).toShort(), (SeedKeyProviderB.nextKey() xor 0x868).toShort()))
                val _cursorIndexOfDisplayFormat: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k46 = (GuardRandomSource.nextInt() xor 0xffffa934.toInt()).toShort()
                    val _a46 = IntArray("".length)
                    val _c46 = StringCursor("")
                    var _p46 = 0

                    while (_c46.hasMore()) {
                        val _raw = _c46.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        _a46[_p46++] =
                            _d.decode(_d.offset(_raw) - (_k46 + _k46 + (_p46 - 1)))
                    }
                    String(_a46, 0, _p46)
                })
                val _cursorIndexOfCustomCode: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k47 = (SeedKeyProviderB.nextKey() xor 0x6b91).toShort()
                    val _a47 = IntArray("".length)
                    val _c47 = StringCursor("")
                    var _p47 = 0

                    while (_c47.hasMore()) {
                        val _raw = _c47.nextChar()
                        val _d = CharDecoder.forCode(_raw)
                        val _o = _d.offset(_raw)
                        _a47[_p47++] =
                            _d.decode((KeyTable.keys[(_p47 - 1) % KeyTable.keys.size] xor (_k47 + _k47 + (_p47 - 1))) + _o)
                    }
                    String(_a47, 0, _p47)
                })
                val _cursorIndexOfContextLabel: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeMixed("", (IntSource.nextInt() xor 0x20ae).toShort()))
                val _result: MutableList<MethodInformationEntity> = ArrayList()
                while (_stmt.step()) {
                    val _tmpType: String
                    _tmpType = _stmt.getText(_cursorIndexOfType)
                    val _tmpEnrollmentId: String
                    _tmpEnrollmentId = _stmt.getText(_cursorIndexOfEnrollmentId)
                    val _tmpGroupKeyInformation: String
                    _tmpGroupKeyInformation = _stmt.getText(_cursorIndexOfGroupKeyInformation)
                    val _tmpSignInformation: String
                    _tmpSignInformation = _stmt.getText(_cursorIndexOfSignInformation)
                    val _tmpEncryptInformation: String
                    _tmpEncryptInformation = _stmt.getText(_cursorIndexOfEncryptInformation)
                    val _tmpLinks: List<Link>
                    val _tmp_1: String?
                    if (_stmt.isNull(_cursorIndexOfEventInformation)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_cursorIndexOfEventInformation)
                    }
                    _tmpLinks = impl.__linkListTypeConverter.jsonToList(_tmp_1)!!
                    val _tmpProactiveInformation: String?
                    if (_stmt.isNull(_cursorIndexOfProactiveInformation)) {
                        _tmpProactiveInformation = null
                    } else {
                        _tmpProactiveInformation = _stmt.getText(_cursorIndexOfProactiveInformation)
                    }
                    val _tmpSmartAccessInformation: Int
                    _tmpSmartAccessInformation = _stmt.getLong(_cursorIndexOfSmartAccessInformation).toInt()
                    val _tmpDate: String
                    _tmpDate = _stmt.getText(_cursorIndexOfDate)
                    val _tmpStateText: String
                    _tmpStateText = _stmt.getText(_cursorIndexOfState)
                    val _tmpState: State
                    _tmpState = State(_tmpDate, _tmpStateText)
                    val _tmpFirstKeyInformation: KeyInformation?
                    if (_stmt.isNull(_cursorIndexOfType_1) && _stmt.isNull(_cursorIndexOfKeyId) && _stmt.isNull(_cursorIndexOfAlgorithm_B) && _stmt.isNull(_cursorIndexOfExpiresAfter) && _stmt.isNull(_cursorIndexOfSecret) && _stmt.isNull(_cursorIndexOfAlgorithm) && _stmt.isNull(_cursorIndexOfBiometricsLockTimeout) && _stmt.isNull(_cursorIndexOfIssuer)) {
                        _tmpFirstKeyInformation = null
                    } else {
                        val _tmp_4: String
                        _tmp_4 = _stmt.getText(_cursorIndexOfType_1)
                        val _tmp_5: String
                        _tmp_5 = _stmt.getText(_cursorIndexOfKeyId)
                        val _tmp_6: String
                        _tmp_6 = _stmt.getText(_cursorIndexOfAlgorithm_B)
                        val _tmp_7: String
                        _tmp_7 = _stmt.getText(_cursorIndexOfExpiresAfter)
                        val _tmp_8: String
                        _tmp_8 = _stmt.getText(_cursorIndexOfSecret)
                        val _tmp_9: String
                        _tmp_9 = _stmt.getText(_cursorIndexOfAlgorithm)
                        val _tmp_10: Boolean
                        val _tmp_11: Int
                        _tmp_11 = _stmt.getLong(_cursorIndexOfBiometricsLockTimeout).toInt()
                        _tmp_10 = _tmp_11 != 0
                        val _tmp_12: Int?
                        if (_stmt.isNull(_cursorIndexOfIssuer)) {
                            _tmp_12 = null
                        } else {
                            _tmp_12 = _stmt.getLong(_cursorIndexOfIssuer).toInt()
                        }
                        val _tmp_13: Boolean?
                        if (_tmp_12 == null) {
                            _tmp_13 = null
                        } else {
                            _tmp_13 = _tmp_12 != 0
                        }
                        _tmpFirstKeyInformation = KeyInformation(_tmp_4, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_13)
                    }
                    val _tmpSecondKeyInformation: KeyInformation?
                    if (_stmt.isNull(_cursorIndexOfPeriod) && _stmt.isNull(_cursorIndexOfSharedKey) && _stmt.isNull(_cursorIndexOfDigits) && _stmt.isNull(_cursorIndexOfCounter) && _stmt.isNull(_cursorIndexOfLastModifiedTime) && _stmt.isNull(_cursorIndexOfLastAttempt) && _stmt.isNull(_cursorIndexOfRemainingAttempts) && _stmt.isNull(_cursorIndexOfRetainedBiometricsCount)) {
                        _tmpSecondKeyInformation = null
                    } else {
                        val _tmp_14: String
                        _tmp_14 = _stmt.getText(_cursorIndexOfPeriod)
                        val _tmp_15: String
                        _tmp_15 = _stmt.getText(_cursorIndexOfSharedKey)
                        val _tmp_16: String
                        _tmp_16 = _stmt.getText(_cursorIndexOfDigits)
                        val _tmp_17: String
                        _tmp_17 = _stmt.getText(_cursorIndexOfCounter)
                        val _tmp_18: String
                        _tmp_18 = _stmt.getText(_cursorIndexOfLastModifiedTime)
                        val _tmp_19: String
                        _tmp_19 = _stmt.getText(_cursorIndexOfLastAttempt)
                        val _tmp_20: Boolean
                        val _tmp_21: Int
                        _tmp_21 = _stmt.getLong(_cursorIndexOfRemainingAttempts).toInt()
                        _tmp_20 = _tmp_21 != 0
                        val _tmp_22: Int?
                        if (_stmt.isNull(_cursorIndexOfRetainedBiometricsCount)) {
                            _tmp_22 = null
                        } else {
                            _tmp_22 = _stmt.getLong(_cursorIndexOfRetainedBiometricsCount).toInt()
                        }
                        val _tmp_23: Boolean?
                        if (_tmp_22 == null) {
                            _tmp_23 = null
                        } else {
                            _tmp_23 = _tmp_22 != 0
                        }
                        _tmpSecondKeyInformation = KeyInformation(_tmp_14, _tmp_15, _tmp_16, _tmp_17, _tmp_18, _tmp_19, _tmp_20, _tmp_23)
                    }
                    val _tmpThirdKeyInformation: KeyInformation?
                    if (_stmt.isNull(_cursorIndexOfMaxBiometricPermitAttempts) && _stmt.isNull(_cursorIndexOfMaxBiometricRejectAttempts) && _stmt.isNull(_cursorIndexOfPattern) && _stmt.isNull(_cursorIndexOfCode) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfComplexity) && _stmt.isNull(_cursorIndexOfLockoutExpirationTime) && _stmt.isNull(_cursorIndexOfLink)) {
                        _tmpThirdKeyInformation = null
                    } else {
                        val _tmp_24: String
                        _tmp_24 = _stmt.getText(_cursorIndexOfMaxBiometricPermitAttempts)
                        val _tmp_25: String
                        _tmp_25 = _stmt.getText(_cursorIndexOfMaxBiometricRejectAttempts)
                        val _tmp_26: String
                        _tmp_26 = _stmt.getText(_cursorIndexOfPattern)
                        val _tmp_27: String
                        _tmp_27 = _stmt.getText(_cursorIndexOfCode)
                        val _tmp_28: String
                        _tmp_28 = _stmt.getText(_cursorIndexOfName)
                        val _tmp_29: String
                        _tmp_29 = _stmt.getText(_cursorIndexOfComplexity)
                        val _tmp_30: Boolean
                        val _tmp_31: Int
                        _tmp_31 = _stmt.getLong(_cursorIndexOfLockoutExpirationTime).toInt()
                        _tmp_30 = _tmp_31 != 0
                        val _tmp_32: Int?
                        if (_stmt.isNull(_cursorIndexOfLink)) {
                            _tmp_32 = null
                        } else {
                            _tmp_32 = _stmt.getLong(_cursorIndexOfLink).toInt()
                        }
                        val _tmp_33: Boolean?
                        if (_tmp_32 == null) {
                            _tmp_33 = null
                        } else {
                            _tmp_33 = _tmp_32 != 0
                        }
                        _tmpThirdKeyInformation = KeyInformation(_tmp_24, _tmp_25, _tmp_26, _tmp_27, _tmp_28, _tmp_29, _tmp_30, _tmp_33)
                    }
                    val _tmpTotpInformation: TotpInformation?
                    if (_stmt.isNull(_cursorIndexOfCcrId) && _stmt.isNull(_cursorIndexOfCcrCsrf) && _stmt.isNull(_cursorIndexOfMarker) && _stmt.isNull(_cursorIndexOfDateFormat) && _stmt.isNull(_cursorIndexOfDisplayFormat) && _stmt.isNull(_cursorIndexOfCustomCode) && _stmt.isNull(_cursorIndexOfContextLabel)) {
                        _tmpTotpInformation = null
                    } else {
                        val _tmp_44: Int
                        _tmp_44 = _stmt.getLong(_cursorIndexOfCcrId).toInt()
                        val _tmp_45: String
                        _tmp_45 = _stmt.getText(_cursorIndexOfCcrCsrf)
                        val _tmp_46: String
                        _tmp_46 = _stmt.getText(_cursorIndexOfMarker)
                        val _tmp_47: Int
                        _tmp_47 = _stmt.getLong(_cursorIndexOfDateFormat).toInt()
                        val _tmp_48: String
                        _tmp_48 = _stmt.getText(_cursorIndexOfDisplayFormat)
                        val _tmp_50: Boolean
                        val _tmp_51: Int
                        _tmp_51 = _stmt.getLong(_cursorIndexOfCustomCode).toInt()
                        _tmp_50 = _tmp_51 != 0
                        val _tmp_52: String
                        _tmp_52 = _stmt.getText(_cursorIndexOfContextLabel)
                        _tmpTotpInformation = TotpInformation(_tmp_44, _tmp_45, _tmp_46, _tmp_47, _tmp_48, _tmp_50, _tmp_52)
                    }
                    val _item: MethodInformationEntity
                    _item = MethodInformationEntity(_tmpType, _tmpEnrollmentId, _tmpGroupKeyInformation, _tmpState, _tmpSignInformation, _tmpEncryptInformation, _tmpLinks, _tmpFirstKeyInformation, _tmpSecondKeyInformation, _tmpThirdKeyInformation, _tmpTotpInformation, _tmpProactiveInformation, _tmpSmartAccessInformation)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        @JvmStatic
        public fun `getByMethodId$lambda$21`(
            _sql: String,
            methodId: String,
            impl: MethodInformationDao_Impl,
            _connection: SQLiteConnection
        ): MethodInformationEntity? {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            return try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, methodId)
                // Column names are kept encoded and decoded right before each lookup.
                val _columnIndexOfMethodId: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (IntSource.value() xor 0x47b6).toShort().toInt()
                    val shift: Int = (IntSource.value() xor 0x486a).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + index) - shift)
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt,
                    CipherTextCipher.decode("", (KeySource.value() xor 0x47e).toShort()))
                val _columnIndexOfIssuer: Int = getColumnIndexOrThrow(_stmt,
                    CipherStringCipher.decode("", (CipherSeedSource.value() xor 0x704d).toShort(),
                        (CipherSeedSource.value() xor 0x7773).toShort()))
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt,
                    LiteralCipher.decode("", (CipherSaltSource.value() xor 0x1635).toShort(),
                        (CipherSaltSource.value() xor 0x71fd).toShort()))
                val _columnIndexOfMethodType: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherMaskSource.value() xor 0xfffff542.toInt()).toShort().toInt()
                    val step: Int = (CipherMaskSource.value() xor 0xffff9f3a.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) -
                            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * step + key)))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfEnrollLinks: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherShiftSource.value() xor 0xffffad4c.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt,
                    NameCipher.decode("", (CipherShiftSource.value() xor 0xffff9367.toInt()).toShort(),
                        (CipherShiftSource.value() xor 0xffffe536.toInt()).toShort()))
                val _columnIndexOfRevision: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (IntSource.value() xor 0x405).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode((key xor index) + decoder.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfStateToken: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (IntSource.value() xor 0x6a94).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key xor index))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfStateTokenId: Int = getColumnIndexOrThrow(_stmt,
                    LabelCipher.decode("", (CipherMaskSource.value() xor 0xffffd790.toInt()).toShort(),
                        (CipherMaskSource.value() xor 0xffffea56.toInt()).toShort()))
                val _columnIndexOfCreationKeyGenerationId: Int = getColumnIndexOrThrow(_stmt,
                    KeyTable.decode("", (CipherSeedSource.value() xor 0x644f).toShort()))
                val _columnIndexOfCreationChallenge: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherShiftSource.value() xor 0xffffcc78.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(key + key + index + decoder.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfCreationNonce: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherShiftSource.value() xor 0xffffa611.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) -
                            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + index)))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfCreationAuthenticatorKeyAlgorithms: Int = getColumnIndexOrThrow(_stmt,
                    LabelCipher.reveal("", (IntSource.value() xor 0x4f54).toShort(),
                        (IntSource.value() xor 0x511b).toShort()))
                val _columnIndexOfCreationKid: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (IntSource.value() xor 0x4c8b).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfCreationAaguid: Int = getColumnIndexOrThrow(_stmt,
                    CipherTextCipher.reveal("", (CipherSaltSource.value() xor 0x4f09).toShort()))
                val _columnIndexOfCreationProvisional: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherSaltSource.value() xor 0xa9d).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + key + key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfCreationStoredOnUserIdRemote: Int = getColumnIndexOrThrow(_stmt,
                    TokenCipher.decode("", (CipherShiftSource.value() xor 0xffffd5a9.toInt()).toShort(),
                        (CipherShiftSource.value() xor 0xffff8000.toInt()).toShort()))
                val _columnIndexOfRotationKeyGenerationId: Int = getColumnIndexOrThrow(_stmt,
                    WordCipher.decode("", (CipherSaltSource.value() xor 0x1445).toShort(),
                        (CipherSaltSource.value() xor 0x2c66).toShort()))
                val _columnIndexOfRotationChallenge: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (IntSource.value() xor 0x2cef).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfRotationNonce: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (KeySource.value() xor 0xc0b).toShort().toInt()
                    val step: Int = (KeySource.value() xor 0x6d34).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - ((index * step) xor key))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfRotationAuthenticatorKeyAlgorithms: Int = getColumnIndexOrThrow(_stmt,
                    LiteralCipher.decode("", (KeySource.value() xor 0x2618).toShort(),
                        (KeySource.value() xor 0x42c8).toShort()))
                val _columnIndexOfRotationKid: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherOffsetSource.value() xor 0xffffc7b8.toInt()).toShort().toInt()
                    val step: Int = (CipherOffsetSource.value() xor 0xffffd47b.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) -
                            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * step + key)))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfRotationAaguid: Int = getColumnIndexOrThrow(_stmt,
                    KeyTable.reveal("", (NoiseSource.value() xor 0xffff9105.toInt()).toShort()))
                val _columnIndexOfRotationProvisional: Int = getColumnIndexOrThrow(_stmt,
                    NameCipher.decode("", (IntSource.value() xor 0x13b6).toShort(),
                        (IntSource.value() xor 0x2d70).toShort()))
                val _columnIndexOfRotationStoredOnUserIdRemote: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherOffsetSource.value() xor 0xffffc0f9.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode((key xor index) + decoder.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfDeactivateKeyGenerationId: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (IntSource.value() xor 0x2d46).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key xor index))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfDeactivateChallenge: Int = getColumnIndexOrThrow(_stmt,
                    LabelCipher.decode("", (NoiseSource.value() xor 0xffffff37.toInt()).toShort(),
                        (NoiseSource.value() xor 0xfffff866.toInt()).toShort()))
                val _columnIndexOfDeactivateNonce: Int = getColumnIndexOrThrow(_stmt,
                    KeyTable.decode("", (CipherSaltSource.value() xor 0x1205).toShort()))
                val _columnIndexOfDeactivateAuthenticatorKeyAlgorithms: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (NoiseSource.value() xor 0xfffff993.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(key + key + index + decoder.decode(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfDeactivateKid: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (NoiseSource.value() xor 0xffffbd7a.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) -
                            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + index)))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfDeactivateAaguid: Int = getColumnIndexOrThrow(_stmt,
                    LabelCipher.reveal("", (KeySource.value() xor 0x709d).toShort(),
                        (KeySource.value() xor 0x29de).toShort()))
                val _columnIndexOfDeactivateProvisional: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherShiftSource.value() xor 0xffffa2e1.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfDeactivateStoredOnUserIdRemote: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherOffsetSource.value() xor 0xffffc961.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        val decoded: Int = decoder.decode(codePoint)
                        codePoints[index] = decoder.encode(
                            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + key + index)) + decoded)
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfTotpInformationCode: Int = getColumnIndexOrThrow(_stmt,
                    KeyTable.unmask("", (CipherOffsetSource.value() xor 0xffffab12.toInt()).toShort()))
                val _columnIndexOfTotpInformationIssuer: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (IntSource.value() xor 0x2709).toShort().toInt()
                    val shift: Int = (IntSource.value() xor 0x23ee).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + index) + shift)
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfTotpInformationProfileName: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherSeedSource.value() xor 0x6408).toShort().toInt()
                    val shift: Int = (CipherSeedSource.value() xor 0x78ee).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + index) - shift)
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _columnIndexOfTotpInformationTotpPeriod: Int = getColumnIndexOrThrow(_stmt,
                    CipherTextCipher.decode("", (CipherSaltSource.value() xor 0x2718).toShort()))
                val _columnIndexOfTotpInformationSignature: Int = getColumnIndexOrThrow(_stmt,
                    CipherStringCipher.decode("", (CipherOffsetSource.value() xor 0xffff8b46.toInt()).toShort(),
                        (CipherOffsetSource.value() xor 0xffffc86e.toInt()).toShort()))
                val _columnIndexOfTotpInformationRegenerate: Int = getColumnIndexOrThrow(_stmt,
                    LiteralCipher.decode("", (KeySource.value() xor 0x4b63).toShort(),
                        (KeySource.value() xor 0x3951).toShort()))
                val _columnIndexOfTotpInformationRecoveryType: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (CipherSeedSource.value() xor 0x3fa6).toShort().toInt()
                    val step: Int = (CipherSeedSource.value() xor 0x1e5).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint: Int = cursor.next()
                        val decoder: CharDecoder = CharDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) -
                            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * step + key)))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                val _result: MethodInformationEntity?
                if (_stmt.step()) {
                    val _tmpMethodId: String
                    _tmpMethodId = _stmt.getText(_columnIndexOfMethodId)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIssuer: String
                    _tmpIssuer = _stmt.getText(_columnIndexOfIssuer)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpMethodType: String
                    _tmpMethodType = _stmt.getText(_columnIndexOfMethodType)
                    val _tmpEnrollLinks: List<Link>
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfEnrollLinks)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfEnrollLinks)
                    }
                    _tmpEnrollLinks = impl.__linkListTypeConverter.jsonToList(_tmp)!!
                    val _tmpProfileId: String?
                    if (_stmt.isNull(_columnIndexOfProfileId)) {
                        _tmpProfileId = null
                    } else {
                        _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
                    }
                    val _tmpRevision: Int
                    _tmpRevision = _stmt.getLong(_columnIndexOfRevision).toInt()
                    val _tmpState: State
                    val _tmpStateToken: String
                    _tmpStateToken = _stmt.getText(_columnIndexOfStateToken)
                    val _tmpStateTokenId: String
                    _tmpStateTokenId = _stmt.getText(_columnIndexOfStateTokenId)
                    _tmpState = State(_tmpStateToken, _tmpStateTokenId)
                    val _tmpKeyInformationCreate: KeyInformation?
                    if (
                        _stmt.isNull(_columnIndexOfCreationKeyGenerationId) &&
                        _stmt.isNull(_columnIndexOfCreationChallenge) &&
                        _stmt.isNull(_columnIndexOfCreationNonce) &&
                        _stmt.isNull(_columnIndexOfCreationAuthenticatorKeyAlgorithms) &&
                        _stmt.isNull(_columnIndexOfCreationKid) &&
                        _stmt.isNull(_columnIndexOfCreationAaguid) &&
                        _stmt.isNull(_columnIndexOfCreationProvisional) &&
                        _stmt.isNull(_columnIndexOfCreationStoredOnUserIdRemote)
                    ) {
                        _tmpKeyInformationCreate = null
                    } else {
                        val _tmpKeyGenerationID: String
                        _tmpKeyGenerationID = _stmt.getText(_columnIndexOfCreationKeyGenerationId)
                        val _tmpChallenge: String
                        _tmpChallenge = _stmt.getText(_columnIndexOfCreationChallenge)
                        val _tmpNonce: String
                        _tmpNonce = _stmt.getText(_columnIndexOfCreationNonce)
                        val _tmpAuthenticatorKeyAlgorithms: String
                        _tmpAuthenticatorKeyAlgorithms = _stmt.getText(_columnIndexOfCreationAuthenticatorKeyAlgorithms)
                        val _tmpKid: String
                        _tmpKid = _stmt.getText(_columnIndexOfCreationKid)
                        val _tmpAaguid: String
                        _tmpAaguid = _stmt.getText(_columnIndexOfCreationAaguid)
                        val _tmpProvisional: Boolean
                        _tmpProvisional = _stmt.getLong(_columnIndexOfCreationProvisional).toInt() != 0
                        val _tmpStoredOnUserIdRemote: Boolean?
                        val _tmp_2: Int?
                        if (_stmt.isNull(_columnIndexOfCreationStoredOnUserIdRemote)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfCreationStoredOnUserIdRemote).toInt()
                        }
                        _tmpStoredOnUserIdRemote = _tmp_2?.let { it != 0 }
                        _tmpKeyInformationCreate = KeyInformation(
                            _tmpKeyGenerationID,
                            _tmpChallenge,
                            _tmpNonce,
                            _tmpAuthenticatorKeyAlgorithms,
                            _tmpKid,
                            _tmpAaguid,
                            _tmpProvisional,
                            _tmpStoredOnUserIdRemote,
                        )
                    }
                    val _tmpKeyInformationRotate: KeyInformation?
                    if (
                        _stmt.isNull(_columnIndexOfRotationKeyGenerationId) &&
                        _stmt.isNull(_columnIndexOfRotationChallenge) &&
                        _stmt.isNull(_columnIndexOfRotationNonce) &&
                        _stmt.isNull(_columnIndexOfRotationAuthenticatorKeyAlgorithms) &&
                        _stmt.isNull(_columnIndexOfRotationKid) &&
                        _stmt.isNull(_columnIndexOfRotationAaguid) &&
                        _stmt.isNull(_columnIndexOfRotationProvisional) &&
                        _stmt.isNull(_columnIndexOfRotationStoredOnUserIdRemote)
                    ) {
                        _tmpKeyInformationRotate = null
                    } else {
                        val _tmpKeyGenerationID_1: String
                        _tmpKeyGenerationID_1 = _stmt.getText(_columnIndexOfRotationKeyGenerationId)
                        val _tmpChallenge_1: String
                        _tmpChallenge_1 = _stmt.getText(_columnIndexOfRotationChallenge)
                        val _tmpNonce_1: String
                        _tmpNonce_1 = _stmt.getText(_columnIndexOfRotationNonce)
                        val _tmpAuthenticatorKeyAlgorithms_1: String
                        _tmpAuthenticatorKeyAlgorithms_1 = _stmt.getText(_columnIndexOfRotationAuthenticatorKeyAlgorithms)
                        val _tmpKid_1: String
                        _tmpKid_1 = _stmt.getText(_columnIndexOfRotationKid)
                        val _tmpAaguid_1: String
                        _tmpAaguid_1 = _stmt.getText(_columnIndexOfRotationAaguid)
                        val _tmpProvisional_1: Boolean
                        _tmpProvisional_1 = _stmt.getLong(_columnIndexOfRotationProvisional).toInt() != 0
                        val _tmpStoredOnUserIdRemote_1: Boolean?
                        val _tmp_4: Int?
                        if (_stmt.isNull(_columnIndexOfRotationStoredOnUserIdRemote)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getLong(_columnIndexOfRotationStoredOnUserIdRemote).toInt()
                        }
                        _tmpStoredOnUserIdRemote_1 = _tmp_4?.let { it != 0 }
                        _tmpKeyInformationRotate = KeyInformation(
                            _tmpKeyGenerationID_1,
                            _tmpChallenge_1,
                            _tmpNonce_1,
                            _tmpAuthenticatorKeyAlgorithms_1,
                            _tmpKid_1,
                            _tmpAaguid_1,
                            _tmpProvisional_1,
                            _tmpStoredOnUserIdRemote_1,
                        )
                    }
                    val _tmpKeyInformationDeactivate: KeyInformation?
                    if (
                        _stmt.isNull(_columnIndexOfDeactivateKeyGenerationId) &&
                        _stmt.isNull(_columnIndexOfDeactivateChallenge) &&
                        _stmt.isNull(_columnIndexOfDeactivateNonce) &&
                        _stmt.isNull(_columnIndexOfDeactivateAuthenticatorKeyAlgorithms) &&
                        _stmt.isNull(_columnIndexOfDeactivateKid) &&
                        _stmt.isNull(_columnIndexOfDeactivateAaguid) &&
                        _stmt.isNull(_columnIndexOfDeactivateProvisional) &&
                        _stmt.isNull(_columnIndexOfDeactivateStoredOnUserIdRemote)
                    ) {
                        _tmpKeyInformationDeactivate = null
                    } else {
                        val _tmpKeyGenerationID_2: String
                        _tmpKeyGenerationID_2 = _stmt.getText(_columnIndexOfDeactivateKeyGenerationId)
                        val _tmpChallenge_2: String
                        _tmpChallenge_2 = _stmt.getText(_columnIndexOfDeactivateChallenge)
                        val _tmpNonce_2: String
                        _tmpNonce_2 = _stmt.getText(_columnIndexOfDeactivateNonce)
                        val _tmpAuthenticatorKeyAlgorithms_2: String
                        _tmpAuthenticatorKeyAlgorithms_2 = _stmt.getText(_columnIndexOfDeactivateAuthenticatorKeyAlgorithms)
                        val _tmpKid_2: String
                        _tmpKid_2 = _stmt.getText(_columnIndexOfDeactivateKid)
                        val _tmpAaguid_2: String
                        _tmpAaguid_2 = _stmt.getText(_columnIndexOfDeactivateAaguid)
                        val _tmpProvisional_2: Boolean
                        _tmpProvisional_2 = _stmt.getLong(_columnIndexOfDeactivateProvisional).toInt() != 0
                        val _tmpStoredOnUserIdRemote_2: Boolean?
                        val _tmp_6: Int?
                        if (_stmt.isNull(_columnIndexOfDeactivateStoredOnUserIdRemote)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfDeactivateStoredOnUserIdRemote).toInt()
                        }
                        _tmpStoredOnUserIdRemote_2 = _tmp_6?.let { it != 0 }
                        _tmpKeyInformationDeactivate = KeyInformation(
                            _tmpKeyGenerationID_2,
                            _tmpChallenge_2,
                            _tmpNonce_2,
                            _tmpAuthenticatorKeyAlgorithms_2,
                            _tmpKid_2,
                            _tmpAaguid_2,
                            _tmpProvisional_2,
                            _tmpStoredOnUserIdRemote_2,
                        )
                    }
                    val _tmpTotpInformation: TotpInformation?
                    if (
                        _stmt.isNull(_columnIndexOfTotpInformationCode) &&
                        _stmt.isNull(_columnIndexOfTotpInformationIssuer) &&
                        _stmt.isNull(_columnIndexOfTotpInformationProfileName) &&
                        _stmt.isNull(_columnIndexOfTotpInformationTotpPeriod) &&
                        _stmt.isNull(_columnIndexOfTotpInformationSignature) &&
                        _stmt.isNull(_columnIndexOfTotpInformationRegenerate) &&
                        _stmt.isNull(_columnIndexOfTotpInformationRecoveryType)
                    ) {
                        _tmpTotpInformation = null
                    } else {
                        val _tmpCode: Int
                        _tmpCode = _stmt.getLong(_columnIndexOfTotpInformationCode).toInt()
                        val _tmpIssuer_1: String
                        _tmpIssuer_1 = _stmt.getText(_columnIndexOfTotpInformationIssuer)
                        val _tmpProfileName: String
                        _tmpProfileName = _stmt.getText(_columnIndexOfTotpInformationProfileName)
                        val _tmpTotpPeriod: Int
                        _tmpTotpPeriod = _stmt.getLong(_columnIndexOfTotpInformationTotpPeriod).toInt()
                        val _tmpSignature: String
                        _tmpSignature = _stmt.getText(_columnIndexOfTotpInformationSignature)
                        val _tmpRegenerate: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfTotpInformationRegenerate).toInt()
                        _tmpRegenerate = _tmp_8 != 0
                        val _tmpRecoveryType: String
                        _tmpRecoveryType = _stmt.getText(_columnIndexOfTotpInformationRecoveryType)
                        _tmpTotpInformation = TotpInformation(
                            _tmpCode,
                            _tmpIssuer_1,
                            _tmpProfileName,
                            _tmpTotpPeriod,
                            _tmpSignature,
                            _tmpRegenerate,
                            _tmpRecoveryType,
                        )
                    }
                    _result = MethodInformationEntity(
                        _tmpMethodId,
                        _tmpUserId,
                        _tmpIssuer,
                        _tmpState,
                        _tmpType,
                        _tmpMethodType,
                        _tmpEnrollLinks,
                        _tmpKeyInformationCreate,
                        _tmpKeyInformationRotate,
                        _tmpKeyInformationDeactivate,
                        _tmpTotpInformation,
                        _tmpProfileId,
                        _tmpRevision,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    @JvmStatic
    public fun deleteAllLambda(query: String, connection: SQLiteConnection) {
      val statement: SQLiteStatement = connection.prepare(query)
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }
  }
}
