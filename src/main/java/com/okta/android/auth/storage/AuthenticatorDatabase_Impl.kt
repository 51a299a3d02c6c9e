package com.okta.android.auth.storage

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.integrity.CharDecoder
import app.integrity.ContentHash
import app.integrity.Fingerprint
import app.integrity.IntSource
import app.integrity.KeyPairDecoder
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.SeedKeyProviderB
import app.integrity.StringCipher
import app.integrity.StringCursor
import app.integrity.TextDecoder
import app.integrity.TwoKeyDecoder
import com.okta.android.auth.storage.dao.AuthenticatorDao
import com.okta.android.auth.storage.dao.AuthenticatorDao_Impl
import com.okta.android.auth.storage.dao.FipsKeyInfoDao
import com.okta.android.auth.storage.dao.FipsKeyInfoDao_Impl
import kotlin.reflect.KClass

internal class AuthenticatorDatabase_Impl : AuthenticatorDatabase() {
    @JvmField
    val _authenticatorDao: Lazy<AuthenticatorDao> = lazy {
        AuthenticatorDao_Impl(this)
    }
    @JvmField
    val _fipsKeyInfoDao: Lazy<FipsKeyInfoDao> = lazy {
        FipsKeyInfoDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate = object : RoomOpenDelegate(12, "1f0a6d0cb7f6835f2aff5790e6dea640", "ce135163b055037eb45f60272947906f") {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `organizations` (`id` TEXT NOT NULL, `domain` TEXT NOT NULL, `issuer` TEXT NOT NULL, `accountIndex` INTEGER NOT NULL, `alias` TEXT, `remove_device_id` TEXT, `remove_access_token` TEXT, `remove_refresh_token` TEXT, `antbird` TEXT, `scg_access_token` TEXT, `scg_refresh_token` TEXT, `scg_expire_timestamp` INTEGER NOT NULL, `fips_enrollment_client_id` TEXT, `fips_enrollment_expire_timestamp` INTEGER, `fips_enrollment_access_token` TEXT, `fips_enrollment_refresh_token` TEXT, `ea_device_token` TEXT, `ea_client_id` TEXT, `accounts` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `fips_key_info` (`id` TEXT NOT NULL, `hardware_backed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f0a6d0cb7f6835f2aff5790e6dea640')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `organizations`")
                connection.execSQL("DROP TABLE IF EXISTS `fips_key_info`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsOrganizations: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsOrganizations.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("domain", TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("issuer", TableInfo.Column("issuer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("accountIndex", TableInfo.Column("accountIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("alias", TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("device_id", TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("access_token", TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("refresh_token", TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("antbird", TableInfo.Column("antbird", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("scg_access_token", TableInfo.Column("scg_access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("scg_refresh_token", TableInfo.Column("scg_refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("scg_expire_timestamp", TableInfo.Column("scg_expire_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("fips_enrollment_client_id", TableInfo.Column("fips_enrollment_client_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("fips_enrollment_expire_timestamp", TableInfo.Column("fips_enrollment_expire_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("fips_enrollment_access_token", TableInfo.Column("fips_enrollment_access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("fips_enrollment_refresh_token", TableInfo.Column("fips_enrollment_refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("ea_device_token", TableInfo.Column("ea_device_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("ea_client_id", TableInfo.Column("ea_client_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("accounts", TableInfo.Column("accounts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOrganizations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesOrganizations: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoOrganizations: TableInfo = TableInfo("organizations", _columnsOrganizations, _foreignKeysOrganizations, _indicesOrganizations)
                val _existingOrganizations: TableInfo = read(connection, "organizations")
                if (!_infoOrganizations.equals(_existingOrganizations)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |organizations(com.okta.android.auth.storage.model.Organization).
                            | Expected:
                            |""".trimMargin() + _infoOrganizations + """
                            |
                            | Found:
                            |""".trimMargin() + _existingOrganizations)
                }
                val _columnsFipsKeyInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsFipsKeyInfo.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFipsKeyInfo.put("hardware_backed", TableInfo.Column("hardware_backed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFipsKeyInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFipsKeyInfo: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFipsKeyInfo: TableInfo = TableInfo("fips_key_info", _columnsFipsKeyInfo, _foreignKeysFipsKeyInfo, _indicesFipsKeyInfo)
                val _existingFipsKeyInfo: TableInfo = read(connection, "fips_key_info")
                if (!_infoFipsKeyInfo.equals(_existingFipsKeyInfo)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |fips_key_info(com.okta.android.auth.storage.model.FipsKeyInfo).
                            | Expected:
                            |""".trimMargin() + _infoFipsKeyInfo + """
                            |
                            | Found:
                            |""".trimMargin() + _existingFipsKeyInfo)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun authenticatorDao(): AuthenticatorDao = _authenticatorDao.value

    override fun clearAllTables() {
        val fifthTable = TextDecoder.decodeText("", (SeedKeyProviderB.getSeedKey() xor 0x25d7).toShort())
        val sixthTable = KeyTable.decodeKey("", (RegisterBank.getHashSeed() xor 0xffff8128.toInt()).toShort())
        val firstTable = KeyPairDecoder.decodePair("", (SeedKeyProviderB.getSeedKey() xor 0x265).toShort(), (SeedKeyProviderB.getSeedKey() xor 0xe4f).toShort())
        val offset = (RegisterBank.getHashSeed() xor 0xffff9a0b.toInt()).toShort()
        val shift = (RegisterBank.getHashSeed() xor 0xffffd2df.toInt()).toShort()
        // Decodes the second table name character by character
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharDecoder.forCodePoint(code)
            codes[index] = codec.encode(codec.decode(code) - (offset + index) - shift)
            index++
        }
        super.performClear(true, firstTable, String(codes, 0, index), TextDecoder.decodeName("", (SeedKeyProviderB.getSeedKey() xor 0x6607).toShort()), TwoKeyDecoder.decodeTwoKeys("", (RegisterBank.getHashSeed() xor 0xffffd836.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xfffff686.toInt()).toShort()), fifthTable, sixthTable)
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>(AuthenticatorDatabase_AutoMigration_13_14_Impl())

    override fun createInvalidationTracker(): InvalidationTracker  {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        val keyedOffset = (RegisterBank.getHashSeed() xor 0xfffff022.toInt()).toShort()
        val keyedStep = (RegisterBank.getHashSeed() xor 0xfffffebb.toInt()).toShort()
        // Decodes a table name against the shared key table
        val keyedCodes = IntArray("".length)
        val keyedCursor = StringCursor("")
        var keyedIndex = 0
        while (keyedCursor.hasNext()) {
            val code = keyedCursor.next()
            val codec = CharDecoder.forCodePoint(code)
            keyedCodes[keyedIndex] = codec.encode(codec.decode(code) - (KeyTable.table[keyedIndex % KeyTable.table.size].toInt() xor (keyedIndex * keyedStep + keyedOffset)))
            keyedIndex++
        }
        val fifthTable = String(keyedCodes, 0, keyedIndex)
        val sixthTable = KeyTable.decodeValue("", (IntSource.nextInt() xor 0x198a).toShort())
        val firstTable = Fingerprint.computeFingerprint("", (SeededRandom.nextInt3() xor 0x491d).toShort(), (SeededRandom.nextInt3() xor 0x3cfd).toShort())
        val xorKey = (RandomSource2.getEntropyInt() xor 0xffffdf7e.toInt()).toShort()
        // Decodes a table name with a position-dependent xor
        val xorCodes = IntArray("".length)
        val xorCursor = StringCursor("")
        var xorIndex = 0
        while (xorCursor.hasNext()) {
            val code = xorCursor.next()
            val codec = CharDecoder.forCodePoint(code)
            xorCodes[xorIndex] = codec.encode((xorKey.toInt() xor xorIndex) + codec.decode(code))
            xorIndex++
        }
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, firstTable, String(xorCodes, 0, xorIndex), ContentHash.computeContentHash("", (RandomSource.nextInt() xor 0xffffe479.toInt()).toShort()), StringCipher.decryptString("", (RandomSource3.nextInt2() xor 0xffff99ac.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xffffee36.toInt()).toShort()), fifthTable, sixthTable)
    }

    override fun fipsKeyInfoDao(): FipsKeyInfoDao = _fipsKeyInfoDao.value

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>>  {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(AuthenticatorDao::class, AuthenticatorDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FipsKeyInfoDao::class, FipsKeyInfoDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }
}
