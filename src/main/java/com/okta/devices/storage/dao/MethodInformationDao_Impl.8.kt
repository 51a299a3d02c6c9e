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
import kotlinx.coroutines.flow.Flow
import app.integrity.CharDecoder
import app.integrity.FieldDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskSource
import app.integrity.NameDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.SymbolDecoder
import app.integrity.TextDecoder
import app.integrity.TokenDecoder

public class MethodInformationDao_Impl(
  __db: RoomDatabase,
) : MethodInformationDao {
  private val __db: RoomDatabase

  @JvmField
  public val __linkListTypeConverter: LinkListTypeConverter

  init {
    this.__db = __db
    this.__linkListTypeConverter = LinkListTypeConverter()
  }

  public override fun observeByMethodId(methodId: String): Flow<MethodInformationEntity?> {
    val _sql: String = "SELECT * FROM methodInformation WHERE id = ?"
    return createFlow(__db, false, arrayOf("methodInformation")) { _connection ->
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
          _tmpLinks = __linkListTypeConverter.jsonToList(_tmp)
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
  }
}
