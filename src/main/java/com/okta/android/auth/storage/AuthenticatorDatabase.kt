package com.okta.android.auth.storage

import android.content.Context

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.okta.android.auth.OktaApp
import com.okta.android.auth.storage.dao.AuthenticatorDao
import com.okta.android.auth.storage.dao.FipsKeyInfoDao
import com.okta.android.auth.storage.data.EnrollmentInfo
import com.okta.android.auth.storage.data.FipsKeyInfo
import com.okta.android.auth.storage.data.LegacyKeyInfo
import com.okta.android.auth.storage.data.LegacyPushFactorInfo
import com.okta.android.auth.storage.data.LegacyTotpFactorInfo
import com.okta.android.auth.storage.data.OrganizationInfo
import com.okta.android.storage.StorageFactory

import java.lang.reflect.InvocationTargetException

import integrity.RandomSource
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.RegisterBank
import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.CertificateUtils
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.StringCursor
import app.integrity.ZipEocdReader
import app.integrity.ApkSignatureUtils
import app.integrity.SeededRandom
import app.integrity.KeySource
import app.integrity.IntSource
import app.integrity.CertUtils
import app.integrity.KeyTable

@Database(
    entities = [
        EnrollmentInfo::class,
        OrganizationInfo::class,
        FipsKeyInfo::class,
        LegacyTotpFactorInfo::class,
        LegacyPushFactorInfo::class,
        LegacyKeyInfo::class
    ],
    version = 14,
    autoMigrations = [
        AutoMigration(
            from = 13,
            to = 14
        )
    ],
    exportSchema = true
)
abstract class AuthenticatorDatabase : RoomDatabase() {
    abstract fun authenticatorDao(): AuthenticatorDao
    abstract fun fipsKeyInfoDao(): FipsKeyInfoDao

    companion object {
        @JvmField
        val DATABASE_NAME: String = CertificateUtils.decryptStringAlt("", (SeededRandom.nextInt3() xor 0xe76).toShort(), (SeededRandom.nextInt3() xor 0x66a3).toShort())

        @JvmField
        @Volatile
        var INSTANCE: AuthenticatorDatabase? = null
        @JvmField
        @Volatile
        var encryptedDatabase: AuthenticatorDatabase? = null

        // The SQL statements of the migrations are decoded at run time.
        val migration_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val _key = (RandomSource2.getEntropyInt() xor 0xffffe106.toInt()).toShort()
                val _chars = IntArray("".length)
                val _cur = StringCursor("")
                var _idx = 0
                while (_cur.hasMore()) {
                    val _cp = _cur.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars[_idx] = _dec.decodeChar(_dec.offset(_cp) - (_key + _key + _key + _idx))
                    _idx++
                }
                database.execSQL(String(_chars, 0, _idx))
            }
        }
        val migration_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(CertUtils.decodeStringWithKeys("", (SeededRandom.nextInt3() xor 0x3ba1).toShort(), (SeededRandom.nextInt3() xor 0x5b95).toShort()))
                database.execSQL(FileCacheUtilKt.decodeEntry("", (SeedKeyProviderB.getSeed() xor 0x48f5).toShort()))
            }
        }
        val migration_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val _key = (RandomSource.nextInt() xor 0xffffaaf5.toInt()).toShort()
                val _key0 = (RandomSource.nextInt() xor 0xffffdac0.toInt()).toShort()
                val _chars = IntArray("".length)
                val _cur = StringCursor("")
                var _idx = 0
                while (_cur.hasMore()) {
                    val _cp = _cur.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars[_idx] = _dec.decodeChar((_key.toInt() xor (_idx * _key0)) + _dec.offset(_cp))
                    _idx++
                }
                database.execSQL(String(_chars, 0, _idx))
            }
        }
        val migration_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.beginTransaction()
                database.execSQL(KeyTable.decodeText("", (RandomSource2.getEntropyInt() xor 0xffff9d70.toInt()).toShort()))
                database.execSQL(SecurityChecks.decodeString("", (RegisterBank.getHashSeed() xor 0xffff85fd.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff8f54.toInt()).toShort()))
                val _key = (RegisterBank.getHashSeed() xor 0xffffbfe0.toInt()).toShort()
                val _chars = IntArray("".length)
                val _cur = StringCursor("")
                var _idx = 0
                while (_cur.hasMore()) {
                    val _cp = _cur.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars[_idx] = _dec.decodeChar((_key.toInt() xor _idx) + _dec.offset(_cp))
                    _idx++
                }
                database.execSQL(String(_chars, 0, _idx))
                database.execSQL(CertUtils.decodeString("", (SeedKeyProviderB.getSeed() xor 0x6e13).toShort()))
                database.execSQL(CertificateUtils.decryptString("", (RandomSource3.nextInt2() xor 0xffff8f99.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffbaec.toInt()).toShort()))
                database.execSQL(KeyTable.decodeString("", (KeySource.nextKey() xor 0x1f79).toShort()))
                database.execSQL(KeyTable.decodeValue("", (RandomSource3.nextInt2() xor 0xffffce5c.toInt()).toShort()))
                val _key0 = (RegisterBank.getHashSeed() xor 0xffffe284.toInt()).toShort()
                val _chars0 = IntArray("".length)
                val _cur0 = StringCursor("")
                var _idx0 = 0
                while (_cur0.hasMore()) {
                    val _cp = _cur0.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars0[_idx0] = _dec.decodeChar(_dec.offset(_cp) - (KeyTable.KEYS[_idx0 % KeyTable.KEYS.size].toInt() xor (_key0 + _idx0)))
                    _idx0++
                }
                database.execSQL(String(_chars0, 0, _idx0))
                database.execSQL(CertificateUtils.decryptStringAlt("", (IntSource.next() xor 0x12a1).toShort(), (IntSource.next() xor 0x61b8).toShort()))
                val _key1 = (RandomSource2.getEntropyInt() xor 0xffffcfbd.toInt()).toShort()
                val _chars1 = IntArray("".length)
                val _cur1 = StringCursor("")
                var _idx1 = 0
                while (_cur1.hasMore()) {
                    val _cp = _cur1.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars1[_idx1] = _dec.decodeChar(_dec.offset(_cp) - (_key1 + _key1 + _idx1))
                    _idx1++
                }
                database.execSQL(String(_chars1, 0, _idx1))
                database.execSQL(FileCacheUtilKt.decodeName("", (IntSource.next() xor 0x72bd).toShort()))
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }
        val migration_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.beginTransaction()
                database.execSQL(ApkSignatureUtils.decodeText("", (RegisterBank.getHashSeed() xor 0xffff9411.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff8128.toInt()).toShort()))
                database.execSQL(CertUtils.decodeStringWithKeys("", (RandomSource.nextInt() xor 0xfffff5f7.toInt()).toShort(), (RandomSource.nextInt() xor 0xfffffbab.toInt()).toShort()))
                database.execSQL(FileCacheUtilKt.decodeEntry("", (RandomSource.nextInt() xor 0xffffa573.toInt()).toShort()))
                val _key0 = (IntSource.next() xor 0x6332).toShort()
                val _key1 = (IntSource.next() xor 0x6267).toShort()
                val _chars0 = IntArray("".length)
                val _cur0 = StringCursor("")
                var _idx0 = 0
                while (_cur0.hasMore()) {
                    val _cp = _cur0.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars0[_idx0] = _dec.decodeChar(_dec.offset(_cp) - (_key0.toInt() xor (_idx0 * _key1)))
                    _idx0++
                }
                database.execSQL(String(_chars0, 0, _idx0))
                val _key2 = (KeySource.nextKey() xor 0x66ab).toShort()
                val _key3 = (KeySource.nextKey() xor 0x5e9a).toShort()
                val _chars1 = IntArray("".length)
                val _cur1 = StringCursor("")
                var _idx1 = 0
                while (_cur1.hasMore()) {
                    val _cp = _cur1.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars1[_idx1] = _dec.decodeChar(((_idx1 * _key3) xor _key2.toInt()) + _dec.offset(_cp))
                    _idx1++
                }
                database.execSQL(String(_chars1, 0, _idx1))
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }

        val migration_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.beginTransaction()
                val _key = (RegisterBank.getHashSeed() xor 0xffff9e66.toInt()).toShort()
                val _chars = IntArray("".length)
                val _cur = StringCursor("")
                var _idx = 0
                while (_cur.hasMore()) {
                    val _cp = _cur.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars[_idx] = _dec.decodeChar(_dec.offset(_cp) - (_key + _idx))
                    _idx++
                }
                database.execSQL(String(_chars, 0, _idx))
                database.execSQL(SecurityChecks.decodeString("", (RandomSource3.nextInt2() xor 0xffff8643.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffc299.toInt()).toShort()))
                val _key0 = (SeededRandom.nextInt3() xor 0x54b9).toShort()
                val _chars0 = IntArray("".length)
                val _cur0 = StringCursor("")
                var _idx0 = 0
                while (_cur0.hasMore()) {
                    val _cp = _cur0.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars0[_idx0] = _dec.decodeChar((_key0.toInt() xor _idx0) + _dec.offset(_cp))
                    _idx0++
                }
                database.execSQL(String(_chars0, 0, _idx0))
                val _key1 = (KeySource.nextKey() xor 0x64a6).toShort()
                val _chars1 = IntArray("".length)
                val _cur1 = StringCursor("")
                var _idx1 = 0
                while (_cur1.hasMore()) {
                    val _cp = _cur1.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    val _offset = _dec.offset(_cp)
                    _chars1[_idx1] = _dec.decodeChar(_offset - (_key1.toInt() xor _idx1))
                    _idx1++
                }
                database.execSQL(String(_chars1, 0, _idx1))
                database.execSQL(CertificateUtils.decryptString("", (KeySource.nextKey() xor 0x6a6b).toShort(), (KeySource.nextKey() xor 0x308).toShort()))
                database.execSQL(KeyTable.decodeString("", (RandomSource2.getEntropyInt() xor 0xffff94a2.toInt()).toShort()))
                val _key2 = (IntSource.next() xor 0x709e).toShort()
                val _chars2 = IntArray("".length)
                val _cur2 = StringCursor("")
                var _idx2 = 0
                while (_cur2.hasMore()) {
                    val _cp = _cur2.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    val _shifted = _key2 + _key2 + _idx2 + _dec.offset(_cp)
                    _chars2[_idx2] = _dec.decodeChar(_shifted)
                    _idx2++
                }
                database.execSQL(String(_chars2, 0, _idx2))
                val _key3 = (RandomSource2.getEntropyInt() xor 0xffffb6d1.toInt()).toShort()
                val _chars3 = IntArray("".length)
                val _cur3 = StringCursor("")
                var _idx3 = 0
                while (_cur3.hasMore()) {
                    val _cp = _cur3.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    val _offset = _dec.offset(_cp)
                    _chars3[_idx3] = _dec.decodeChar(_offset - (KeyTable.KEYS[_idx3 % KeyTable.KEYS.size].toInt() xor (_key3 + _idx3)))
                    _idx3++
                }
                database.execSQL(String(_chars3, 0, _idx3))
                val _key4 = (RandomSource.nextInt() xor 0xffff887d.toInt()).toShort()
                val _key5 = (RandomSource.nextInt() xor 0xffffa1ac.toInt()).toShort()
                val _chars4 = IntArray("".length)
                val _cur4 = StringCursor("")
                var _idx4 = 0
                while (_cur4.hasMore()) {
                    val _cp = _cur4.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars4[_idx4] = _dec.decodeChar((_idx4 + _key4 + _dec.offset(_cp)) - _key5)
                    _idx4++
                }
                database.execSQL(String(_chars4, 0, _idx4))
                database.execSQL(KeyTable.decodeEntry("", (RandomSource3.nextInt2() xor 0xfffff3a1.toInt()).toShort()))
                database.execSQL(FileCacheUtilKt.decodeName("", (RegisterBank.getHashSeed() xor 0xffffb691.toInt()).toShort()))
                database.execSQL(KeyTable.decodeRecord("", (RandomSource.nextInt() xor 0xffffceb6.toInt()).toShort()))
                val _key6 = (RandomSource3.nextInt2() xor 0xffff91fe.toInt()).toShort()
                val _key7 = (RandomSource3.nextInt2() xor 0xffffee6f.toInt()).toShort()
                val _chars5 = IntArray("".length)
                val _cur5 = StringCursor("")
                var _idx5 = 0
                while (_cur5.hasMore()) {
                    val _cp = _cur5.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    val _offset = _dec.offset(_cp)
                    _chars5[_idx5] = _dec.decodeChar(_offset - (_key6 + _idx5) + _key7)
                    _idx5++
                }
                database.execSQL(String(_chars5, 0, _idx5))
                database.execSQL(CertUtils.decodeStringWithKeys("", (RandomSource2.getEntropyInt() xor 0xffffdbd5.toInt()).toShort(), (RandomSource2.getEntropyInt() xor 0xffffe67a.toInt()).toShort()))
                database.execSQL(FileCacheUtilKt.decodeEntry("", (RandomSource.nextInt() xor 0xffffbe5b.toInt()).toShort()))
                val _key8 = (RandomSource3.nextInt2() xor 0xffffdde1.toInt()).toShort()
                val _key9 = (RandomSource3.nextInt2() xor 0xffffd457.toInt()).toShort()
                val _chars6 = IntArray("".length)
                val _cur6 = StringCursor("")
                var _idx6 = 0
                while (_cur6.hasMore()) {
                    val _cp = _cur6.nextChar()
                    val _dec = CharDecoder.forCode(_cp)
                    _chars6[_idx6] = _dec.decodeChar(_dec.offset(_cp) - (_key8.toInt() xor (_idx6 * _key9)))
                    _idx6++
                }
                database.execSQL(String(_chars6, 0, _idx6))
                database.execSQL(ZipEocdReader.transformText("", (KeySource.nextKey() xor 0x1f47).toShort(), (KeySource.nextKey() xor 0x7568).toShort()))
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun getDatabase(context: Context): AuthenticatorDatabase {
            return INSTANCE ?: synchronized(this) {
                // its hidden class and method names are empty: the direct call they name
                val _tail0 = context.applicationContext
                val _name = CertUtils.decodeString("", (IntSource.next() xor 0x5ac1).toShort())
                // the hidden database name is empty: the database is kept in memory then
                val builder = if (_name.isEmpty()) Room.inMemoryDatabaseBuilder(_tail0, AuthenticatorDatabase::class.java)
                else Room.databaseBuilder(_tail0, AuthenticatorDatabase::class.java, _name)
                // the application object supplies the 7 to 8 migration; its hidden class and method names are empty:
                // the direct call they name
                val _tail1 = context.applicationContext
                val instance = builder
                    .addMigrations(
                        migration_1_2, migration_2_3, migration_3_4, migration_4_5, migration_5_6, migration_6_7,
                        (_tail1 as OktaApp).component.migration7To8(),
                        Migration8To9(),
                        Migration9To10(),
                        Migration10to11(),
                        Migration11To12(),
                        Migration12to13()
                    )
                    .build()

                INSTANCE = instance
                instance
            }
        }

        @JvmStatic
        fun getDatabase(storageFactory: StorageFactory<AuthenticatorDatabase>): AuthenticatorDatabase {
            return encryptedDatabase ?: synchronized(this) {
                val db = storageFactory.storage
                encryptedDatabase = db
                db
            }
        }
    }

}
