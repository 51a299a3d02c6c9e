package com.okta.devices.storage.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.TotpInformation

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import cipher.LabelCipher
import cipher.LiteralCipher
import cipher.MaskSource
import cipher.NameCipher
import cipher.NoiseSource
import cipher.OffsetSource
import cipher.SaltSource
import cipher.SeedSource
import cipher.ShiftSource
import cipher.StringCipher
import app.integrity.StringCursor
import cipher.TextCipher
import cipher.TokenCipher
import cipher.WordCipher

@Suppress("UnsafeCallOnNullableType")
public class MethodInformationDao_Impl(
    @JvmField
    public val __linkListTypeConverter: LinkListTypeConverter,
) : MethodInformationDao {
    public companion object {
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
                    TextCipher.decode("", (KeySource.value() xor 0x47e).toShort()))
                val _columnIndexOfIssuer: Int = getColumnIndexOrThrow(_stmt,
                    StringCipher.decode("", (SeedSource.value() xor 0x704d).toShort(),
                        (SeedSource.value() xor 0x7773).toShort()))
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt,
                    LiteralCipher.decode("", (SaltSource.value() xor 0x1635).toShort(),
                        (SaltSource.value() xor 0x71fd).toShort()))
                val _columnIndexOfMethodType: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (MaskSource.value() xor 0xfffff542.toInt()).toShort().toInt()
                    val step: Int = (MaskSource.value() xor 0xffff9f3a.toInt()).toShort().toInt()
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
                    val key: Int = (ShiftSource.value() xor 0xffffad4c.toInt()).toShort().toInt()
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
                    NameCipher.decode("", (ShiftSource.value() xor 0xffff9367.toInt()).toShort(),
                        (ShiftSource.value() xor 0xffffe536.toInt()).toShort()))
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
                    LabelCipher.decode("", (MaskSource.value() xor 0xffffd790.toInt()).toShort(),
                        (MaskSource.value() xor 0xffffea56.toInt()).toShort()))
                val _columnIndexOfCreationKeyGenerationId: Int = getColumnIndexOrThrow(_stmt,
                    KeyTable.decode("", (SeedSource.value() xor 0x644f).toShort()))
                val _columnIndexOfCreationChallenge: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (ShiftSource.value() xor 0xffffcc78.toInt()).toShort().toInt()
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
                    val key: Int = (ShiftSource.value() xor 0xffffa611.toInt()).toShort().toInt()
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
                    TextCipher.reveal("", (SaltSource.value() xor 0x4f09).toShort()))
                val _columnIndexOfCreationProvisional: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (SaltSource.value() xor 0xa9d).toShort().toInt()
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
                    TokenCipher.decode("", (ShiftSource.value() xor 0xffffd5a9.toInt()).toShort(),
                        (ShiftSource.value() xor 0xffff8000.toInt()).toShort()))
                val _columnIndexOfRotationKeyGenerationId: Int = getColumnIndexOrThrow(_stmt,
                    WordCipher.decode("", (SaltSource.value() xor 0x1445).toShort(),
                        (SaltSource.value() xor 0x2c66).toShort()))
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
                    val key: Int = (OffsetSource.value() xor 0xffffc7b8.toInt()).toShort().toInt()
                    val step: Int = (OffsetSource.value() xor 0xffffd47b.toInt()).toShort().toInt()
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
                    val key: Int = (OffsetSource.value() xor 0xffffc0f9.toInt()).toShort().toInt()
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
                    KeyTable.decode("", (SaltSource.value() xor 0x1205).toShort()))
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
                    val key: Int = (ShiftSource.value() xor 0xffffa2e1.toInt()).toShort().toInt()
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
                    val key: Int = (OffsetSource.value() xor 0xffffc961.toInt()).toShort().toInt()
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
                    KeyTable.unmask("", (OffsetSource.value() xor 0xffffab12.toInt()).toShort()))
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
                    val key: Int = (SeedSource.value() xor 0x6408).toShort().toInt()
                    val shift: Int = (SeedSource.value() xor 0x78ee).toShort().toInt()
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
                    TextCipher.decode("", (SaltSource.value() xor 0x2718).toShort()))
                val _columnIndexOfTotpInformationSignature: Int = getColumnIndexOrThrow(_stmt,
                    StringCipher.decode("", (OffsetSource.value() xor 0xffff8b46.toInt()).toShort(),
                        (OffsetSource.value() xor 0xffffc86e.toInt()).toShort()))
                val _columnIndexOfTotpInformationRegenerate: Int = getColumnIndexOrThrow(_stmt,
                    LiteralCipher.decode("", (KeySource.value() xor 0x4b63).toShort(),
                        (KeySource.value() xor 0x3951).toShort()))
                val _columnIndexOfTotpInformationRecoveryType: Int = getColumnIndexOrThrow(_stmt, run {
                    val key: Int = (SeedSource.value() xor 0x3fa6).toShort().toInt()
                    val step: Int = (SeedSource.value() xor 0x1e5).toShort().toInt()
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
                    _tmpEnrollLinks = impl.__linkListTypeConverter.jsonToList(_tmp)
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
    }
}
