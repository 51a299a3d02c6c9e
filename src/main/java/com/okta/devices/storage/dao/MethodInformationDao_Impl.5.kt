package com.okta.devices.storage.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.TotpInformation
import guard.ChainedDecoder
import app.integrity.CharDecoder
import guard.DoubleSeedDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import guard.KeyedDecoder
import app.integrity.MiscUtil
import guard.NameDecoder
import guard.RandomSource
import guard.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import guard.SeedPairDecoder
import app.integrity.SeededRandom
import guard.ShortKeyDecryptor
import app.integrity.StringCursor
import guard.StringUnmasker
import guard.TwoSeedDecoder

@Suppress(names = ["ktlint", "detekt"])
class MethodInformationDao_Impl(
    __db: RoomDatabase,
    @JvmField val __linkListTypeConverter: LinkListTypeConverter = LinkListTypeConverter()
) : MethodInformationDao {
    companion object {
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
                    val _k13 = (RandomSource2.getEntropyInt() xor 0xffff9386.toInt()).toShort()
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
                val _cursorIndexOfSmartAccessInformation: Int = getColumnIndexOrThrow(_stmt, NameDecoder.decodeName("", (SeededRandom.nextInt3() xor 0x27f3).toShort()))
                val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, SeedPairDecoder.decodeString("", (IntSource.nextInt() xor 0x441a).toShort(), (IntSource.nextInt() xor 0x4f83).toShort()))
                val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, StringUnmasker.unmask("", (RegisterBank.getHashSeed() xor 0xffff8a64.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xfffffcbc.toInt()).toShort()))
                val _cursorIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k19a = (RandomSource.nextInt() xor 0xffffd833.toInt()).toShort()
                    val _k19b = (RandomSource.nextInt() xor 0xffffd9af.toInt()).toShort()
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
                    val _k25 = (RandomSource2.getEntropyInt() xor 0xffffe8b8.toInt()).toShort()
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
                val _cursorIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, MiscUtil.decodeText("", (RandomSource2.getEntropyInt() xor 0xffffd2dd.toInt()).toShort()))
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
                val _cursorIndexOfRemainingAttempts: Int = getColumnIndexOrThrow(_stmt, TwoSeedDecoder.decode("", (RandomSource.nextInt() xor 0xffffde5b.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffc419.toInt()).toShort()))
                val _cursorIndexOfRetainedBiometricsCount: Int = getColumnIndexOrThrow(_stmt, NameDecoder.decodeName("", (RandomSource2.getEntropyInt() xor 0xffffbd09.toInt()).toShort()))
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
                val _cursorIndexOfPattern: Int = getColumnIndexOrThrow(_stmt, ChainedDecoder.decodeChained("", (RandomSource.nextInt() xor 0xffffdca1.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffa0c6.toInt()).toShort()))
                val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeRotated("", (RandomSource3.nextInt2() xor 0xffffe228.toInt()).toShort()))
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, KeyedDecoder.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffaa08.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffa836.toInt()).toShort()))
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
                    val _k42a = (RandomSource2.getEntropyInt() xor 0xfffffb42.toInt()).toShort()
                    val _k42b = (RandomSource2.getEntropyInt() xor 0xffff929b.toInt()).toShort()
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
                val _cursorIndexOfCcrId: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeStacked("", (RandomSource2.getEntropyInt() xor 0xffffa9d5.toInt()).toShort()))
                val _cursorIndexOfCcrCsrf: Int = getColumnIndexOrThrow(_stmt, KeyTable.decodeXor("", (RegisterBank.getHashSeed() xor 0xffffa94e.toInt()).toShort()))
                val _cursorIndexOfMarker: Int = getColumnIndexOrThrow(_stmt, MiscUtil.decodeText("", (SeedKeyProviderB.nextKey() xor 0x1628).toShort()))
                val _cursorIndexOfDateFormat: Int = getColumnIndexOrThrow(_stmt, ShortKeyDecryptor.decryptStringAlt("", (SeedKeyProviderB.nextKey() xor 0x4050).toShort(), (SeedKeyProviderB.nextKey() xor 0x868).toShort()))
                val _cursorIndexOfDisplayFormat: Int = getColumnIndexOrThrow(_stmt, run {
                    val _k46 = (RandomSource.nextInt() xor 0xffffa934.toInt()).toShort()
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
                    _tmpLinks = impl.__linkListTypeConverter.jsonToList(_tmp_1)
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
    }
}
