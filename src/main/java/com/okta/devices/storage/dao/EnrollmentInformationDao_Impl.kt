package com.okta.devices.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import codec.BaseSeed
import app.integrity.CharDecoder
import codec.DualCipher
import codec.KeySeed
import app.integrity.KeyTable
import codec.MaskSeed
import codec.MixSeed
import codec.MixedCipher
import codec.OffsetSeed
import codec.PadSeed
import codec.PairCipher
import codec.RollCipher
import codec.SaltSeed
import codec.ShiftSeed
import codec.ShortCipher
import codec.SingleCipher
import codec.StepCipher
import app.integrity.StringCursor
import codec.SwapCipher
import codec.TwinCipher

import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.converter.StringListTypeConverter
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.UserInformation

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "detekt", "warnings")
public class EnrollmentInformationDao_Impl(
  private val __db: RoomDatabase,
) : EnrollmentInformationDao {
  public override suspend fun insert(`data`: EnrollmentInformationEntity): Long {
    return performSuspending(__db, false, true) { _connection ->
      return@performSuspending __insertAdapterOfEnrollmentInformationEntity.insertAndReturnId(_connection, data)
    }
  }

  public override suspend fun insert(data: Array<EnrollmentInformationEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
      return@performSuspending __insertAdapterOfEnrollmentInformationEntity.insertAndReturnIdsList(_connection, data)
    }

  public override suspend fun delete(`data`: EnrollmentInformationEntity): Int {
    return performSuspending(__db, false, true) { _connection ->
      var _result = 0
      _result += __deleteAdapterOfEnrollmentInformationEntity.handle(_connection, data)
      return@performSuspending _result
    }
  }

  public override suspend fun delete(data: Array<EnrollmentInformationEntity>): Int =
      performSuspending(__db, false, true) { _connection ->
      val _total: Int = __deleteAdapterOfEnrollmentInformationEntity.handleMultiple(_connection, data)
      return@performSuspending _total
    }

  public override suspend fun update(`data`: EnrollmentInformationEntity): Int {
    return performSuspending(__db, false, true) { _connection ->
      var _result = 0
      _result += __updateAdapterOfEnrollmentInformationEntity.handle(_connection, data)
      return@performSuspending _result
    }
  }

  public override suspend fun update(data: Array<EnrollmentInformationEntity>): Int =
      performSuspending(__db, false, true) { _connection ->
      val _total: Int = __updateAdapterOfEnrollmentInformationEntity.handleMultiple(_connection, data)
      return@performSuspending _total
    }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(StepCipher.decode("", (KeySeed.value() xor 0x7c34).toShort(), (KeySeed.value() xor 0x2374).toShort()))
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

  private val __stringListTypeConverter: StringListTypeConverter = StringListTypeConverter()

  private val __linkListTypeConverter: LinkListTypeConverter = LinkListTypeConverter()

  private val __insertAdapterOfEnrollmentInformationEntity:
      EntityInsertAdapter<EnrollmentInformationEntity> = object :
      EntityInsertAdapter<EnrollmentInformationEntity>() {
    // Query text and column names are stored encoded and decoded on use.
    protected override fun createQuery(): String {
      val key = (OffsetSeed.value() xor 0xffffae12.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i))
        i++
      }
      return String(codes, 0, i)
    }

    protected override fun bind(statement: SQLiteStatement,
        entity: EnrollmentInformationEntity) {
      statement.bindText(1, entity.enrollmentId)
      statement.bindText(2, entity.orgId)
      statement.bindText(3, entity.authenticatorId)
      statement.bindText(4, entity.authenticatorKey)
      statement.bindText(5, entity.enrollmentJson)
      val _tmpEnrollmentState: State = entity.enrollmentState
      statement.bindText(6, _tmpEnrollmentState.status)
      statement.bindText(7, _tmpEnrollmentState.enrollmentStatus)
      val _tmpUser: UserInformation = entity.user
      statement.bindText(8, _tmpUser.userId)
      statement.bindText(9, _tmpUser.username)
      val _tmpPolicyInformation: PolicyInformation = entity.policyInformation
      statement.bindText(10, _tmpPolicyInformation.authenticatorPolicyId)
      statement.bindText(11, _tmpPolicyInformation.policyStatus)
      statement.bindText(12, _tmpPolicyInformation.createdDate)
      statement.bindText(13, _tmpPolicyInformation.lastUpdated)
      statement.bindText(14, _tmpPolicyInformation.appInstanceId)
      statement.bindText(15, _tmpPolicyInformation.fips)
      statement.bindText(16, _tmpPolicyInformation.userVerification)
      val _tmp: String = __stringListTypeConverter.listToJson(_tmpPolicyInformation.userVerificationMethods)
      statement.bindText(17, _tmp)
      val _tmp_1: String? = __linkListTypeConverter.listToJson(_tmpPolicyInformation.links)
      if (_tmp_1 == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmp_1)
      }
      statement.bindText(19, _tmpPolicyInformation.oidcClientId)
      statement.bindText(20, _tmpPolicyInformation.policyJson)
      val _tmpEncryptionKey: KeyInformation = entity.encryptionKey
      statement.bindText(21, _tmpEncryptionKey.keyId)
      statement.bindText(22, _tmpEncryptionKey.keyStore)
      statement.bindText(23, _tmpEncryptionKey.keyType)
      statement.bindText(24, _tmpEncryptionKey.algorithm)
      statement.bindText(25, _tmpEncryptionKey.keyAlgorithm)
      statement.bindText(26, _tmpEncryptionKey.keyProtection)
      val _tmp_2: Int = if (_tmpEncryptionKey.isFipsCompliant) 1 else 0
      statement.bindLong(27, _tmp_2.toLong())
      val _tmp_3: Boolean? = _tmpEncryptionKey.isValid
      if (_tmp_3 == null) {
        statement.bindNull(28)
      } else {
        val _tmp_4: Int = if (_tmp_3) 1 else 0
        statement.bindLong(28, _tmp_4.toLong())
      }
    }
  }

  private val __deleteAdapterOfEnrollmentInformationEntity:
      androidx.room.EntityDeleteOrUpdateAdapter<EnrollmentInformationEntity> =
      EnrollmentInformationDeleteAdapter()

  private val __updateAdapterOfEnrollmentInformationEntity:
      androidx.room.EntityDeleteOrUpdateAdapter<EnrollmentInformationEntity> = object :
      androidx.room.EntityDeleteOrUpdateAdapter<EnrollmentInformationEntity>() {
    protected override fun createQuery(): String {
      val key = (OffsetSeed.value() xor 0xffff8b99.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codes[i] = decoder.fromValue(key + key + i + decoder.toValue(codePoint))
        i++
      }
      return String(codes, 0, i)
    }

    protected override fun bind(statement: SQLiteStatement,
        entity: EnrollmentInformationEntity) {
      statement.bindText(1, entity.enrollmentId)
      statement.bindText(2, entity.orgId)
      statement.bindText(3, entity.authenticatorId)
      statement.bindText(4, entity.authenticatorKey)
      statement.bindText(5, entity.enrollmentJson)
      val _tmpEnrollmentState: State = entity.enrollmentState
      statement.bindText(6, _tmpEnrollmentState.status)
      statement.bindText(7, _tmpEnrollmentState.enrollmentStatus)
      val _tmpUser: UserInformation = entity.user
      statement.bindText(8, _tmpUser.userId)
      statement.bindText(9, _tmpUser.username)
      val _tmpPolicyInformation: PolicyInformation = entity.policyInformation
      statement.bindText(10, _tmpPolicyInformation.authenticatorPolicyId)
      statement.bindText(11, _tmpPolicyInformation.policyStatus)
      statement.bindText(12, _tmpPolicyInformation.createdDate)
      statement.bindText(13, _tmpPolicyInformation.lastUpdated)
      statement.bindText(14, _tmpPolicyInformation.appInstanceId)
      statement.bindText(15, _tmpPolicyInformation.fips)
      statement.bindText(16, _tmpPolicyInformation.userVerification)
      val _tmp: String = __stringListTypeConverter.listToJson(_tmpPolicyInformation.userVerificationMethods)
      statement.bindText(17, _tmp)
      val _tmp_1: String? = __linkListTypeConverter.listToJson(_tmpPolicyInformation.links)
      if (_tmp_1 == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmp_1)
      }
      statement.bindText(19, _tmpPolicyInformation.oidcClientId)
      statement.bindText(20, _tmpPolicyInformation.policyJson)
      val _tmpEncryptionKey: KeyInformation = entity.encryptionKey
      statement.bindText(21, _tmpEncryptionKey.keyId)
      statement.bindText(22, _tmpEncryptionKey.keyStore)
      statement.bindText(23, _tmpEncryptionKey.keyType)
      statement.bindText(24, _tmpEncryptionKey.algorithm)
      statement.bindText(25, _tmpEncryptionKey.keyAlgorithm)
      statement.bindText(26, _tmpEncryptionKey.keyProtection)
      val _tmp_2: Int = if (_tmpEncryptionKey.isFipsCompliant) 1 else 0
      statement.bindLong(27, _tmp_2.toLong())
      val _tmp_3: Boolean? = _tmpEncryptionKey.isValid
      if (_tmp_3 == null) {
        statement.bindNull(28)
      } else {
        val _tmp_4: Int = if (_tmp_3) 1 else 0
        statement.bindLong(28, _tmp_4.toLong())
      }
      statement.bindText(29, entity.enrollmentId)
    }
  }

  public override suspend fun getAll(): List<EnrollmentInformationEntity> {
    val _sql: String = run {
      val key = (PadSeed.value() xor 0x4ef3).toShort().toInt()
      val step = (PadSeed.value() xor 0x3d25).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codes[i] = decoder.fromValue(((i * step) xor key) + decoder.toValue(codePoint))
        i++
      }
      String(codes, 0, i)
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEnrollmentId: Int = getColumnIndexOrThrow(_stmt, RollCipher.decode("", (PadSeed.value() xor 0x323d).toShort(), (PadSeed.value() xor 0x4357).toShort()))
        val _columnIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt, TwinCipher.decode("", (SaltSeed.value() xor 0x73be).toShort(), (SaltSeed.value() xor 0x4a6e).toShort()))
        val _columnIndexOfAuthenticatorId: Int = getColumnIndexOrThrow(_stmt, ShortCipher.decode("", (MaskSeed.value() xor 0xffffe497.toInt()).toShort()))
        val _columnIndexOfAuthenticatorKey: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (MixSeed.value() xor 0xffffb868.toInt()).toShort().toInt()
          val step = (MixSeed.value() xor 0xffffb9bd.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - ((i * step) xor key))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfEnrollmentJson: Int = getColumnIndexOrThrow(_stmt, SwapCipher.decode("", (MaskSeed.value() xor 0xffff8b6e.toInt()).toShort(), (MaskSeed.value() xor 0xffffdb28.toInt()).toShort()))
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, DualCipher.decode("", (MixSeed.value() xor 0xffffbce0.toInt()).toShort(), (MixSeed.value() xor 0xfffff961.toInt()).toShort()))
        val _columnIndexOfEnrollmentStatus: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (MaskSeed.value() xor 0xffffb1e4.toInt()).toShort()))
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, PairCipher.decode("", (OffsetSeed.value() xor 0xfffff1ff.toInt()).toShort(), (OffsetSeed.value() xor 0xffffc9e1.toInt()).toShort()))
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, MixedCipher.decode("", (MixSeed.value() xor 0xffff9138.toInt()).toShort()))
        val _columnIndexOfAuthenticatorPolicyId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (PadSeed.value() xor 0xf0e).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key xor i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfPolicyStatus: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xffffdbc2.toInt()).toShort().toInt()
          val step = (BaseSeed.value() xor 0xffffafd7.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue((KeyTable.table[i % KeyTable.table.size].toInt() xor (key + key + i * step)) + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (KeySeed.value() xor 0x6dad).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + i + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (MaskSeed.value() xor 0xffffb8b9.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + key + i + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfAppInstanceId: Int = getColumnIndexOrThrow(_stmt, SingleCipher.decode("", (ShiftSeed.value() xor 0x636e).toShort()))
        val _columnIndexOfFips: Int = getColumnIndexOrThrow(_stmt, MixedCipher.unscramble("", (OffsetSeed.value() xor 0xffffa271.toInt()).toShort(), (OffsetSeed.value() xor 0xffffbc10.toInt()).toShort()))
        val _columnIndexOfUserVerification: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (PadSeed.value() xor 0x53d0).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfUserVerificationMethods: Int = getColumnIndexOrThrow(_stmt, ShortCipher.unscramble("", (OffsetSeed.value() xor 0xffff9d95.toInt()).toShort()))
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (SaltSeed.value() xor 0x43f0).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfOidcClientId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (OffsetSeed.value() xor 0xffffb2a4.toInt()).toShort().toInt()
          val step = (OffsetSeed.value() xor 0xffffe63f.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i) + step)
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfPolicyJson: Int = getColumnIndexOrThrow(_stmt, TwinCipher.decode("", (MixSeed.value() xor 0xffffaa63.toInt()).toShort(), (MixSeed.value() xor 0xffffdb82.toInt()).toShort()))
        val _columnIndexOfKeyId: Int = getColumnIndexOrThrow(_stmt, ShortCipher.decode("", (KeySeed.value() xor 0x12ff).toShort()))
        val _columnIndexOfKeyStore: Int = getColumnIndexOrThrow(_stmt, StepCipher.decode("", (PadSeed.value() xor 0x6bc7).toShort(), (PadSeed.value() xor 0x79f1).toShort()))
        val _columnIndexOfKeyType: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xffff849d.toInt()).toShort().toInt()
          val step = (BaseSeed.value() xor 0xffff953a.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(((i * step) xor key) + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfAlgorithm: Int = getColumnIndexOrThrow(_stmt, DualCipher.decode("", (KeySeed.value() xor 0x42af).toShort(), (KeySeed.value() xor 0x2e9e).toShort()))
        val _columnIndexOfKeyAlgorithm: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (OffsetSeed.value() xor 0xffff878e.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfKeyProtection: Int = getColumnIndexOrThrow(_stmt, PairCipher.decode("", (ShiftSeed.value() xor 0x3eb).toShort(), (ShiftSeed.value() xor 0x721).toShort()))
        val _columnIndexOfIsFipsCompliant: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xffffe3ee.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue((key xor i) + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xfffffc40.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key xor i))
            i++
          }
          String(codes, 0, i)
        })
        val _result: MutableList<EnrollmentInformationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EnrollmentInformationEntity
          val _tmpEnrollmentId: String
          _tmpEnrollmentId = _stmt.getText(_columnIndexOfEnrollmentId)
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_columnIndexOfOrgId)
          val _tmpAuthenticatorId: String
          _tmpAuthenticatorId = _stmt.getText(_columnIndexOfAuthenticatorId)
          val _tmpAuthenticatorKey: String
          _tmpAuthenticatorKey = _stmt.getText(_columnIndexOfAuthenticatorKey)
          val _tmpEnrollmentJson: String
          _tmpEnrollmentJson = _stmt.getText(_columnIndexOfEnrollmentJson)
          val _tmpEnrollmentState: State
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEnrollmentStatus: String
          _tmpEnrollmentStatus = _stmt.getText(_columnIndexOfEnrollmentStatus)
          _tmpEnrollmentState = State(_tmpStatus, _tmpEnrollmentStatus)
          val _tmpUser: UserInformation
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          _tmpUser = UserInformation(_tmpUserId, _tmpUsername)
          val _tmpPolicyInformation: PolicyInformation
          val _tmpAuthenticatorPolicyId: String
          _tmpAuthenticatorPolicyId = _stmt.getText(_columnIndexOfAuthenticatorPolicyId)
          val _tmpPolicyStatus: String
          _tmpPolicyStatus = _stmt.getText(_columnIndexOfPolicyStatus)
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpLastUpdated: String
          _tmpLastUpdated = _stmt.getText(_columnIndexOfLastUpdated)
          val _tmpAppInstanceId: String
          _tmpAppInstanceId = _stmt.getText(_columnIndexOfAppInstanceId)
          val _tmpFips: String
          _tmpFips = _stmt.getText(_columnIndexOfFips)
          val _tmpUserVerification: String
          _tmpUserVerification = _stmt.getText(_columnIndexOfUserVerification)
          val _tmpUserVerificationMethods: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfUserVerificationMethods)
          _tmpUserVerificationMethods = __stringListTypeConverter.jsonToList(_tmp)
          val _tmpLinks: List<Link>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLinks)
          }
          val _tmpLinksOrNull: List<Link>? = __linkListTypeConverter.jsonToList(_tmp_1)
          if (_tmpLinksOrNull == null) {
            throw IllegalStateException(MixedCipher.decode("", (MaskSeed.value() xor 0xffffb7ef.toInt()).toShort(), (MaskSeed.value() xor 0xffffa860.toInt()).toShort()))
          } else {
            _tmpLinks = _tmpLinksOrNull
          }
          val _tmpOidcClientId: String
          _tmpOidcClientId = _stmt.getText(_columnIndexOfOidcClientId)
          val _tmpPolicyJson: String
          _tmpPolicyJson = _stmt.getText(_columnIndexOfPolicyJson)
          _tmpPolicyInformation = PolicyInformation(_tmpAuthenticatorPolicyId, _tmpPolicyStatus,
              _tmpCreatedDate, _tmpLastUpdated, _tmpAppInstanceId, _tmpFips, _tmpUserVerification,
              _tmpUserVerificationMethods, _tmpLinks, _tmpOidcClientId, _tmpPolicyJson)
          val _tmpEncryptionKey: KeyInformation
          val _tmpKeyId: String
          _tmpKeyId = _stmt.getText(_columnIndexOfKeyId)
          val _tmpKeyStore: String
          _tmpKeyStore = _stmt.getText(_columnIndexOfKeyStore)
          val _tmpKeyType: String
          _tmpKeyType = _stmt.getText(_columnIndexOfKeyType)
          val _tmpAlgorithm: String
          _tmpAlgorithm = _stmt.getText(_columnIndexOfAlgorithm)
          val _tmpKeyAlgorithm: String
          _tmpKeyAlgorithm = _stmt.getText(_columnIndexOfKeyAlgorithm)
          val _tmpKeyProtection: String
          _tmpKeyProtection = _stmt.getText(_columnIndexOfKeyProtection)
          val _tmpIsFipsCompliant: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFipsCompliant).toInt()
          _tmpIsFipsCompliant = _tmp_2 != 0
          val _tmpIsValid: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsValid)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsValid).toInt()
          }
          _tmpIsValid = _tmp_3?.let { it != 0 }
          _tmpEncryptionKey = KeyInformation(_tmpKeyId, _tmpKeyStore, _tmpKeyType, _tmpAlgorithm,
              _tmpKeyAlgorithm, _tmpKeyProtection, _tmpIsFipsCompliant, _tmpIsValid)
          _item = EnrollmentInformationEntity(_tmpEnrollmentId, _tmpOrgId, _tmpAuthenticatorId,
              _tmpAuthenticatorKey, _tmpEnrollmentState, _tmpUser, _tmpPolicyInformation,
              _tmpEncryptionKey, _tmpEnrollmentJson)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByEnrollmentId(id: String): EnrollmentInformationEntity? {
    val _sql: String = run {
      val key = (KeySeed.value() xor 0x1914).toShort().toInt()
      val step = (KeySeed.value() xor 0x669d).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.table[i % KeyTable.table.size].toInt() xor (i * step + key)))
        i++
      }
      String(codes, 0, i)
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfEnrollmentId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (KeySeed.value() xor 0x387f).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + key + i + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt, SingleCipher.decode("", (MaskSeed.value() xor 0xffff9ad3.toInt()).toShort()))
        val _columnIndexOfAuthenticatorId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (SaltSeed.value() xor 0x598a).toShort().toInt()
          val step = (SaltSeed.value() xor 0x5ed0).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + i + decoder.toValue(codePoint) - step)
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfAuthenticatorKey: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (OffsetSeed.value() xor 0xffffbd4c.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfEnrollmentJson: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (PadSeed.value() xor 0x764b).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue((KeyTable.table[i % KeyTable.table.size].toInt() xor (key + key + i)) + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, KeyTable.unscramble("", (BaseSeed.value() xor 0xffff8aab.toInt()).toShort()))
        val _columnIndexOfEnrollmentStatus: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xffff8a21.toInt()).toShort().toInt()
          val step = (BaseSeed.value() xor 0xffff8992.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i) + step)
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (ShiftSeed.value() xor 0x546b).toShort().toInt()
          val step = (ShiftSeed.value() xor 0x4dd5).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i) - step)
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, ShortCipher.decode("", (MaskSeed.value() xor 0xffffe215.toInt()).toShort()))
        val _columnIndexOfAuthenticatorPolicyId: Int = getColumnIndexOrThrow(_stmt, StepCipher.decode("", (KeySeed.value() xor 0x3652).toShort(), (KeySeed.value() xor 0x61fa).toShort()))
        val _columnIndexOfPolicyStatus: Int = getColumnIndexOrThrow(_stmt, SwapCipher.decode("", (KeySeed.value() xor 0x7e02).toShort(), (KeySeed.value() xor 0x293d).toShort()))
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, DualCipher.decode("", (MixSeed.value() xor 0xffffc7b4.toInt()).toShort(), (MixSeed.value() xor 0xffffe675.toInt()).toShort()))
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (PadSeed.value() xor 0x4fdb).toShort()))
        val _columnIndexOfAppInstanceId: Int = getColumnIndexOrThrow(_stmt, PairCipher.decode("", (ShiftSeed.value() xor 0x5a0b).toShort(), (ShiftSeed.value() xor 0x50cd).toShort()))
        val _columnIndexOfFips: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (MixSeed.value() xor 0xffffa12c.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue((key xor i) + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfUserVerification: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (KeySeed.value() xor 0x2e00).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key xor i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfUserVerificationMethods: Int = getColumnIndexOrThrow(_stmt, MixedCipher.decode("", (BaseSeed.value() xor 0xfffff986.toInt()).toShort(), (BaseSeed.value() xor 0xffff883a.toInt()).toShort()))
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, KeyTable.restore("", (OffsetSeed.value() xor 0xffff8d18.toInt()).toShort()))
        val _columnIndexOfOidcClientId: Int = getColumnIndexOrThrow(_stmt, KeyTable.unmask("", (SaltSeed.value() xor 0x74b2).toShort()))
        val _columnIndexOfPolicyJson: Int = getColumnIndexOrThrow(_stmt, SingleCipher.decode("", (OffsetSeed.value() xor 0xffffce63.toInt()).toShort()))
        val _columnIndexOfKeyId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (ShiftSeed.value() xor 0x2cb0).toShort().toInt()
          val step = (ShiftSeed.value() xor 0x3673).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + i + decoder.toValue(codePoint) - step)
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfKeyStore: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xffff9089.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfKeyType: Int = getColumnIndexOrThrow(_stmt, ShortCipher.unscramble("", (OffsetSeed.value() xor 0xffffe989.toInt()).toShort()))
        val _columnIndexOfAlgorithm: Int = getColumnIndexOrThrow(_stmt, KeyTable.unscramble("", (ShiftSeed.value() xor 0x22f3).toShort()))
        val _columnIndexOfKeyAlgorithm: Int = getColumnIndexOrThrow(_stmt, RollCipher.decode("", (MixSeed.value() xor 0xffff95c6.toInt()).toShort(), (MixSeed.value() xor 0xffffb311.toInt()).toShort()))
        val _columnIndexOfKeyProtection: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (SaltSeed.value() xor 0x911).toShort().toInt()
          val step = (SaltSeed.value() xor 0x5d6a).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i) - step)
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfIsFipsCompliant: Int = getColumnIndexOrThrow(_stmt, ShortCipher.decode("", (PadSeed.value() xor 0x7cc8).toShort()))
        val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xffff9baf.toInt()).toShort().toInt()
          val step = (BaseSeed.value() xor 0xffffe1b9.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - ((i * step) xor key))
            i++
          }
          String(codes, 0, i)
        })
        val _result: EnrollmentInformationEntity?
        if (_stmt.step()) {
          val _tmpEnrollmentId: String
          _tmpEnrollmentId = _stmt.getText(_columnIndexOfEnrollmentId)
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_columnIndexOfOrgId)
          val _tmpAuthenticatorId: String
          _tmpAuthenticatorId = _stmt.getText(_columnIndexOfAuthenticatorId)
          val _tmpAuthenticatorKey: String
          _tmpAuthenticatorKey = _stmt.getText(_columnIndexOfAuthenticatorKey)
          val _tmpEnrollmentJson: String
          _tmpEnrollmentJson = _stmt.getText(_columnIndexOfEnrollmentJson)
          val _tmpEnrollmentState: State
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEnrollmentStatus: String
          _tmpEnrollmentStatus = _stmt.getText(_columnIndexOfEnrollmentStatus)
          _tmpEnrollmentState = State(_tmpStatus, _tmpEnrollmentStatus)
          val _tmpUser: UserInformation
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          _tmpUser = UserInformation(_tmpUserId, _tmpUsername)
          val _tmpPolicyInformation: PolicyInformation
          val _tmpAuthenticatorPolicyId: String
          _tmpAuthenticatorPolicyId = _stmt.getText(_columnIndexOfAuthenticatorPolicyId)
          val _tmpPolicyStatus: String
          _tmpPolicyStatus = _stmt.getText(_columnIndexOfPolicyStatus)
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpLastUpdated: String
          _tmpLastUpdated = _stmt.getText(_columnIndexOfLastUpdated)
          val _tmpAppInstanceId: String
          _tmpAppInstanceId = _stmt.getText(_columnIndexOfAppInstanceId)
          val _tmpFips: String
          _tmpFips = _stmt.getText(_columnIndexOfFips)
          val _tmpUserVerification: String
          _tmpUserVerification = _stmt.getText(_columnIndexOfUserVerification)
          val _tmpUserVerificationMethods: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfUserVerificationMethods)
          _tmpUserVerificationMethods = __stringListTypeConverter.jsonToList(_tmp)
          val _tmpLinks: List<Link>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLinks)
          }
          val _tmpLinksOrNull: List<Link>? = __linkListTypeConverter.jsonToList(_tmp_1)
          if (_tmpLinksOrNull == null) {
            throw IllegalStateException(run {
              val key = (SaltSeed.value() xor 0x4c25).toShort().toInt()
              val step = (SaltSeed.value() xor 0xf91).toShort().toInt()
              val codes = IntArray("".length)
              val cursor = StringCursor("")
              var i = 0
              while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.fromValue(((i * step) xor key) + decoder.toValue(codePoint))
                i++
              }
              String(codes, 0, i)
            })
          } else {
            _tmpLinks = _tmpLinksOrNull
          }
          val _tmpOidcClientId: String
          _tmpOidcClientId = _stmt.getText(_columnIndexOfOidcClientId)
          val _tmpPolicyJson: String
          _tmpPolicyJson = _stmt.getText(_columnIndexOfPolicyJson)
          _tmpPolicyInformation = PolicyInformation(_tmpAuthenticatorPolicyId, _tmpPolicyStatus,
              _tmpCreatedDate, _tmpLastUpdated, _tmpAppInstanceId, _tmpFips, _tmpUserVerification,
              _tmpUserVerificationMethods, _tmpLinks, _tmpOidcClientId, _tmpPolicyJson)
          val _tmpEncryptionKey: KeyInformation
          val _tmpKeyId: String
          _tmpKeyId = _stmt.getText(_columnIndexOfKeyId)
          val _tmpKeyStore: String
          _tmpKeyStore = _stmt.getText(_columnIndexOfKeyStore)
          val _tmpKeyType: String
          _tmpKeyType = _stmt.getText(_columnIndexOfKeyType)
          val _tmpAlgorithm: String
          _tmpAlgorithm = _stmt.getText(_columnIndexOfAlgorithm)
          val _tmpKeyAlgorithm: String
          _tmpKeyAlgorithm = _stmt.getText(_columnIndexOfKeyAlgorithm)
          val _tmpKeyProtection: String
          _tmpKeyProtection = _stmt.getText(_columnIndexOfKeyProtection)
          val _tmpIsFipsCompliant: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFipsCompliant).toInt()
          _tmpIsFipsCompliant = _tmp_2 != 0
          val _tmpIsValid: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsValid)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsValid).toInt()
          }
          _tmpIsValid = _tmp_3?.let { it != 0 }
          _tmpEncryptionKey = KeyInformation(_tmpKeyId, _tmpKeyStore, _tmpKeyType, _tmpAlgorithm,
              _tmpKeyAlgorithm, _tmpKeyProtection, _tmpIsFipsCompliant, _tmpIsValid)
          _result = EnrollmentInformationEntity(_tmpEnrollmentId, _tmpOrgId, _tmpAuthenticatorId,
              _tmpAuthenticatorKey, _tmpEnrollmentState, _tmpUser, _tmpPolicyInformation,
              _tmpEncryptionKey, _tmpEnrollmentJson)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeByEnrollmentId(id: String): Flow<EnrollmentInformationEntity?> {
    val _sql: String = MixedCipher.decode("", (OffsetSeed.value() xor 0xffffa36c.toInt()).toShort())
    return createFlow(__db, false, arrayOf(PairCipher.decode("", (KeySeed.value() xor 0x634e).toShort(), (KeySeed.value() xor 0x7879).toShort()))) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfEnrollmentId: Int = getColumnIndexOrThrow(_stmt, MixedCipher.decode("", (BaseSeed.value() xor 0xffffed8e.toInt()).toShort()))
        val _columnIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (ShiftSeed.value() xor 0x2b52).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key xor i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfAuthenticatorId: Int = getColumnIndexOrThrow(_stmt, MixedCipher.decode("", (ShiftSeed.value() xor 0x4b97).toShort(), (ShiftSeed.value() xor 0x6b0f).toShort()))
        val _columnIndexOfAuthenticatorKey: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (MixSeed.value() xor 0xfffff8d9.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + i + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfEnrollmentJson: Int = getColumnIndexOrThrow(_stmt, KeyTable.unmask("", (KeySeed.value() xor 0x5891).toShort()))
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (ShiftSeed.value() xor 0x34c2).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.table[i % KeyTable.table.size].toInt() xor (key + i)))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfEnrollmentStatus: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (SaltSeed.value() xor 0x307f).toShort().toInt()
          val step = (SaltSeed.value() xor 0x679c).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + i + decoder.toValue(codePoint) - step)
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, KeyTable.reveal("", (PadSeed.value() xor 0x6c83).toShort()))
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, ShortCipher.unscramble("", (KeySeed.value() xor 0x3623).toShort()))
        val _columnIndexOfAuthenticatorPolicyId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (MixSeed.value() xor 0xffffc2cb.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfPolicyStatus: Int = getColumnIndexOrThrow(_stmt, RollCipher.decode("", (MaskSeed.value() xor 0xffffaf74.toInt()).toShort(), (MaskSeed.value() xor 0xffff9cb1.toInt()).toShort()))
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xffff870d.toInt()).toShort().toInt()
          val step = (BaseSeed.value() xor 0xffffcdb9.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i) - step)
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfLastUpdated: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (SaltSeed.value() xor 0x10fe).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + key + key + i + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfAppInstanceId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (SaltSeed.value() xor 0x3347).toShort().toInt()
          val step = (SaltSeed.value() xor 0x5e3e).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - ((i * step) xor key))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfFips: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (ShiftSeed.value() xor 0x5421).toShort().toInt()
          val step = (ShiftSeed.value() xor 0x517).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(((i * step) xor key) + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfUserVerification: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xffff988f.toInt()).toShort().toInt()
          val step = (BaseSeed.value() xor 0xffff9627.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.table[i % KeyTable.table.size].toInt() xor (i * step + key)))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfUserVerificationMethods: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (BaseSeed.value() xor 0xffff9fe2.toInt()).toShort()))
        val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, PairCipher.decode("", (PadSeed.value() xor 0x2d9e).toShort(), (PadSeed.value() xor 0x46aa).toShort()))
        val _columnIndexOfOidcClientId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (OffsetSeed.value() xor 0xfffff626.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue((key xor i) + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfPolicyJson: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (ShiftSeed.value() xor 0x223b).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key xor i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfKeyId: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (OffsetSeed.value() xor 0xffffe59b.toInt()).toShort().toInt()
          val step = (OffsetSeed.value() xor 0xffffd33b.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue((KeyTable.table[i % KeyTable.table.size].toInt() xor (key + key + i * step)) + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfKeyStore: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (BaseSeed.value() xor 0xffffc236.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + i + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfKeyType: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (KeySeed.value() xor 0x254).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + key + i + decoder.toValue(codePoint))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfAlgorithm: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (PadSeed.value() xor 0x5242).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.table[i % KeyTable.table.size].toInt() xor (key + i)))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfKeyAlgorithm: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (MaskSeed.value() xor 0xffffbf66.toInt()).toShort().toInt()
          val step = (MaskSeed.value() xor 0xffff85e4.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(key + i + decoder.toValue(codePoint) - step)
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfKeyProtection: Int = getColumnIndexOrThrow(_stmt, run {
          val key = (MixSeed.value() xor 0xffff9391.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var i = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + i))
            i++
          }
          String(codes, 0, i)
        })
        val _columnIndexOfIsFipsCompliant: Int = getColumnIndexOrThrow(_stmt, ShortCipher.unscramble("", (MaskSeed.value() xor 0xffff95f7.toInt()).toShort()))
        val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, KeyTable.unscramble("", (MaskSeed.value() xor 0xffff866e.toInt()).toShort()))
        val _result: EnrollmentInformationEntity?
        if (_stmt.step()) {
          val _tmpEnrollmentId: String
          _tmpEnrollmentId = _stmt.getText(_columnIndexOfEnrollmentId)
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(_columnIndexOfOrgId)
          val _tmpAuthenticatorId: String
          _tmpAuthenticatorId = _stmt.getText(_columnIndexOfAuthenticatorId)
          val _tmpAuthenticatorKey: String
          _tmpAuthenticatorKey = _stmt.getText(_columnIndexOfAuthenticatorKey)
          val _tmpEnrollmentJson: String
          _tmpEnrollmentJson = _stmt.getText(_columnIndexOfEnrollmentJson)
          val _tmpEnrollmentState: State
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpEnrollmentStatus: String
          _tmpEnrollmentStatus = _stmt.getText(_columnIndexOfEnrollmentStatus)
          _tmpEnrollmentState = State(_tmpStatus, _tmpEnrollmentStatus)
          val _tmpUser: UserInformation
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          _tmpUser = UserInformation(_tmpUserId, _tmpUsername)
          val _tmpPolicyInformation: PolicyInformation
          val _tmpAuthenticatorPolicyId: String
          _tmpAuthenticatorPolicyId = _stmt.getText(_columnIndexOfAuthenticatorPolicyId)
          val _tmpPolicyStatus: String
          _tmpPolicyStatus = _stmt.getText(_columnIndexOfPolicyStatus)
          val _tmpCreatedDate: String
          _tmpCreatedDate = _stmt.getText(_columnIndexOfCreatedDate)
          val _tmpLastUpdated: String
          _tmpLastUpdated = _stmt.getText(_columnIndexOfLastUpdated)
          val _tmpAppInstanceId: String
          _tmpAppInstanceId = _stmt.getText(_columnIndexOfAppInstanceId)
          val _tmpFips: String
          _tmpFips = _stmt.getText(_columnIndexOfFips)
          val _tmpUserVerification: String
          _tmpUserVerification = _stmt.getText(_columnIndexOfUserVerification)
          val _tmpUserVerificationMethods: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfUserVerificationMethods)
          _tmpUserVerificationMethods = __stringListTypeConverter.jsonToList(_tmp)
          val _tmpLinks: List<Link>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfLinks)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfLinks)
          }
          val _tmpLinksOrNull: List<Link>? = __linkListTypeConverter.jsonToList(_tmp_1)
          if (_tmpLinksOrNull == null) {
            throw IllegalStateException(run {
              val key = (SaltSeed.value() xor 0x4739).toShort().toInt()
              val step = (SaltSeed.value() xor 0x7f05).toShort().toInt()
              val codes = IntArray("".length)
              val cursor = StringCursor("")
              var i = 0
              while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i) + step)
                i++
              }
              String(codes, 0, i)
            })
          } else {
            _tmpLinks = _tmpLinksOrNull
          }
          val _tmpOidcClientId: String
          _tmpOidcClientId = _stmt.getText(_columnIndexOfOidcClientId)
          val _tmpPolicyJson: String
          _tmpPolicyJson = _stmt.getText(_columnIndexOfPolicyJson)
          _tmpPolicyInformation = PolicyInformation(_tmpAuthenticatorPolicyId, _tmpPolicyStatus,
              _tmpCreatedDate, _tmpLastUpdated, _tmpAppInstanceId, _tmpFips, _tmpUserVerification,
              _tmpUserVerificationMethods, _tmpLinks, _tmpOidcClientId, _tmpPolicyJson)
          val _tmpEncryptionKey: KeyInformation
          val _tmpKeyId: String
          _tmpKeyId = _stmt.getText(_columnIndexOfKeyId)
          val _tmpKeyStore: String
          _tmpKeyStore = _stmt.getText(_columnIndexOfKeyStore)
          val _tmpKeyType: String
          _tmpKeyType = _stmt.getText(_columnIndexOfKeyType)
          val _tmpAlgorithm: String
          _tmpAlgorithm = _stmt.getText(_columnIndexOfAlgorithm)
          val _tmpKeyAlgorithm: String
          _tmpKeyAlgorithm = _stmt.getText(_columnIndexOfKeyAlgorithm)
          val _tmpKeyProtection: String
          _tmpKeyProtection = _stmt.getText(_columnIndexOfKeyProtection)
          val _tmpIsFipsCompliant: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFipsCompliant).toInt()
          _tmpIsFipsCompliant = _tmp_2 != 0
          val _tmpIsValid: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsValid)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsValid).toInt()
          }
          _tmpIsValid = _tmp_3?.let { it != 0 }
          _tmpEncryptionKey = KeyInformation(_tmpKeyId, _tmpKeyStore, _tmpKeyType, _tmpAlgorithm,
              _tmpKeyAlgorithm, _tmpKeyProtection, _tmpIsFipsCompliant, _tmpIsValid)
          _result = EnrollmentInformationEntity(_tmpEnrollmentId, _tmpOrgId, _tmpAuthenticatorId,
              _tmpAuthenticatorKey, _tmpEnrollmentState, _tmpUser, _tmpPolicyInformation,
              _tmpEncryptionKey, _tmpEnrollmentJson)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
