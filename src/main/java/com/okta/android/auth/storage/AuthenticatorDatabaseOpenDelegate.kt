package com.okta.android.auth.storage

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.integrity.ApkSignatureUtils
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.ReflectiveInvoker3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import app.integrity.ZipEocdReader
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class AuthenticatorDatabaseOpenDelegate(private val database: AuthenticatorDatabase_Impl) : RoomOpenDelegate(
  14,
  KeyTable.decodeKey("", (RandomSource3.nextInt2() xor 0xffffed2a.toInt()).toShort()),
  SecurityChecks.decodeString("", (SeededRandom.nextInt3() xor 0x73c0).toShort(), (SeededRandom.nextInt3() xor 0x178f).toShort())
) {
  public override fun createAllTables(connection: SQLiteConnection) {
    // Some statements are decoded inline, one code point at a time.
    connection.execSQL(run {
      val seed = (RandomSource.nextInt() xor 0xffffd4cd.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed xor length))
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(CertificateUtils.decryptString("", (RandomSource.nextInt() xor 0xffffbd2a.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffdfd8.toInt()).toShort()))
    connection.execSQL(run {
      val seed = (KeySource.nextKey() xor 0x1fd8).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(seed + length + decoder.codeOf(ch))
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(KeyTable.decodeName("", (IntSource.nextValue() xor 0x3836).toShort()))
    connection.execSQL(run {
      val seed = (IntSource.nextValue() xor 0x27ca).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (KeyTable.KEY[length % KeyTable.KEY.size] xor (seed + length)))
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(CertificateUtils.decryptStringAlt("", (RandomSource3.nextInt2() xor 0xffffe24f.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffaa20.toInt()).toShort()))
    connection.execSQL(KeyTable.decodeLabel("", (RandomSource3.nextInt2() xor 0xffff908d.toInt()).toShort()))
    connection.execSQL(run {
      val seed = (IntSource.nextValue() xor 0x7504).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        val code = decoder.codeOf(ch)
        codes[length] = decoder.charFor((KeyTable.KEY[length % KeyTable.KEY.size] xor (seed + seed + length)) + code)
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(run {
      val seed = (RandomSource2.getEntropyInt() xor 0xffffc91e.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed + seed + seed + length))
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(ApkSignatureUtils.decodeString("", (IntSource.nextValue() xor 0x76b0).toShort(), (IntSource.nextValue() xor 0x4dc3).toShort()))
    connection.execSQL(CertUtils.decodeStringWithKeys("", (RegisterBank.getHashSeed() xor 0xfffffb99.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff8284.toInt()).toShort()))
    connection.execSQL(run {
      val seed = (SeededRandom.nextInt3() xor 0x4281).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(seed + seed + seed + length + decoder.codeOf(ch))
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(ReflectiveInvoker3.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffc193.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff9ba5.toInt()).toShort()))
    connection.execSQL(ZipEocdReader.transformText("", (RandomSource.nextInt() xor 0xffffd7e6.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffd335.toInt()).toShort()))
    connection.execSQL(StringDecoder.decodeAlt("", (RegisterBank.getHashSeed() xor 0xffffe9c2.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff8c61.toInt()).toShort()))
    connection.execSQL(run {
      val seed = (RegisterBank.getHashSeed() xor 0xffffc609.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed + length))
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(run {
      val seed = (RandomSource.nextInt() xor 0xffffee3b.toInt()).toShort().toInt()
      val step = (RandomSource.nextInt() xor 0xffffd786.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(seed + length + decoder.codeOf(ch) + step)
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(CertificateUtils.decryptStringShort("", (IntSource.nextValue() xor 0x790a).toShort()))
  }

  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL(run {
      val seed = (RegisterBank.getHashSeed() xor 0xfffffb81.toInt()).toShort().toInt()
      val step = (RegisterBank.getHashSeed() xor 0xffff939b.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        val code = decoder.codeOf(ch)
        codes[length] = decoder.charFor((KeyTable.KEY[length % KeyTable.KEY.size] xor (seed + seed + length * step)) + code)
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(KeyTable.decodeColumn("", (RandomSource.nextInt() xor 0xfffff5dd.toInt()).toShort()))
    connection.execSQL(run {
      val seed = (KeySource.nextKey() xor 0x46dd).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(seed + seed + length + decoder.codeOf(ch))
        length++
      }
      String(codes, 0, length)
    })
    connection.execSQL(MiscUtil.decodeText("", (RandomSource3.nextInt2() xor 0xffffbac6.toInt()).toShort()))
    connection.execSQL(CertificateUtils.decryptStringAlt("", (IntSource.nextValue() xor 0xa82).toShort(), (IntSource.nextValue() xor 0x2e61).toShort()))
    connection.execSQL(KeyTable.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xffff8b77.toInt()).toShort()))
  }

  public override fun onCreate(connection: SQLiteConnection) {
  }

  public override fun onOpen(connection: SQLiteConnection) {
    connection.execSQL(ApkSignatureUtils.decodeString("", (SeededRandom.nextInt3() xor 0x5d16).toShort(), (SeededRandom.nextInt3() xor 0x6307).toShort()))
    this@AuthenticatorDatabaseOpenDelegate.database.internalInitInvalidationTracker(connection)
  }

  public override fun onPostMigrate(connection: SQLiteConnection) {
  }

  public override fun onPreMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    var columnName: String
    var columnType: String
    var column: TableInfo.Column

    val _columnsFirstTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    columnName = ZipEocdReader.transformText("", (RandomSource.nextInt() xor 0xfffff266.toInt()).toShort(), (RandomSource.nextInt() xor 0xfffff643.toInt()).toShort())
    columnType = StringDecoder.decodeAlt("", (RandomSource2.getEntropyInt() xor 0xffff8542.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffcfea.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val firstTableForeignKeyColumn = KeyTable.decodeKey("", (SeededRandom.nextInt3() xor 0x4c61).toShort())
    _columnsFirstTable.put(firstTableForeignKeyColumn, column)

    columnName = run {
      val seed = (RandomSource.nextInt() xor 0xffffbd9f.toInt()).toShort().toInt()
      val step = (RandomSource.nextInt() xor 0xfffff8fd.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(seed + length + decoder.codeOf(ch) + step)
        length++
      }
      String(codes, 0, length)
    }
    columnType = CertificateUtils.decryptStringShort("", (RandomSource.nextInt() xor 0xffff8442.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 1, null, TableInfo.CREATED_FROM_ENTITY)
    val firstTablePrimaryKeyColumn = CertUtils.decodeString("", (SeededRandom.nextInt3() xor 0xe0f).toShort())
    _columnsFirstTable.put(firstTablePrimaryKeyColumn, column)

    columnName = run {
      val seed = (SeedKeyProviderB.nextKey() xor 0x72c8).toShort().toInt()
      val step = (SeedKeyProviderB.nextKey() xor 0x1a81).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        val code = decoder.codeOf(ch)
        codes[length] = decoder.charFor((KeyTable.KEY[length % KeyTable.KEY.size] xor (seed + seed + length * step)) + code)
        length++
      }
      String(codes, 0, length)
    }
    columnType = KeyTable.decodeColumn("", (KeySource.nextKey() xor 0x6b22).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val firstTableUniqueColumn = KeyTable.decodeName("", (IntSource.nextValue() xor 0x2f3f).toShort())
    _columnsFirstTable.put(firstTableUniqueColumn, column)

    columnName = MiscUtil.decodeText("", (KeySource.nextKey() xor 0x168a).toShort())
    columnType = CertificateUtils.decryptStringAlt("", (IntSource.nextValue() xor 0x51fd).toShort(), (IntSource.nextValue() xor 0x66e4).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val firstTableOtherUniqueColumn = run {
      val seed = (SeededRandom.nextInt3() xor 0x404e).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed + seed + length))
        length++
      }
      String(codes, 0, length)
    }
    _columnsFirstTable.put(firstTableOtherUniqueColumn, column)

    columnName = TextDecoder.decodeText("", (RandomSource2.getEntropyInt() xor 0xffffaaef.toInt()).toShort())
    columnType = run {
      val seed = (SeedKeyProviderB.nextKey() xor 0x1d4c).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed + seed + seed + length))
        length++
      }
      String(codes, 0, length)
    }
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFirstTable.put(run {
      val seed = (KeySource.nextKey() xor 0x7be6).toShort().toInt()
      val step = (KeySource.nextKey() xor 0x2121).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed + length) + step)
        length++
      }
      String(codes, 0, length)
    }, column)

    columnName = run {
      val seed = (SeededRandom.nextInt3() xor 0x4627).toShort().toInt()
      val step = (SeededRandom.nextInt3() xor 0x7a01).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed + length) - step)
        length++
      }
      String(codes, 0, length)
    }
    columnType = TextDecoder.decodeName("", (RegisterBank.getHashSeed() xor 0xffffa560.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFirstTable.put(ReflectiveInvoker3.decodeString("", (RandomSource3.nextInt2() xor 0xfffff210.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffe93f.toInt()).toShort()), column)

    columnName = run {
      val seed = (RandomSource3.nextInt2() xor 0xffffbae2.toInt()).toShort().toInt()
      val step = (RandomSource3.nextInt2() xor 0xffffa9d5.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(((length * step) xor seed) + decoder.codeOf(ch))
        length++
      }
      String(codes, 0, length)
    }
    columnType = run {
      val seed = (IntSource.nextValue() xor 0x1651).toShort().toInt()
      val step = (IntSource.nextValue() xor 0x7006).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (KeyTable.KEY[length % KeyTable.KEY.size] xor (length * step + seed)))
        length++
      }
      String(codes, 0, length)
    }
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val firstTableSharedColumn = KeyTable.decodeKey("", (IntSource.nextValue() xor 0x4490).toShort())
    _columnsFirstTable.put(firstTableSharedColumn, column)

    columnName = run {
      val seed = (SeedKeyProviderB.nextKey() xor 0x43f5).toShort().toInt()
      val step = (SeedKeyProviderB.nextKey() xor 0x5d6f).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(seed + length + decoder.codeOf(ch) + step)
        length++
      }
      String(codes, 0, length)
    }
    columnType = CertificateUtils.decryptStringShort("", (RegisterBank.getHashSeed() xor 0xffffd99e.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFirstTable.put(run {
      val seed = (RandomSource2.getEntropyInt() xor 0xffff8ebe.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed xor length))
        length++
      }
      String(codes, 0, length)
    }, column)

    columnName = run {
      val seed = (RegisterBank.getHashSeed() xor 0xffff810d.toInt()).toShort().toInt()
      val step = (RegisterBank.getHashSeed() xor 0xffff90ee.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        val code = decoder.codeOf(ch)
        codes[length] = decoder.charFor((KeyTable.KEY[length % KeyTable.KEY.size] xor (seed + seed + length * step)) + code)
        length++
      }
      String(codes, 0, length)
    }
    columnType = run {
      val seed = (RegisterBank.getHashSeed() xor 0xffff8b55.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(seed + length + decoder.codeOf(ch))
        length++
      }
      String(codes, 0, length)
    }
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFirstTable.put(KeyTable.decodeName("", (RandomSource3.nextInt2() xor 0xffff8844.toInt()).toShort()), column)

    columnName = run {
      val seed = (SeededRandom.nextInt3() xor 0x1ba3).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (KeyTable.KEY[length % KeyTable.KEY.size] xor (seed + length)))
        length++
      }
      String(codes, 0, length)
    }
    columnType = CertificateUtils.decryptStringAlt("", (SeedKeyProviderB.nextKey() xor 0x2135).toShort(), (SeedKeyProviderB.nextKey() xor 0x1c8a).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFirstTable.put(run {
      val seed = (SeedKeyProviderB.nextKey() xor 0x176a).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed + seed + length))
        length++
      }
      String(codes, 0, length)
    }, column)

    val _foreignKeysFirstTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
    val secondTablePrimaryKeyColumn = TextDecoder.decodeText("", (RegisterBank.getHashSeed() xor 0xffffcddf.toInt()).toShort())
    val referencedTable = KeyTable.decodeTable("", (SeedKeyProviderB.nextKey() xor 0x2bc5).toShort())
    val onDelete = run {
      val seed = (RandomSource2.getEntropyInt() xor 0xfffff1df.toInt()).toShort().toInt()
      val step = (RandomSource2.getEntropyInt() xor 0xfffffbdf.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed + length) + step)
        length++
      }
      String(codes, 0, length)
    }
    val onUpdate = run {
      val seed = (SeedKeyProviderB.nextKey() xor 0x7414).toShort().toInt()
      val step = (SeedKeyProviderB.nextKey() xor 0x42fd).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(decoder.codeOf(ch) - (seed + length) - step)
        length++
      }
      String(codes, 0, length)
    }
    _foreignKeysFirstTable.add(TableInfo.ForeignKey(referencedTable, onDelete, onUpdate, listOf(firstTableForeignKeyColumn), listOf(secondTablePrimaryKeyColumn)))

    val _indicesFirstTable: MutableSet<TableInfo.Index> = LinkedHashSet()
    val indexOrder = TextDecoder.decodeName("", (RandomSource3.nextInt2() xor 0xfffff589.toInt()).toShort())
    _indicesFirstTable.add(TableInfo.Index(ReflectiveInvoker3.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffe317.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffee70.toInt()).toShort()), true, listOf(firstTableUniqueColumn), listOf(indexOrder)))
    val otherUniqueIndexName = run {
      val seed = (RandomSource3.nextInt2() xor 0xffff9d30.toInt()).toShort().toInt()
      val step = (RandomSource3.nextInt2() xor 0xffffcb29.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.of(ch)
        codes[length] = decoder.charFor(((length * step) xor seed) + decoder.codeOf(ch))
        length++
      }
      String(codes, 0, length)
    }
    _indicesFirstTable.add(TableInfo.Index(otherUniqueIndexName, true, listOf(firstTableOtherUniqueColumn), listOf(indexOrder)))
    _indicesFirstTable.add(TableInfo.Index(StringDecoder.decodeAlt("", (KeySource.nextKey() xor 0x62b7).toShort(), (KeySource.nextKey() xor 0x3c6d).toShort()), false, listOf(firstTableForeignKeyColumn), listOf(indexOrder)))
    val firstTableName = KeyTable.decodeKey("", (SeedKeyProviderB.nextKey() xor 0x76a).toShort())
    val _infoFirstTable: TableInfo = TableInfo(firstTableName, _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable)
    val _existingFirstTable: TableInfo = TableInfo.read(connection, firstTableName)
    val foundSeparator = SecurityChecks.decodeString("", (RandomSource.nextInt() xor 0xffffcb13.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffc38e.toInt()).toShort())
    if (!_infoFirstTable.equals(_existingFirstTable)) {
      return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = CertificateUtils.decryptStringShort("", (SeedKeyProviderB.nextKey() xor 0x4f85).toShort()) + _infoFirstTable + foundSeparator + _existingFirstTable)
    }

    val _columnsSecondTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    columnName = CertUtils.decodeString("", (SeededRandom.nextInt3() xor 0x623a).toShort())
    columnType = CertificateUtils.decryptString("", (SeededRandom.nextInt3() xor 0x956).toShort(), (SeededRandom.nextInt3() xor 0x2ecf).toShort())
    column = TableInfo.Column(columnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val secondTableForeignKeyColumn = KeyTable.decodeColumn("", (RandomSource2.getEntropyInt() xor 0xfffff267.toInt()).toShort())
    _columnsSecondTable.put(secondTableForeignKeyColumn, column)

    columnName = KeyTable.decodeName("", (SeededRandom.nextInt3() xor 0x47f7).toShort())
    columnType = MiscUtil.decodeText("", (RegisterBank.getHashSeed() xor 0xffffa956.toInt()).toShort())
    _columnsSecondTable.put(secondTablePrimaryKeyColumn, TableInfo.Column(columnName, columnType, true, 1, null, TableInfo.CREATED_FROM_ENTITY))

    columnName = CertificateUtils.decryptStringAlt("", (IntSource.nextValue() xor 0x733a).toShort(), (IntSource.nextValue() xor 0x7109).toShort())
    columnType = KeyTable.decodeLabel("", (SeededRandom.nextInt3() xor 0x4e54).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val secondTableUniqueColumn = TextDecoder.decodeText("", (KeySource.nextKey() xor 0x6745).toShort())
    _columnsSecondTable.put(secondTableUniqueColumn, column)

    columnName = KeyTable.decodeTable("", (IntSource.nextValue() xor 0x51f8).toShort())
    columnType = ApkSignatureUtils.decodeString("", (SeededRandom.nextInt3() xor 0x7b1b).toShort(), (SeededRandom.nextInt3() xor 0x6252).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val secondTableOtherUniqueColumn = CertUtils.decodeStringWithKeys("", (RegisterBank.getHashSeed() xor 0xffffdd5c.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffea98.toInt()).toShort())
    _columnsSecondTable.put(secondTableOtherUniqueColumn, column)

    columnName = TextDecoder.decodeName("", (RandomSource3.nextInt2() xor 0xffffd9ef.toInt()).toShort())
    columnType = ReflectiveInvoker3.decodeString("", (RandomSource.nextInt() xor 0xffffaa3a.toInt()).toShort(), (RandomSource.nextInt() xor 0xffff9e7e.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsSecondTable.put(ZipEocdReader.transformText("", (RandomSource.nextInt() xor 0xffffd525.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffb38c.toInt()).toShort()), column)

    columnName = StringDecoder.decodeAlt("", (RegisterBank.getHashSeed() xor 0xfffffd00.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffd7cb.toInt()).toShort())
    columnType = KeyTable.decodeKey("", (IntSource.nextValue() xor 0x7aeb).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsSecondTable.put(SecurityChecks.decodeString("", (SeedKeyProviderB.nextKey() xor 0x379d).toShort(), (SeedKeyProviderB.nextKey() xor 0x6aaa).toShort()), column)

    columnName = CertificateUtils.decryptStringShort("", (RegisterBank.getHashSeed() xor 0xffffbf5b.toInt()).toShort())
    columnType = CertUtils.decodeString("", (IntSource.nextValue() xor 0x642c).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsSecondTable.put(CertificateUtils.decryptString("", (RandomSource3.nextInt2() xor 0xffff9e52.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffff981e.toInt()).toShort()), column)

    columnName = KeyTable.decodeColumn("", (RandomSource2.getEntropyInt() xor 0xffffc9ba.toInt()).toShort())
    columnType = KeyTable.decodeName("", (KeySource.nextKey() xor 0x5b18).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsSecondTable.put(MiscUtil.decodeText("", (RandomSource3.nextInt2() xor 0xffffd5db.toInt()).toShort()), column)

    val defaultValue = CertificateUtils.decryptStringAlt("", (RandomSource3.nextInt2() xor 0xffffe1fb.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffca11.toInt()).toShort())
    columnName = KeyTable.decodeLabel("", (RegisterBank.getHashSeed() xor 0xffff8ba0.toInt()).toShort())
    columnType = TextDecoder.decodeText("", (SeededRandom.nextInt3() xor 0x1803).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, defaultValue, TableInfo.CREATED_FROM_ENTITY)
    _columnsSecondTable.put(KeyTable.decodeTable("", (KeySource.nextKey() xor 0x502b).toShort()), column)

    val _foreignKeysSecondTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
    _foreignKeysSecondTable.add(TableInfo.ForeignKey(ApkSignatureUtils.decodeString("", (RandomSource.nextInt() xor 0xffffc49e.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffc17d.toInt()).toShort()),
      CertUtils.decodeStringWithKeys("", (RegisterBank.getHashSeed() xor 0xffff97b4.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffde9e.toInt()).toShort()),
      TextDecoder.decodeName("", (SeededRandom.nextInt3() xor 0xde).toShort()),
      listOf(secondTableForeignKeyColumn), listOf(firstTablePrimaryKeyColumn)))
    val _indicesSecondTable: MutableSet<TableInfo.Index> = LinkedHashSet()
    _indicesSecondTable.add(TableInfo.Index(ReflectiveInvoker3.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffdf34.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffcb73.toInt()).toShort()), true, listOf(secondTableUniqueColumn), listOf(indexOrder)))
    _indicesSecondTable.add(TableInfo.Index(ZipEocdReader.transformText("", (SeedKeyProviderB.nextKey() xor 0x247).toShort(), (SeedKeyProviderB.nextKey() xor 0x42cb).toShort()), true, listOf(secondTableOtherUniqueColumn), listOf(indexOrder)))
    _indicesSecondTable.add(TableInfo.Index(StringDecoder.decodeAlt("", (KeySource.nextKey() xor 0x13d5).toShort(), (KeySource.nextKey() xor 0x673e).toShort()), true, listOf(secondTableForeignKeyColumn), listOf(indexOrder)))
    val secondTableName = KeyTable.decodeKey("", (IntSource.nextValue() xor 0x4c43).toShort())
    val _infoSecondTable: TableInfo = TableInfo(secondTableName, _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable)
    val _existingSecondTable: TableInfo = TableInfo.read(connection, secondTableName)
    if (!_infoSecondTable.equals(_existingSecondTable)) {
      return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = SecurityChecks.decodeString("", (IntSource.nextValue() xor 0x5bbe).toShort(), (IntSource.nextValue() xor 0x4d8).toShort()) + _infoSecondTable + foundSeparator + _existingSecondTable)
    }

    val _columnsThirdTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    columnName = CertificateUtils.decryptStringShort("", (SeedKeyProviderB.nextKey() xor 0x58bf).toShort())
    columnType = CertUtils.decodeString("", (KeySource.nextKey() xor 0x76e2).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val thirdTableUniqueColumn = CertificateUtils.decryptString("", (RandomSource.nextInt() xor 0xffff86d1.toInt()).toShort(), (RandomSource.nextInt() xor 0xffff856a.toInt()).toShort())
    _columnsThirdTable.put(thirdTableUniqueColumn, column)

    columnName = KeyTable.decodeColumn("", (IntSource.nextValue() xor 0x57fc).toShort())
    columnType = KeyTable.decodeName("", (RandomSource2.getEntropyInt() xor 0xffffe182.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsThirdTable.put(MiscUtil.decodeText("", (SeedKeyProviderB.nextKey() xor 0x782b).toShort()), column)

    columnName = CertificateUtils.decryptStringAlt("", (KeySource.nextKey() xor 0x3ed4).toShort(), (KeySource.nextKey() xor 0x60bd).toShort())
    columnType = KeyTable.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xffffb6f4.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsThirdTable.put(TextDecoder.decodeText("", (SeededRandom.nextInt3() xor 0x6d26).toShort()), column)

    columnName = KeyTable.decodeTable("", (RegisterBank.getHashSeed() xor 0xffff806b.toInt()).toShort())
    columnType = ApkSignatureUtils.decodeString("", (KeySource.nextKey() xor 0x63eb).toShort(), (KeySource.nextKey() xor 0x4f7f).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsThirdTable.put(CertUtils.decodeStringWithKeys("", (RandomSource.nextInt() xor 0xffffabcb.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffb854.toInt()).toShort()), column)

    columnName = TextDecoder.decodeName("", (SeededRandom.nextInt3() xor 0x3744).toShort())
    columnType = ReflectiveInvoker3.decodeString("", (RandomSource2.getEntropyInt() xor 0xffff886f.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffc55a.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsThirdTable.put(ZipEocdReader.transformText("", (RegisterBank.getHashSeed() xor 0xffffe082.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xfffffd42.toInt()).toShort()), column)

    columnName = StringDecoder.decodeAlt("", (KeySource.nextKey() xor 0x5d74).toShort(), (KeySource.nextKey() xor 0x5880).toShort())
    columnType = KeyTable.decodeKey("", (RandomSource3.nextInt2() xor 0xfffff6b0.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsThirdTable.put(SecurityChecks.decodeString("", (KeySource.nextKey() xor 0x75e7).toShort(), (KeySource.nextKey() xor 0x3116).toShort()), column)

    columnName = CertificateUtils.decryptStringShort("", (IntSource.nextValue() xor 0x70e4).toShort())
    columnType = CertUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffffb6c0.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 1, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsThirdTable.put(CertificateUtils.decryptString("", (KeySource.nextKey() xor 0x5e3a).toShort(), (KeySource.nextKey() xor 0x3755).toShort()), column)

    val _foreignKeysThirdTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
    val _indicesThirdTable: MutableSet<TableInfo.Index> = LinkedHashSet()
    _indicesThirdTable.add(TableInfo.Index(KeyTable.decodeColumn("", (IntSource.nextValue() xor 0x794e).toShort()), true, listOf(thirdTableUniqueColumn), listOf(indexOrder)))
    val thirdTableName = KeyTable.decodeName("", (SeedKeyProviderB.nextKey() xor 0x6473).toShort())
    val _infoThirdTable: TableInfo = TableInfo(thirdTableName, _columnsThirdTable, _foreignKeysThirdTable, _indicesThirdTable)
    val _existingThirdTable: TableInfo = TableInfo.read(connection, thirdTableName)
    if (!_infoThirdTable.equals(_existingThirdTable)) {
      return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = MiscUtil.decodeText("", (RegisterBank.getHashSeed() xor 0xffff9538.toInt()).toShort()) + _infoThirdTable + foundSeparator + _existingThirdTable)
    }

    val _columnsFourthTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    columnName = CertificateUtils.decryptStringAlt("", (RandomSource.nextInt() xor 0xffffc0d0.toInt()).toShort(), (RandomSource.nextInt() xor 0xffff9959.toInt()).toShort())
    columnType = KeyTable.decodeLabel("", (RandomSource3.nextInt2() xor 0xffffe838.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 1, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFourthTable.put(TextDecoder.decodeText("", (SeedKeyProviderB.nextKey() xor 0x7f68).toShort()), column)

    columnName = KeyTable.decodeTable("", (SeededRandom.nextInt3() xor 0x40a3).toShort())
    columnType = ApkSignatureUtils.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffc354.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff9246.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val sharedUniqueColumn = CertUtils.decodeStringWithKeys("", (KeySource.nextKey() xor 0x6fa7).toShort(), (KeySource.nextKey() xor 0x1bfa).toShort())
    _columnsFourthTable.put(sharedUniqueColumn, column)

    columnName = TextDecoder.decodeName("", (KeySource.nextKey() xor 0x4d02).toShort())
    columnType = ReflectiveInvoker3.decodeString("", (RandomSource3.nextInt2() xor 0xffff9114.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffc3f0.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val sharedNullableColumn = ZipEocdReader.transformText("", (SeededRandom.nextInt3() xor 0x7faa).toShort(), (SeededRandom.nextInt3() xor 0x7c1f).toShort())
    _columnsFourthTable.put(sharedNullableColumn, column)

    columnName = StringDecoder.decodeAlt("", (RegisterBank.getHashSeed() xor 0xffff8027.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffe0b9.toInt()).toShort())
    columnType = KeyTable.decodeKey("", (SeededRandom.nextInt3() xor 0x47c1).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val sharedColumn = SecurityChecks.decodeString("", (SeedKeyProviderB.nextKey() xor 0x783e).toShort(), (SeedKeyProviderB.nextKey() xor 0x2158).toShort())
    _columnsFourthTable.put(sharedColumn, column)

    columnName = CertificateUtils.decryptStringShort("", (RandomSource.nextInt() xor 0xffffff84.toInt()).toShort())
    columnType = CertUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffff86d8.toInt()).toShort())
    _columnsFourthTable.put(firstTableSharedColumn, TableInfo.Column(columnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY))

    columnName = CertificateUtils.decryptString("", (RandomSource2.getEntropyInt() xor 0xfffff383.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffafb8.toInt()).toShort())
    columnType = KeyTable.decodeColumn("", (RegisterBank.getHashSeed() xor 0xffff8d29.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    val sharedIndexedColumn = KeyTable.decodeName("", (SeedKeyProviderB.nextKey() xor 0x434f).toShort())
    _columnsFourthTable.put(sharedIndexedColumn, column)

    columnName = MiscUtil.decodeText("", (KeySource.nextKey() xor 0x5999).toShort())
    columnType = CertificateUtils.decryptStringAlt("", (KeySource.nextKey() xor 0x4f5b).toShort(), (KeySource.nextKey() xor 0x6132).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFourthTable.put(KeyTable.decodeLabel("", (RandomSource.nextInt() xor 0xffffa108.toInt()).toShort()), column)

    columnName = TextDecoder.decodeText("", (RandomSource2.getEntropyInt() xor 0xffffda93.toInt()).toShort())
    columnType = KeyTable.decodeTable("", (SeedKeyProviderB.nextKey() xor 0x2cc7).toShort())
    column = TableInfo.Column(columnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFourthTable.put(ApkSignatureUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffffc199.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffeed7.toInt()).toShort()), column)

    columnName = CertUtils.decodeStringWithKeys("", (KeySource.nextKey() xor 0xff4).toShort(), (KeySource.nextKey() xor 0x5f70).toShort())
    columnType = TextDecoder.decodeName("", (SeedKeyProviderB.nextKey() xor 0x4f3).toShort())
    column = TableInfo.Column(columnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFourthTable.put(ReflectiveInvoker3.decodeString("", (IntSource.nextValue() xor 0xff2).toShort(), (IntSource.nextValue() xor 0x17e3).toShort()), column)

    columnName = ZipEocdReader.transformText("", (RandomSource2.getEntropyInt() xor 0xffff80c6.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffddab.toInt()).toShort())
    columnType = StringDecoder.decodeAlt("", (RandomSource3.nextInt2() xor 0xffffa0b6.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffea10.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFourthTable.put(KeyTable.decodeKey("", (KeySource.nextKey() xor 0x11a2).toShort()), column)

    columnName = SecurityChecks.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffae49.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffad9c.toInt()).toShort())
    columnType = CertificateUtils.decryptStringShort("", (IntSource.nextValue() xor 0x38bf).toShort())
    column = TableInfo.Column(columnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFourthTable.put(CertUtils.decodeString("", (SeededRandom.nextInt3() xor 0x1c2d).toShort()), column)

    columnName = CertificateUtils.decryptString("", (SeededRandom.nextInt3() xor 0x417c).toShort(), (SeededRandom.nextInt3() xor 0x2e17).toShort())
    columnType = KeyTable.decodeColumn("", (RandomSource2.getEntropyInt() xor 0xffffe76d.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFourthTable.put(KeyTable.decodeName("", (SeededRandom.nextInt3() xor 0x7e29).toShort()), column)

    val _foreignKeysFourthTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
    val _indicesFourthTable: MutableSet<TableInfo.Index> = LinkedHashSet()
    _indicesFourthTable.add(TableInfo.Index(MiscUtil.decodeText("", (RandomSource3.nextInt2() xor 0xffff9967.toInt()).toShort()), true, listOf(sharedUniqueColumn), listOf(indexOrder)))
    val fourthTableName = CertificateUtils.decryptStringAlt("", (SeededRandom.nextInt3() xor 0x47b6).toShort(), (SeededRandom.nextInt3() xor 0x102f).toShort())
    val _infoFourthTable: TableInfo = TableInfo(fourthTableName, _columnsFourthTable, _foreignKeysFourthTable, _indicesFourthTable)
    val _existingFourthTable: TableInfo = TableInfo.read(connection, fourthTableName)
    if (!_infoFourthTable.equals(_existingFourthTable)) {
      return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = KeyTable.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xffffb5ef.toInt()).toShort()) + _infoFourthTable + foundSeparator + _existingFourthTable)
    }

    val _columnsFifthTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    columnName = TextDecoder.decodeText("", (RegisterBank.getHashSeed() xor 0xfffffc32.toInt()).toShort())
    columnType = KeyTable.decodeTable("", (RandomSource2.getEntropyInt() xor 0xffff98ed.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 1, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFifthTable.put(ApkSignatureUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xfffff9d3.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xfffff27f.toInt()).toShort()), column)

    columnName = CertUtils.decodeStringWithKeys("", (RegisterBank.getHashSeed() xor 0xffffe3ed.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffb691.toInt()).toShort())
    columnType = TextDecoder.decodeName("", (RandomSource3.nextInt2() xor 0xffffa717.toInt()).toShort())
    _columnsFifthTable.put(sharedUniqueColumn, TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY))

    columnName = ReflectiveInvoker3.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffdbca.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffdf8e.toInt()).toShort())
    columnType = ZipEocdReader.transformText("", (RegisterBank.getHashSeed() xor 0xffffc896.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffba1a.toInt()).toShort())
    _columnsFifthTable.put(sharedNullableColumn, TableInfo.Column(columnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY))

    columnName = StringDecoder.decodeAlt("", (IntSource.nextValue() xor 0x22e2).toShort(), (IntSource.nextValue() xor 0x7284).toShort())
    columnType = KeyTable.decodeKey("", (RandomSource2.getEntropyInt() xor 0xffffcad9.toInt()).toShort())
    _columnsFifthTable.put(sharedColumn, TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY))

    columnName = SecurityChecks.decodeString("", (SeededRandom.nextInt3() xor 0x6ce9).toShort(), (SeededRandom.nextInt3() xor 0x38fe).toShort())
    columnType = CertificateUtils.decryptStringShort("", (IntSource.nextValue() xor 0x1f3a).toShort())
    _columnsFifthTable.put(sharedIndexedColumn, TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY))

    columnName = CertUtils.decodeString("", (RandomSource3.nextInt2() xor 0xffffdbe3.toInt()).toShort())
    columnType = CertificateUtils.decryptString("", (RegisterBank.getHashSeed() xor 0xffffd295.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffed23.toInt()).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFifthTable.put(KeyTable.decodeColumn("", (RegisterBank.getHashSeed() xor 0xffff8133.toInt()).toShort()), column)

    columnName = KeyTable.decodeName("", (SeededRandom.nextInt3() xor 0x45a2).toShort())
    columnType = MiscUtil.decodeText("", (IntSource.nextValue() xor 0x6d90).toShort())
    column = TableInfo.Column(columnName, columnType, false, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsFifthTable.put(CertificateUtils.decryptStringAlt("", (RandomSource3.nextInt2() xor 0xffff974f.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffa20e.toInt()).toShort()), column)

    val _foreignKeysFifthTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
    val _indicesFifthTable: MutableSet<TableInfo.Index> = LinkedHashSet()
    _indicesFifthTable.add(TableInfo.Index(KeyTable.decodeLabel("", (IntSource.nextValue() xor 0x1195).toShort()), true, listOf(sharedUniqueColumn), listOf(indexOrder)))
    val fifthTableName = TextDecoder.decodeText("", (KeySource.nextKey() xor 0x7023).toShort())
    val _infoFifthTable: TableInfo = TableInfo(fifthTableName, _columnsFifthTable, _foreignKeysFifthTable, _indicesFifthTable)
    val _existingFifthTable: TableInfo = TableInfo.read(connection, KeyTable.decodeTable("", (RandomSource3.nextInt2() xor 0xffffbb84.toInt()).toShort()))
    if (!_infoFifthTable.equals(_existingFifthTable)) {
      return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = ApkSignatureUtils.decodeString("", (SeededRandom.nextInt3() xor 0x70fd).toShort(), (SeededRandom.nextInt3() xor 0x1bad).toShort()) + _infoFifthTable + foundSeparator + _existingFifthTable)
    }

    val _columnsSixthTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    columnName = CertUtils.decodeStringWithKeys("", (KeySource.nextKey() xor 0x92c).toShort(), (KeySource.nextKey() xor 0x3594).toShort())
    columnType = TextDecoder.decodeName("", (SeededRandom.nextInt3() xor 0x2787).toShort())
    column = TableInfo.Column(columnName, columnType, true, 1, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsSixthTable.put(ReflectiveInvoker3.decodeString("", (IntSource.nextValue() xor 0x3d4c).toShort(), (IntSource.nextValue() xor 0x772a).toShort()), column)

    columnName = ZipEocdReader.transformText("", (RandomSource.nextInt() xor 0xffffd3ea.toInt()).toShort(), (RandomSource.nextInt() xor 0xffff9aa5.toInt()).toShort())
    columnType = StringDecoder.decodeAlt("", (RegisterBank.getHashSeed() xor 0xffffbb86.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffbab3.toInt()).toShort())
    _columnsSixthTable.put(sharedIndexedColumn, TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY))

    columnName = KeyTable.decodeKey("", (IntSource.nextValue() xor 0x393d).toShort())
    columnType = SecurityChecks.decodeString("", (SeedKeyProviderB.nextKey() xor 0x66d2).toShort(), (SeedKeyProviderB.nextKey() xor 0x39b1).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsSixthTable.put(CertificateUtils.decryptStringShort("", (KeySource.nextKey() xor 0x694d).toShort()), column)

    columnName = CertUtils.decodeString("", (RandomSource3.nextInt2() xor 0xffffaf5f.toInt()).toShort())
    columnType = CertificateUtils.decryptString("", (SeededRandom.nextInt3() xor 0x13eb).toShort(), (SeededRandom.nextInt3() xor 0x7f14).toShort())
    column = TableInfo.Column(columnName, columnType, true, 0, null, TableInfo.CREATED_FROM_ENTITY)
    _columnsSixthTable.put(KeyTable.decodeColumn("", (RandomSource2.getEntropyInt() xor 0xfffff73e.toInt()).toShort()), column)

    val _foreignKeysSixthTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
    val _indicesSixthTable: MutableSet<TableInfo.Index> = LinkedHashSet()
    _indicesSixthTable.add(TableInfo.Index(KeyTable.decodeName("", (RegisterBank.getHashSeed() xor 0xffffd6f2.toInt()).toShort()), true, listOf(sharedIndexedColumn), listOf(indexOrder)))
    val sixthTableName = MiscUtil.decodeText("", (RandomSource3.nextInt2() xor 0xffffc93b.toInt()).toShort())
    val _infoSixthTable: TableInfo = TableInfo(sixthTableName, _columnsSixthTable, _foreignKeysSixthTable, _indicesSixthTable)
    val _existingSixthTable: TableInfo = TableInfo.read(connection, CertificateUtils.decryptStringAlt("", (SeededRandom.nextInt3() xor 0x48ca).toShort(), (SeededRandom.nextInt3() xor 0x16ce).toShort()))
    if (!_infoSixthTable.equals(_existingSixthTable)) {
      return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = KeyTable.decodeLabel("", (SeededRandom.nextInt3() xor 0x1dca).toShort()) + _infoSixthTable + foundSeparator + _existingSixthTable)
    }
    return RoomOpenDelegate.ValidationResult(isValid = true, expectedFoundMsg = null)
  }
}
