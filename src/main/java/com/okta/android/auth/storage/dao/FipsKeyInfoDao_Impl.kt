package com.okta.android.auth.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.integrity.CharDecoder
import app.integrity.DualOffsetDecoder
import app.integrity.DualShiftDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.PairKeyDecoder
import app.integrity.QueryDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.ShiftDecoder
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.okta.android.auth.storage.data.FipsKeyInfo
import kotlin.reflect.KClass

class FipsKeyInfoDao_Impl(
    __db: RoomDatabase,
) : FipsKeyInfoDao {
    @JvmField
    val __db: RoomDatabase

    @JvmField
    val __insertAdapterOfFipsKeyInfo: EntityInsertAdapter<FipsKeyInfo>

    init {
        this.__db = __db
        this.__insertAdapterOfFipsKeyInfo = object : EntityInsertAdapter<FipsKeyInfo>() {
            protected override fun createQuery(): String {
                // The insert statement is stored encoded and decoded at runtime
                val _key: Short = (RandomSource.value() xor 0xb84).toShort()
                val _nibble: Short = (RandomSource.value() xor 0x5f70).toShort()
                val AM_OBF_INNER_ID_SB = IntArray("".length)
                val __fmt_scanner = StringCursor("")
                var __i = 0
                while (__fmt_scanner.hasNext()) {
                    val __cp = __fmt_scanner.nextChar()
                    val __dec = CharDecoder.forCodePoint(__cp)
                    val __idx = __dec.offsetOf(__cp)
                    AM_OBF_INNER_ID_SB[__i] = __dec.decodeChar(__idx - (KeyTable.table[__i % KeyTable.table.size] xor (__i * _nibble + _key)))
                    __i++
                }
                return String(AM_OBF_INNER_ID_SB, 0, __i)
            }

            protected override fun bind(
                statement: SQLiteStatement,
                entity: FipsKeyInfo,
            ) {
                statement.bindText(1, entity.alias)
                statement.bindText(2, entity.publicKey)
                statement.bindText(3, entity.encryptionKeyAlias)
                statement.bindText(4, entity.encryptionKeyMetadata)
                statement.bindText(5, entity.encryptedPassword)
                val _tmp: Int = if (entity.encryptionKeyUVEnabled) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                statement.bindLong(7, entity.id)
            }
        }
    }

    override suspend fun insert(fipsKeyInfo: FipsKeyInfo) =
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __insertAdapterOfFipsKeyInfo.insert(_connection, fipsKeyInfo)
        }

    override suspend fun deleteByAlias(alias: String) {
        // The statement text is stored encoded and decoded at runtime
        val _sql: String = PairKeyDecoder.decode(
            "",
            (SeedKeyProviderB.value() xor 0xffffcb26.toInt()).toShort(),
            (SeedKeyProviderB.value() xor 0xffffec7d.toInt()).toShort(),
        )
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, alias)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getFipsKeyInfoByAlias(alias: String): List<FipsKeyInfo> {
        // The query and the column names are stored encoded and decoded at runtime
        val _sql: String = StringDecoder.decode("", (RandomSource.value() xor 0x7d23).toShort())
        return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, alias)
                val _columnIndexOfAlias = getColumnIndexOrThrow(
                    _stmt,
                    KeyTable.decodeOffset("", (SeededRandom.value() xor 0xffffa5ca.toInt()).toShort()),
                )
                val _columnIndexOfPublicKey = getColumnIndexOrThrow(
                    _stmt,
                    DualShiftDecoder.decode(
                        "",
                        (RandomSource3.value() xor 0x447e).toShort(),
                        (RandomSource3.value() xor 0x149c).toShort(),
                    ),
                )
                val _columnNameOfEncryptionKeyAlias: String = run {
                    val _key: Short = (RandomSource2.value() xor 0xffffd00a.toInt()).toShort()
                    val _nibble: Short = (RandomSource2.value() xor 0xffffa440.toInt()).toShort()
                    val AM_OBF_INNER_ID_SB = IntArray("".length)
                    val __fmt_scanner = StringCursor("")
                    var __i = 0
                    while (__fmt_scanner.hasNext()) {
                        val __cp = __fmt_scanner.nextChar()
                        val __dec = CharDecoder.forCodePoint(__cp)
                        val __idx = __dec.offsetOf(__cp)
                        AM_OBF_INNER_ID_SB[__i] = __dec.decodeChar(__idx - (_key + __i) - _nibble)
                        __i++
                    }
                    String(AM_OBF_INNER_ID_SB, 0, __i)
                }
                val _columnIndexOfEncryptionKeyAlias = getColumnIndexOrThrow(_stmt, _columnNameOfEncryptionKeyAlias)
                val _columnNameOfEncryptionKeyMetadata: String = run {
                    val _key: Short = (RandomSource3.value() xor 0x376f).toShort()
                    val AM_OBF_INNER_ID_SB = IntArray("".length)
                    val __fmt_scanner = StringCursor("")
                    var __i = 0
                    while (__fmt_scanner.hasNext()) {
                        val __cp = __fmt_scanner.nextChar()
                        val __dec = CharDecoder.forCodePoint(__cp)
                        val __idx = __dec.offsetOf(__cp)
                        AM_OBF_INNER_ID_SB[__i] = __dec.decodeChar(_key + _key + _key + __i + __idx)
                        __i++
                    }
                    String(AM_OBF_INNER_ID_SB, 0, __i)
                }
                val _columnIndexOfEncryptionKeyMetadata = getColumnIndexOrThrow(_stmt, _columnNameOfEncryptionKeyMetadata)
                val _columnNameOfEncryptedPassword: String = run {
                    val _key: Short = (KeySource.value() xor 0xfffff041.toInt()).toShort()
                    val _nibble: Short = (KeySource.value() xor 0xfffff94f.toInt()).toShort()
                    val AM_OBF_INNER_ID_SB = IntArray("".length)
                    val __fmt_scanner = StringCursor("")
                    var __i = 0
                    while (__fmt_scanner.hasNext()) {
                        val __cp = __fmt_scanner.nextChar()
                        val __dec = CharDecoder.forCodePoint(__cp)
                        val __idx = __dec.offsetOf(__cp)
                        AM_OBF_INNER_ID_SB[__i] = __dec.decodeChar(__idx - ((__i * _nibble) xor _key.toInt()))
                        __i++
                    }
                    String(AM_OBF_INNER_ID_SB, 0, __i)
                }
                val _columnIndexOfEncryptedPassword = getColumnIndexOrThrow(_stmt, _columnNameOfEncryptedPassword)
                val _columnIndexOfEncryptionKeyUVEnabled = getColumnIndexOrThrow(
                    _stmt,
                    DualOffsetDecoder.decode(
                        "",
                        (RandomSource3.value() xor 0x7222).toShort(),
                        (RandomSource3.value() xor 0xa22).toShort(),
                    ),
                )
                val _columnNameOfId: String = run {
                    val _key: Short = (RandomSource2.value() xor 0xffffeac8.toInt()).toShort()
                    val _nibble: Short = (RandomSource2.value() xor 0xffffa6d5.toInt()).toShort()
                    val AM_OBF_INNER_ID_SB = IntArray("".length)
                    val __fmt_scanner = StringCursor("")
                    var __i = 0
                    while (__fmt_scanner.hasNext()) {
                        val __cp = __fmt_scanner.nextChar()
                        val __dec = CharDecoder.forCodePoint(__cp)
                        val __idx = __dec.offsetOf(__cp)
                        AM_OBF_INNER_ID_SB[__i] = __dec.decodeChar(__idx - (KeyTable.table[__i % KeyTable.table.size] xor (__i * _nibble + _key)))
                        __i++
                    }
                    String(AM_OBF_INNER_ID_SB, 0, __i)
                }
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, _columnNameOfId)
                val _result: MutableList<FipsKeyInfo> = ArrayList<FipsKeyInfo>()
                while (_stmt.step()) {
                    val _tmpAlias: String = _stmt.getText(_columnIndexOfAlias)
                    val _tmpPublicKey: String = _stmt.getText(_columnIndexOfPublicKey)
                    val _tmpEncryptionKeyAlias: String = _stmt.getText(_columnIndexOfEncryptionKeyAlias)
                    val _tmpEncryptionKeyMetadata: String = _stmt.getText(_columnIndexOfEncryptionKeyMetadata)
                    val _tmpEncryptedPassword: String = _stmt.getText(_columnIndexOfEncryptedPassword)
                    val _tmp: Int = _stmt.getLong(_columnIndexOfEncryptionKeyUVEnabled).toInt()
                    val _tmpEncryptionKeyUVEnabled: Boolean = _tmp != 0
                    val _item = FipsKeyInfo(_tmpAlias, _tmpPublicKey, _tmpEncryptionKeyAlias, _tmpEncryptionKeyMetadata, _tmpEncryptedPassword, _tmpEncryptionKeyUVEnabled)
                    _item.id = _stmt.getLong(_columnIndexOfId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getAllFipsKeyInfo(): List<FipsKeyInfo> {
        // The query and the column names are stored encoded and decoded at runtime
        val _sql: String = QueryDecoder.decode("", (IntSource.value() xor 0x6498).toShort())
        return performSuspending(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfAlias = getColumnIndexOrThrow(
                    _stmt,
                    StringDecoder.decode("", (KeySource.value() xor 0xfffff6d6.toInt()).toShort()),
                )
                val _columnNameOfPublicKey: String = run {
                    val _key: Short = (SeededRandom.value() xor 0xffffc86f.toInt()).toShort()
                    val _nibble: Short = (SeededRandom.value() xor 0xffffffb1.toInt()).toShort()
                    val AM_OBF_INNER_ID_SB = IntArray("".length)
                    val __fmt_scanner = StringCursor("")
                    var __i = 0
                    while (__fmt_scanner.hasNext()) {
                        val __cp = __fmt_scanner.nextChar()
                        val __dec = CharDecoder.forCodePoint(__cp)
                        val __idx = __dec.offsetOf(__cp)
                        AM_OBF_INNER_ID_SB[__i] = __dec.decodeChar((KeyTable.table[__i % KeyTable.table.size] xor (_key + _key + __i * _nibble)) + __idx)
                        __i++
                    }
                    String(AM_OBF_INNER_ID_SB, 0, __i)
                }
                val _columnIndexOfPublicKey = getColumnIndexOrThrow(_stmt, _columnNameOfPublicKey)
                val _columnNameOfEncryptionKeyAlias: String = run {
                    val _key: Short = (KeySource.value() xor 0xffff8a8b.toInt()).toShort()
                    val AM_OBF_INNER_ID_SB = IntArray("".length)
                    val __fmt_scanner = StringCursor("")
                    var __i = 0
                    while (__fmt_scanner.hasNext()) {
                        val __cp = __fmt_scanner.nextChar()
                        val __dec = CharDecoder.forCodePoint(__cp)
                        val __idx = __dec.offsetOf(__cp)
                        AM_OBF_INNER_ID_SB[__i] = __dec.decodeChar(_key + __i + __idx)
                        __i++
                    }
                    String(AM_OBF_INNER_ID_SB, 0, __i)
                }
                val _columnIndexOfEncryptionKeyAlias = getColumnIndexOrThrow(_stmt, _columnNameOfEncryptionKeyAlias)
                val _columnIndexOfEncryptionKeyMetadata = getColumnIndexOrThrow(
                    _stmt,
                    KeyTable.decodeShifted("", (RandomSource.value() xor 0xbd7).toShort()),
                )
                val _columnIndexOfEncryptedPassword = getColumnIndexOrThrow(
                    _stmt,
                    ShiftDecoder.decode("", (KeySource.value() xor 0xffff8c3b.toInt()).toShort()),
                )
                val _columnNameOfEncryptionKeyUVEnabled: String = run {
                    val _key: Short = (KeySource.value() xor 0xffff8435.toInt()).toShort()
                    val _nibble: Short = (KeySource.value() xor 0xffffa4d3.toInt()).toShort()
                    val AM_OBF_INNER_ID_SB = IntArray("".length)
                    val __fmt_scanner = StringCursor("")
                    var __i = 0
                    while (__fmt_scanner.hasNext()) {
                        val __cp = __fmt_scanner.nextChar()
                        val __dec = CharDecoder.forCodePoint(__cp)
                        val __idx = __dec.offsetOf(__cp)
                        AM_OBF_INNER_ID_SB[__i] = __dec.decodeChar(_key + __i + __idx - _nibble)
                        __i++
                    }
                    String(AM_OBF_INNER_ID_SB, 0, __i)
                }
                val _columnIndexOfEncryptionKeyUVEnabled = getColumnIndexOrThrow(_stmt, _columnNameOfEncryptionKeyUVEnabled)
                val _columnNameOfId: String = run {
                    val _key: Short = (RandomSource.value() xor 0x3863).toShort()
                    val AM_OBF_INNER_ID_SB = IntArray("".length)
                    val __fmt_scanner = StringCursor("")
                    var __i = 0
                    while (__fmt_scanner.hasNext()) {
                        val __cp = __fmt_scanner.nextChar()
                        val __dec = CharDecoder.forCodePoint(__cp)
                        val __idx = __dec.offsetOf(__cp)
                        AM_OBF_INNER_ID_SB[__i] = __dec.decodeChar(__idx - (_key + _key + __i))
                        __i++
                    }
                    String(AM_OBF_INNER_ID_SB, 0, __i)
                }
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, _columnNameOfId)
                val _result: MutableList<FipsKeyInfo> = ArrayList<FipsKeyInfo>()
                while (_stmt.step()) {
                    val _tmpAlias: String = _stmt.getText(_columnIndexOfAlias)
                    val _tmpPublicKey: String = _stmt.getText(_columnIndexOfPublicKey)
                    val _tmpEncryptionKeyAlias: String = _stmt.getText(_columnIndexOfEncryptionKeyAlias)
                    val _tmpEncryptionKeyMetadata: String = _stmt.getText(_columnIndexOfEncryptionKeyMetadata)
                    val _tmpEncryptedPassword: String = _stmt.getText(_columnIndexOfEncryptedPassword)
                    val _tmp: Int = _stmt.getLong(_columnIndexOfEncryptionKeyUVEnabled).toInt()
                    val _tmpEncryptionKeyUVEnabled: Boolean = _tmp != 0
                    val _item = FipsKeyInfo(_tmpAlias, _tmpPublicKey, _tmpEncryptionKeyAlias, _tmpEncryptionKeyMetadata, _tmpEncryptedPassword, _tmpEncryptionKeyUVEnabled)
                    _item.id = _stmt.getLong(_columnIndexOfId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
