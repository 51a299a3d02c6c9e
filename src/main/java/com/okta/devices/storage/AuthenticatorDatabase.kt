package com.okta.devices.storage

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import integrity.BaseSource
import app.integrity.CharDecoder
import app.integrity.KeyTable
import integrity.MixSource
import integrity.NameDecoder
import integrity.OffsetSource
import integrity.PairDecoder
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftDecoder
import app.integrity.StringCursor
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.dao.AccountInformationDao
import com.okta.devices.storage.dao.DeviceInformationDao
import com.okta.devices.storage.dao.EnrollmentInformationDao
import com.okta.devices.storage.dao.MethodInformationDao
import com.okta.devices.storage.dao.OrganizationInformationDao
import com.okta.devices.storage.dao.PublicKeyCredentialSourceDao
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.entities.OrganizationInformationEntity
import com.okta.devices.storage.entities.PublicKeyCredentialSourceEntity
import java.lang.reflect.InvocationTargetException

/**
 * The database to hold information for device authenticator SDK.
 */
@Database(
    entities = [
        OrganizationInformationEntity::class,
        DeviceInformationEntity::class,
        EnrollmentInformationEntity::class,
        MethodInformationEntity::class,
        PublicKeyCredentialSourceEntity::class,
    ],
    version = 5,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4, spec = AuthenticatorDatabase.Migration3To4::class),
        AutoMigration(from = 4, to = 5, spec = AuthenticatorDatabase.Migration4To5::class)
    ],
)
internal abstract class AuthenticatorDatabase : RoomDatabase() {
    internal abstract fun organizationInformationDao(): OrganizationInformationDao
    internal abstract fun deviceInformationDao(): DeviceInformationDao
    internal abstract fun enrollmentInformationDao(): EnrollmentInformationDao
    internal abstract fun methodInformationDao(): MethodInformationDao
    internal abstract fun accountInformationDao(): AccountInformationDao
    internal abstract fun publicKeyCredentialSourceDao(): PublicKeyCredentialSourceDao

    override fun close() {
        synchronized(Companion) {
            super.close()
            when (this) {
                database -> { database = null}
                databaseInMemory -> { databaseInMemory = null }
                databaseEncrypted -> { databaseEncrypted = null }
            }
        }
    }

    companion object {
        @JvmField
        val DATABASE_NAME: String = run {
            val key = (RandomSource2.getEntropyInt() xor 0xffffe0a2.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.write(key + key + index + decoder.read(code))
                index++
            }
            String(codes, 0, index)
        }

        @Volatile
        @JvmField
        var databaseInMemory: AuthenticatorDatabase? = null

        @Volatile
        @JvmField
        var database: AuthenticatorDatabase? = null

        @Volatile
        @JvmField
        var databaseEncrypted: AuthenticatorDatabase? = null

        fun instance(
            context: Context,
            encryptionOption: EncryptionOption,
            inMemory: Boolean = false,
            dbName: String = KeyTable.decode("", (BaseSource.next() xor 0xffff9cbe.toInt()).toShort()),
            callBack: DatabaseCallback? = null,
            createFromAssetPath: String? = null,
        ): DeviceStore {
            return synchronized(this) {
                val migrations = arrayOf<Migration>()

                when {
                    // Reuse the in-memory database or build it once (also where the hidden name is empty)
                    inMemory || dbName.isEmpty() -> {
                        databaseInMemory ?: run {
                            // its hidden class and method names are empty: the direct call they name
                            val appContext = context.applicationContext
                            Room.inMemoryDatabaseBuilder(
                                appContext,
                                AuthenticatorDatabase::class.java
                            ).allowMainThreadQueries().addMigrations(*migrations).let {
                                if (callBack != null) {
                                    it.addCallback(callBack)
                                }
                                it.build()
                            }.also { databaseInMemory = it }
                        }
                    }
                    // unencrypted DB with in-memory off and with no parameters
                    encryptionOption == EncryptionOption.None -> {
                        database ?: run {
                            // its hidden class and method names are empty: the direct call they name
                            val appContext = context.applicationContext
                            Room.databaseBuilder(
                                appContext,
                                AuthenticatorDatabase::class.java,
                                dbName
                            ).addMigrations(*migrations)
                                .let { dbBuilder ->
                                    if (!createFromAssetPath.isNullOrBlank()) {
                                        dbBuilder.createFromAsset(createFromAssetPath)
                                    }
                                    if (callBack != null) {
                                        dbBuilder.addCallback(callBack)
                                    }
                                    dbBuilder.build().also { db ->
                                        if (!createFromAssetPath.isNullOrBlank()) {
                                            db.openHelper.readableDatabase
                                        }
                                        database = db
                                    }
                                }
                        }
                    }
                    // else use the encrypted DB builder/database with any params set
                    encryptionOption is EncryptionOption.SQLCipher -> {
                        databaseEncrypted ?: run {
                            // its hidden class and method names are empty: the direct call they name
                            val appContext = context.applicationContext
                            val nameSuffix = run {
                                val key = (RandomSource2.getEntropyInt() xor 0xffffb32b.toInt()).toShort()
                                val offset = (RandomSource2.getEntropyInt() xor 0xffffc2fb.toInt()).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val decoder = CharDecoder.of(code)
                                    codes[index] = decoder.write(decoder.read(code) - (key + index) - offset)
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            Room.databaseBuilder(
                                appContext,
                                AuthenticatorDatabase::class.java,
                                dbName + nameSuffix
                            ).addMigrations(*migrations)
                                .openHelperFactory(encryptionOption.supportFactory())
                                .let { dbBuilder ->
                                    if (callBack != null) {
                                        dbBuilder.addCallback(callBack)
                                    }
                                    if (!createFromAssetPath.isNullOrBlank()) {
                                        dbBuilder.createFromAsset(createFromAssetPath)
                                    }
                                    dbBuilder.build().also { db ->
                                        if (!createFromAssetPath.isNullOrBlank()) {
                                            db.openHelper.readableDatabase
                                        }
                                        databaseEncrypted = db
                                    }
                                }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }.let {
                    encryptionOption.clearPassphrase()
                    DeviceStoreImpl(it, encryptionOption)
                }
            }
        }
    }

    class Migration3To4 : AutoMigrationSpec {

        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            db.execSQL(run {
                val key = (RegisterBank.getHashSeed() xor 0xffffe3a5.toInt()).toShort()
                val step = (RegisterBank.getHashSeed() xor 0xffffd848.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.write(decoder.read(code) - ((index * step) xor key.toInt()))
                    index++
                }
                String(codes, 0, index)
            })
            db.execSQL(run {
                val key = (RandomSource3.nextInt2() xor 0xfffff995.toInt()).toShort()
                val step = (RandomSource3.nextInt2() xor 0xffffa629.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.write(((index * step) xor key.toInt()) + decoder.read(code))
                    index++
                }
                String(codes, 0, index)
            })
            db.execSQL(run {
                val key = (RandomSource2.getEntropyInt() xor 0xffffcff5.toInt()).toShort()
                val step = (RandomSource2.getEntropyInt() xor 0xffffb540.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.write(
                        decoder.read(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + key))
                    )
                    index++
                }
                String(codes, 0, index)
            })
            db.execSQL(run {
                val key = (SeedSource.nextSeed() xor 0x2978).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.write(decoder.read(code) - (key + index))
                    index++
                }
                String(codes, 0, index)
            })
            db.execSQL(
                ShiftDecoder.decode(
                    "",
                    (BaseSource.next() xor 0xffffd08c.toInt()).toShort(),
                    (BaseSource.next() xor 0xffffab6c.toInt()).toShort()
                )
            )
            db.execSQL(run {
                val key = (OffsetSource.next() xor 0x2060).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    codes[index] = decoder.write((key.toInt() xor index) + decoder.read(code))
                    index++
                }
                String(codes, 0, index)
            })
        }
    }

    class Migration4To5 : AutoMigrationSpec {

        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            db.execSQL(run {
                val key = (RegisterBank.getHashSeed() xor 0xffffc2f2.toInt()).toShort()
                val step = (RegisterBank.getHashSeed() xor 0xffffc234.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    val value = decoder.read(code)
                    codes[index] = decoder.write(
                        (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index * step)) + value
                    )
                    index++
                }
                String(codes, 0, index)
            })
            db.execSQL(KeyTable.unscramble("", (RandomSource3.nextInt2() xor 0xffff816a.toInt()).toShort()))
        }
    }
}
