package com.okta.devices.storage.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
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
import kotlinx.coroutines.flow.Flow

class MethodInformationDao_Impl(
    __db: RoomDatabase,
) : MethodInformationDao {
    private val __db: RoomDatabase = __db

    @JvmField
    val __linkListTypeConverter: LinkListTypeConverter = LinkListTypeConverter()

    override fun getAll(): Flow<List<MethodInformationEntity>> {
        val _sql: String = "SELECT * FROM method_information"
        return createFlow(__db, false, arrayOf("method_information")) { _connection ->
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
                    _tmpLinks = __linkListTypeConverter.jsonToList(_tmp)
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
    }

}
