package com.okta.devices.storage.signals

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import codec.CharCodec
import codec.ConstantDecoder
import codec.DualKeyDecoder
import app.integrity.KeyTable
import codec.PairedKeyDecoder
import codec.SeedCounter
import codec.SeedHolder
import codec.SeedSource
import codec.SeedState
import codec.SeedStore
import codec.ShortKeyDecoder
import app.integrity.StringCursor
import com.okta.devices.storage.DatabaseCallback
import com.okta.devices.storage.EncryptionOption
import com.okta.devices.storage.api.signals.SignalStore
import com.okta.devices.storage.dao.signals.SignalInformationDao
import com.okta.devices.storage.entities.signals.SignalInformationEntity
import kotlin.NoWhenBranchMatchedException

@Database(entities = [SignalInformationEntity::class], version = 1, exportSchema = true)
internal abstract class SignalDatabase : RoomDatabase() {
    internal abstract fun signalInformationDao(): SignalInformationDao

    companion object {

        @JvmField
        val DATABASE_NAME: String = ConstantDecoder.decode("", (SeedSource.seed() xor 0xffff82d3.toInt()).toShort())

        @Volatile
        private var database: SignalDatabase? = null

        @Volatile
        private var databaseEncrypted: SignalDatabase? = null

        @Volatile
        private var databaseInMemory: SignalDatabase? = null

        /**
         * Decodes an obfuscated string; [transform] maps each character value and its index to the decoded value.
         */
        private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
            val codePoints = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }

        /**
         * The application context of [context].
         */
        private fun invokeOnContext(context: Context, className: String, methodName: String): Context {
            // its hidden class and method names are empty: the direct call they name
            return context.applicationContext
        }

        /**
         *
         * @param context  app context
         * @param encryptionOption Define a encryption option to encrypt DB.
         * @param inMemory Set true if DB should be in memory
         * @param dbName Set DB name. Default value if parameter is missing
         * @param callBack Database events callback
         * @param createFromAssetPath(Optional) Path of file present in assets folder, use cases include
         * pre-packaged databases, default: null
         */
        fun instance(
                context: Context,
                encryptionOption: EncryptionOption,
                inMemory: Boolean = false,
                dbName: String = DATABASE_NAME,
                callBack: DatabaseCallback? = null,
                createFromAssetPath: String? = null,
        ): SignalStore = synchronized(this) {

            var tempInstance: SignalDatabase?

            // also in memory where the hidden name is empty
            if (inMemory || dbName.isEmpty()) {
                tempInstance = databaseInMemory

                if (tempInstance == null) {
                    val methodKey = (SeedHolder.seed() xor 0xffffeb9c.toInt()).toShort()
                    val methodStep = (SeedHolder.seed() xor 0xffffd7d9.toInt()).toShort()
                    tempInstance = invokeOnContext(
                            context,
                            DualKeyDecoder.decode("", (SeedState.seed() xor 0xffff92ba.toInt()).toShort(),
                                    (SeedState.seed() xor 0xffffa32e.toInt()).toShort()),
                            decodeString("") { value, index -> (index * methodStep xor methodKey.toInt()) + value })
                            .let { appContext ->
                                val databaseBuilder = Room.inMemoryDatabaseBuilder(
                                        appContext, SignalDatabase::class.java)
                                        .allowMainThreadQueries()
                                        .addMigrations(*arrayOf())

                                callBack?.let {
                                    databaseBuilder.addCallback(callBack)
                                }
                                databaseBuilder.build()
                            }
                    databaseInMemory = tempInstance
                }
            } else if (encryptionOption == EncryptionOption.None) {
                tempInstance = database

                if (tempInstance == null) {
                    val methodKey = (SeedStore.seed() xor 0xffffe769.toInt()).toShort()
                    val methodOffset = (SeedStore.seed() xor 0xffffeecf.toInt()).toShort()
                    tempInstance = invokeOnContext(
                            context,
                            KeyTable.decode("", (SeedSource.seed() xor 0xffffe8d9.toInt()).toShort()),
                            decodeString("") { value, index -> methodKey + index + value + methodOffset })
                            .let { appContext ->
                                val databaseBuilder = Room.databaseBuilder(
                                        appContext, SignalDatabase::class.java, dbName)
                                        .addMigrations(*arrayOf())

                                createFromAssetPath?.let {
                                    if (it.isNotBlank())
                                        databaseBuilder.createFromAsset(createFromAssetPath)
                                }

                                callBack?.let {
                                    databaseBuilder.addCallback(callBack)
                                }
                                databaseBuilder.build().apply {
                                    createFromAssetPath?.let { if (it.isNotBlank()) openHelper.readableDatabase }
                                }
                            }
                    database = tempInstance
                }
            } else {

                when (encryptionOption) {
                    is EncryptionOption.SQLCipher -> {
                        tempInstance = databaseEncrypted

                        if (tempInstance == null) {
                            tempInstance = invokeOnContext(
                                    context,
                                    ShortKeyDecoder.decode("", (SeedHolder.seed() xor 0xffffcdad.toInt()).toShort()),
                                    PairedKeyDecoder.decode("", (SeedHolder.seed() xor 0xffffbe0e.toInt()).toShort(),
                                            (SeedHolder.seed() xor 0xffff8ab4.toInt()).toShort()))
                                    .let { appContext ->
                                        val databaseBuilder = Room.databaseBuilder(
                                                appContext,
                                                SignalDatabase::class.java,
                                                dbName.plus(KeyTable.decodeSuffix("", (SeedCounter.seed() xor 0x7ee).toShort())))
                                                .addMigrations(*arrayOf())
                                                .openHelperFactory(encryptionOption.supportFactory())

                                        callBack?.let {
                                            databaseBuilder.addCallback(callBack)
                                        }

                                        createFromAssetPath?.let {
                                            if (it.isNotBlank())
                                                databaseBuilder.createFromAsset(createFromAssetPath)
                                        }
                                        databaseBuilder.build().apply {
                                            createFromAssetPath?.let { if (it.isNotBlank()) openHelper.readableDatabase }
                                        }
                                    }
                            databaseEncrypted = tempInstance
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            encryptionOption.clearPassphrase()
            return@synchronized SignalStoreImpl(tempInstance, encryptionOption)
        }
    }

    override fun close() {
        synchronized(Companion) {
            super.close()
            when (this) {
                database -> {
                    database = null
                }
                databaseInMemory -> {
                    databaseInMemory = null
                }
                databaseEncrypted -> {
                    databaseEncrypted = null
                }
            }
        }
    }
}
