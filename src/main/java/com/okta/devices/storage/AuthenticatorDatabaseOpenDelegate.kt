package com.okta.devices.storage

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.integrity.ApkSignatureUtils
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import integrity.Hashing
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
import app.integrity.ZipEocdReader

internal class AuthenticatorDatabaseOpenDelegate(
    private val database: AuthenticatorDatabase_Impl
) : RoomOpenDelegate(
    5,
    openDelegateIdentityHash(),
    openDelegateLegacyHash()
) {
    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Statements are decoded character by character from obfuscated text
        connection.execSQL(run {
            val key1 = (SeededRandom.nextInt3() xor 0xee2).toShort()
            val key2 = (SeededRandom.nextInt3() xor 0x4e62).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                val value = decoder.decode(ch)
                codes[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size] xor (key1 + key1 + index * key2)) + value)
                index++
            }
            String(codes, 0, index)
        })
        database.initInvalidationTracker(connection)
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL(ReflectiveInvoker3.decodeString("", (RegisterBank.getHashSeed() xor 0xffff89b5.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffbb66.toInt()).toShort()))
        connection.execSQL(run {
            val key1 = (RandomSource2.getEntropyInt() xor 0xffffe064.toInt()).toShort()
            val key2 = (RandomSource2.getEntropyInt() xor 0xffffa550.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.encode(((index * key2) xor key1.toInt()) + decoder.decode(ch))
                index++
            }
            String(codes, 0, index)
        })
        connection.execSQL(run {
            val key1 = (SeededRandom.nextInt3() xor 0xf88).toShort()
            val key2 = (SeededRandom.nextInt3() xor 0x1b14).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.encode(decoder.decode(ch) - (KeyTable.keys[index % KeyTable.keys.size] xor (index * key2 + key1)))
                index++
            }
            String(codes, 0, index)
        })
        connection.execSQL(run {
            val key = (IntSource.getIntSeed() xor 0x5d45).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.encode(decoder.decode(ch) - (key + index))
                index++
            }
            String(codes, 0, index)
        })
        connection.execSQL(SecurityChecks.decodeString("", (IntSource.getIntSeed() xor 0x4f54).toShort(), (IntSource.getIntSeed() xor 0x660f).toShort()))
    }

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(run {
            val key1 = (RandomSource.nextInt() xor 0xfffff766.toInt()).toShort()
            val key2 = (RandomSource.nextInt() xor 0xfffffc33.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                val value = decoder.decode(ch)
                codes[index] = decoder.encode((KeyTable.keys[index % KeyTable.keys.size] xor (key1 + key1 + index * key2)) + value)
                index++
            }
            String(codes, 0, index)
        })
        connection.execSQL(KeyTable.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xffffb76d.toInt()).toShort()))
        connection.execSQL(run {
            val key = (IntSource.getIntSeed() xor 0x77dc).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.encode(key + key + index + decoder.decode(ch))
                index++
            }
            String(codes, 0, index)
        })
        connection.execSQL(MiscUtil.decodeText("", (SeedKeyProviderB.getSeed() xor 0x7f18).toShort()))
        connection.execSQL(CertificateUtils.decryptStringAlt("", (RandomSource3.nextInt2() xor 0xffffa16d.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffb466.toInt()).toShort()))
        connection.execSQL(KeyTable.decodeType("", (KeySource.getKeySeed() xor 0x302b).toShort()))
        connection.execSQL(ZipEocdReader.decodeText("", (RandomSource.nextInt() xor 0xffffa88a.toInt()).toShort()))
        connection.execSQL(run {
            val key = (RandomSource.nextInt() xor 0xffffe508.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.encode(decoder.decode(ch) - (key + key + key + index))
                index++
            }
            String(codes, 0, index)
        })
        connection.execSQL(run {
            val key1 = (SeededRandom.nextInt3() xor 0x71e0).toShort()
            val key2 = (SeededRandom.nextInt3() xor 0x4981).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.encode(decoder.decode(ch) - (key1 + index) + key2)
                index++
            }
            String(codes, 0, index)
        })
        connection.execSQL(run {
            val key1 = (SeedKeyProviderB.getSeed() xor 0x7e).toShort()
            val key2 = (SeedKeyProviderB.getSeed() xor 0x6eb9).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.encode(decoder.decode(ch) - (key1 + index) - key2)
                index++
            }
            String(codes, 0, index)
        })
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columns = LinkedHashMap<String, TableInfo.Column>()
        val _column = TableInfo.Column(CertificateUtils.decryptStringAlt("", (RandomSource2.getEntropyInt() xor 0xffffe306.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffa358.toInt()).toShort()), KeyTable.decodeType("", (SeededRandom.nextInt3() xor 0x554f).toShort()), true, 1, null, 1)
        val _sharedColumn_1 = ZipEocdReader.decodeText("", (IntSource.getIntSeed() xor 0xc3).toShort())
        _columns.put(_sharedColumn_1, _column)
        val _column_1 = TableInfo.Column(KeyTable.decodeName("", (RegisterBank.getHashSeed() xor 0xfffffbdb.toInt()).toShort()), ApkSignatureUtils.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffa4dc.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff829f.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_2 = CertUtils.decodeStringWithKeys("", (RandomSource.nextInt() xor 0xffffc797.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffaa03.toInt()).toShort())
        _columns.put(_sharedColumn_2, _column_1)
        val _column_2 = TableInfo.Column(ZipEocdReader.transformText("", (RandomSource2.getEntropyInt() xor 0xffffb1f9.toInt()).toShort()), ReflectiveInvoker3.decodeString("", (SeededRandom.nextInt3() xor 0x654f).toShort(), (SeededRandom.nextInt3() xor 0x49b8).toShort()), true, 0, null, 1)
        _columns.put(Hashing.transformText("", (RandomSource3.nextInt2() xor 0xffffbc82.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffa8d4.toInt()).toShort()), _column_2)
        val _column_3 = TableInfo.Column(StringDecoder.decodeSegment("", (KeySource.getKeySeed() xor 0x68a2).toShort(), (KeySource.getKeySeed() xor 0x78f4).toShort()), KeyTable.decodeFlag("", (KeySource.getKeySeed() xor 0x75da).toShort()), false, 0, null, 1)
        _columns.put(SecurityChecks.decodeString("", (RandomSource.nextInt() xor 0xffffcb5b.toInt()).toShort(), (RandomSource.nextInt() xor 0xffff8bfc.toInt()).toShort()), _column_3)
        val _column_4 = TableInfo.Column(CertificateUtils.decryptShortName("", (RandomSource3.nextInt2() xor 0xffff988c.toInt()).toShort()), CertUtils.decodeString("", (RandomSource3.nextInt2() xor 0xffffbcb9.toInt()).toShort()), false, 0, null, 1)
        _columns.put(CertificateUtils.decryptString("", (RegisterBank.getHashSeed() xor 0xffffe6c4.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffd5dd.toInt()).toShort()), _column_4)
        val _column_5 = TableInfo.Column(KeyTable.decodeLabel("", (SeedKeyProviderB.getSeed() xor 0xa5b).toShort()), KeyTable.decodeValue("", (RandomSource3.nextInt2() xor 0xffff8e66.toInt()).toShort()), false, 0, null, 1)
        _columns.put(MiscUtil.decodeText("", (RandomSource3.nextInt2() xor 0xffff9890.toInt()).toShort()), _column_5)
        val _column_6 = TableInfo.Column(CertificateUtils.decryptStringAlt("", (SeededRandom.nextInt3() xor 0x5a9a).toShort(), (SeededRandom.nextInt3() xor 0x6344).toShort()), KeyTable.decodeType("", (SeededRandom.nextInt3() xor 0x7bb5).toShort()), false, 0, null, 1)
        _columns.put(ZipEocdReader.decodeText("", (RandomSource3.nextInt2() xor 0xffffc482.toInt()).toShort()), _column_6)
        val _column_7 = TableInfo.Column(KeyTable.decodeName("", (IntSource.getIntSeed() xor 0x227b).toShort()), ApkSignatureUtils.decodeString("", (SeededRandom.nextInt3() xor 0x7e3f).toShort(), (SeededRandom.nextInt3() xor 0x2946).toShort()), false, 0, null, 1)
        _columns.put(CertUtils.decodeStringWithKeys("", (SeededRandom.nextInt3() xor 0x5ee8).toShort(), (SeededRandom.nextInt3() xor 0x1814).toShort()), _column_7)
        val _column_8 = TableInfo.Column(ZipEocdReader.transformText("", (RandomSource.nextInt() xor 0xffffa7e4.toInt()).toShort()), ReflectiveInvoker3.decodeString("", (IntSource.getIntSeed() xor 0x7674).toShort(), (IntSource.getIntSeed() xor 0x52c7).toShort()), false, 0, null, 1)
        _columns.put(Hashing.transformText("", (SeedKeyProviderB.getSeed() xor 0x7f1d).toShort(), (SeedKeyProviderB.getSeed() xor 0x7e90).toShort()), _column_8)
        val _column_9 = TableInfo.Column(StringDecoder.decodeSegment("", (KeySource.getKeySeed() xor 0x3d09).toShort(), (KeySource.getKeySeed() xor 0x3822).toShort()), KeyTable.decodeFlag("", (IntSource.getIntSeed() xor 0x3567).toShort()), false, 0, null, 1)
        _columns.put(SecurityChecks.decodeString("", (IntSource.getIntSeed() xor 0x47f0).toShort(), (IntSource.getIntSeed() xor 0x6d27).toShort()), _column_9)
        val _column_10 = TableInfo.Column(CertificateUtils.decryptShortName("", (RandomSource2.getEntropyInt() xor 0xffffd0fa.toInt()).toShort()), CertUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffffe8fc.toInt()).toShort()), false, 0, null, 1)
        _columns.put(CertificateUtils.decryptString("", (RegisterBank.getHashSeed() xor 0xffffeecd.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff89f8.toInt()).toShort()), _column_10)
        val _column_11 = TableInfo.Column(KeyTable.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xffff9096.toInt()).toShort()), KeyTable.decodeValue("", (IntSource.getIntSeed() xor 0x5e75).toShort()), false, 0, null, 1)
        _columns.put(MiscUtil.decodeText("", (RegisterBank.getHashSeed() xor 0xffffb15d.toInt()).toShort()), _column_11)
        val _column_12 = TableInfo.Column(CertificateUtils.decryptStringAlt("", (RandomSource2.getEntropyInt() xor 0xffffa1f3.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffe123.toInt()).toShort()), KeyTable.decodeType("", (SeedKeyProviderB.getSeed() xor 0x167d).toShort()), false, 0, null, 1)
        _columns.put(ZipEocdReader.decodeText("", (RandomSource3.nextInt2() xor 0xffffe783.toInt()).toShort()), _column_12)
        val _column_13 = TableInfo.Column(KeyTable.decodeName("", (SeededRandom.nextInt3() xor 0x4d34).toShort()), ApkSignatureUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffffbfe0.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff996b.toInt()).toShort()), false, 0, null, 1)
        _columns.put(CertUtils.decodeStringWithKeys("", (RegisterBank.getHashSeed() xor 0xffffda34.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffea42.toInt()).toShort()), _column_13)
        val _foreignKeys = LinkedHashSet<TableInfo.ForeignKey>()
        val _indices = LinkedHashSet<TableInfo.Index>()
        val _indexColumns = listOf(_sharedColumn_2)
        val _indexOrder = ZipEocdReader.transformText("", (RandomSource2.getEntropyInt() xor 0xffffbac8.toInt()).toShort())
        val _index = TableInfo.Index(ReflectiveInvoker3.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffd762.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff9ed6.toInt()).toShort()), false, _indexColumns, listOf(_indexOrder))
        _indices.add(_index)
        val _tableName = Hashing.transformText("", (SeedKeyProviderB.getSeed() xor 0x6a19).toShort(), (SeedKeyProviderB.getSeed() xor 0x5799).toShort())
        val _expectedInfo = TableInfo(_tableName, _columns, _foreignKeys, _indices)
        val _currentInfo = TableInfo.read(connection, _tableName)
        val _matches = _expectedInfo.equals(_currentInfo)
        val _messageSeparator = StringDecoder.decodeSegment("", (KeySource.getKeySeed() xor 0x1dc8).toShort(), (KeySource.getKeySeed() xor 0x3c14).toShort())
        if (_matches == false) {
            val _message = KeyTable.decodeFlag("", (KeySource.getKeySeed() xor 0x2ed1).toShort()) + _expectedInfo + _messageSeparator + _currentInfo
            return RoomOpenDelegate.ValidationResult(false, _message)
        }
        val _columns_1 = LinkedHashMap<String, TableInfo.Column>()
        _columns_1.put(_sharedColumn_1, TableInfo.Column(SecurityChecks.decodeString("", (IntSource.getIntSeed() xor 0x5e).toShort(), (IntSource.getIntSeed() xor 0x614e).toShort()), CertificateUtils.decryptShortName("", (RandomSource3.nextInt2() xor 0xffff96bc.toInt()).toShort()), true, 1, null, 1))
        val _column_14 = TableInfo.Column(CertUtils.decodeString("", (RandomSource3.nextInt2() xor 0xffffad30.toInt()).toShort()), CertificateUtils.decryptString("", (RandomSource3.nextInt2() xor 0xffffff48.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffc5a9.toInt()).toShort()), true, 0, null, 1)
        _columns_1.put(KeyTable.decodeLabel("", (RandomSource3.nextInt2() xor 0xffff8f34.toInt()).toShort()), _column_14)
        val _column_15 = TableInfo.Column(KeyTable.decodeValue("", (RandomSource3.nextInt2() xor 0xffffd07e.toInt()).toShort()), MiscUtil.decodeText("", (IntSource.getIntSeed() xor 0x33e0).toShort()), true, 0, null, 1)
        _columns_1.put(CertificateUtils.decryptStringAlt("", (IntSource.getIntSeed() xor 0x2d63).toShort(), (IntSource.getIntSeed() xor 0x32de).toShort()), _column_15)
        val _column_16 = TableInfo.Column(KeyTable.decodeType("", (RegisterBank.getHashSeed() xor 0xffffe910.toInt()).toShort()), ZipEocdReader.decodeText("", (IntSource.getIntSeed() xor 0x7ef0).toShort()), true, 0, null, 1)
        val _sharedColumn_3 = KeyTable.decodeName("", (RandomSource3.nextInt2() xor 0xffffb555.toInt()).toShort())
        _columns_1.put(_sharedColumn_3, _column_16)
        val _column_17 = TableInfo.Column(ApkSignatureUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffffa4ed.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffc087.toInt()).toShort()), CertUtils.decodeStringWithKeys("", (RegisterBank.getHashSeed() xor 0xffffd798.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffcaf8.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_4 = ZipEocdReader.transformText("", (IntSource.getIntSeed() xor 0x53b7).toShort())
        _columns_1.put(_sharedColumn_4, _column_17)
        val _column_18 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (SeedKeyProviderB.getSeed() xor 0x60f6).toShort(), (SeedKeyProviderB.getSeed() xor 0x6b54).toShort()), Hashing.transformText("", (IntSource.getIntSeed() xor 0x59f4).toShort(), (IntSource.getIntSeed() xor 0x48df).toShort()), true, 0, null, 1)
        _columns_1.put(StringDecoder.decodeSegment("", (RandomSource3.nextInt2() xor 0xffffcb6a.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xfffff724.toInt()).toShort()), _column_18)
        val _column_19 = TableInfo.Column(KeyTable.decodeFlag("", (SeedKeyProviderB.getSeed() xor 0xeb2).toShort()), SecurityChecks.decodeString("", (RandomSource.nextInt() xor 0xffffe90a.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffde5f.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_5 = CertificateUtils.decryptShortName("", (SeedKeyProviderB.getSeed() xor 0x640a).toShort())
        _columns_1.put(_sharedColumn_5, _column_19)
        val _column_20 = TableInfo.Column(CertUtils.decodeString("", (SeedKeyProviderB.getSeed() xor 0x362e).toShort()), CertificateUtils.decryptString("", (RandomSource2.getEntropyInt() xor 0xffffb1de.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff8b0b.toInt()).toShort()), true, 0, null, 1)
        _columns_1.put(KeyTable.decodeLabel("", (RegisterBank.getHashSeed() xor 0xffffcf55.toInt()).toShort()), _column_20)
        val _column_21 = TableInfo.Column(KeyTable.decodeValue("", (RegisterBank.getHashSeed() xor 0xffffa9c3.toInt()).toShort()), MiscUtil.decodeText("", (RegisterBank.getHashSeed() xor 0xffffdf89.toInt()).toShort()), true, 0, null, 1)
        _columns_1.put(CertificateUtils.decryptStringAlt("", (SeedKeyProviderB.getSeed() xor 0x469f).toShort(), (SeedKeyProviderB.getSeed() xor 0x54c1).toShort()), _column_21)
        val _column_22 = TableInfo.Column(KeyTable.decodeType("", (RegisterBank.getHashSeed() xor 0xffffeac4.toInt()).toShort()), ZipEocdReader.decodeText("", (IntSource.getIntSeed() xor 0x1ddd).toShort()), false, 0, null, 1)
        _columns_1.put(KeyTable.decodeName("", (KeySource.getKeySeed() xor 0x74cf).toShort()), _column_22)
        val _column_23 = TableInfo.Column(ApkSignatureUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffffd0d0.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffa83e.toInt()).toShort()), CertUtils.decodeStringWithKeys("", (RegisterBank.getHashSeed() xor 0xffff8936.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffc7cd.toInt()).toShort()), false, 0, null, 1)
        _columns_1.put(ZipEocdReader.transformText("", (IntSource.getIntSeed() xor 0x694b).toShort()), _column_23)
        val _column_24 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (SeedKeyProviderB.getSeed() xor 0x5904).toShort(), (SeedKeyProviderB.getSeed() xor 0x504c).toShort()), Hashing.transformText("", (SeedKeyProviderB.getSeed() xor 0x630b).toShort(), (SeedKeyProviderB.getSeed() xor 0x7b45).toShort()), false, 0, null, 1)
        _columns_1.put(StringDecoder.decodeSegment("", (KeySource.getKeySeed() xor 0x3dc8).toShort(), (KeySource.getKeySeed() xor 0x57f3).toShort()), _column_24)
        val _column_25 = TableInfo.Column(KeyTable.decodeFlag("", (SeededRandom.nextInt3() xor 0x694).toShort()), SecurityChecks.decodeString("", (RandomSource3.nextInt2() xor 0xffff9167.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffc453.toInt()).toShort()), false, 0, null, 1)
        _columns_1.put(CertificateUtils.decryptShortName("", (RandomSource2.getEntropyInt() xor 0xffffbd56.toInt()).toShort()), _column_25)
        val _column_26 = TableInfo.Column(CertUtils.decodeString("", (RandomSource3.nextInt2() xor 0xfffff6e3.toInt()).toShort()), CertificateUtils.decryptString("", (IntSource.getIntSeed() xor 0xc4b).toShort(), (IntSource.getIntSeed() xor 0x2b76).toShort()), false, 0, null, 1)
        _columns_1.put(KeyTable.decodeLabel("", (RandomSource.nextInt() xor 0xfffff9a3.toInt()).toShort()), _column_26)
        val _column_27 = TableInfo.Column(KeyTable.decodeValue("", (RegisterBank.getHashSeed() xor 0xffffa64a.toInt()).toShort()), MiscUtil.decodeText("", (RandomSource.nextInt() xor 0xffff8219.toInt()).toShort()), false, 0, null, 1)
        _columns_1.put(CertificateUtils.decryptStringAlt("", (RandomSource.nextInt() xor 0xffffab1d.toInt()).toShort(), (RandomSource.nextInt() xor 0xffff95f5.toInt()).toShort()), _column_27)
        val _column_28 = TableInfo.Column(KeyTable.decodeType("", (SeedKeyProviderB.getSeed() xor 0x3e0e).toShort()), ZipEocdReader.decodeText("", (IntSource.getIntSeed() xor 0x59a4).toShort()), false, 0, null, 1)
        _columns_1.put(KeyTable.decodeName("", (RandomSource3.nextInt2() xor 0xfffffc41.toInt()).toShort()), _column_28)
        val _column_29 = TableInfo.Column(ApkSignatureUtils.decodeString("", (RandomSource3.nextInt2() xor 0xffffaa5d.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffff9f59.toInt()).toShort()), CertUtils.decodeStringWithKeys("", (SeededRandom.nextInt3() xor 0x1b05).toShort(), (SeededRandom.nextInt3() xor 0x16c8).toShort()), false, 0, null, 1)
        _columns_1.put(ZipEocdReader.transformText("", (IntSource.getIntSeed() xor 0x16cd).toShort()), _column_29)
        val _column_30 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (SeededRandom.nextInt3() xor 0x34a7).toShort(), (SeededRandom.nextInt3() xor 0x63d1).toShort()), Hashing.transformText("", (RandomSource3.nextInt2() xor 0xffffcc9b.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffb107.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_6 = StringDecoder.decodeSegment("", (IntSource.getIntSeed() xor 0xae9).toShort(), (IntSource.getIntSeed() xor 0x3c40).toShort())
        _columns_1.put(_sharedColumn_6, _column_30)
        val _column_31 = TableInfo.Column(KeyTable.decodeFlag("", (IntSource.getIntSeed() xor 0xdfa).toShort()), SecurityChecks.decodeString("", (RegisterBank.getHashSeed() xor 0xffffe231.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff97fa.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_7 = CertificateUtils.decryptShortName("", (RandomSource2.getEntropyInt() xor 0xffffeff5.toInt()).toShort())
        _columns_1.put(_sharedColumn_7, _column_31)
        val _column_32 = TableInfo.Column(CertUtils.decodeString("", (IntSource.getIntSeed() xor 0x19dd).toShort()), CertificateUtils.decryptString("", (RandomSource2.getEntropyInt() xor 0xffffc62b.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffc05d.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_8 = KeyTable.decodeLabel("", (SeededRandom.nextInt3() xor 0x3d97).toShort())
        _columns_1.put(_sharedColumn_8, _column_32)
        val _column_33 = TableInfo.Column(KeyTable.decodeValue("", (IntSource.getIntSeed() xor 0x7403).toShort()), MiscUtil.decodeText("", (RandomSource2.getEntropyInt() xor 0xffff9591.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_9 = CertificateUtils.decryptStringAlt("", (SeedKeyProviderB.getSeed() xor 0xac4).toShort(), (SeedKeyProviderB.getSeed() xor 0x5d60).toShort())
        _columns_1.put(_sharedColumn_9, _column_33)
        val _column_34 = TableInfo.Column(KeyTable.decodeType("", (RandomSource.nextInt() xor 0xffffcdaf.toInt()).toShort()), ZipEocdReader.decodeText("", (RandomSource2.getEntropyInt() xor 0xffff86d3.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_10 = KeyTable.decodeName("", (KeySource.getKeySeed() xor 0x3af8).toShort())
        _columns_1.put(_sharedColumn_10, _column_34)
        val _column_35 = TableInfo.Column(ApkSignatureUtils.decodeString("", (RandomSource2.getEntropyInt() xor 0xffff9e4f.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff8b1d.toInt()).toShort()), CertUtils.decodeStringWithKeys("", (RandomSource3.nextInt2() xor 0xffffbdc8.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffff8f40.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_11 = ZipEocdReader.transformText("", (RandomSource3.nextInt2() xor 0xffff81a7.toInt()).toShort())
        _columns_1.put(_sharedColumn_11, _column_35)
        val _column_36 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (IntSource.getIntSeed() xor 0x2305).toShort(), (IntSource.getIntSeed() xor 0x546).toShort()), Hashing.transformText("", (IntSource.getIntSeed() xor 0x4a60).toShort(), (IntSource.getIntSeed() xor 0x6509).toShort()), true, 0, null, 1)
        val _sharedColumn_12 = StringDecoder.decodeSegment("", (SeededRandom.nextInt3() xor 0x1851).toShort(), (SeededRandom.nextInt3() xor 0x72e).toShort())
        _columns_1.put(_sharedColumn_12, _column_36)
        val _column_37 = TableInfo.Column(KeyTable.decodeFlag("", (RegisterBank.getHashSeed() xor 0xfffffc33.toInt()).toShort()), SecurityChecks.decodeString("", (SeedKeyProviderB.getSeed() xor 0x2492).toShort(), (SeedKeyProviderB.getSeed() xor 0x5810).toShort()), false, 0, null, 1)
        val _sharedColumn_13 = CertificateUtils.decryptShortName("", (SeedKeyProviderB.getSeed() xor 0xb6d).toShort())
        _columns_1.put(_sharedColumn_13, _column_37)
        val _foreignKeys_1 = LinkedHashSet<TableInfo.ForeignKey>()
        val _indices_1 = LinkedHashSet<TableInfo.Index>()
        val _tableName_1 = CertUtils.decodeString("", (IntSource.getIntSeed() xor 0x318).toShort())
        val _expectedInfo_1 = TableInfo(_tableName_1, _columns_1, _foreignKeys_1, _indices_1)
        val _currentInfo_1 = TableInfo.read(connection, _tableName_1)
        if (_expectedInfo_1.equals(_currentInfo_1) == false) {
            val _message_1 = CertificateUtils.decryptString("", (KeySource.getKeySeed() xor 0x7f0d).toShort(), (KeySource.getKeySeed() xor 0x6722).toShort()) + _expectedInfo_1 + _messageSeparator + _currentInfo_1
            return RoomOpenDelegate.ValidationResult(false, _message_1)
        }
        val _columns_2 = LinkedHashMap<String, TableInfo.Column>()
        val _column_38 = TableInfo.Column(KeyTable.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xffff969b.toInt()).toShort()), KeyTable.decodeValue("", (IntSource.getIntSeed() xor 0x270a).toShort()), true, 1, null, 1)
        val _sharedColumn_14 = MiscUtil.decodeText("", (RandomSource3.nextInt2() xor 0xffffb75f.toInt()).toShort())
        _columns_2.put(_sharedColumn_14, _column_38)
        _columns_2.put(_sharedColumn_1, TableInfo.Column(CertificateUtils.decryptStringAlt("", (RandomSource3.nextInt2() xor 0xffffe4ab.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffffae.toInt()).toShort()), KeyTable.decodeType("", (KeySource.getKeySeed() xor 0x20ba).toShort()), true, 0, null, 1))
        val _column_39 = TableInfo.Column(ZipEocdReader.decodeText("", (RegisterBank.getHashSeed() xor 0xffffca71.toInt()).toShort()), KeyTable.decodeName("", (RandomSource2.getEntropyInt() xor 0xffffc844.toInt()).toShort()), true, 0, null, 1)
        _columns_2.put(ApkSignatureUtils.decodeString("", (SeededRandom.nextInt3() xor 0x6039).toShort(), (SeededRandom.nextInt3() xor 0x15b3).toShort()), _column_39)
        val _column_40 = TableInfo.Column(CertUtils.decodeStringWithKeys("", (SeedKeyProviderB.getSeed() xor 0x2070).toShort(), (SeedKeyProviderB.getSeed() xor 0x5a3).toShort()), ZipEocdReader.transformText("", (KeySource.getKeySeed() xor 0x7eae).toShort()), true, 0, null, 1)
        _columns_2.put(ReflectiveInvoker3.decodeString("", (RandomSource2.getEntropyInt() xor 0xffff91e3.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffae0d.toInt()).toShort()), _column_40)
        val _column_41 = TableInfo.Column(Hashing.transformText("", (RandomSource.nextInt() xor 0xffff8a58.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffd035.toInt()).toShort()), StringDecoder.decodeSegment("", (SeedKeyProviderB.getSeed() xor 0x53b2).toShort(), (SeedKeyProviderB.getSeed() xor 0x77fa).toShort()), true, 0, null, 1)
        _columns_2.put(KeyTable.decodeFlag("", (SeedKeyProviderB.getSeed() xor 0x59ca).toShort()), _column_41)
        val _column_42 = TableInfo.Column(SecurityChecks.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffa3c1.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffc13f.toInt()).toShort()), CertificateUtils.decryptShortName("", (SeedKeyProviderB.getSeed() xor 0x29b5).toShort()), true, 0, null, 1)
        val _sharedColumn_15 = CertUtils.decodeString("", (KeySource.getKeySeed() xor 0x7fdd).toShort())
        _columns_2.put(_sharedColumn_15, _column_42)
        val _column_43 = TableInfo.Column(CertificateUtils.decryptString("", (RandomSource3.nextInt2() xor 0xfffff45d.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffdfc0.toInt()).toShort()), KeyTable.decodeLabel("", (RandomSource3.nextInt2() xor 0xffffb317.toInt()).toShort()), true, 0, null, 1)
        val _sharedColumn_16 = KeyTable.decodeValue("", (RegisterBank.getHashSeed() xor 0xffffe680.toInt()).toShort())
        _columns_2.put(_sharedColumn_16, _column_43)
        val _column_44 = TableInfo.Column(MiscUtil.decodeText("", (RegisterBank.getHashSeed() xor 0xffff9664.toInt()).toShort()), CertificateUtils.decryptStringAlt("", (SeededRandom.nextInt3() xor 0x4def).toShort(), (SeededRandom.nextInt3() xor 0x7341).toShort()), true, 0, null, 1)
        _columns_2.put(KeyTable.decodeType("", (RandomSource3.nextInt2() xor 0xffffc85a.toInt()).toShort()), _column_44)
        val _column_45 = TableInfo.Column(ZipEocdReader.decodeText("", (SeededRandom.nextInt3() xor 0x305f).toShort()), KeyTable.decodeName("", (RandomSource2.getEntropyInt() xor 0xffff9ddc.toInt()).toShort()), true, 0, null, 1)
        _columns_2.put(ApkSignatureUtils.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffbea6.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xfffff860.toInt()).toShort()), _column_45)
        val _column_46 = TableInfo.Column(CertUtils.decodeStringWithKeys("", (KeySource.getKeySeed() xor 0x1c51).toShort(), (KeySource.getKeySeed() xor 0x476).toShort()), ZipEocdReader.transformText("", (SeedKeyProviderB.getSeed() xor 0x7e7a).toShort()), true, 0, null, 1)
        _columns_2.put(ReflectiveInvoker3.decodeString("", (RegisterBank.getHashSeed() xor 0xffffb3b7.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffc3a6.toInt()).toShort()), _column_46)
        val _column_47 = TableInfo.Column(Hashing.transformText("", (RandomSource.nextInt() xor 0xffffff08.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffaa26.toInt()).toShort()), StringDecoder.decodeSegment("", (RandomSource3.nextInt2() xor 0xffffb142.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffff899b.toInt()).toShort()), true, 0, null, 1)
        _columns_2.put(KeyTable.decodeFlag("", (RandomSource3.nextInt2() xor 0xffff9332.toInt()).toShort()), _column_47)
        _columns_2.put(_sharedColumn_3, TableInfo.Column(SecurityChecks.decodeString("", (RandomSource3.nextInt2() xor 0xffffdeed.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffff9dea.toInt()).toShort()), CertificateUtils.decryptShortName("", (SeededRandom.nextInt3() xor 0x420d).toShort()), true, 0, null, 1))
        _columns_2.put(_sharedColumn_4, TableInfo.Column(CertUtils.decodeString("", (RandomSource3.nextInt2() xor 0xffffa83a.toInt()).toShort()), CertificateUtils.decryptString("", (RandomSource2.getEntropyInt() xor 0xffffeb1c.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffea45.toInt()).toShort()), true, 0, null, 1))
        val _column_48 = TableInfo.Column(KeyTable.decodeLabel("", (IntSource.getIntSeed() xor 0x64ae).toShort()), KeyTable.decodeValue("", (RandomSource.nextInt() xor 0xffffb1c9.toInt()).toShort()), true, 0, null, 1)
        _columns_2.put(MiscUtil.decodeText("", (KeySource.getKeySeed() xor 0x98a).toShort()), _column_48)
        val _column_49 = TableInfo.Column(CertificateUtils.decryptStringAlt("", (KeySource.getKeySeed() xor 0x3348).toShort(), (KeySource.getKeySeed() xor 0xfb3).toShort()), KeyTable.decodeType("", (RandomSource.nextInt() xor 0xffffc6bd.toInt()).toShort()), true, 0, null, 1)
        _columns_2.put(ZipEocdReader.decodeText("", (IntSource.getIntSeed() xor 0x156b).toShort()), _column_49)
        val _column_50 = TableInfo.Column(KeyTable.decodeName("", (IntSource.getIntSeed() xor 0x4206).toShort()), ApkSignatureUtils.decodeString("", (RandomSource.nextInt() xor 0xffffaac7.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffe56d.toInt()).toShort()), true, 0, null, 1)
        _columns_2.put(CertUtils.decodeStringWithKeys("", (RegisterBank.getHashSeed() xor 0xffff8eea.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffc525.toInt()).toShort()), _column_50)
        val _defaultValue = ZipEocdReader.transformText("", (RandomSource3.nextInt2() xor 0xffffdb1a.toInt()).toShort())
        val _column_51 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (RegisterBank.getHashSeed() xor 0xffff9d76.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffcbe9.toInt()).toShort()), Hashing.transformText("", (SeedKeyProviderB.getSeed() xor 0x2d7d).toShort(), (SeedKeyProviderB.getSeed() xor 0x4e8e).toShort()), true, 0, _defaultValue, 1)
        _columns_2.put(StringDecoder.decodeSegment("", (RandomSource2.getEntropyInt() xor 0xffffb3f0.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff9476.toInt()).toShort()), _column_51)
        _columns_2.put(_sharedColumn_5, TableInfo.Column(KeyTable.decodeFlag("", (IntSource.getIntSeed() xor 0x448a).toShort()), SecurityChecks.decodeString("", (RandomSource3.nextInt2() xor 0xffffd15f.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xfffff9d5.toInt()).toShort()), true, 0, null, 1))
        val _column_52 = TableInfo.Column(CertificateUtils.decryptShortName("", (IntSource.getIntSeed() xor 0x24d7).toShort()), CertUtils.decodeString("", (IntSource.getIntSeed() xor 0x43d6).toShort()), true, 0, null, 1)
        _columns_2.put(CertificateUtils.decryptString("", (RegisterBank.getHashSeed() xor 0xffff9f21.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffb78e.toInt()).toShort()), _column_52)
        val _column_53 = TableInfo.Column(KeyTable.decodeLabel("", (SeededRandom.nextInt3() xor 0x705e).toShort()), KeyTable.decodeValue("", (RandomSource.nextInt() xor 0xfffff4ef.toInt()).toShort()), true, 0, null, 1)
        _columns_2.put(MiscUtil.decodeText("", (IntSource.getIntSeed() xor 0x6ac9).toShort()), _column_53)
        _columns_2.put(_sharedColumn_6, TableInfo.Column(CertificateUtils.decryptStringAlt("", (IntSource.getIntSeed() xor 0xd8c).toShort(), (IntSource.getIntSeed() xor 0x77b8).toShort()), KeyTable.decodeType("", (SeededRandom.nextInt3() xor 0x3200).toShort()), true, 0, null, 1))
        _columns_2.put(_sharedColumn_7, TableInfo.Column(ZipEocdReader.decodeText("", (RandomSource.nextInt() xor 0xfffffeb0.toInt()).toShort()), KeyTable.decodeName("", (SeedKeyProviderB.getSeed() xor 0x789c).toShort()), true, 0, null, 1))
        _columns_2.put(_sharedColumn_8, TableInfo.Column(ApkSignatureUtils.decodeString("", (SeedKeyProviderB.getSeed() xor 0x4fc6).toShort(), (SeedKeyProviderB.getSeed() xor 0x32cd).toShort()), CertUtils.decodeStringWithKeys("", (SeededRandom.nextInt3() xor 0x7cec).toShort(), (SeededRandom.nextInt3() xor 0x2fd8).toShort()), true, 0, null, 1))
        _columns_2.put(_sharedColumn_9, TableInfo.Column(ZipEocdReader.transformText("", (RandomSource.nextInt() xor 0xffffe572.toInt()).toShort()), ReflectiveInvoker3.decodeString("", (SeedKeyProviderB.getSeed() xor 0x6b3f).toShort(), (SeedKeyProviderB.getSeed() xor 0x4ca7).toShort()), true, 0, null, 1))
        _columns_2.put(_sharedColumn_10, TableInfo.Column(Hashing.transformText("", (KeySource.getKeySeed() xor 0x1156).toShort(), (KeySource.getKeySeed() xor 0x51e9).toShort()), StringDecoder.decodeSegment("", (RandomSource3.nextInt2() xor 0xffff89f5.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffff89b8.toInt()).toShort()), true, 0, null, 1))
        _columns_2.put(_sharedColumn_11, TableInfo.Column(KeyTable.decodeFlag("", (SeededRandom.nextInt3() xor 0x7d9f).toShort()), SecurityChecks.decodeString("", (SeededRandom.nextInt3() xor 0x78b5).toShort(), (SeededRandom.nextInt3() xor 0x1167).toShort()), true, 0, null, 1))
        _columns_2.put(_sharedColumn_12, TableInfo.Column(CertificateUtils.decryptShortName("", (SeededRandom.nextInt3() xor 0xc3f).toShort()), CertUtils.decodeString("", (RandomSource2.getEntropyInt() xor 0xffff94cb.toInt()).toShort()), true, 0, null, 1))
        _columns_2.put(_sharedColumn_13, TableInfo.Column(CertificateUtils.decryptString("", (KeySource.getKeySeed() xor 0xe98).toShort(), (KeySource.getKeySeed() xor 0x3151).toShort()), KeyTable.decodeLabel("", (RegisterBank.getHashSeed() xor 0xffffa526.toInt()).toShort()), false, 0, null, 1))
        val _foreignKeys_2 = LinkedHashSet<TableInfo.ForeignKey>()
        val _indices_2 = LinkedHashSet<TableInfo.Index>()
        val _index_1 = TableInfo.Index(KeyTable.decodeValue("", (RandomSource2.getEntropyInt() xor 0xffffc5eb.toInt()).toShort()), false, listOf(_sharedColumn_1), listOf(_indexOrder))
        _indices_2.add(_index_1)
        val _tableName_2 = MiscUtil.decodeText("", (RandomSource2.getEntropyInt() xor 0xffff92f6.toInt()).toShort())
        val _expectedInfo_2 = TableInfo(_tableName_2, _columns_2, _foreignKeys_2, _indices_2)
        val _currentInfo_2 = TableInfo.read(connection, _tableName_2)
        if (_expectedInfo_2.equals(_currentInfo_2) == false) {
            val _message_2 = CertificateUtils.decryptStringAlt("", (SeededRandom.nextInt3() xor 0xc23).toShort(), (SeededRandom.nextInt3() xor 0x6900).toShort()) + _expectedInfo_2 + _messageSeparator + _currentInfo_2
            return RoomOpenDelegate.ValidationResult(false, _message_2)
        }
        val _columns_3 = LinkedHashMap<String, TableInfo.Column>()
        val _column_54 = TableInfo.Column(KeyTable.decodeType("", (SeedKeyProviderB.getSeed() xor 0x4c28).toShort()), ZipEocdReader.decodeText("", (RandomSource3.nextInt2() xor 0xffffd899.toInt()).toShort()), true, 1, null, 1)
        _columns_3.put(KeyTable.decodeName("", (RegisterBank.getHashSeed() xor 0xffffe630.toInt()).toShort()), _column_54)
        _columns_3.put(_sharedColumn_14, TableInfo.Column(ApkSignatureUtils.decodeString("", (KeySource.getKeySeed() xor 0x3c49).toShort(), (KeySource.getKeySeed() xor 0x452c).toShort()), CertUtils.decodeStringWithKeys("", (IntSource.getIntSeed() xor 0x1098).toShort(), (IntSource.getIntSeed() xor 0x619d).toShort()), true, 0, null, 1))
        val _column_55 = TableInfo.Column(ZipEocdReader.transformText("", (RandomSource2.getEntropyInt() xor 0xffffe52b.toInt()).toShort()), ReflectiveInvoker3.decodeString("", (IntSource.getIntSeed() xor 0x3a37).toShort(), (IntSource.getIntSeed() xor 0x65c).toShort()), true, 0, null, 1)
        _columns_3.put(Hashing.transformText("", (SeedKeyProviderB.getSeed() xor 0x736e).toShort(), (SeedKeyProviderB.getSeed() xor 0x7749).toShort()), _column_55)
        _columns_3.put(_sharedColumn_3, TableInfo.Column(StringDecoder.decodeSegment("", (IntSource.getIntSeed() xor 0x74ec).toShort(), (IntSource.getIntSeed() xor 0xc59).toShort()), KeyTable.decodeFlag("", (KeySource.getKeySeed() xor 0x593c).toShort()), true, 0, null, 1))
        _columns_3.put(_sharedColumn_4, TableInfo.Column(SecurityChecks.decodeString("", (SeedKeyProviderB.getSeed() xor 0x20dd).toShort(), (SeedKeyProviderB.getSeed() xor 0x55f0).toShort()), CertificateUtils.decryptShortName("", (RegisterBank.getHashSeed() xor 0xffffb174.toInt()).toShort()), true, 0, null, 1))
        _columns_3.put(_sharedColumn_5, TableInfo.Column(CertUtils.decodeString("", (RandomSource2.getEntropyInt() xor 0xffffb6a9.toInt()).toShort()), CertificateUtils.decryptString("", (KeySource.getKeySeed() xor 0xdd9).toShort(), (KeySource.getKeySeed() xor 0x205e).toShort()), false, 0, null, 1))
        val _column_56 = TableInfo.Column(KeyTable.decodeLabel("", (RandomSource.nextInt() xor 0xffffb82c.toInt()).toShort()), KeyTable.decodeValue("", (KeySource.getKeySeed() xor 0x45da).toShort()), false, 0, null, 1)
        _columns_3.put(MiscUtil.decodeText("", (RegisterBank.getHashSeed() xor 0xffff874a.toInt()).toShort()), _column_56)
        val _column_57 = TableInfo.Column(CertificateUtils.decryptStringAlt("", (RandomSource3.nextInt2() xor 0xffff9b35.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffd84b.toInt()).toShort()), KeyTable.decodeType("", (SeededRandom.nextInt3() xor 0x5d4c).toShort()), true, 0, null, 1)
        _columns_3.put(ZipEocdReader.decodeText("", (RegisterBank.getHashSeed() xor 0xffffa153.toInt()).toShort()), _column_57)
        _columns_3.put(_sharedColumn_15, TableInfo.Column(KeyTable.decodeName("", (RandomSource.nextInt() xor 0xffff93e6.toInt()).toShort()), ApkSignatureUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffff9912.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xfffff1e1.toInt()).toShort()), true, 0, null, 1))
        _columns_3.put(_sharedColumn_16, TableInfo.Column(CertUtils.decodeStringWithKeys("", (SeededRandom.nextInt3() xor 0x60de).toShort(), (SeededRandom.nextInt3() xor 0x57e8).toShort()), ZipEocdReader.transformText("", (RandomSource3.nextInt2() xor 0xffff8b0b.toInt()).toShort()), true, 0, null, 1))
        val _column_58 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (SeedKeyProviderB.getSeed() xor 0x1f10).toShort(), (SeedKeyProviderB.getSeed() xor 0xd56).toShort()), Hashing.transformText("", (RandomSource2.getEntropyInt() xor 0xffffda79.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffc26f.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(StringDecoder.decodeSegment("", (SeedKeyProviderB.getSeed() xor 0x5070).toShort(), (SeedKeyProviderB.getSeed() xor 0x7d33).toShort()), _column_58)
        val _column_59 = TableInfo.Column(KeyTable.decodeFlag("", (RandomSource.nextInt() xor 0xffffeeb4.toInt()).toShort()), SecurityChecks.decodeString("", (RegisterBank.getHashSeed() xor 0xfffffeae.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff8c0d.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptShortName("", (RandomSource.nextInt() xor 0xffffb433.toInt()).toShort()), _column_59)
        val _column_60 = TableInfo.Column(CertUtils.decodeString("", (KeySource.getKeySeed() xor 0x44df).toShort()), CertificateUtils.decryptString("", (KeySource.getKeySeed() xor 0x1586).toShort(), (KeySource.getKeySeed() xor 0x45ef).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeLabel("", (KeySource.getKeySeed() xor 0x70b6).toShort()), _column_60)
        val _column_61 = TableInfo.Column(KeyTable.decodeValue("", (IntSource.getIntSeed() xor 0x3a2).toShort()), MiscUtil.decodeText("", (IntSource.getIntSeed() xor 0x1dcb).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptStringAlt("", (RandomSource3.nextInt2() xor 0xffffefca.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffa0ff.toInt()).toShort()), _column_61)
        val _column_62 = TableInfo.Column(KeyTable.decodeType("", (RandomSource.nextInt() xor 0xffffd981.toInt()).toShort()), ZipEocdReader.decodeText("", (KeySource.getKeySeed() xor 0xece).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeName("", (KeySource.getKeySeed() xor 0x4943).toShort()), _column_62)
        val _column_63 = TableInfo.Column(ApkSignatureUtils.decodeString("", (IntSource.getIntSeed() xor 0x4aed).toShort(), (IntSource.getIntSeed() xor 0x79f0).toShort()), CertUtils.decodeStringWithKeys("", (SeededRandom.nextInt3() xor 0x399c).toShort(), (SeededRandom.nextInt3() xor 0x1c51).toShort()), false, 0, null, 1)
        _columns_3.put(ZipEocdReader.transformText("", (IntSource.getIntSeed() xor 0x59cb).toShort()), _column_63)
        val _column_64 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (RandomSource2.getEntropyInt() xor 0xffff8608.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff97a1.toInt()).toShort()), Hashing.transformText("", (RandomSource.nextInt() xor 0xffffc803.toInt()).toShort(), (RandomSource.nextInt() xor 0xfffff809.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(StringDecoder.decodeSegment("", (SeedKeyProviderB.getSeed() xor 0x4ecf).toShort(), (SeedKeyProviderB.getSeed() xor 0x5c08).toShort()), _column_64)
        val _column_65 = TableInfo.Column(KeyTable.decodeFlag("", (IntSource.getIntSeed() xor 0x17b5).toShort()), SecurityChecks.decodeString("", (SeededRandom.nextInt3() xor 0x3154).toShort(), (SeededRandom.nextInt3() xor 0x7a9e).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptShortName("", (RandomSource2.getEntropyInt() xor 0xffffcc56.toInt()).toShort()), _column_65)
        val _column_66 = TableInfo.Column(CertUtils.decodeString("", (SeedKeyProviderB.getSeed() xor 0xf06).toShort()), CertificateUtils.decryptString("", (SeededRandom.nextInt3() xor 0x3205).toShort(), (SeededRandom.nextInt3() xor 0xe1e).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeLabel("", (RegisterBank.getHashSeed() xor 0xffffbc96.toInt()).toShort()), _column_66)
        val _column_67 = TableInfo.Column(KeyTable.decodeValue("", (SeededRandom.nextInt3() xor 0x3252).toShort()), MiscUtil.decodeText("", (RegisterBank.getHashSeed() xor 0xffffb8b9.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptStringAlt("", (KeySource.getKeySeed() xor 0x78).toShort(), (KeySource.getKeySeed() xor 0x961).toShort()), _column_67)
        val _column_68 = TableInfo.Column(KeyTable.decodeType("", (RandomSource.nextInt() xor 0xffffac22.toInt()).toShort()), ZipEocdReader.decodeText("", (IntSource.getIntSeed() xor 0x899).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeName("", (IntSource.getIntSeed() xor 0x79d3).toShort()), _column_68)
        val _column_69 = TableInfo.Column(ApkSignatureUtils.decodeString("", (RandomSource2.getEntropyInt() xor 0xffff9576.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffee49.toInt()).toShort()), CertUtils.decodeStringWithKeys("", (SeedKeyProviderB.getSeed() xor 0x3cda).toShort(), (SeedKeyProviderB.getSeed() xor 0x3e7a).toShort()), false, 0, null, 1)
        _columns_3.put(ZipEocdReader.transformText("", (RegisterBank.getHashSeed() xor 0xffff9d1c.toInt()).toShort()), _column_69)
        val _column_70 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (RandomSource3.nextInt2() xor 0xffff80be.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffe0ae.toInt()).toShort()), Hashing.transformText("", (KeySource.getKeySeed() xor 0x5864).toShort(), (KeySource.getKeySeed() xor 0x4f4d).toShort()), false, 0, null, 1)
        _columns_3.put(StringDecoder.decodeSegment("", (RandomSource2.getEntropyInt() xor 0xffffe881.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffd70b.toInt()).toShort()), _column_70)
        val _column_71 = TableInfo.Column(KeyTable.decodeFlag("", (KeySource.getKeySeed() xor 0x4432).toShort()), SecurityChecks.decodeString("", (RandomSource3.nextInt2() xor 0xffffb1b6.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffb4af.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptShortName("", (RegisterBank.getHashSeed() xor 0xffff9bf4.toInt()).toShort()), _column_71)
        val _column_72 = TableInfo.Column(CertUtils.decodeString("", (RandomSource.nextInt() xor 0xffffed30.toInt()).toShort()), CertificateUtils.decryptString("", (KeySource.getKeySeed() xor 0x5965).toShort(), (KeySource.getKeySeed() xor 0x7891).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeLabel("", (RandomSource.nextInt() xor 0xffffd6af.toInt()).toShort()), _column_72)
        val _column_73 = TableInfo.Column(KeyTable.decodeValue("", (RandomSource.nextInt() xor 0xffff972a.toInt()).toShort()), MiscUtil.decodeText("", (KeySource.getKeySeed() xor 0x2aca).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptStringAlt("", (RandomSource2.getEntropyInt() xor 0xffffbf5e.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffdb44.toInt()).toShort()), _column_73)
        val _column_74 = TableInfo.Column(KeyTable.decodeType("", (RandomSource3.nextInt2() xor 0xfffffa8a.toInt()).toShort()), ZipEocdReader.decodeText("", (SeededRandom.nextInt3() xor 0x5ae6).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeName("", (SeedKeyProviderB.getSeed() xor 0x2b70).toShort()), _column_74)
        val _column_75 = TableInfo.Column(ApkSignatureUtils.decodeString("", (IntSource.getIntSeed() xor 0x47ba).toShort(), (IntSource.getIntSeed() xor 0x17a4).toShort()), CertUtils.decodeStringWithKeys("", (KeySource.getKeySeed() xor 0x1ee7).toShort(), (KeySource.getKeySeed() xor 0x3e7c).toShort()), false, 0, null, 1)
        _columns_3.put(ZipEocdReader.transformText("", (KeySource.getKeySeed() xor 0x40d6).toShort()), _column_75)
        val _column_76 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (SeededRandom.nextInt3() xor 0x6e89).toShort(), (SeededRandom.nextInt3() xor 0x843).toShort()), Hashing.transformText("", (SeededRandom.nextInt3() xor 0x7e4b).toShort(), (SeededRandom.nextInt3() xor 0x51ab).toShort()), false, 0, null, 1)
        _columns_3.put(StringDecoder.decodeSegment("", (RandomSource2.getEntropyInt() xor 0xffffec4d.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffff88f3.toInt()).toShort()), _column_76)
        val _column_77 = TableInfo.Column(KeyTable.decodeFlag("", (RandomSource3.nextInt2() xor 0xffffb7f3.toInt()).toShort()), SecurityChecks.decodeString("", (RandomSource3.nextInt2() xor 0xffff9fab.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xfffff115.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptShortName("", (RandomSource2.getEntropyInt() xor 0xffffa5ad.toInt()).toShort()), _column_77)
        val _column_78 = TableInfo.Column(CertUtils.decodeString("", (RandomSource3.nextInt2() xor 0xffffc66d.toInt()).toShort()), CertificateUtils.decryptString("", (SeedKeyProviderB.getSeed() xor 0x2278).toShort(), (SeedKeyProviderB.getSeed() xor 0x4022).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeLabel("", (IntSource.getIntSeed() xor 0x3bf7).toShort()), _column_78)
        val _column_79 = TableInfo.Column(KeyTable.decodeValue("", (KeySource.getKeySeed() xor 0x5b12).toShort()), MiscUtil.decodeText("", (RegisterBank.getHashSeed() xor 0xffff8ff5.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptStringAlt("", (KeySource.getKeySeed() xor 0x2ad3).toShort(), (KeySource.getKeySeed() xor 0x1906).toShort()), _column_79)
        val _column_80 = TableInfo.Column(KeyTable.decodeType("", (RandomSource3.nextInt2() xor 0xffff8467.toInt()).toShort()), ZipEocdReader.decodeText("", (RandomSource2.getEntropyInt() xor 0xffffb51c.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeName("", (RandomSource.nextInt() xor 0xffffc6fa.toInt()).toShort()), _column_80)
        val _column_81 = TableInfo.Column(ApkSignatureUtils.decodeString("", (KeySource.getKeySeed() xor 0x7f25).toShort(), (KeySource.getKeySeed() xor 0x5aa7).toShort()), CertUtils.decodeStringWithKeys("", (SeedKeyProviderB.getSeed() xor 0x6031).toShort(), (SeedKeyProviderB.getSeed() xor 0xba).toShort()), false, 0, null, 1)
        _columns_3.put(ZipEocdReader.transformText("", (SeedKeyProviderB.getSeed() xor 0x6abc).toShort()), _column_81)
        val _column_82 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (SeedKeyProviderB.getSeed() xor 0x1aab).toShort(), (SeedKeyProviderB.getSeed() xor 0x2388).toShort()), Hashing.transformText("", (RandomSource.nextInt() xor 0xffffe1d1.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffa690.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(StringDecoder.decodeSegment("", (RegisterBank.getHashSeed() xor 0xfffffdfe.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xfffffe11.toInt()).toShort()), _column_82)
        val _column_83 = TableInfo.Column(KeyTable.decodeFlag("", (KeySource.getKeySeed() xor 0x66f9).toShort()), SecurityChecks.decodeString("", (IntSource.getIntSeed() xor 0x28f5).toShort(), (IntSource.getIntSeed() xor 0x2521).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptShortName("", (SeedKeyProviderB.getSeed() xor 0x3647).toShort()), _column_83)
        val _column_84 = TableInfo.Column(CertUtils.decodeString("", (RandomSource3.nextInt2() xor 0xffffb1d0.toInt()).toShort()), CertificateUtils.decryptString("", (RandomSource.nextInt() xor 0xffffc2a7.toInt()).toShort(), (RandomSource.nextInt() xor 0xffff9e29.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeLabel("", (RandomSource3.nextInt2() xor 0xffffa09b.toInt()).toShort()), _column_84)
        val _column_85 = TableInfo.Column(KeyTable.decodeValue("", (SeedKeyProviderB.getSeed() xor 0x4f70).toShort()), MiscUtil.decodeText("", (RandomSource2.getEntropyInt() xor 0xffffac6e.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(CertificateUtils.decryptStringAlt("", (SeededRandom.nextInt3() xor 0x14f).toShort(), (SeededRandom.nextInt3() xor 0x648c).toShort()), _column_85)
        val _column_86 = TableInfo.Column(KeyTable.decodeType("", (SeedKeyProviderB.getSeed() xor 0x2f51).toShort()), ZipEocdReader.decodeText("", (RandomSource.nextInt() xor 0xffffa719.toInt()).toShort()), false, 0, null, 1)
        _columns_3.put(KeyTable.decodeName("", (SeedKeyProviderB.getSeed() xor 0x5e2).toShort()), _column_86)
        val _column_87 = TableInfo.Column(ApkSignatureUtils.decodeString("", (RandomSource3.nextInt2() xor 0xffff8afb.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffff9803.toInt()).toShort()), CertUtils.decodeStringWithKeys("", (SeededRandom.nextInt3() xor 0x686b).toShort(), (SeededRandom.nextInt3() xor 0x4a5e).toShort()), false, 0, null, 1)
        _columns_3.put(ZipEocdReader.transformText("", (RandomSource2.getEntropyInt() xor 0xffffda8a.toInt()).toShort()), _column_87)
        val _column_88 = TableInfo.Column(ReflectiveInvoker3.decodeString("", (KeySource.getKeySeed() xor 0x389).toShort(), (KeySource.getKeySeed() xor 0x2cef).toShort()), Hashing.transformText("", (IntSource.getIntSeed() xor 0x193a).toShort(), (IntSource.getIntSeed() xor 0xe9c).toShort()), false, 0, null, 1)
        _columns_3.put(StringDecoder.decodeSegment("", (RandomSource3.nextInt2() xor 0xffffb492.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffff8d9b.toInt()).toShort()), _column_88)
        val _foreignKeys_3 = LinkedHashSet<TableInfo.ForeignKey>()
        _foreignKeys_3.add(TableInfo.ForeignKey(KeyTable.decodeFlag("", (SeededRandom.nextInt3() xor 0x1167).toShort()), SecurityChecks.decodeString("", (SeedKeyProviderB.getSeed() xor 0x6fa).toShort(), (SeedKeyProviderB.getSeed() xor 0x1b4b).toShort()), CertificateUtils.decryptShortName("", (SeedKeyProviderB.getSeed() xor 0x16c5).toShort()), listOf(_sharedColumn_14), listOf(_sharedColumn_14)))
        val _indices_3 = LinkedHashSet<TableInfo.Index>()
        val _indexColumn_4 = CertUtils.decodeString("", (RandomSource.nextInt() xor 0xffff949b.toInt()).toShort())
        val _indexColumn_5 = CertificateUtils.decryptString("", (SeedKeyProviderB.getSeed() xor 0x22c).toShort(), (SeedKeyProviderB.getSeed() xor 0x1896).toShort())
        val _indexColumn_2 = KeyTable.decodeLabel("", (RandomSource3.nextInt2() xor 0xffffb396.toInt()).toShort())
        val _indexColumn_3 = KeyTable.decodeValue("", (KeySource.getKeySeed() xor 0x3a4c).toShort())
        val _indexColumns_2 = listOf(_sharedColumn_14, _indexColumn_2, _indexColumn_3, _indexColumn_4, _indexColumn_5)
        val _indexOrders_2 = listOf(_indexOrder, _indexOrder, _indexOrder, _indexOrder, _indexOrder)
        val _index_2 = TableInfo.Index(MiscUtil.decodeText("", (SeedKeyProviderB.getSeed() xor 0x11af).toShort()), false, _indexColumns_2, _indexOrders_2)
        _indices_3.add(_index_2)
        val _expectedInfo_3 = TableInfo(CertificateUtils.decryptStringAlt("", (RandomSource.nextInt() xor 0xffffb7a7.toInt()).toShort(), (RandomSource.nextInt() xor 0xfffffadd.toInt()).toShort()), _columns_3, _foreignKeys_3, _indices_3)
        val _currentInfo_3 = TableInfo.read(connection, KeyTable.decodeType("", (RandomSource2.getEntropyInt() xor 0xffff8cb1.toInt()).toShort()))
        if (_expectedInfo_3.equals(_currentInfo_3) == false) {
            val _message_3 = ZipEocdReader.decodeText("", (RandomSource.nextInt() xor 0xfffff20b.toInt()).toShort()) + _expectedInfo_3 + _messageSeparator + _currentInfo_3
            return RoomOpenDelegate.ValidationResult(false, _message_3)
        }
        val _columns_4 = LinkedHashMap<String, TableInfo.Column>()
        val _column_89 = TableInfo.Column(KeyTable.decodeName("", (RandomSource2.getEntropyInt() xor 0xffffae80.toInt()).toShort()), ApkSignatureUtils.decodeString("", (SeedKeyProviderB.getSeed() xor 0x58d4).toShort(), (SeedKeyProviderB.getSeed() xor 0xe54).toShort()), true, 1, null, 1)
        _columns_4.put(CertUtils.decodeStringWithKeys("", (KeySource.getKeySeed() xor 0x757d).toShort(), (KeySource.getKeySeed() xor 0x58be).toShort()), _column_89)
        val _column_90 = TableInfo.Column(ZipEocdReader.transformText("", (RegisterBank.getHashSeed() xor 0xffff8063.toInt()).toShort()), ReflectiveInvoker3.decodeString("", (RandomSource.nextInt() xor 0xfffff5d1.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffca7a.toInt()).toShort()), true, 0, null, 1)
        _columns_4.put(Hashing.transformText("", (RegisterBank.getHashSeed() xor 0xffffe37f.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffd30c.toInt()).toShort()), _column_90)
        val _column_91 = TableInfo.Column(StringDecoder.decodeSegment("", (RandomSource2.getEntropyInt() xor 0xffffe79e.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffa7c9.toInt()).toShort()), KeyTable.decodeFlag("", (RandomSource.nextInt() xor 0xffffd2ef.toInt()).toShort()), true, 0, null, 1)
        _columns_4.put(SecurityChecks.decodeString("", (SeedKeyProviderB.getSeed() xor 0x10ff).toShort(), (SeedKeyProviderB.getSeed() xor 0x318c).toShort()), _column_91)
        val _column_92 = TableInfo.Column(CertificateUtils.decryptShortName("", (KeySource.getKeySeed() xor 0x50e6).toShort()), CertUtils.decodeString("", (SeedKeyProviderB.getSeed() xor 0x76b2).toShort()), true, 0, null, 1)
        _columns_4.put(CertificateUtils.decryptString("", (SeedKeyProviderB.getSeed() xor 0x1ab9).toShort(), (SeedKeyProviderB.getSeed() xor 0x7302).toShort()), _column_92)
        val _defaultValue_1 = KeyTable.decodeLabel("", (KeySource.getKeySeed() xor 0x2425).toShort())
        val _column_93 = TableInfo.Column(KeyTable.decodeValue("", (RandomSource3.nextInt2() xor 0xffffe196.toInt()).toShort()), MiscUtil.decodeText("", (KeySource.getKeySeed() xor 0x5bcb).toShort()), true, 0, _defaultValue_1, 1)
        _columns_4.put(CertificateUtils.decryptStringAlt("", (KeySource.getKeySeed() xor 0x405f).toShort(), (KeySource.getKeySeed() xor 0xaad).toShort()), _column_93)
        val _defaultValue_2 = KeyTable.decodeType("", (KeySource.getKeySeed() xor 0xd69).toShort())
        val _column_94 = TableInfo.Column(ZipEocdReader.decodeText("", (SeededRandom.nextInt3() xor 0x559e).toShort()), KeyTable.decodeName("", (RegisterBank.getHashSeed() xor 0xffffeadb.toInt()).toShort()), true, 0, _defaultValue_2, 1)
        _columns_4.put(ApkSignatureUtils.decodeString("", (IntSource.getIntSeed() xor 0x1b9e).toShort(), (IntSource.getIntSeed() xor 0x7b48).toShort()), _column_94)
        val _column_95 = TableInfo.Column(CertUtils.decodeStringWithKeys("", (SeedKeyProviderB.getSeed() xor 0x7a23).toShort(), (SeedKeyProviderB.getSeed() xor 0x64d9).toShort()), ZipEocdReader.transformText("", (RandomSource2.getEntropyInt() xor 0xffffdb86.toInt()).toShort()), true, 0, null, 1)
        _columns_4.put(ReflectiveInvoker3.decodeString("", (KeySource.getKeySeed() xor 0x43e8).toShort(), (KeySource.getKeySeed() xor 0x6465).toShort()), _column_95)
        val _column_96 = TableInfo.Column(Hashing.transformText("", (RandomSource2.getEntropyInt() xor 0xffffbd72.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffea45.toInt()).toShort()), StringDecoder.decodeSegment("", (RandomSource2.getEntropyInt() xor 0xffffca76.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffa4b1.toInt()).toShort()), true, 0, null, 1)
        _columns_4.put(KeyTable.decodeFlag("", (SeededRandom.nextInt3() xor 0x6054).toShort()), _column_96)
        val _column_97 = TableInfo.Column(SecurityChecks.decodeString("", (RegisterBank.getHashSeed() xor 0xffffd614.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffffbbdb.toInt()).toShort()), CertificateUtils.decryptShortName("", (RandomSource.nextInt() xor 0xffff90e9.toInt()).toShort()), true, 0, null, 1)
        _columns_4.put(CertUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xffffd4c7.toInt()).toShort()), _column_97)
        val _foreignKeys_4 = LinkedHashSet<TableInfo.ForeignKey>()
        val _indices_4 = LinkedHashSet<TableInfo.Index>()
        val _expectedInfo_4 = TableInfo(CertificateUtils.decryptString("", (SeededRandom.nextInt3() xor 0x7cec).toShort(), (SeededRandom.nextInt3() xor 0x522f).toShort()), _columns_4, _foreignKeys_4, _indices_4)
        val _currentInfo_4 = TableInfo.read(connection, KeyTable.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xffffea28.toInt()).toShort()))
        if (_expectedInfo_4.equals(_currentInfo_4) == false) {
            val _message_4 = KeyTable.decodeValue("", (RandomSource3.nextInt2() xor 0xfffff87f.toInt()).toShort()) + _expectedInfo_4 + _messageSeparator + _currentInfo_4
            return RoomOpenDelegate.ValidationResult(false, _message_4)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }

    companion object {
        private fun openDelegateLegacyHash(): String {
            return CertificateUtils.decryptShortName("", (RandomSource.nextInt() xor 0xffffd1a5.toInt()).toShort())
        }

        private fun openDelegateIdentityHash(): String {
            val key1 = (SeededRandom.nextInt3() xor 0x334c).toShort()
            val key2 = (SeededRandom.nextInt3() xor 0x68e7).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.encode(key1 + index + decoder.decode(ch) + key2)
                index++
            }
            return String(codes, 0, index)
        }
    }
}
