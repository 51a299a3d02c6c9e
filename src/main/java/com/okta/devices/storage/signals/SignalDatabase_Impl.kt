package com.okta.devices.storage.signals

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.okta.devices.storage.dao.signals.SignalInformationDao
import com.okta.devices.storage.dao.signals.SignalInformationDao_Impl
import integrity.BaseSeed
import integrity.CharCodec
import integrity.ConstantDecoder
import integrity.KeySeed
import app.integrity.KeyTable
import integrity.LabelDecoder
import integrity.LiteralDecoder
import integrity.MaskSeed
import integrity.MixSeed
import integrity.OffsetSeed
import integrity.PhraseDecoder
import integrity.SaltSeed
import integrity.ShiftSeed
import integrity.StepSeed
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.SymbolDecoder
import integrity.TextDecoder
import integrity.WordDecoder
import kotlin.reflect.KClass

internal class SignalDatabase_Impl : SignalDatabase() {
  private val _signalInformationDao: Lazy<SignalInformationDao> = lazy {
    SignalInformationDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, TextDecoder.decode("", (BaseSeed.value() xor 0xffffdc81.toInt()).toShort(), (BaseSeed.value() xor 0xfffff3c8.toInt()).toShort()), KeyTable.decode("", (ShiftSeed.value() xor 0xffffe896.toInt()).toShort())) {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(KeyTable.unpack("", (MaskSeed.value() xor 0xffffea2d.toInt()).toShort()))
        // Each statement is decoded code point by code point before it is executed.
        val key1 = (OffsetSeed.value() xor 0x17f3).toShort()
        val step1 = (OffsetSeed.value() xor 0x556d).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var count1 = 0
        while (cursor1.hasNext()) {
          val codePoint = cursor1.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes1[count1] = codec.encode(codec.decode(codePoint) - (key1 + count1) + step1)
          count1++
        }
        connection.execSQL(String(codes1, 0, count1))
        val key2 = (SaltSeed.value() xor 0x4a8).toShort()
        val step2 = (SaltSeed.value() xor 0x60ea).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var count2 = 0
        while (cursor2.hasNext()) {
          val codePoint = cursor2.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes2[count2] = codec.encode(codec.decode(codePoint) - (key2 + count2) - step2)
          count2++
        }
        connection.execSQL(String(codes2, 0, count2))
        val key3 = (SaltSeed.value() xor 0x215f).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = StringCursor("")
        var count3 = 0
        while (cursor3.hasNext()) {
          val codePoint = cursor3.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes3[count3] = codec.encode(key3 + key3 + key3 + count3 + codec.decode(codePoint))
          count3++
        }
        connection.execSQL(String(codes3, 0, count3))
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL(StringDecoder.decode("", (OffsetSeed.value() xor 0x6ae).toShort(), (OffsetSeed.value() xor 0x794d).toShort()))
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columns: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // Column names, types and keys are decoded code point by code point.
        val key1 = (MaskSeed.value() xor 0xffff9286.toInt()).toShort()
        val step1 = (MaskSeed.value() xor 0xffffc5a9.toInt()).toShort()
        val codes1 = IntArray("".length)
        val cursor1 = StringCursor("")
        var count1 = 0
        while (cursor1.hasNext()) {
          val codePoint = cursor1.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          val decoded = codec.decode(codePoint)
          codes1[count1] = codec.encode((KeyTable.KEYS[count1 % KeyTable.KEYS.size] xor (key1 + key1 + count1 * step1)) + decoded)
          count1++
        }
        val _columnName1 = String(codes1, 0, count1)
        val key2 = (ShiftSeed.value() xor 0xffff84c5.toInt()).toShort()
        val codes2 = IntArray("".length)
        val cursor2 = StringCursor("")
        var count2 = 0
        while (cursor2.hasNext()) {
          val codePoint = cursor2.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes2[count2] = codec.encode(key2 + count2 + codec.decode(codePoint))
          count2++
        }
        val _columnType1 = String(codes2, 0, count2)
        val _column1: TableInfo.Column = TableInfo.Column(_columnName1, _columnType1, true, 1, null, 1)
        _columns.put(KeyTable.unscramble("", (StepSeed.value() xor 0x525e).toShort()), _column1)
        val key3 = (OffsetSeed.value() xor 0x714).toShort()
        val codes3 = IntArray("".length)
        val cursor3 = StringCursor("")
        var count3 = 0
        while (cursor3.hasNext()) {
          val codePoint = cursor3.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes3[count3] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[count3 % KeyTable.KEYS.size] xor (key3 + count3)))
          count3++
        }
        val _columnName2 = String(codes3, 0, count3)
        val _columnType2 = TextDecoder.decode("", (ShiftSeed.value() xor 0xfffff198.toInt()).toShort(), (ShiftSeed.value() xor 0xfffffeba.toInt()).toShort())
        val _column2: TableInfo.Column = TableInfo.Column(_columnName2, _columnType2, true, 0, null, 1)
        _columns.put(KeyTable.decode("", (OffsetSeed.value() xor 0x731f).toShort()), _column2)
        val _columnName3 = LabelDecoder.decode("", (StepSeed.value() xor 0x3863).toShort())
        val key4 = (BaseSeed.value() xor 0xffff8873.toInt()).toShort()
        val codes4 = IntArray("".length)
        val cursor4 = StringCursor("")
        var count4 = 0
        while (cursor4.hasNext()) {
          val codePoint = cursor4.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes4[count4] = codec.encode(codec.decode(codePoint) - (key4 + key4 + key4 + count4))
          count4++
        }
        val _columnType3 = String(codes4, 0, count4)
        val _column3: TableInfo.Column = TableInfo.Column(_columnName3, _columnType3, true, 0, null, 1)
        val key5 = (StepSeed.value() xor 0x76b9).toShort()
        val step5 = (StepSeed.value() xor 0x32c8).toShort()
        val codes5 = IntArray("".length)
        val cursor5 = StringCursor("")
        var count5 = 0
        while (cursor5.hasNext()) {
          val codePoint = cursor5.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes5[count5] = codec.encode(codec.decode(codePoint) - (key5 + count5) + step5)
          count5++
        }
        val _indexedColumnKey = String(codes5, 0, count5)
        _columns.put(_indexedColumnKey, _column3)
        val _columnName4 = WordDecoder.decodeWithKey("", (SaltSeed.value() xor 0x5d4c).toShort(), (SaltSeed.value() xor 0x16e6).toShort())
        val _columnType4 = LabelDecoder.unmask("", (KeySeed.value() xor 0x5854).toShort())
        val _column4: TableInfo.Column = TableInfo.Column(_columnName4, _columnType4, true, 0, null, 1)
        _columns.put(SymbolDecoder.decode("", (BaseSeed.value() xor 0xffffbd02.toInt()).toShort(), (BaseSeed.value() xor 0xffffe5b9.toInt()).toShort()), _column4)
        val key6 = (SaltSeed.value() xor 0x612).toShort()
        val step6 = (SaltSeed.value() xor 0x2d6a).toShort()
        val codes6 = IntArray("".length)
        val cursor6 = StringCursor("")
        var count6 = 0
        while (cursor6.hasNext()) {
          val codePoint = cursor6.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes6[count6] = codec.encode((count6 * step6 xor key6.toInt()) + codec.decode(codePoint))
          count6++
        }
        val _columnName5 = String(codes6, 0, count6)
        val key7 = (MixSeed.value() xor 0xffffb067.toInt()).toShort()
        val step7 = (MixSeed.value() xor 0xffff907c.toInt()).toShort()
        val codes7 = IntArray("".length)
        val cursor7 = StringCursor("")
        var count7 = 0
        while (cursor7.hasNext()) {
          val codePoint = cursor7.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes7[count7] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[count7 % KeyTable.KEYS.size] xor (count7 * step7 + key7)))
          count7++
        }
        val _columnType5 = String(codes7, 0, count7)
        val _column5: TableInfo.Column = TableInfo.Column(_columnName5, _columnType5, false, 0, null, 1)
        val key8 = (OffsetSeed.value() xor 0x41c1).toShort()
        val codes8 = IntArray("".length)
        val cursor8 = StringCursor("")
        var count8 = 0
        while (cursor8.hasNext()) {
          val codePoint = cursor8.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes8[count8] = codec.encode(codec.decode(codePoint) - (key8 + count8))
          count8++
        }
        _columns.put(String(codes8, 0, count8), _column5)
        val key9 = (StepSeed.value() xor 0x3972).toShort()
        val step9 = (StepSeed.value() xor 0xc00).toShort()
        val codes9 = IntArray("".length)
        val cursor9 = StringCursor("")
        var count9 = 0
        while (cursor9.hasNext()) {
          val codePoint = cursor9.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes9[count9] = codec.encode(key9 + count9 + codec.decode(codePoint) + step9)
          count9++
        }
        val _columnName6 = String(codes9, 0, count9)
        val key10 = (OffsetSeed.value() xor 0x3143).toShort()
        val codes10 = IntArray("".length)
        val cursor10 = StringCursor("")
        var count10 = 0
        while (cursor10.hasNext()) {
          val codePoint = cursor10.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes10[count10] = codec.encode((key10.toInt() xor count10) + codec.decode(codePoint))
          count10++
        }
        val _columnType6 = String(codes10, 0, count10)
        val _column6: TableInfo.Column = TableInfo.Column(_columnName6, _columnType6, true, 0, null, 1)
        _columns.put(WordDecoder.decode("", (ShiftSeed.value() xor 0xffffd931.toInt()).toShort()), _column6)
        val key11 = (StepSeed.value() xor 0x436a).toShort()
        val step11 = (StepSeed.value() xor 0x7e14).toShort()
        val codes11 = IntArray("".length)
        val cursor11 = StringCursor("")
        var count11 = 0
        while (cursor11.hasNext()) {
          val codePoint = cursor11.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          val decoded = codec.decode(codePoint)
          codes11[count11] = codec.encode((KeyTable.KEYS[count11 % KeyTable.KEYS.size] xor (key11 + key11 + count11 * step11)) + decoded)
          count11++
        }
        val _columnName7 = String(codes11, 0, count11)
        val key12 = (BaseSeed.value() xor 0xffff9b03.toInt()).toShort()
        val codes12 = IntArray("".length)
        val cursor12 = StringCursor("")
        var count12 = 0
        while (cursor12.hasNext()) {
          val codePoint = cursor12.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes12[count12] = codec.encode(key12 + count12 + codec.decode(codePoint))
          count12++
        }
        val _columnType7 = String(codes12, 0, count12)
        val _column7: TableInfo.Column = TableInfo.Column(_columnName7, _columnType7, false, 0, null, 1)
        _columns.put(KeyTable.unscramble("", (StepSeed.value() xor 0xbde).toShort()), _column7)
        val key13 = (MixSeed.value() xor 0xffffd5ae.toInt()).toShort()
        val codes13 = IntArray("".length)
        val cursor13 = StringCursor("")
        var count13 = 0
        while (cursor13.hasNext()) {
          val codePoint = cursor13.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes13[count13] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[count13 % KeyTable.KEYS.size] xor (key13 + count13)))
          count13++
        }
        val _columnName8 = String(codes13, 0, count13)
        val key14 = (MaskSeed.value() xor 0xffffc8e3.toInt()).toShort()
        val step14 = (MaskSeed.value() xor 0xffffeb36.toInt()).toShort()
        val codes14 = IntArray("".length)
        val cursor14 = StringCursor("")
        var count14 = 0
        while (cursor14.hasNext()) {
          val codePoint = cursor14.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes14[count14] = codec.encode(key14 + count14 + codec.decode(codePoint) - step14)
          count14++
        }
        val _columnType8 = String(codes14, 0, count14)
        val _column8: TableInfo.Column = TableInfo.Column(_columnName8, _columnType8, false, 0, null, 1)
        _columns.put(KeyTable.decode("", (SaltSeed.value() xor 0x4bda).toShort()), _column8)
        val _columnName9 = LabelDecoder.decode("", (OffsetSeed.value() xor 0x50ce).toShort())
        val key15 = (BaseSeed.value() xor 0xffffc9c6.toInt()).toShort()
        val codes15 = IntArray("".length)
        val cursor15 = StringCursor("")
        var count15 = 0
        while (cursor15.hasNext()) {
          val codePoint = cursor15.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes15[count15] = codec.encode(codec.decode(codePoint) - (key15 + key15 + key15 + count15))
          count15++
        }
        val _columnType9 = String(codes15, 0, count15)
        val _column9: TableInfo.Column = TableInfo.Column(_columnName9, _columnType9, false, 0, null, 1)
        val key16 = (MixSeed.value() xor 0xffffc7a1.toInt()).toShort()
        val step16 = (MixSeed.value() xor 0xfffff4bd.toInt()).toShort()
        val codes16 = IntArray("".length)
        val cursor16 = StringCursor("")
        var count16 = 0
        while (cursor16.hasNext()) {
          val codePoint = cursor16.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes16[count16] = codec.encode(codec.decode(codePoint) - (key16 + count16) + step16)
          count16++
        }
        _columns.put(String(codes16, 0, count16), _column9)
        val _columnName10 = WordDecoder.decodeWithKey("", (OffsetSeed.value() xor 0x29ed).toShort(), (OffsetSeed.value() xor 0x2715).toShort())
        val key17 = (BaseSeed.value() xor 0xfffffda7.toInt()).toShort()
        val codes17 = IntArray("".length)
        val cursor17 = StringCursor("")
        var count17 = 0
        while (cursor17.hasNext()) {
          val codePoint = cursor17.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes17[count17] = codec.encode(key17 + key17 + key17 + count17 + codec.decode(codePoint))
          count17++
        }
        val _columnType10 = String(codes17, 0, count17)
        val _column10: TableInfo.Column = TableInfo.Column(_columnName10, _columnType10, false, 0, null, 1)
        val key18 = (MaskSeed.value() xor 0xffffeed0.toInt()).toShort()
        val step18 = (MaskSeed.value() xor 0xffff827f.toInt()).toShort()
        val codes18 = IntArray("".length)
        val cursor18 = StringCursor("")
        var count18 = 0
        while (cursor18.hasNext()) {
          val codePoint = cursor18.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes18[count18] = codec.encode(codec.decode(codePoint) - (count18 * step18 xor key18.toInt()))
          count18++
        }
        _columns.put(String(codes18, 0, count18), _column10)
        val key19 = (SaltSeed.value() xor 0x751f).toShort()
        val step19 = (SaltSeed.value() xor 0x3e06).toShort()
        val codes19 = IntArray("".length)
        val cursor19 = StringCursor("")
        var count19 = 0
        while (cursor19.hasNext()) {
          val codePoint = cursor19.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes19[count19] = codec.encode((count19 * step19 xor key19.toInt()) + codec.decode(codePoint))
          count19++
        }
        val _columnName11 = String(codes19, 0, count19)
        val key20 = (MaskSeed.value() xor 0xffff8b23.toInt()).toShort()
        val step20 = (MaskSeed.value() xor 0xffffaae9.toInt()).toShort()
        val codes20 = IntArray("".length)
        val cursor20 = StringCursor("")
        var count20 = 0
        while (cursor20.hasNext()) {
          val codePoint = cursor20.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes20[count20] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[count20 % KeyTable.KEYS.size] xor (count20 * step20 + key20)))
          count20++
        }
        val _columnType11 = String(codes20, 0, count20)
        val _column11: TableInfo.Column = TableInfo.Column(_columnName11, _columnType11, false, 0, null, 1)
        _columns.put(KeyTable.reveal("", (BaseSeed.value() xor 0xffffda48.toInt()).toShort()), _column11)
        val _columnName12 = PhraseDecoder.decode("", (ShiftSeed.value() xor 0xffffd657.toInt()).toShort(), (ShiftSeed.value() xor 0xffffe206.toInt()).toShort())
        val key21 = (MixSeed.value() xor 0xfffffee8.toInt()).toShort()
        val codes21 = IntArray("".length)
        val cursor21 = StringCursor("")
        var count21 = 0
        while (cursor21.hasNext()) {
          val codePoint = cursor21.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes21[count21] = codec.encode((key21.toInt() xor count21) + codec.decode(codePoint))
          count21++
        }
        val _columnType12 = String(codes21, 0, count21)
        val _column12: TableInfo.Column = TableInfo.Column(_columnName12, _columnType12, false, 0, null, 1)
        val key22 = (SaltSeed.value() xor 0x68e3).toShort()
        val codes22 = IntArray("".length)
        val cursor22 = StringCursor("")
        var count22 = 0
        while (cursor22.hasNext()) {
          val codePoint = cursor22.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes22[count22] = codec.encode(codec.decode(codePoint) - (key22.toInt() xor count22))
          count22++
        }
        _columns.put(String(codes22, 0, count22), _column12)
        val key23 = (StepSeed.value() xor 0x41ba).toShort()
        val step23 = (StepSeed.value() xor 0x5e2b).toShort()
        val codes23 = IntArray("".length)
        val cursor23 = StringCursor("")
        var count23 = 0
        while (cursor23.hasNext()) {
          val codePoint = cursor23.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          val decoded = codec.decode(codePoint)
          codes23[count23] = codec.encode((KeyTable.KEYS[count23 % KeyTable.KEYS.size] xor (key23 + key23 + count23 * step23)) + decoded)
          count23++
        }
        val _columnName13 = String(codes23, 0, count23)
        val key24 = (MixSeed.value() xor 0xffffa211.toInt()).toShort()
        val codes24 = IntArray("".length)
        val cursor24 = StringCursor("")
        var count24 = 0
        while (cursor24.hasNext()) {
          val codePoint = cursor24.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes24[count24] = codec.encode(key24 + count24 + codec.decode(codePoint))
          count24++
        }
        val _columnType13 = String(codes24, 0, count24)
        val _column13: TableInfo.Column = TableInfo.Column(_columnName13, _columnType13, false, 0, null, 1)
        _columns.put(KeyTable.unscramble("", (KeySeed.value() xor 0x452e).toShort()), _column13)
        val _columnName14 = LiteralDecoder.decode("", (BaseSeed.value() xor 0xffffaa14.toInt()).toShort())
        val key25 = (BaseSeed.value() xor 0xffffaa6e.toInt()).toShort()
        val step25 = (BaseSeed.value() xor 0xfffff2a7.toInt()).toShort()
        val codes25 = IntArray("".length)
        val cursor25 = StringCursor("")
        var count25 = 0
        while (cursor25.hasNext()) {
          val codePoint = cursor25.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes25[count25] = codec.encode(key25 + count25 + codec.decode(codePoint) - step25)
          count25++
        }
        val _columnType14 = String(codes25, 0, count25)
        val _column14: TableInfo.Column = TableInfo.Column(_columnName14, _columnType14, false, 0, null, 1)
        _columns.put(KeyTable.decode("", (MixSeed.value() xor 0xffffd5f8.toInt()).toShort()), _column14)
        val _foreignKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indices: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _indexColumns: List<String> = listOf(_indexedColumnKey)
        val _indexOrders: List<String> = listOf(LabelDecoder.decode("", (BaseSeed.value() xor 0xffffc072.toInt()).toShort()))
        val key26 = (MixSeed.value() xor 0xffffa7ef.toInt()).toShort()
        val codes26 = IntArray("".length)
        val cursor26 = StringCursor("")
        var count26 = 0
        while (cursor26.hasNext()) {
          val codePoint = cursor26.nextCodePoint()
          val codec = CharCodec.of(codePoint)
          codes26[count26] = codec.encode(codec.decode(codePoint) - (key26 + key26 + key26 + count26))
          count26++
        }
        val _indexName = String(codes26, 0, count26)
        _indices.add(TableInfo.Index(_indexName, false, _indexColumns, _indexOrders))
        val _tableName = ConstantDecoder.decode("", (OffsetSeed.value() xor 0x269b).toShort(), (OffsetSeed.value() xor 0x33c8).toShort())
        val _info: TableInfo = TableInfo(_tableName, _columns, _foreignKeys, _indices)
        val _existing: TableInfo = TableInfo.read(connection, _tableName)
        if (!_info.equals(_existing)) {
          val _builder = StringBuilder()
          val key27 = (ShiftSeed.value() xor 0xffffa563.toInt()).toShort()
          val step27 = (ShiftSeed.value() xor 0xffffa54b.toInt()).toShort()
          val codes27 = IntArray("".length)
          val cursor27 = StringCursor("")
          var count27 = 0
          while (cursor27.hasNext()) {
            val codePoint = cursor27.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codes27[count27] = codec.encode(codec.decode(codePoint) - (key27 + count27) - step27)
            count27++
          }
          val _expectedPart = _builder.append(String(codes27, 0, count27)).append(_info)
          val key28 = (OffsetSeed.value() xor 0x6349).toShort()
          val codes28 = IntArray("".length)
          val cursor28 = StringCursor("")
          var count28 = 0
          while (cursor28.hasNext()) {
            val codePoint = cursor28.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            codes28[count28] = codec.encode(key28 + key28 + key28 + count28 + codec.decode(codePoint))
            count28++
          }
          val _message = _expectedPart.append(String(codes28, 0, count28)).append(_existing).toString()
          return ValidationResult(false, _message)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    // The table name is decoded code point by code point.
    val key = (BaseSeed.value() xor 0xffffb20d.toInt()).toShort()
    val step = (BaseSeed.value() xor 0xffffcdae.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var count = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val codec = CharCodec.of(codePoint)
      codes[count] = codec.encode(codec.decode(codePoint) - (count * step xor key.toInt()))
      count++
    }
    super.performClear(false, String(codes, 0, count))
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: MutableMap<String, MutableSet<String>> = LinkedHashMap<String, MutableSet<String>>()
    val key = (MaskSeed.value() xor 0xffffed80.toInt()).toShort()
    val step = (MaskSeed.value() xor 0xffff9c65.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var count = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val codec = CharCodec.of(codePoint)
      codes[count] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (count * step + key)))
      count++
    }
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, *arrayOf<String>(String(codes, 0, count)))
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _specsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _specsSet
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(SignalInformationDao::class, SignalInformationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun signalInformationDao(): SignalInformationDao = _signalInformationDao.value
}
