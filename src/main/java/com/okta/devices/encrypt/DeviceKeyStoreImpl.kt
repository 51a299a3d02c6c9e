package com.okta.devices.encrypt

import android.os.Build
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.log.Log
import java.lang.reflect.InvocationTargetException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyStore
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import app.integrity.CharDecoder
import app.integrity.ClassNameDecoder
import app.integrity.HashTable
import app.integrity.KeyMaskSource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import app.integrity.NameDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.TextDecoder
import app.integrity.TypeNameDecoder

class DeviceKeyStoreImpl @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor(
    private val keyStore: KeyStore = run {
        val typeKey = (RandomSource.nextInt() xor 0xFFFFDFD5.toInt()).toShort().toInt()
        val storeType = decodeString("") { code, index -> code - (typeKey + typeKey + typeKey + index) }
        val keyStoreClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                (RandomSource.nextInt() xor 0xFFFFBFFE.toInt()).toShort(),
                (RandomSource.nextInt() xor 0xFFFFC479.toInt()).toShort()
            )
        )
        val typeParameter = Class.forName(
            NameDecoder.decode(
                "",
                (SeededRandom.nextInt3() xor 0x73D1).toShort(),
                (SeededRandom.nextInt3() xor 0x12CB).toShort()
            )
        )
        val factoryKey = (SeedKeyProviderB.nextSeed() xor 0x1D57).toShort().toInt()
        val factoryName = decodeString("") { code, index -> factoryKey + factoryKey + factoryKey + index + code }
        val factoryMethod = keyStoreClass.getDeclaredMethod(factoryName, typeParameter)
        val created: Any? = try {
            factoryMethod.isAccessible = true
            factoryMethod.invoke(null, storeType)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val store = created as KeyStore

        val loaderClass = Class.forName(
            TypeNameDecoder.decode(
                "",
                (SeedKeyProviderB.nextSeed() xor 0x1262).toShort(),
                (SeedKeyProviderB.nextSeed() xor 0x6286).toShort()
            )
        )
        val parameterXor = (RandomSource.nextInt() xor 0xFFFFFCAC.toInt()).toShort().toInt()
        val parameterStep = (RandomSource.nextInt() xor 0xFFFFC2B9.toInt()).toShort().toInt()
        val loadParameter = Class.forName(
            decodeString("") { code, index -> (index * parameterStep xor parameterXor) + code }
        )
        val loadArgs = arrayOf<Any?>(null)
        val maskBase = (KeyMaskSource.nextMask() xor 0x76F0).toShort().toInt()
        val maskStep = (KeyMaskSource.nextMask() xor 0x7BE5).toShort().toInt()
        val loadName = decodeString("") { code, index ->
            code - (KeyTable.keys[index % KeyTable.keys.size] xor index * maskStep + maskBase)
        }
        val loadMethod = loaderClass.getMethod(loadName, loadParameter)
        try {
            loadMethod.isAccessible = true
            loadMethod.invoke(store, *loadArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        store
    }
) : DeviceKeyStore {
    override fun getKeyStore(): KeyStore = keyStore

    @JvmField
    val logTag: String = TextDecoder.decode(
        "",
        (RandomSource2.getEntropyInt() xor 0xFFFFF484.toInt()).toShort()
    )

    override fun containsAlias(alias: String): Boolean {
        val localKeyStore: KeyStore = keyStore

        val keyStoreClass = Class.forName(
            MiscUtil.decodeText("", (SeededRandom.nextInt3() xor 0x5C53).toShort())
        )
        val aliasBase = (RandomSource2.getEntropyInt() xor 0xFFFFFEFC.toInt()).toShort().toInt()
        val aliasOffset = (RandomSource2.getEntropyInt() xor 0xFFFFCE18.toInt()).toShort().toInt()
        val aliasClass = Class.forName(decodeString("") { code, index -> aliasBase + index + code - aliasOffset })

        val method = keyStoreClass.getMethod(
            KeyTable.decodeMethodName("", (SeededRandom.nextInt3() xor 0x1357).toShort()),
            aliasClass
        )

        val result: Any? = try {
            method.isAccessible = true
            method.invoke(localKeyStore, alias)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        return result as Boolean
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun getKeyEntry(alias: String, password: String?): Key? {
        val localKeyStore: KeyStore = keyStore

        val localPassword: CharArray? = password?.toCharArray()

        val classXor = (SeededRandom.nextInt3() xor 0x6FB1).toShort().toInt()
        val classStep = (SeededRandom.nextInt3() xor 0x2024).toShort().toInt()
        val keyStoreClass = Class.forName(decodeString("") { code, index -> (index * classStep xor classXor) + code })
        val aliasBase = (SeededRandom.nextInt3() xor 0x6B57).toShort().toInt()
        val aliasStep = (SeededRandom.nextInt3() xor 0x7159).toShort().toInt()
        val aliasClass = Class.forName(
            decodeString("") { code, index ->
                code - (KeyTable.keys[index % KeyTable.keys.size] xor index * aliasStep + aliasBase)
            }
        )

        val method = keyStoreClass.getMethod(
            KeyTable.decodeName("", (HashTable.getBaseHash() xor 0xFFFFD040.toInt()).toShort()),
            aliasClass,
            CharArray::class.java,
        )
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(localKeyStore, alias, localPassword)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as Key?
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun deleteKeyEntry(alias: String) {
        val localKeyStore: KeyStore = keyStore

        val classKey = (RandomSource2.getEntropyInt() xor 0xFFFFCC47.toInt()).toShort().toInt()
        val keyStoreClass = Class.forName(decodeString("") { code, index -> code - (classKey + classKey + classKey + index) })
        val aliasClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                (KeyMaskSource.nextMask() xor 0x7A3F).toShort(),
                (KeyMaskSource.nextMask() xor 0x67FC).toShort()
            )
        )

        val method = keyStoreClass.getMethod(
            NameDecoder.decode(
                "",
                (SeedKeyProviderB.nextSeed() xor 0x7670).toShort(),
                (SeedKeyProviderB.nextSeed() xor 0x4F04).toShort()
            ),
            aliasClass
        )
        try {
            method.isAccessible = true
            method.invoke(localKeyStore, alias)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun isHardwareBackedKeyStore(alias: String): Boolean {
        return getKeyInfo(alias)?.run {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                isInsideSecureHardware
            } else {
                securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT || securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX
            }
        } ?: false
    }

    override fun requiresUserVerification(alias: String): Boolean {
        return getKeyInfo(alias)?.isUserAuthenticationRequired ?: false
    }

    private fun getKeyInfo(alias: String): KeyInfo? {
        return runCatching {
            getKeyEntry(alias, null)?.run {
                val algorithm = this.algorithm
                val firstBase = (RandomSource3.nextInt2() xor 0xFFFF859D.toInt()).toShort().toInt()
                val firstOffset = (RandomSource3.nextInt2() xor 0xFFFFF693.toInt()).toShort().toInt()
                if (algorithm == decodeString("") { code, index -> firstBase + index + code + firstOffset } ||
                    algorithm == run {
                        val secondKey = (HashTable.getBaseHash() xor 0xFFFFE1F3.toInt()).toShort().toInt()
                        decodeString("") { code, index -> (secondKey xor index) + code }
                    }
                ) {
                    KeyFactory.getInstance(algorithm)
                        .getKeySpec(this, KeyInfo::class.java)
                } else {
                    SecretKeyFactory.getInstance(algorithm)
                        .getKeySpec(this as SecretKey, KeyInfo::class.java) as KeyInfo
                }
            }
        }.getOrElse { e ->
            val messageKey = (RandomSource2.getEntropyInt() xor 0xFFFF9B1B.toInt()).toShort().toInt()
            Log.w(logTag, decodeString("") { code, index -> messageKey + index + code }, e)
            null
        }
    }
}

// Decodes each code point of the encoded text with the given shift of its code and position.
private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.charOf(shift(decoder.codeOf(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
