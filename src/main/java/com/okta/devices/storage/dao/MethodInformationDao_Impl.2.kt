package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.integrity.ApkSignatureUtils
import app.integrity.KeyTable
import app.integrity.RandomSource2
import app.integrity.SeededRandom
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.TotpInformation

internal class MethodInformationDao_Impl(
  __db: RoomDatabase
) : MethodInformationDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfMethodInformationEntity: EntityDeleteOrUpdateAdapter<MethodInformationEntity>

  private val __insertAdapterOfMethodInformationEntity: EntityInsertAdapter<MethodInformationEntity>

  private val __linkListTypeConverter: LinkListTypeConverter = LinkListTypeConverter()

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
        statement.bindLong(8, entity.transactionTypes)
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
          statement.bindLong(35, _tmpTotpInformation.totpTimeIntervalInSeconds)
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
        statement.bindLong(8, entity.transactionTypes)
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
          statement.bindLong(35, _tmpTotpInformation.totpTimeIntervalInSeconds)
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
}
