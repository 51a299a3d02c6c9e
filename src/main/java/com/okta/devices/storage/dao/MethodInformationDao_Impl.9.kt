package com.okta.devices.storage.dao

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
import app.integrity.DualKeyDecoder
import app.integrity.EntropySource
import app.integrity.HashSeedSource
import app.integrity.IntSource
import app.integrity.KeySeedSource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.SeedKeyProvider
import app.integrity.SeededDecoder
import app.integrity.SeededRandom
import app.integrity.ShiftDecoder
import app.integrity.StringCipher
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextCipher
import app.integrity.TextDecoder

internal class MethodInformationDao_Impl(
  @JvmField
  val __linkListTypeConverter: LinkListTypeConverter,
) : MethodInformationDao {
  override fun observeByMethodType(methodType: String): Flow<List<MethodInformationEntity>> {
    val _sql: String = run {
      val seed = (4130 xor EntropySource.getEntropyInt()).toShort()
      val codes = IntArray(10)
      val decCursor = StringCursor("\uE155")
      var decIndex = 0
      while (decCursor.hasMore()) {
        val decCurrent = decCursor.nextChar()
        val decDecoder = CharDecoder.forChar(decCurrent)
        codes[decIndex] = decDecoder.finish(decDecoder.offset(decCurrent) - (seed.toInt() xor decIndex))
        decIndex++
      }
      String(codes, 0, decIndex)
    }
    return createFlow(__db, false, arrayOf("request_table",
        "method_type_table", "challenge_table")) { _connection ->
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
          _tmpLinks = __linkListTypeConverter.jsonToList(_tmpLinksJson)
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
  }
}
