package com.okta.devices.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.okta.devices.storage.entities.PublicKeyCredentialSourceEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import app.integrity.BiasSeed
import app.integrity.BlockDecoder
import app.integrity.CharCodec
import app.integrity.CharCursor
import app.integrity.KeyTable
import app.integrity.KeyedDecoder
import app.integrity.MaskDecoder
import app.integrity.MaskSeed
import app.integrity.MixDecoder
import app.integrity.OffsetDecoder
import app.integrity.OffsetSeed
import app.integrity.PadSeed
import app.integrity.SaltSeed
import app.integrity.ShiftSeed
import app.integrity.StepDecoder
import app.integrity.StepSeed
import app.integrity.SumDecoder
import app.integrity.TableDecoder
import app.integrity.TextDecoder
import app.integrity.TweakSeed

class PublicKeyCredentialSourceDao_Impl(
  __db: RoomDatabase,
) : PublicKeyCredentialSourceDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPublicKeyCredentialSourceEntity:
      EntityInsertAdapter<PublicKeyCredentialSourceEntity>

  private val __deleteAdapterOfPublicKeyCredentialSourceEntity:
      EntityDeleteOrUpdateAdapter<PublicKeyCredentialSourceEntity>

  private val __updateAdapterOfPublicKeyCredentialSourceEntity:
      EntityDeleteOrUpdateAdapter<PublicKeyCredentialSourceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPublicKeyCredentialSourceEntity = object :
        EntityInsertAdapter<PublicKeyCredentialSourceEntity>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `PublicKeyCredentialSource` (`id`,`rpId`,`keyAlias`,`credentialId`,`userName`,`userHandle`,`privateKey`,`signCount`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PublicKeyCredentialSourceEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.rpId)
        statement.bindLong(3, entity.keyAlias.toLong())
        statement.bindBlob(4, entity.credentialId)
        statement.bindText(5, entity.userName)
        statement.bindText(6, entity.userHandle)
        statement.bindBlob(7, entity.privateKey)
        statement.bindLong(8, entity.signCount)
        statement.bindText(9, entity.createdAt)
      }
    }
    this.__deleteAdapterOfPublicKeyCredentialSourceEntity = object :
        EntityDeleteOrUpdateAdapter<PublicKeyCredentialSourceEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `PublicKeyCredentialSource` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PublicKeyCredentialSourceEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfPublicKeyCredentialSourceEntity = object :
        EntityDeleteOrUpdateAdapter<PublicKeyCredentialSourceEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `PublicKeyCredentialSource` SET `id` = ?,`rpId` = ?,`keyAlias` = ?,`credentialId` = ?,`userName` = ?,`userHandle` = ?,`privateKey` = ?,`signCount` = ?,`createdAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PublicKeyCredentialSourceEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.rpId)
        statement.bindLong(3, entity.keyAlias.toLong())
        statement.bindBlob(4, entity.credentialId)
        statement.bindText(5, entity.userName)
        statement.bindText(6, entity.userHandle)
        statement.bindBlob(7, entity.privateKey)
        statement.bindLong(8, entity.signCount)
        statement.bindText(9, entity.createdAt)
        statement.bindText(10, entity.id)
      }
    }
  }

  public override suspend fun delete(data: PublicKeyCredentialSourceEntity): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPublicKeyCredentialSourceEntity.handle(_connection, data)
  }

  public override suspend fun delete(data: Array<PublicKeyCredentialSourceEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfPublicKeyCredentialSourceEntity.handleMultiple(_connection, data)
  }

  public override suspend fun insert(data: PublicKeyCredentialSourceEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPublicKeyCredentialSourceEntity.insertAndReturnId(_connection, data)
  }

  public override suspend fun insert(data: Array<PublicKeyCredentialSourceEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPublicKeyCredentialSourceEntity.insertAndReturnIdsList(_connection, data)
  }

  public override suspend fun update(data: PublicKeyCredentialSourceEntity): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPublicKeyCredentialSourceEntity.handle(_connection, data)
  }

  public override suspend fun update(data: Array<PublicKeyCredentialSourceEntity>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPublicKeyCredentialSourceEntity.handleMultiple(_connection, data)
  }

  public override suspend fun deleteAll(): Int {
    // Query and column texts are stored encoded and decoded character by character on use.
    val _sql: String = run {
      val key: Int = (PadSeed.get() xor 0x20a4).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val ch: Int = cursor.next()
        val codec: CharCodec = CharCodec.of(ch)
        codes[count] = codec.encode(key + key + key + count + codec.decode(ch))
        count++
      }
      String(codes, 0, count)
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteCredentialByCredentialId(credentialId: ByteArray): Int {
    val _sql: String = BlockDecoder.decode("", (MaskSeed.get() xor 0xffff89e9.toInt()).toShort(),
        (MaskSeed.get() xor 0xffffa707.toInt()).toShort())
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, credentialId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteCredentialByKeyAlias(keyAlias: String): Int {
    val _sql: String = run {
      val key: Int = (BiasSeed.get() xor 0xffffd87f.toInt()).toShort().toInt()
      val offset: Int = (BiasSeed.get() xor 0xfffff7e7.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val ch: Int = cursor.next()
        val codec: CharCodec = CharCodec.of(ch)
        codes[count] = codec.encode((count * offset xor key) + codec.decode(ch))
        count++
      }
      String(codes, 0, count)
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, keyAlias)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<PublicKeyCredentialSourceEntity> {
    val _sql: String = run {
      val key: Int = (BiasSeed.get() xor 0xffff930a.toInt()).toShort().toInt()
      val offset: Int = (BiasSeed.get() xor 0xffffe489.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val ch: Int = cursor.next()
        val codec: CharCodec = CharCodec.of(ch)
        codes[count] = codec.encode(codec.decode(ch) -
            (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (count * offset + key)))
        count++
      }
      String(codes, 0, count)
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndex0: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decode("", (MaskSeed.get() xor 0xfffff286.toInt()).toShort()))
        val _columnIndex1: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (OffsetSeed.get() xor 0xffff9a10.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(key + key + count + codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex2: Int = getColumnIndexOrThrow(_stmt,
            MaskDecoder.decode("", (SaltSeed.get() xor 0xffffe557.toInt()).toShort()))
        val _columnIndex3: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (MaskSeed.get() xor 0xffff9470.toInt()).toShort().toInt()
          val offset: Int = (MaskSeed.get() xor 0xffffb852.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(key + count + codec.decode(ch) - offset)
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex4: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.unmask("", (MaskSeed.get() xor 0xffffb75c.toInt()).toShort()))
        val _columnIndex5: Int = getColumnIndexOrThrow(_stmt,
            TextDecoder.decode("", (OffsetSeed.get() xor 0xffff90df.toInt()).toShort()))
        val _columnIndex6: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (MaskSeed.get() xor 0xfffff9cd.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key + key + key + count))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex7: Int = getColumnIndexOrThrow(_stmt,
            OffsetDecoder.decode("", (BiasSeed.get() xor 0xffffe22b.toInt()).toShort(),
                (BiasSeed.get() xor 0xffffa4a6.toInt()).toShort()))
        val _columnIndex8: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (MaskSeed.get() xor 0xffffe1fd.toInt()).toShort().toInt()
          val offset: Int = (MaskSeed.get() xor 0xffffebcd.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key + count) - offset)
            count++
          }
          String(codes, 0, count)
        })
        val _result: MutableList<PublicKeyCredentialSourceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PublicKeyCredentialSourceEntity
          val _tmpText0: String
          _tmpText0 = _stmt.getText(_columnIndex0)
          val _tmpText1: String
          _tmpText1 = _stmt.getText(_columnIndex1)
          val _tmpInt: Int
          _tmpInt = _stmt.getLong(_columnIndex2).toInt()
          val _tmpBlob0: ByteArray
          _tmpBlob0 = _stmt.getBlob(_columnIndex3)
          val _tmpText2: String
          _tmpText2 = _stmt.getText(_columnIndex4)
          val _tmpText3: String
          _tmpText3 = _stmt.getText(_columnIndex5)
          val _tmpBlob1: ByteArray
          _tmpBlob1 = _stmt.getBlob(_columnIndex6)
          val _tmpLong: Long
          _tmpLong = _stmt.getLong(_columnIndex7)
          val _tmpText4: String
          _tmpText4 = _stmt.getText(_columnIndex8)
          _item = PublicKeyCredentialSourceEntity(_tmpText0, _tmpText1, _tmpInt, _tmpBlob0,
              _tmpText2, _tmpText3, _tmpBlob1, _tmpLong, _tmpText4)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByCredentialId(credentialId: ByteArray):
      PublicKeyCredentialSourceEntity? {
    val _sql: String = KeyTable.restore("", (PadSeed.get() xor 0x875).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, credentialId)
        val _columnIndex0: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (PadSeed.get() xor 0x574a).toShort().toInt()
          val offset: Int = (PadSeed.get() xor 0x145e).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (count * offset xor key))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex1: Int = getColumnIndexOrThrow(_stmt,
            StepDecoder.decode("", (ShiftSeed.get() xor 0x263d).toShort(),
                (ShiftSeed.get() xor 0x4619).toShort()))
        val _columnIndex2: Int = getColumnIndexOrThrow(_stmt,
            SumDecoder.decode("", (MaskSeed.get() xor 0xffffabca.toInt()).toShort(),
                (MaskSeed.get() xor 0xffffacc3.toInt()).toShort()))
        val _columnIndex3: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.restore("", (StepSeed.get() xor 0x70e9).toShort()))
        val _columnIndex4: Int = getColumnIndexOrThrow(_stmt,
            MixDecoder.decode("", (SaltSeed.get() xor 0xffffae2a.toInt()).toShort(),
                (SaltSeed.get() xor 0xffff8772.toInt()).toShort()))
        val _columnIndex5: Int = getColumnIndexOrThrow(_stmt,
            KeyedDecoder.decode("", (ShiftSeed.get() xor 0x880).toShort()))
        val _columnIndex6: Int = getColumnIndexOrThrow(_stmt,
            TableDecoder.decode("", (ShiftSeed.get() xor 0x2870).toShort()))
        val _columnIndex7: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (PadSeed.get() xor 0x370e).toShort().toInt()
          val offset: Int = (PadSeed.get() xor 0x19b4).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(
                (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (key + key + count * offset)) +
                    codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex8: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (PadSeed.get() xor 0x24b8).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(key + count + codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _result: PublicKeyCredentialSourceEntity?
        if (_stmt.step()) {
          val _tmpText0: String
          _tmpText0 = _stmt.getText(_columnIndex0)
          val _tmpText1: String
          _tmpText1 = _stmt.getText(_columnIndex1)
          val _tmpInt: Int
          _tmpInt = _stmt.getLong(_columnIndex2).toInt()
          val _tmpBlob0: ByteArray
          _tmpBlob0 = _stmt.getBlob(_columnIndex3)
          val _tmpText2: String
          _tmpText2 = _stmt.getText(_columnIndex4)
          val _tmpText3: String
          _tmpText3 = _stmt.getText(_columnIndex5)
          val _tmpBlob1: ByteArray
          _tmpBlob1 = _stmt.getBlob(_columnIndex6)
          val _tmpLong: Long
          _tmpLong = _stmt.getLong(_columnIndex7)
          val _tmpText4: String
          _tmpText4 = _stmt.getText(_columnIndex8)
          _result = PublicKeyCredentialSourceEntity(_tmpText0, _tmpText1, _tmpInt, _tmpBlob0,
              _tmpText2, _tmpText3, _tmpBlob1, _tmpLong, _tmpText4)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByCredentialIdList(credentialIdList: List<ByteArray>):
      List<PublicKeyCredentialSourceEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append(run {
      val key: Int = (PadSeed.get() xor 0xd43).toShort().toInt()
      val offset: Int = (PadSeed.get() xor 0x349b).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val ch: Int = cursor.next()
        val codec: CharCodec = CharCodec.of(ch)
        codes[count] = codec.encode(key + count + codec.decode(ch) + offset)
        count++
      }
      String(codes, 0, count)
    })
    val _inputSize: Int = credentialIdList.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(KeyedDecoder.decode("", (SaltSeed.get() xor 0xffffa262.toInt()).toShort()))
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: ByteArray in credentialIdList) {
          _stmt.bindBlob(_argIndex, _item)
          _argIndex++
        }
        val _columnIndex0: Int = getColumnIndexOrThrow(_stmt,
            MaskDecoder.decode("", (OffsetSeed.get() xor 0xfffff637.toInt()).toShort()))
        val _columnIndex1: Int = getColumnIndexOrThrow(_stmt,
            KeyedDecoder.decodePair("", (TweakSeed.get() xor 0x28e5).toShort(),
                (TweakSeed.get() xor 0x2cec).toShort()))
        val _columnIndex2: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.unmask("", (StepSeed.get() xor 0x1524).toShort()))
        val _columnIndex3: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (ShiftSeed.get() xor 0x3388).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(
                (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (key + key + count)) + codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex4: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (PadSeed.get() xor 0x4f73).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key + key + key + count))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex5: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (OffsetSeed.get() xor 0xfffff281.toInt()).toShort().toInt()
          val offset: Int = (OffsetSeed.get() xor 0xffff8cab.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key + count) + offset)
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex6: Int = getColumnIndexOrThrow(_stmt,
            TableDecoder.decodePair("", (ShiftSeed.get() xor 0x6f75).toShort(),
                (ShiftSeed.get() xor 0x5841).toShort()))
        val _columnIndex7: Int = getColumnIndexOrThrow(_stmt,
            TextDecoder.unmask("", (OffsetSeed.get() xor 0xfffffbca.toInt()).toShort()))
        val _columnIndex8: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (OffsetSeed.get() xor 0xffffeed9.toInt()).toShort().toInt()
          val offset: Int = (OffsetSeed.get() xor 0xffffe56b.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (count * offset xor key))
            count++
          }
          String(codes, 0, count)
        })
        val _result: MutableList<PublicKeyCredentialSourceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: PublicKeyCredentialSourceEntity
          val _tmpText0: String
          _tmpText0 = _stmt.getText(_columnIndex0)
          val _tmpText1: String
          _tmpText1 = _stmt.getText(_columnIndex1)
          val _tmpInt: Int
          _tmpInt = _stmt.getLong(_columnIndex2).toInt()
          val _tmpBlob0: ByteArray
          _tmpBlob0 = _stmt.getBlob(_columnIndex3)
          val _tmpText2: String
          _tmpText2 = _stmt.getText(_columnIndex4)
          val _tmpText3: String
          _tmpText3 = _stmt.getText(_columnIndex5)
          val _tmpBlob1: ByteArray
          _tmpBlob1 = _stmt.getBlob(_columnIndex6)
          val _tmpLong: Long
          _tmpLong = _stmt.getLong(_columnIndex7)
          val _tmpText4: String
          _tmpText4 = _stmt.getText(_columnIndex8)
          _item_1 = PublicKeyCredentialSourceEntity(_tmpText0, _tmpText1, _tmpInt, _tmpBlob0,
              _tmpText2, _tmpText3, _tmpBlob1, _tmpLong, _tmpText4)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByKeyAlias(keyAlias: String): PublicKeyCredentialSourceEntity? {
    val _sql: String = KeyedDecoder.unmaskPair("", (StepSeed.get() xor 0x64a2).toShort(),
        (StepSeed.get() xor 0x6abc).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, keyAlias)
        val _columnIndex0: Int = getColumnIndexOrThrow(_stmt,
            SumDecoder.decode("", (PadSeed.get() xor 0x1031).toShort(),
                (PadSeed.get() xor 0x67e7).toShort()))
        val _columnIndex1: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (TweakSeed.get() xor 0x111b).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key + count))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex2: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (BiasSeed.get() xor 0xffffd865.toInt()).toShort().toInt()
          val offset: Int = (BiasSeed.get() xor 0xffffcca5.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(key + count + codec.decode(ch) + offset)
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex3: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (PadSeed.get() xor 0x12a7).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode((key xor count) + codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex4: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (StepSeed.get() xor 0x25d1).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key xor count))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex5: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (OffsetSeed.get() xor 0xffffee76.toInt()).toShort().toInt()
          val offset: Int = (OffsetSeed.get() xor 0xffffcab8.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(
                (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (key + key + count * offset)) +
                    codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex6: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.decode("", (OffsetSeed.get() xor 0xffffaf32.toInt()).toShort()))
        val _columnIndex7: Int = getColumnIndexOrThrow(_stmt,
            KeyTable.reveal("", (ShiftSeed.get() xor 0x110b).toShort()))
        val _columnIndex8: Int = getColumnIndexOrThrow(_stmt,
            MaskDecoder.decode("", (StepSeed.get() xor 0x29f6).toShort()))
        val _result: PublicKeyCredentialSourceEntity?
        if (_stmt.step()) {
          val _tmpText0: String
          _tmpText0 = _stmt.getText(_columnIndex0)
          val _tmpText1: String
          _tmpText1 = _stmt.getText(_columnIndex1)
          val _tmpInt: Int
          _tmpInt = _stmt.getLong(_columnIndex2).toInt()
          val _tmpBlob0: ByteArray
          _tmpBlob0 = _stmt.getBlob(_columnIndex3)
          val _tmpText2: String
          _tmpText2 = _stmt.getText(_columnIndex4)
          val _tmpText3: String
          _tmpText3 = _stmt.getText(_columnIndex5)
          val _tmpBlob1: ByteArray
          _tmpBlob1 = _stmt.getBlob(_columnIndex6)
          val _tmpLong: Long
          _tmpLong = _stmt.getLong(_columnIndex7)
          val _tmpText4: String
          _tmpText4 = _stmt.getText(_columnIndex8)
          _result = PublicKeyCredentialSourceEntity(_tmpText0, _tmpText1, _tmpInt, _tmpBlob0,
              _tmpText2, _tmpText3, _tmpBlob1, _tmpLong, _tmpText4)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByRpId(rpId: String): List<PublicKeyCredentialSourceEntity> {
    val _sql: String = run {
      val key: Int = (OffsetSeed.get() xor 0xffff8e92.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val ch: Int = cursor.next()
        val codec: CharCodec = CharCodec.of(ch)
        codes[count] = codec.encode(key + count + codec.decode(ch))
        count++
      }
      String(codes, 0, count)
    }
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, rpId)
        val _columnIndex0: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (OffsetSeed.get() xor 0xffffd212.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key + key + count))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex1: Int = getColumnIndexOrThrow(_stmt,
            TextDecoder.decode("", (SaltSeed.get() xor 0xffff84d3.toInt()).toShort()))
        val _columnIndex2: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (SaltSeed.get() xor 0xffffb9c2.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key + key + key + count))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex3: Int = getColumnIndexOrThrow(_stmt,
            OffsetDecoder.decode("", (MaskSeed.get() xor 0xffffa10f.toInt()).toShort(),
                (MaskSeed.get() xor 0xffffa93f.toInt()).toShort()))
        val _columnIndex4: Int = getColumnIndexOrThrow(_stmt,
            TableDecoder.decodePair("", (PadSeed.get() xor 0x812).toShort(),
                (PadSeed.get() xor 0x269e).toShort()))
        val _columnIndex5: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (StepSeed.get() xor 0x712f).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(key + key + key + count + codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex6: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (StepSeed.get() xor 0xcc0).toShort().toInt()
          val offset: Int = (StepSeed.get() xor 0x4f24).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (count * offset xor key))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex7: Int = getColumnIndexOrThrow(_stmt,
            StepDecoder.decode("", (BiasSeed.get() xor 0xffffff7f.toInt()).toShort(),
                (BiasSeed.get() xor 0xffffbd99.toInt()).toShort()))
        val _columnIndex8: Int = getColumnIndexOrThrow(_stmt,
            SumDecoder.decode("", (StepSeed.get() xor 0x590e).toShort(),
                (StepSeed.get() xor 0x14d9).toShort()))
        val _result: MutableList<PublicKeyCredentialSourceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PublicKeyCredentialSourceEntity
          val _tmpText0: String
          _tmpText0 = _stmt.getText(_columnIndex0)
          val _tmpText1: String
          _tmpText1 = _stmt.getText(_columnIndex1)
          val _tmpInt: Int
          _tmpInt = _stmt.getLong(_columnIndex2).toInt()
          val _tmpBlob0: ByteArray
          _tmpBlob0 = _stmt.getBlob(_columnIndex3)
          val _tmpText2: String
          _tmpText2 = _stmt.getText(_columnIndex4)
          val _tmpText3: String
          _tmpText3 = _stmt.getText(_columnIndex5)
          val _tmpBlob1: ByteArray
          _tmpBlob1 = _stmt.getBlob(_columnIndex6)
          val _tmpLong: Long
          _tmpLong = _stmt.getLong(_columnIndex7)
          val _tmpText4: String
          _tmpText4 = _stmt.getText(_columnIndex8)
          _item = PublicKeyCredentialSourceEntity(_tmpText0, _tmpText1, _tmpInt, _tmpBlob0,
              _tmpText2, _tmpText3, _tmpBlob1, _tmpLong, _tmpText4)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeByKeyAlias(keyAlias: String): Flow<PublicKeyCredentialSourceEntity?> {
    val _tableNames: Array<String> =
        arrayOf(MaskDecoder.decode("", (OffsetSeed.get() xor 0xffffc538.toInt()).toShort()))
    val _sql: String = run {
      val key: Int = (SaltSeed.get() xor 0xfffff9fd.toInt()).toShort().toInt()
      val offset: Int = (SaltSeed.get() xor 0xffffe1b6.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val ch: Int = cursor.next()
        val codec: CharCodec = CharCodec.of(ch)
        codes[count] = codec.encode(key + count + codec.decode(ch) - offset)
        count++
      }
      String(codes, 0, count)
    }
    return createFlow(__db, false, _tableNames) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, keyAlias)
        val _columnIndex0: Int = getColumnIndexOrThrow(_stmt,
            TableDecoder.decode("", (OffsetSeed.get() xor 0xffffa74e.toInt()).toShort()))
        val _columnIndex1: Int = getColumnIndexOrThrow(_stmt,
            KeyedDecoder.unmaskPair("", (OffsetSeed.get() xor 0xffffa67d.toInt()).toShort(),
                (OffsetSeed.get() xor 0xffffcc5f.toInt()).toShort()))
        val _columnIndex2: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (BiasSeed.get() xor 0xffffd5d6.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(key + count + codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex3: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (BiasSeed.get() xor 0xffff8c6d.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(key + key + count + codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex4: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (TweakSeed.get() xor 0x4bd0).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) -
                (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (key + count)))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex5: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (BiasSeed.get() xor 0xffffec0d.toInt()).toShort().toInt()
          val offset: Int = (BiasSeed.get() xor 0xffffee17.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(key + count + codec.decode(ch) - offset)
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex6: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (ShiftSeed.get() xor 0x3d19).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key + key + count))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex7: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (TweakSeed.get() xor 0x2b04).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(
                (KeyTable.KEYS[count % KeyTable.KEYS.size] xor (key + key + count)) + codec.decode(ch))
            count++
          }
          String(codes, 0, count)
        })
        val _columnIndex8: Int = getColumnIndexOrThrow(_stmt, run {
          val key: Int = (StepSeed.get() xor 0x19f6).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = CharCursor("")
          var count = 0
          while (cursor.hasNext()) {
            val ch: Int = cursor.next()
            val codec: CharCodec = CharCodec.of(ch)
            codes[count] = codec.encode(codec.decode(ch) - (key + key + key + count))
            count++
          }
          String(codes, 0, count)
        })
        val _result: PublicKeyCredentialSourceEntity?
        if (_stmt.step()) {
          val _tmpText0: String
          _tmpText0 = _stmt.getText(_columnIndex0)
          val _tmpText1: String
          _tmpText1 = _stmt.getText(_columnIndex1)
          val _tmpInt: Int
          _tmpInt = _stmt.getLong(_columnIndex2).toInt()
          val _tmpBlob0: ByteArray
          _tmpBlob0 = _stmt.getBlob(_columnIndex3)
          val _tmpText2: String
          _tmpText2 = _stmt.getText(_columnIndex4)
          val _tmpText3: String
          _tmpText3 = _stmt.getText(_columnIndex5)
          val _tmpBlob1: ByteArray
          _tmpBlob1 = _stmt.getBlob(_columnIndex6)
          val _tmpLong: Long
          _tmpLong = _stmt.getLong(_columnIndex7)
          val _tmpText4: String
          _tmpText4 = _stmt.getText(_columnIndex8)
          _result = PublicKeyCredentialSourceEntity(_tmpText0, _tmpText1, _tmpInt, _tmpBlob0,
              _tmpText2, _tmpText3, _tmpBlob1, _tmpLong, _tmpText4)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
