package com.okta.devices.storage

import android.content.Context
import app.integrity.ApkSignatureUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.NameDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.TextDecoder
import com.okta.devices.storage.model.EncryptionResult
import java.io.File
import java.lang.reflect.InvocationTargetException
import net.zetetic.database.sqlcipher.SQLiteConnection
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * SQLCipher Options
 */
sealed class EncryptionOption {
    /**
     * Do not use Encryption
     */
    data object None : EncryptionOption() {
        override fun toString(): String {
            return CertificateUtils.decryptStringAlt("", (RandomSource.nextInt() xor 0xffffcf0e.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffd3e9.toInt()).toShort())
        }
    }

    /**
     * Encrypt the database with SQLCipher.
     */
    class SQLCipher private constructor(
        internal val passphrase: ByteArray,
        /**
         * clear out the passphrase byte array after it has been passed into the SupportOpenHelperFactory
         */
        internal val clearPassphrase: Boolean,
        /**
         * With this hook it is possible to pass any number of pragma statements to the sqlcipher database before & after key
         */
        internal val pragmaHook: PragmaHook?,
        internal val enableWriteAheadLogging: Boolean,
        /**
         * License passed to each connection before keying; skipped when blank.
         */
        private val sqlCipherLicense: String = ""
    ) : EncryptionOption() {
        internal val dbHook = object : SQLiteDatabaseHook {

            override fun preKey(connection: SQLiteConnection) {
                if (sqlCipherLicense.isNotBlank()) {
                    val prefix = run {
                        val first = (KeySource.nextKey() xor 0x143a).toShort()
                        val second = (KeySource.nextKey() xor 0x7393).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val decoder = CharDecoder.of(ch)
                            codePoints[index] = decoder.encode(decoder.decode(ch) - (first + index) - second)
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    connection.executeForString(
                        prefix + sqlCipherLicense + ApkSignatureUtils.decodeStringAlt("", (RandomSource2.getEntropyInt() xor 0xfffff118.toInt()).toShort()), null, null
                    )
                }
                pragmaHook?.prePragmaStatement()?.forEach {
                    connection.executeRaw(it, null, null)
                }

            }

            override fun postKey(connection: SQLiteConnection) {
                pragmaHook?.postPragmaStatement()?.forEach {
                    connection.executeRaw(it, null, null)
                }
            }
        }


        init {
            val seed = (SeededRandom.nextInt3() xor 0xffff9e49.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codePoints[index] = decoder.encode(decoder.decode(ch) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (seed + index)))
                index++
            }
            System.loadLibrary(String(codePoints, 0, index))
        }

        companion object {
            @JvmField
            val TAG: String = KeyTable.unmask("", (RegisterBank.getHashSeed() xor 0xfffff3c3.toInt()).toShort())

            @JvmField
            val DB_SUFFIX: String = KeyTable.unshift("", (RandomSource3.nextInt2() xor 0x788f).toShort())

            fun create(
                passphrase: ByteArray,
                clearPassphrase: Boolean = true,
                pragmaHook: PragmaHook? = null,
                enableWriteAheadLogging: Boolean = true,
                sqlCipherLicense: String = ""
            ) = runCatching {
                SQLCipher(
                    passphrase = passphrase,
                    clearPassphrase = clearPassphrase,
                    pragmaHook = pragmaHook,
                    enableWriteAheadLogging = enableWriteAheadLogging,
                    sqlCipherLicense = sqlCipherLicense
                )
            }
        }

        fun encryptDb(context: Context, unencryptedDbName: String) = runCatching {
            val contextClass = Class.forName(ApkSignatureUtils.decodeString("", (SecurityChecks.getValidationSeed() xor 0x2d32).toShort()))
            val parameterTypeName = run {
                val seed = (SecurityChecks.getValidationSeed() xor 0x2548).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    codePoints[index] = decoder.encode(decoder.decode(ch) - (seed + seed + seed + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val parameterTypes = arrayOf<Class<*>>(Class.forName(parameterTypeName))
            val method = contextClass.getMethod(
                NameDecoder.decode("", (KeySource.nextKey() xor 0x2fde).toShort(), (KeySource.nextKey() xor 0xa59).toShort()), *parameterTypes)
            method.isAccessible = true

            val unencryptedDb = try {
                method.invoke(context, *arrayOf(unencryptedDbName)) as File
            } catch (t: InvocationTargetException) {
                throw t.cause!!
            }
            val suffix = run {
                val first = (KeySource.nextKey() xor 0x1484).toShort()
                val second = (KeySource.nextKey() xor 0x615f).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    codePoints[index] = decoder.encode(decoder.decode(ch) - (first + index) - second)
                    index++
                }
                String(codePoints, 0, index)
            }
            val encryptedDbPath = unencryptedDb.absolutePath + suffix
            val encryptedDb = File(encryptedDbPath)
            if (encryptedDb.exists()) {
                return@runCatching EncryptionResult.FileExists(encryptedDb.absolutePath)
            }
            if (!unencryptedDb.exists()) {
                val message = run {
                    val first = (RandomSource2.getEntropyInt() xor 0xffffe174.toInt()).toShort()
                    val second = (RandomSource2.getEntropyInt() xor 0xffffb3ee.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val decoder = CharDecoder.of(ch)
                        codePoints[index] = decoder.encode(decoder.decode(ch) - ((index * second) xor first.toInt()))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                throw IllegalStateException(message)
            }
            val unencryptedDbConn: SQLiteDatabase = SQLiteDatabase.openDatabase(unencryptedDb.absolutePath, null, 0, null)
            unencryptedDbConn.use {
                val ciphHook = object : SQLiteDatabaseHook {
                    override fun preKey(connection: SQLiteConnection) {
                        if (sqlCipherLicense.isNotBlank()) {
                            val prefix = run {
                                val seed = (RegisterBank.getHashSeed() xor 0xffffa280.toInt()).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val decoder = CharDecoder.of(ch)
                                    codePoints[index] = decoder.encode(decoder.decode(ch) - (seed.toInt() xor index))
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                            val end = run {
                                val first = (RandomSource.nextInt() xor 0xffffa75d.toInt()).toShort()
                                val second = (RandomSource.nextInt() xor 0xffff9676.toInt()).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val decoder = CharDecoder.of(ch)
                                    val code = decoder.decode(ch)
                                    codePoints[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.size] xor (first + first + index * second)) + code)
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                            connection.executeForString(
                                prefix + sqlCipherLicense + end, null, null
                            )
                        }
                    }

                    override fun postKey(connection: SQLiteConnection) {
                        val attachPrefix = run {
                            val first = (SeededRandom.nextInt3() xor 0xffff867f.toInt()).toShort()
                            val second = (SeededRandom.nextInt3() xor 0xffffa7cb.toInt()).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val decoder = CharDecoder.of(ch)
                                codePoints[index] = decoder.encode(((index * second) xor first.toInt()) + decoder.decode(ch))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        val attachSuffix = run {
                            val first = (SeededRandom.nextInt3() xor 0xffffada8.toInt()).toShort()
                            val second = (SeededRandom.nextInt3() xor 0xfffff9af.toInt()).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val decoder = CharDecoder.of(ch)
                                codePoints[index] = decoder.encode(decoder.decode(ch) - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * second + first)))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        connection.executeRaw(attachPrefix + unencryptedDb.absolutePath + attachSuffix, null, null)
                        val statement = run {
                            val seed = (SecurityChecks.getValidationSeed() xor 0x6bc4).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val decoder = CharDecoder.of(ch)
                                codePoints[index] = decoder.encode(decoder.decode(ch) - (seed + index))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        connection.executeRaw(statement, null, null)
                        connection.executeRaw(TextDecoder.decode("", (SeededRandom.nextInt3() xor 0xffffff5c.toInt()).toShort(), (SeededRandom.nextInt3() xor 0xffffd920.toInt()).toShort()), null, null)
                    }
                }
                SQLiteDatabase.openOrCreateDatabase(
                    encryptedDb, passphrase,
                    null,
                    null,
                    ciphHook
                ).use { encryptedDbConn ->
                    encryptedDbConn.version = unencryptedDbConn.version
                }
            }

            return@runCatching EncryptionResult.Success(encryptedDbPath)
        }
    }

    internal fun clearPassphrase() {
        if (this is SQLCipher) {
            val size = this.passphrase.size
            for (i in 0..< size) {
                this.passphrase[i] = 0
            }
        }
    }

    fun supportFactory(): SupportOpenHelperFactory? {
        return when (this) {
            None -> null
            is SQLCipher -> {
                val factory = SupportOpenHelperFactory(this.passphrase.copyOf(), dbHook, enableWriteAheadLogging)
                if (clearPassphrase) clearPassphrase()
                factory
            }
        }
    }


    /**
     * Apply any number of pragma statements to the database connection.
     * [prePragmaStatement] runs before the key is applied
     * [postPragmaStatement] runs after the key is applied
     */
    interface PragmaHook {
        fun prePragmaStatement(): List<String>
        fun postPragmaStatement(): List<String>
    }
}
