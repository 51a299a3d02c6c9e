package com.okta.devices.encrypt

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.security.EncryptionProvider
import integrity.AlphaKey
import integrity.BetaKey
import integrity.CodePointCursor
import integrity.CodePointMapper
import integrity.DeltaKey
import integrity.EpsilonKey
import integrity.EtaKey
import integrity.GammaKey
import integrity.LabelDecoder
import integrity.NameDecoder
import integrity.PathDecoder
import integrity.StringDecoder
import integrity.SymbolDecoder
import integrity.TextDecoder
import integrity.TokenDecoder
import integrity.WordDecoder
import integrity.ZetaKey
import java.lang.reflect.InvocationTargetException
import java.security.ProviderException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

class AESEncryptionProvider(
    override val deviceKeyStore: DeviceKeyStore = DeviceKeyStoreImpl(),
    @JvmField val keySize: Int = 256,
    @JvmField val enableStrongBox: Boolean = false
) : EncryptionProvider {

    @JvmField
    val tagLength = 128

    @JvmField
    val ivLength = 12

    @JvmField
    val cipherInstanceType: String = StringDecoder.decodeValue("", (BetaKey.value() xor 0x6536).toShort())

    override fun algorithm(): String {
        val seed = (AlphaKey.value() xor 0xffff9735.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed xor index))
            index++
        }
        return String(codes, 0, index)
    }

    override fun generateAndStoreKey(alias: String) {
        val keyGenAlgorithm = NameDecoder.decodeSingle("", (EtaKey.value() xor 0x2764).toShort())
        try {
            val keyGenerator = KeyGenerator.getInstance(keyGenAlgorithm)
            keyGenerator.init(createKeySpec(alias))
            keyGenerator.generateKey()
        } catch (exception: ProviderException) {
            if (exception is StrongBoxUnavailableException) {
                val nonStrongBoxKeyGenerator = KeyGenerator.getInstance(keyGenAlgorithm)
                nonStrongBoxKeyGenerator.init(createKeySpec(alias, false))
                nonStrongBoxKeyGenerator.generateKey()
            } else {
                throw exception
            }
        }
    }

    override fun encrypt(alias: String, message: String): Pair<String, String> {
        val key = deviceKeyStore.getKeyEntry(alias)
        val cipher = Cipher.getInstance(cipherInstanceType)

        // The random source is created and filled reflectively; names are decoded at runtime
        val randomClassName = run {
            val seed = (GammaKey.value() xor 0xffffb7a9.toInt()).toShort().toInt()
            val offset = (GammaKey.value() xor 0xffffbc61.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val randomConstructor = Class.forName(randomClassName).getConstructor()
        val randomInstance = try {
            randomConstructor.isAccessible = true
            randomConstructor.newInstance()
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val random = randomInstance as SecureRandom
        val randomBytes = ByteArray(ivLength)
        val fillerClassName = run {
            val seed = (ZetaKey.value() xor 0xfffff092.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(seed + seed + seed + index + mapper.toOffset(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val fillMethod = Class.forName(fillerClassName).getMethod(
            LabelDecoder.decode(
                "",
                (ZetaKey.value() xor 0xffffcbd8.toInt()).toShort(),
                (ZetaKey.value() xor 0xffffed7c.toInt()).toShort()
            ),
            ByteArray::class.java
        )
        try {
            fillMethod.isAccessible = true
            fillMethod.invoke(random, randomBytes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        cipher.init(Cipher.ENCRYPT_MODE, key, random)

        val cipherText = cipher.doFinal(message.toByteArray())

        // Cipher text and IV are encoded reflectively; names are decoded at runtime
        val encoderClassName = run {
            val seed = (AlphaKey.value() xor 0xffffeec7.toInt()).toShort().toInt()
            val step = (AlphaKey.value() xor 0xffffc3e0.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(
                    mapper.toOffset(codePoint) -
                        (StringDecoder.KEY_TABLE[index % StringDecoder.KEY_TABLE.size] xor (index * step + seed))
                )
                index++
            }
            String(codes, 0, index)
        }
        val encoderClass = Class.forName(encoderClassName)
        val encodeMethodName = run {
            val seed = (EpsilonKey.value() xor 0x50fd).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + index))
                index++
            }
            String(codes, 0, index)
        }
        val encodeMethod = encoderClass.getDeclaredMethod(
            encodeMethodName,
            ByteArray::class.java,
            Int::class.javaPrimitiveType
        )
        val encodedCipherText = try {
            encodeMethod.isAccessible = true
            encodeMethod.invoke(null, cipherText, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val iv = cipher.iv
        val ivEncoderClass = Class.forName(
            SymbolDecoder.decode(
                "",
                (EtaKey.value() xor 0x4f70).toShort(),
                (EtaKey.value() xor 0x6ac7).toShort()
            )
        )
        val ivEncodeMethod = ivEncoderClass.getDeclaredMethod(
            WordDecoder.decodeSingle("", (GammaKey.value() xor 0xffffc0ec.toInt()).toShort()),
            ByteArray::class.java,
            Int::class.javaPrimitiveType
        )
        val encodedIv = try {
            ivEncodeMethod.isAccessible = true
            ivEncodeMethod.invoke(null, iv, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return Pair(
            encodedCipherText as String,
            encodedIv as String
        )
    }

    override fun decrypt(alias: String, message: String, iv: ByteArray): String {
        val key = deviceKeyStore.getKeyEntry(alias)
        val cipher = Cipher.getInstance(cipherInstanceType)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(tagLength, iv))

        // The message is decoded reflectively; names are decoded at runtime
        val decoderClass = Class.forName(PathDecoder.decode("", (DeltaKey.value() xor 0x4abd).toShort()))
        val parameterTypes = arrayOf(
            Class.forName(
                WordDecoder.decodePair(
                    "",
                    (ZetaKey.value() xor 0xffffd0e8.toInt()).toShort(),
                    (ZetaKey.value() xor 0xffffd75f.toInt()).toShort()
                )
            ),
            Int::class.javaPrimitiveType
        )
        val decodeMethod = decoderClass.getDeclaredMethod(
            StringDecoder.decodeMember("", (AlphaKey.value() xor 0xffffdcd4.toInt()).toShort()),
            *parameterTypes
        )
        val decoded = try {
            decodeMethod.isAccessible = true
            decodeMethod.invoke(null, message, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val decodedBytes = decoded as ByteArray
        val cipherText = cipher.doFinal(decodedBytes)
        return cipherText.decodeToString()
    }

    override val isFipsCompliant: Boolean = false

    private fun createKeySpec(
        alias: String,
        strongBox: Boolean = enableStrongBox
    ): KeyGenParameterSpec {
        val builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )

        // Builder options are applied reflectively; names and values are decoded at runtime
        val firstOption = run {
            val seed = (GammaKey.value() xor 0xffff844d.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(
                    mapper.toOffset(codePoint) -
                        (StringDecoder.KEY_TABLE[index % StringDecoder.KEY_TABLE.size] xor (seed + index))
                )
                index++
            }
            String(codes, 0, index)
        }
        val builderClassName = run {
            val seed = (DeltaKey.value() xor 0x1f6).toShort().toInt()
            val offset = (DeltaKey.value() xor 0x1939).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(seed + index + mapper.toOffset(codePoint) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val builderClass = Class.forName(builderClassName)
        val firstSetterName = run {
            val seed = (EpsilonKey.value() xor 0x6791).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }
        val firstSetter = builderClass.getMethod(firstSetterName, Array<String>::class.java)
        val firstResult = try {
            firstSetter.isAccessible = true
            firstSetter.invoke(builder, arrayOf(firstOption))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val withFirstOption = firstResult as KeyGenParameterSpec.Builder

        val secondOption = TextDecoder.decode("", (GammaKey.value() xor 0xffff89af.toInt()).toShort())
        val secondBuilderClass = Class.forName(
            StringDecoder.decodeName("", (BetaKey.value() xor 0x4ab2).toShort())
        )
        val secondSetterName = run {
            val seed = (BetaKey.value() xor 0x2342).toShort().toInt()
            val offset = (BetaKey.value() xor 0x2b4e).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        val secondSetter = secondBuilderClass.getMethod(secondSetterName, Array<String>::class.java)
        val secondResult = try {
            secondSetter.isAccessible = true
            secondSetter.invoke(withFirstOption, arrayOf(secondOption))
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val withSecondOption = secondResult as KeyGenParameterSpec.Builder

        val keySize = this.keySize
        val keySizeBuilderClass = Class.forName(
            NameDecoder.decodePair(
                "",
                (ZetaKey.value() xor 0xffffd2e8.toInt()).toShort(),
                (ZetaKey.value() xor 0xffffd2f1.toInt()).toShort()
            )
        )
        val keySizeSetterName = run {
            val seed = (DeltaKey.value() xor 0x1be8).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(seed + seed + seed + index + mapper.toOffset(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val keySizeSetter = keySizeBuilderClass.getMethod(keySizeSetterName, Int::class.javaPrimitiveType)
        val keySizeResult = try {
            keySizeSetter.isAccessible = true
            keySizeSetter.invoke(withSecondOption, keySize)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val withKeySize = keySizeResult as KeyGenParameterSpec.Builder

        val strongBoxBuilderClassName = run {
            val seed = (GammaKey.value() xor 0xffffad9a.toInt()).toShort().toInt()
            val step = (GammaKey.value() xor 0xffffcce2.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(((index * step) xor seed) + mapper.toOffset(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val strongBoxSetter = Class.forName(strongBoxBuilderClassName).getMethod(
            TokenDecoder.decode(
                "",
                (EtaKey.value() xor 0x64a5).toShort(),
                (EtaKey.value() xor 0x77).toShort()
            ),
            Boolean::class.javaPrimitiveType
        )
        try {
            strongBoxSetter.isAccessible = true
            strongBoxSetter.invoke(withKeySize, strongBox)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val buildClassName = run {
            val seed = (EtaKey.value() xor 0x51a9).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CodePointMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + index))
                index++
            }
            String(codes, 0, index)
        }
        val buildMethod = Class.forName(buildClassName).getMethod(
            SymbolDecoder.decode(
                "",
                (GammaKey.value() xor 0xffff9658.toInt()).toShort(),
                (GammaKey.value() xor 0xffffbb16.toInt()).toShort()
            )
        )
        val built = try {
            buildMethod.isAccessible = true
            buildMethod.invoke(withKeySize)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return built as KeyGenParameterSpec
    }
}
