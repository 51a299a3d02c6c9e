package com.okta.android.auth.storage.roomagnosticdecryption

import com.okta.android.security.keys.exception.KeyNotFoundException
import com.okta.android.security.keys.exception.KeystoreLockedException
import app.integrity.CharDecoder
import decoding.CharPairDecoder
import decoding.DualKeyDecoder
import app.integrity.KeyTable
import decoding.OffsetDecoder
import decoding.PairKeyDecoder
import decoding.SeedFactory
import decoding.SeedGenerator
import decoding.SeedProvider
import decoding.SeedSource
import decoding.SeedStore
import decoding.SeedSupplier
import decoding.SingleKeyDecoder
import app.integrity.StringCursor
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.SecretKey
import timber.log.Timber

/**
 * System key management class for retrieving keys from the system key store.
 *
 * This class uses Java Reflection for getting a reference to the system Keystore and for reading keys from it.
 */
class RoomAgnosticSystemKeyManager {

    private val keyStore: KeyStore by lazy {
        val errorMessage = PairKeyDecoder.decode(
            "",
            (SeedSource.seed() xor 0x27de).toShort(),
            (SeedSource.seed() xor 0x269d).toShort()
        )
        // Decode the string one character at a time.
        val providerShift = (SeedSupplier.seed() xor 0x1fac).toShort()
        val providerOffset = (SeedSupplier.seed() xor 0x21d0).toShort()
        val providerCodes = IntArray("".length)
        val providerCursor = StringCursor("")
        var providerLength = 0
        while (providerCursor.hasNext()) {
            val ch = providerCursor.next()
            val decoder = CharDecoder.forChar(ch)
            providerCodes[providerLength] =
                decoder.fromCode(decoder.toCode(ch) - (providerShift + providerLength) - providerOffset)
            providerLength++
        }
        val providerName = String(providerCodes, 0, providerLength)
        val keystoreClass = Class.forName(
            SingleKeyDecoder.decode("", (SeedGenerator.seed() xor 0x6c9b).toShort())
        )
        val paramKey = (SeedSupplier.seed() xor 0x6681).toShort()
        val paramStep = (SeedSupplier.seed() xor 0x11d8).toShort()
        val paramCodes = IntArray("".length)
        val paramCursor = StringCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val ch = paramCursor.next()
            val decoder = CharDecoder.forChar(ch)
            paramCodes[paramLength] =
                decoder.fromCode(decoder.toCode(ch) - ((paramLength * paramStep) xor paramKey.toInt()))
            paramLength++
        }
        val providerParamTypes = arrayOf<Class<*>>(Class.forName(String(paramCodes, 0, paramLength)))
        val providerArgs = arrayOf<Any?>(providerName)
        val providerMethod = keystoreClass.getDeclaredMethod(
            DualKeyDecoder.decode(
                "",
                (SeedFactory.seed() xor 0xffffc7c6.toInt()).toShort(),
                (SeedFactory.seed() xor 0xffffe370.toInt()).toShort()
            ),
            *providerParamTypes
        )
        val instance = try {
            providerMethod.isAccessible = true
            providerMethod.invoke(null, *providerArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val store = instance as KeyStore
        try {
            val keyStoreSpec = Class.forName(
                CharPairDecoder.decode(
                    "",
                    (SeedSource.seed() xor 0x3500).toShort(),
                    (SeedSource.seed() xor 0x5801).toShort()
                )
            )
            val loadParamTypes = arrayOf<Class<*>>(
                Class.forName(KeyTable.decodeShifted("", (SeedSupplier.seed() xor 0x2917).toShort()))
            )
            val loadArgs = arrayOf<Any?>(null)
            val loadParamMethod = keyStoreSpec.getMethod(
                OffsetDecoder.decode(
                    "",
                    (SeedSource.seed() xor 0x4612).toShort(),
                    (SeedSource.seed() xor 0x7831).toShort()
                ),
                *loadParamTypes
            )
            try {
                loadParamMethod.isAccessible = true
                loadParamMethod.invoke(store, *loadArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            store
        } catch (e: IOException) {
            if (Timber.treeCount > 0) {
                Timber.v(null as Throwable?, errorMessage)
            }
            throw KeystoreLockedException(e)
        } catch (e: CertificateException) {
            if (Timber.treeCount > 0) {
                Timber.v(null as Throwable?, errorMessage)
            }
            throw KeystoreLockedException(e)
        } catch (e: NoSuchAlgorithmException) {
            if (Timber.treeCount > 0) {
                Timber.v(null as Throwable?, errorMessage)
            }
            throw KeystoreLockedException(e)
        }
    }

    @Throws(KeyStoreException::class, KeystoreLockedException::class, KeyNotFoundException::class)
    fun getKey(alias: String): PrivateKey {
        try {
            val store = keyStore
            val classKey = (SeedStore.seed() xor 0xdbb).toShort()
            val classCodes = IntArray("".length)
            val classCursor = StringCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val ch = classCursor.next()
                val decoder = CharDecoder.forChar(ch)
                classCodes[classLength] = decoder.fromCode(decoder.toCode(ch) - (classKey.toInt() xor classLength))
                classLength++
            }
            val keystoreClassPath = Class.forName(String(classCodes, 0, classLength))
            val paramKey = (SeedFactory.seed() xor 0xffff9c8b.toInt()).toShort()
            val paramStep = (SeedFactory.seed() xor 0xffffc7fd.toInt()).toShort()
            val paramCodes = IntArray("".length)
            val paramCursor = StringCursor("")
            var paramLength = 0
            while (paramCursor.hasNext()) {
                val ch = paramCursor.next()
                val decoder = CharDecoder.forChar(ch)
                val code = decoder.toCode(ch)
                paramCodes[paramLength] = decoder.fromCode(
                    (KeyTable.table[paramLength % KeyTable.table.size] xor
                        (paramKey + paramKey + paramLength * paramStep)) + code
                )
                paramLength++
            }
            val getKeyParamTypes = arrayOf<Class<*>>(
                Class.forName(String(paramCodes, 0, paramLength)),
                CharArray::class.java
            )
            val getKeyArgs = arrayOf<Any?>(alias, null)
            val getKeyMethodSpec = keystoreClassPath.getMethod(
                KeyTable.decodeKeyed("", (SeedSource.seed() xor 0x462a).toShort()),
                *getKeyParamTypes
            )
            val result = try {
                getKeyMethodSpec.isAccessible = true
                getKeyMethodSpec.invoke(store, *getKeyArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val key = result as Key?
            return key as PrivateKey
        } catch (e: NoSuchAlgorithmException) {
            throw KeyNotFoundException(e)
        } catch (e: UnrecoverableEntryException) {
            throw KeyNotFoundException(e)
        }
    }

    @Throws(KeyStoreException::class, KeystoreLockedException::class, KeyNotFoundException::class)
    fun getSecretKey(alias: String): SecretKey {
        val store = keyStore
        val classShift = (SeedFactory.seed() xor 0xffffd231.toInt()).toShort()
        val classOffset = (SeedFactory.seed() xor 0xffffd5c7.toInt()).toShort()
        val classCodes = IntArray("".length)
        val classCursor = StringCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val decoder = CharDecoder.forChar(ch)
            classCodes[classLength] = decoder.fromCode(classShift + classLength + decoder.toCode(ch) - classOffset)
            classLength++
        }
        val androidKeyStoreClass = Class.forName(String(classCodes, 0, classLength))
        val paramKey = (SeedSource.seed() xor 0x4b3d).toShort()
        val paramCodes = IntArray("".length)
        val paramCursor = StringCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val ch = paramCursor.next()
            val decoder = CharDecoder.forChar(ch)
            paramCodes[paramLength] = decoder.fromCode(decoder.toCode(ch) - (paramKey + paramKey + paramLength))
            paramLength++
        }
        val getKeyParamTypes = arrayOf<Class<*>>(
            Class.forName(String(paramCodes, 0, paramLength)),
            CharArray::class.java
        )
        val getKeyArgs = arrayOf<Any?>(alias, null)
        val methodKey = (SeedGenerator.seed() xor 0x5de8).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val ch = methodCursor.next()
            val decoder = CharDecoder.forChar(ch)
            val code = decoder.toCode(ch)
            methodCodes[methodLength] = decoder.fromCode(
                (KeyTable.table[methodLength % KeyTable.table.size] xor (methodKey + methodKey + methodLength)) + code
            )
            methodLength++
        }
        val getKeyMethodSpec = androidKeyStoreClass.getMethod(String(methodCodes, 0, methodLength), *getKeyParamTypes)
        val result = try {
            getKeyMethodSpec.isAccessible = true
            getKeyMethodSpec.invoke(store, *getKeyArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val secretKey = result as Key?
        if (secretKey != null) {
            return secretKey as SecretKey
        }
        val messageKey = (SeedStore.seed() xor 0x64fb).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val ch = messageCursor.next()
            val decoder = CharDecoder.forChar(ch)
            messageCodes[messageLength] =
                decoder.fromCode(decoder.toCode(ch) - (messageKey + messageKey + messageKey + messageLength))
            messageLength++
        }
        val message = String(messageCodes, 0, messageLength)
        throw KeyNotFoundException(Exception(message))
    }

    companion object {
        @JvmField
        val DEFAULT_KEYSTORE_NAME: String

        init {
            // Decode the string one character at a time.
            val nameKey = (SeedProvider.seed() xor 0xffffbe43.toInt()).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val ch = nameCursor.next()
                val decoder = CharDecoder.forChar(ch)
                val code = decoder.toCode(ch)
                nameCodes[nameLength] = decoder.fromCode(
                    (KeyTable.table[nameLength % KeyTable.table.size] xor (nameKey + nameKey + nameLength)) + code
                )
                nameLength++
            }
            DEFAULT_KEYSTORE_NAME = String(nameCodes, 0, nameLength)
        }
    }
}
