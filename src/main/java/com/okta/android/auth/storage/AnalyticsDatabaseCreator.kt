package com.okta.android.auth.storage

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.okta.android.analyticsframework.storage.AnalyticsDatabase
import com.okta.android.storage.StorageFactory
import com.okta.android.storage.api.DatabaseCreator
import com.okta.android.storage.api.DeviceStoreAnalyticsLog
import com.okta.devices.storage.DatabaseCallback
import com.okta.devices.storage.EncryptionOption
import java.io.File
import java.lang.reflect.InvocationTargetException
import strings.CharCodec
import app.integrity.KeySource
import app.integrity.KeyTable
import strings.LabelDecoder
import strings.MaskSource
import strings.MessageDecoder
import strings.NameDecoder
import strings.NonceSource
import strings.OffsetSource
import strings.PadSource
import strings.SaltSource
import strings.ShiftSource
import app.integrity.StringCursor
import strings.TextDecoder
import strings.ValueDecoder
import timber.log.Timber

class AnalyticsDatabaseCreator(
    @JvmField val analyticsLog: DeviceStoreAnalyticsLog,
    @JvmField val migrations: List<Migration> = emptyList(),
    @JvmField val createFromAssetPath: String? = null
) : DatabaseCreator<AnalyticsDatabase> {

    @JvmField
    val tag: String = run {
        val key = (SaltSource.seed() xor 0x7330).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            codes[index] = codec.encode(codec.decode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + index)))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val analyticsDbEvent: String = TextDecoder.unmask(
        "",
        (MaskSource.seed() xor 0x66ff).toShort(),
        (MaskSource.seed() xor 0x5430).toShort()
    )

    override fun create(
        context: Context,
        encryptionOption: EncryptionOption,
        state: StorageFactory.EncryptionState
    ): Result<AnalyticsDatabase> {
        val dbName = run {
            val key = (NonceSource.seed() xor 0x76ce).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.encode(codec.decode(code) - (key xor index))
                index++
            }
            String(codes, 0, index)
        }
        // its hidden class and method names are empty: the direct call they name
        val isNewInstall = runCatching {
            context.getDatabasePath(dbName).exists()
        }.getOrDefault(false)

        return if (
            isNewInstall &&
            state == StorageFactory.EncryptionState.INIT &&
            encryptionOption is EncryptionOption.SQLCipher
        ) {
            encryptionOption.encryptDb(context, dbName).fold(
                onSuccess = { Result.success(instance(context, encryptionOption)) },
                onFailure = { Result.failure(it) }
            )
        } else {
            Result.success(instance(context, encryptionOption))
        }
    }

    private fun instance(
        context: Context,
        encryptionOption: EncryptionOption,
        dbName: String = TextDecoder.unshift("", (KeySource.seed() xor 0x77e9).toShort()),
        callBack: DatabaseCallback? = null
    ): AnalyticsDatabase {
        return synchronized(this) {
            when (encryptionOption) {
                EncryptionOption.None -> {
                    val assetPath = createFromAssetPath
                    val allMigrations = migrations.toTypedArray()
                    // its hidden class and method names are empty: the direct call they name
                    val databaseContext = context.applicationContext
                    Room.databaseBuilder(
                        databaseContext,
                        AnalyticsDatabase::class.java,
                        dbName
                    ).addMigrations(
                        * allMigrations
                    ).apply {
                        if (!assetPath.isNullOrBlank()) {
                            createFromAsset(assetPath)
                        }
                        callBack?.let {
                            addCallback(it)
                        }
                    }.build().run {
                        if (!assetPath.isNullOrBlank()) {
                            openHelper.readableDatabase
                        }
                        this
                    }.apply {
                        val message = MessageDecoder.decode(
                            "",
                            (PadSource.seed() xor 0xffffbc9f.toInt()).toShort(),
                            (PadSource.seed() xor 0xfffff137.toInt()).toShort()
                        )
                        if (Timber.treeCount > 0) {
                            Timber.tag(tag).i(null as Throwable?, message)
                        }
                        analyticsLog.logEvent(
                            mapOf(
                                analyticsDbEvent to ValueDecoder.decode(
                                    "",
                                    (KeySource.seed() xor 0x3eb4).toShort(),
                                    (KeySource.seed() xor 0x4e7d).toShort()
                                )
                            )
                        )
                    }
                }
                is EncryptionOption.SQLCipher -> {
                    val assetPath = createFromAssetPath
                    val allMigrations = migrations.toTypedArray()
                    // its hidden class and method names are empty: the direct call they name
                    val databaseContext = context.applicationContext
                    val nameSuffix = run {
                        val key = (MaskSource.seed() xor 0x7677).toShort().toInt()
                        val step = (MaskSource.seed() xor 0x3f49).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.of(code)
                            codes[index] = codec.encode(codec.decode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * step + key)))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    Room.databaseBuilder(
                        databaseContext,
                        AnalyticsDatabase::class.java,
                        dbName + nameSuffix
                    ).addMigrations(
                        * allMigrations
                    ).openHelperFactory(
                        encryptionOption.supportFactory()
                    ).apply {
                        callBack?.let {
                            addCallback(it)
                        }

                        if (!assetPath.isNullOrBlank()) {
                            createFromAsset(assetPath)
                        }
                    }.build().run {
                        if (!assetPath.isNullOrBlank()) {
                            openHelper.readableDatabase
                        }
                        this
                    }.apply {
                        val message = run {
                            val key = (NonceSource.seed() xor 0x3e0f).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val codec = CharCodec.of(code)
                                codes[index] = codec.encode(codec.decode(code) - (key + index))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        if (Timber.treeCount > 0) {
                            Timber.tag(tag).i(null as Throwable?, message)
                        }
                        analyticsLog.logEvent(
                            mapOf(
                                analyticsDbEvent to LabelDecoder.decode(
                                    "",
                                    (SaltSource.seed() xor 0x76f0).toShort(),
                                    (SaltSource.seed() xor 0x71ef).toShort()
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
