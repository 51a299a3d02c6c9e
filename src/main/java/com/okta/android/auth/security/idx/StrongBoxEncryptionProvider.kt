package com.okta.android.auth.security.idx

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.security.EncryptionProvider
import com.okta.devices.encrypt.AESEncryptionProvider
import app.integrity.CharDecoder
import integrity.CharShifter
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringUnscrambler
import integrity.TextDecoder
import integrity.TextUnmasker
import java.lang.reflect.InvocationTargetException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import kotlin.Pair
import timber.log.Timber

class StrongBoxEncryptionProvider(
    @JvmField val aesEncryptionProvider: AESEncryptionProvider,
    @JvmField val requireTpm: Boolean = false,
    @JvmField val keySize: Int = 256
) : EncryptionProvider {

    @JvmField
    val tag: String = run {
        val tagSeed = (RandomSource.seed() xor 0xfffffaad.toInt()).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val decoder = CharDecoder.of(codePoint)
            tagCodes[tagLength] = decoder.charOf(decoder.valueOf(codePoint) - (tagSeed xor tagLength))
            tagLength++
        }
        String(tagCodes, 0, tagLength)
    }

    private fun createKeySpec(alias: String, strongBox: Boolean): KeyGenParameterSpec {
        val builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )

        // Each builder option is applied reflectively
        val firstOptionSeed = (IntSource.seed() xor 0x3aa5).toShort().toInt()
        val firstOptionStep = (IntSource.seed() xor 0x31fe).toShort().toInt()
        val firstOptionCodes = IntArray("".length)
        val firstOptionCursor = StringCursor("")
        var firstOptionLength = 0
        while (firstOptionCursor.hasNext()) {
            val codePoint = firstOptionCursor.next()
            val decoder = CharDecoder.of(codePoint)
            val value = decoder.valueOf(codePoint)
            firstOptionCodes[firstOptionLength] = decoder.charOf(
                (KeyTable.keys[firstOptionLength % KeyTable.keys.size] xor
                    (firstOptionSeed + firstOptionSeed + firstOptionLength * firstOptionStep)) + value
            )
            firstOptionLength++
        }
        val firstOptions = arrayOf(String(firstOptionCodes, 0, firstOptionLength))
        val firstOptionClass = Class.forName(KeyTable.decodeString("", (RandomSource2.seed() xor 0x9b0).toShort()))
        val firstOptionMethod = firstOptionClass.getMethod(
            KeyTable.unmaskString("", (SeededRandom.seed() xor 0xffffcaee.toInt()).toShort()),
            Array<String>::class.java
        )
        val builderWithFirstOption = (try {
            firstOptionMethod.isAccessible = true
            firstOptionMethod.invoke(builder, *arrayOf<Any?>(firstOptions))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyGenParameterSpec.Builder

        val secondOptionSeed = (SeedKeyProviderB.seed() xor 0x596).toShort().toInt()
        val secondOptionCodes = IntArray("".length)
        val secondOptionCursor = StringCursor("")
        var secondOptionLength = 0
        while (secondOptionCursor.hasNext()) {
            val codePoint = secondOptionCursor.next()
            val decoder = CharDecoder.of(codePoint)
            secondOptionCodes[secondOptionLength] = decoder.charOf(
                decoder.valueOf(codePoint) -
                    (KeyTable.keys[secondOptionLength % KeyTable.keys.size] xor (secondOptionSeed + secondOptionLength))
            )
            secondOptionLength++
        }
        val secondOptions = arrayOf(String(secondOptionCodes, 0, secondOptionLength))
        val secondClassSeed = (SeededRandom.seed() xor 0xffffd77a.toInt()).toShort().toInt()
        val secondClassOffset = (SeededRandom.seed() xor 0xffffe273.toInt()).toShort().toInt()
        val secondClassCodes = IntArray("".length)
        val secondClassCursor = StringCursor("")
        var secondClassLength = 0
        while (secondClassCursor.hasNext()) {
            val codePoint = secondClassCursor.next()
            val decoder = CharDecoder.of(codePoint)
            secondClassCodes[secondClassLength] =
                decoder.charOf(secondClassSeed + secondClassLength + decoder.valueOf(codePoint) - secondClassOffset)
            secondClassLength++
        }
        val secondOptionClass = Class.forName(String(secondClassCodes, 0, secondClassLength))
        val secondOptionMethod = secondOptionClass.getMethod(
            KeyTable.unscrambleString("", (RegisterBank.seed() xor 0x4f72).toShort()),
            Array<String>::class.java
        )
        val builderWithSecondOption = (try {
            secondOptionMethod.isAccessible = true
            secondOptionMethod.invoke(builderWithFirstOption, *arrayOf<Any?>(secondOptions))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyGenParameterSpec.Builder

        val keySize = this.keySize
        val keySizeClass = Class.forName(TextDecoder.decode("", (RandomSource2.seed() xor 0x2f11).toShort()))
        val keySizeSeed = (RegisterBank.seed() xor 0x152e).toShort().toInt()
        val keySizeNameCodes = IntArray("".length)
        val keySizeNameCursor = StringCursor("")
        var keySizeNameLength = 0
        while (keySizeNameCursor.hasNext()) {
            val codePoint = keySizeNameCursor.next()
            val decoder = CharDecoder.of(codePoint)
            keySizeNameCodes[keySizeNameLength] = decoder.charOf(
                decoder.valueOf(codePoint) - (keySizeSeed + keySizeSeed + keySizeSeed + keySizeNameLength)
            )
            keySizeNameLength++
        }
        val keySizeMethod = keySizeClass.getMethod(
            String(keySizeNameCodes, 0, keySizeNameLength),
            Int::class.javaPrimitiveType
        )
        val builderWithKeySize = (try {
            keySizeMethod.isAccessible = true
            keySizeMethod.invoke(builderWithSecondOption, keySize)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyGenParameterSpec.Builder

        val strongBoxClassSeed = (RandomSource.seed() xor 0xffffbdb6.toInt()).toShort().toInt()
        val strongBoxClassOffset = (RandomSource.seed() xor 0xffff8def.toInt()).toShort().toInt()
        val strongBoxClassCodes = IntArray("".length)
        val strongBoxClassCursor = StringCursor("")
        var strongBoxClassLength = 0
        while (strongBoxClassCursor.hasNext()) {
            val codePoint = strongBoxClassCursor.next()
            val decoder = CharDecoder.of(codePoint)
            strongBoxClassCodes[strongBoxClassLength] = decoder.charOf(
                decoder.valueOf(codePoint) - (strongBoxClassSeed + strongBoxClassLength) + strongBoxClassOffset
            )
            strongBoxClassLength++
        }
        val strongBoxClass = Class.forName(String(strongBoxClassCodes, 0, strongBoxClassLength))
        val strongBoxMethod = strongBoxClass.getMethod(
            CharShifter.decode(
                "",
                (RandomSource2.seed() xor 0x47d4).toShort(),
                (RandomSource2.seed() xor 0xbf2).toShort()
            ),
            Boolean::class.javaPrimitiveType
        )
        val builderWithStrongBox = (try {
            strongBoxMethod.isAccessible = true
            strongBoxMethod.invoke(builderWithKeySize, strongBox)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyGenParameterSpec.Builder

        val buildClass = Class.forName(TextDecoder.unmask("", (RandomSource2.seed() xor 0x4c66).toShort()))
        val buildMethod = buildClass.getMethod(
            StringUnscrambler.decode(
                "",
                (KeySource.seed() xor 0xfffff58d.toInt()).toShort(),
                (KeySource.seed() xor 0xffffc80e.toInt()).toShort()
            )
        )
        val spec = (try {
            buildMethod.isAccessible = true
            buildMethod.invoke(builderWithStrongBox)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyGenParameterSpec
        return spec
    }

    override fun generateAndStoreKey(alias: String) {
        val provider = TextUnmasker.decode(
            "",
            (SeededRandom.seed() xor 0xffffdd32.toInt()).toShort(),
            (SeededRandom.seed() xor 0xffffee4f.toInt()).toShort()
        )
        val keyAlgorithm = KeyTable.decodeString("", (SeededRandom.seed() xor 0xffff9fad.toInt()).toShort())
        val exception = kotlin.runCatching {
            // First try with a StrongBox backed key
            val keyGenerator = KeyGenerator.getInstance(keyAlgorithm, provider)
            keyGenerator.init(createKeySpec(alias, true))
            keyGenerator.generateKey()
        }.exceptionOrNull()
        if (exception != null) {
            if (requireTpm) throw exception
            // Fall back to a key without StrongBox backing
            val keyGenerator = KeyGenerator.getInstance(keyAlgorithm, provider)
            keyGenerator.init(createKeySpec(alias, false))
            keyGenerator.generateKey()
            if (Timber.treeCount > 0) {
                val messageSeed = (SeededRandom.seed() xor 0xffffe261.toInt()).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageCursor = StringCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val codePoint = messageCursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    messageCodes[messageLength] = decoder.charOf(
                        decoder.valueOf(codePoint) -
                            (KeyTable.keys[messageLength % KeyTable.keys.size] xor (messageSeed + messageLength))
                    )
                    messageLength++
                }
                Timber.tag(tag).i(exception, String(messageCodes, 0, messageLength))
            }
        }
    }

    override val deviceKeyStore: DeviceKeyStore
        get() = aesEncryptionProvider.deviceKeyStore

    @Synchronized
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun encrypt(alias: String, message: String): Pair<String, String> {
        return aesEncryptionProvider.encrypt(alias, message)
    }

    @Synchronized
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun decrypt(alias: String, message: String, iv: ByteArray): String {
        return aesEncryptionProvider.decrypt(alias, message, iv)
    }

    override fun algorithm(): String {
        return aesEncryptionProvider.algorithm()
    }

    override val isFipsCompliant: Boolean
        get() = aesEncryptionProvider.isFipsCompliant
}
