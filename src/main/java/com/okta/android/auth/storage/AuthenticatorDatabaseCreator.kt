package com.okta.android.auth.storage

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import com.okta.android.storage.StorageFactory
import com.okta.android.storage.api.DatabaseCreator
import com.okta.android.storage.api.DeviceStoreAnalyticsLog
import com.okta.devices.storage.DatabaseCallback
import com.okta.devices.storage.EncryptionOption
import integrity.CharCodec
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LogDecoder
import integrity.MaskSource
import integrity.MemberDecoder
import integrity.MessageDecoder
import integrity.NameUnmasker
import integrity.NonceSource
import integrity.OffsetSource
import integrity.PadSource
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShortDecoder
import app.integrity.StringCursor
import java.io.File
import java.lang.reflect.InvocationTargetException
import timber.log.Timber

class AuthenticatorDatabaseCreator(
    @JvmField val analyticsLog: DeviceStoreAnalyticsLog,
    @JvmField val migrations: List<Migration> = emptyList(),
    @JvmField val createFromAssetPath: String? = null
) : DatabaseCreator<AuthenticatorDatabase> {

    @JvmField
    val tag: String = run {
        val key = (PadSource.value() xor 0x3442).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            codes[index] = codec.encode(codec.decode(code) - (key + key + key + index))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val authenticatorDbEvent: String = run {
        val first = (KeySource.value() xor 0xffffd6d4.toInt()).toShort()
        val offset = (KeySource.value() xor 0xffffa7cf.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            codes[index] = codec.encode(codec.decode(code) - (first + index) + offset)
            index++
        }
        String(codes, 0, index)
    }

    override fun create(
        context: Context,
        encryptionOption: EncryptionOption,
        encryptionState: StorageFactory.EncryptionState
    ): Result<AuthenticatorDatabase> {
        val fileName = run {
            val key = (KeySource.value() xor 0xffff81e2.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.encode(
                    codec.decode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + index))
                )
                index++
            }
            String(codes, 0, index)
        }
        return runCatching {
            // its hidden class and method names are empty: the direct call they name
            context.getDatabasePath(fileName).exists()
        }
            .onFailure {
                if (Timber.treeCount > 0) {
                    Timber.tag(tag).e(it, run {
                        val key = (NonceSource.value() xor 0x26c5).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.of(code)
                            codes[index] = codec.encode(key + key + key + index + codec.decode(code))
                            index++
                        }
                        String(codes, 0, index)
                    })
                }
                analyticsLog.logEvent(
                    mapOf(
                        authenticatorDbEvent to MessageDecoder.decode(
                            "",
                            (KeySource.value() xor 0xfffff9b0.toInt()).toShort(),
                            (KeySource.value() xor 0xffffa285.toInt()).toShort()
                        ) + it
                    )
                )
            }
            .getOrDefault(false)
            .let { databaseExists ->
                if (databaseExists && encryptionState == StorageFactory.EncryptionState.INIT && encryptionOption is EncryptionOption.SQLCipher) {
                    encryptionOption.encryptDb(context, fileName).map {
                        instance(context, encryptionOption)
                    }
                } else {
                    Result.success(instance(context, encryptionOption))
                }
            }
    }

    private fun instance(
        context: Context,
        encryptionOption: EncryptionOption,
        dbName: String = run {
            val key = (SeedSource.value() xor 0x6793).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.encode(key + key + index + codec.decode(code))
                index++
            }
            String(codes, 0, index)
        },
        callBack: DatabaseCallback? = null
    ): AuthenticatorDatabase {
        synchronized(this) {
            return when (encryptionOption) {
                EncryptionOption.None -> {
                    // its hidden class and method names are empty: the direct call they name
                    val databaseContext = context.applicationContext
                    Room.databaseBuilder(
                        databaseContext,
                        AuthenticatorDatabase::class.java,
                        dbName
                    ).run {
                        if (createFromAssetPath != null && createFromAssetPath.isNotBlank()) {
                            createFromAsset(createFromAssetPath)
                        } else {
                            this
                        }
                    }.run {
                        addMigrations(*migrations.toTypedArray())
                    }.apply {
                        if (callBack != null) {
                            addCallback(callBack)
                        }
                    }.build().apply {
                        if (createFromAssetPath != null && createFromAssetPath.isNotBlank())
                            openHelper.readableDatabase
                    }.also {
                        val message = LogDecoder.decode(
                            "",
                            (NonceSource.value() xor 0x4ef4).toShort(),
                            (NonceSource.value() xor 0x3443).toShort()
                        )
                        if (Timber.treeCount > 0) {
                            Timber.tag(tag).i(null as Throwable?, message)
                        }
                        analyticsLog.logEvent(mapOf(authenticatorDbEvent to run {
                            val first = (NonceSource.value() xor 0x68e9).toShort()
                            val step = (NonceSource.value() xor 0x3282).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val codec = CharCodec.of(code)
                                codes[index] = codec.encode(
                                    codec.decode(code) - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + first))
                                )
                                index++
                            }
                            String(codes, 0, index)
                        }))
                    }
                }

                is EncryptionOption.SQLCipher -> {
                    // its hidden class and method names are empty: the direct call they name
                    val databaseContext = context.applicationContext
                    val nameSuffix = run {
                        val key = (NonceSource.value() xor 0x7e7e).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.of(code)
                            codes[index] = codec.encode(codec.decode(code) - (key.toInt() xor index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    Room.databaseBuilder(databaseContext, AuthenticatorDatabase::class.java, "$dbName$nameSuffix")
                        .run {
                            addMigrations(*migrations.toTypedArray())
                        }
                        .openHelperFactory(encryptionOption.supportFactory())
                        .apply {
                            if (callBack != null) {
                                addCallback(callBack)
                            }
                        }
                        .run {
                            if (createFromAssetPath != null && createFromAssetPath.isNotBlank()) {
                                createFromAsset(createFromAssetPath)
                            } else {
                                this
                            }
                        }
                        .build()
                        .apply {
                            if (createFromAssetPath != null && createFromAssetPath.isNotBlank())
                                openHelper.readableDatabase
                        }
                        .also {
                            val message = run {
                                val first = (SaltSource.value() xor 0xffffe760.toInt()).toShort()
                                val step = (SaltSource.value() xor 0xffffefb1.toInt()).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val codec = CharCodec.of(code)
                                    val decoded = codec.decode(code)
                                    codes[index] = codec.encode(
                                        (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (first + first + index * step)) + decoded
                                    )
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            if (Timber.treeCount > 0) {
                                Timber.tag(tag).i(null as Throwable?, message)
                            }
                            analyticsLog.logEvent(mapOf(authenticatorDbEvent to run {
                                val key = (PadSource.value() xor 0x2dd).toShort()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val codec = CharCodec.of(code)
                                    codes[index] = codec.encode(key + index + codec.decode(code))
                                    index++
                                }
                                String(codes, 0, index)
                            }))
                        }
                }
            }
        }
    }
}
