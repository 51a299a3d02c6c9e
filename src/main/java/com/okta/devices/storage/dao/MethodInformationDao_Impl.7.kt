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
import codec.ColumnDecoder
import codec.FieldDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import codec.LabelDecoder
import codec.MaskSource
import codec.NameDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import app.integrity.StringCursor
import codec.StringDecoder
import codec.SymbolDecoder
import codec.TextDecoder
import codec.TokenSource
import codec.ValueDecoder

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "RedundantVisibilityModifier", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks", "UNCHECKED_CAST", "UnnecessaryOptInAnnotation"])
public class MethodInformationDao_Impl(
  @JvmField
  public val __linkListTypeConverter: LinkListTypeConverter,
) : MethodInformationDao {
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
      val _columnIndexOfEnrollmentId: Int = getColumnIndexOrThrow(_stmt, NameDecoder.decode("", (MaskSource.value() xor 0xffffe708.toInt()).toShort()))
      val _columnIndexOfOktaMethod: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (SaltSource.value() xor 0xeb2).toShort()))
      val _columnIndexOfMethodType: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (SeedSource.value() xor 0x2f2d).toShort()
        val key1 = (SeedSource.value() xor 0x2921).toShort()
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
      val _columnIndexOfVerificationStatus: Int = getColumnIndexOrThrow(_stmt, LabelDecoder.decode("", (OffsetSource.value() xor 0xffffd6d0.toInt()).toShort(), (OffsetSource.value() xor 0xffffe8b1.toInt()).toShort()))
      val _columnIndexOfLinks: Int = getColumnIndexOrThrow(_stmt, run {
        val key = (SeedSource.value() xor 0x4f50).toShort()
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
        val key0 = (MaskSource.value() xor 0xffffec86.toInt()).toShort()
        val key1 = (MaskSource.value() xor 0xfffff4c9.toInt()).toShort()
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
        val key0 = (ShiftSource.value() xor 0xfffff690.toInt()).toShort()
        val key1 = (ShiftSource.value() xor 0xffffb0bd.toInt()).toShort()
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
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, ColumnDecoder.decode("", (OffsetSource.value() xor 0xffffb9b3.toInt()).toShort(), (OffsetSource.value() xor 0xffffc38d.toInt()).toShort()))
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
        val key0 = (SaltSource.value() xor 0x62b5).toShort()
        val key1 = (SaltSource.value() xor 0x3ce8).toShort()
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
      val _columnIndexOfCcsRegistrationToken: Int = getColumnIndexOrThrow(_stmt, TextDecoder.unmask("", (SaltSource.value() xor 0x2807).toShort()))
      val _columnIndexOfCcsSecurityToken: Int = getColumnIndexOrThrow(_stmt, LabelDecoder.unmask("", (OffsetSource.value() xor 0xffffe275.toInt()).toShort()))
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, TextDecoder.unscramble("", (TokenSource.value() xor 0x2dd8).toShort(), (TokenSource.value() xor 0x6dcf).toShort()))
      val _columnIndexOfApplicationData: Int = getColumnIndexOrThrow(_stmt, KeyTable.unmask("", (MaskSource.value() xor 0xffffa1fe.toInt()).toShort()))
      val _columnIndexOfDisplayUserName: Int = getColumnIndexOrThrow(_stmt, KeyTable.unscramble("", (OffsetSource.value() xor 0xffff94b9.toInt()).toShort()))
      val _columnIndexOfIsValidated: Int = getColumnIndexOrThrow(_stmt, FieldDecoder.decode("", (ShiftSource.value() xor 0xffffe712.toInt()).toShort()))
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
      val _columnIndexOfCcsRegistrationToken_1: Int = getColumnIndexOrThrow(_stmt, NameDecoder.decode("", (TokenSource.value() xor 0x7e5e).toShort()))
      val _columnIndexOfCcsSecurityToken_1: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (SeedSource.value() xor 0xe0d).toShort()))
      val _columnIndexOfAddress_1: Int = getColumnIndexOrThrow(_stmt, ValueDecoder.decode("", (SeedSource.value() xor 0x4725).toShort(), (SeedSource.value() xor 0x82e).toShort()))
      val _columnIndexOfApplicationData_1: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (SaltSource.value() xor 0x4a05).toShort()
        val key1 = (SaltSource.value() xor 0x726b).toShort()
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
      val _columnIndexOfDisplayUserName_1: Int = getColumnIndexOrThrow(_stmt, NameDecoder.unmask("", (KeySource.value() xor 0x2bff).toShort()))
      val _columnIndexOfIsValidated_1: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (SeedSource.value() xor 0x6148).toShort()
        val key1 = (SeedSource.value() xor 0x3773).toShort()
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
      val _columnIndexOfSkipped_1: Int = getColumnIndexOrThrow(_stmt, SymbolDecoder.decode("", (NonceSource.value() xor 0xfffff276.toInt()).toShort(), (NonceSource.value() xor 0xfffff906.toInt()).toShort()))
      val _columnIndexOfCcsChallenge_2: Int = getColumnIndexOrThrow(_stmt, run {
        val key0 = (SaltSource.value() xor 0x7d36).toShort()
        val key1 = (SaltSource.value() xor 0x781b).toShort()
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
      val _columnIndexOfCcsRegistrationToken_2: Int = getColumnIndexOrThrow(_stmt, KeyTable.restore("", (OffsetSource.value() xor 0xffff8f46.toInt()).toShort()))
      val _columnIndexOfCcsSecurityToken_2: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode("", (NonceSource.value() xor 0xffff8a91.toInt()).toShort(), (NonceSource.value() xor 0xfffffae8.toInt()).toShort()))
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
      val _columnIndexOfDisplayUserName_2: Int = getColumnIndexOrThrow(_stmt, TextDecoder.unscramble("", (SeedSource.value() xor 0x64b7).toShort(), (SeedSource.value() xor 0x7b89).toShort()))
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
      val _columnIndexOfSkipped_2: Int = getColumnIndexOrThrow(_stmt, KeyTable.unscramble("", (SeedSource.value() xor 0x4ac2).toShort()))
      val _columnIndexOfTotpContent: Int = getColumnIndexOrThrow(_stmt, FieldDecoder.decode("", (NonceSource.value() xor 0xffff9dc0.toInt()).toShort()))
      val _columnIndexOfIssuers: Int = getColumnIndexOrThrow(_stmt, TextDecoder.decode("", (SaltSource.value() xor 0x7f11).toShort(), (SaltSource.value() xor 0x3d1a).toShort()))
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
      val _columnIndexOfBackupCodesCount_1: Int = getColumnIndexOrThrow(_stmt, NameDecoder.decode("", (KeySource.value() xor 0xe73).toShort()))
      val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, KeyTable.decode("", (OffsetSource.value() xor 0xffff9818.toInt()).toShort()))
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
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, LabelDecoder.decode("", (TokenSource.value() xor 0x7f70).toShort(), (TokenSource.value() xor 0x6418).toShort()))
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
        _tmpLinks = __linkListTypeConverter.jsonToList(_tmp)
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

}
