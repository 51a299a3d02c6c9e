package com.okta.android.auth.security.idx

import com.google.gson.GsonBuilder
import com.okta.devices.api.security.EncryptionProvider
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.KeyStoreException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import app.integrity.___7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

@Singleton
class FipsEncryptionProvider @Inject constructor(
    override val deviceKeyStore: FipsDeviceKeyStore,
) : SdkBoundaryExceptionHandler(),
    EncryptionProvider {
    override fun algorithm(): String = u90a_.अ("", (u44au44a.ח() xor 0xffff88c2.toInt()).toShort())

    override fun decrypt(
        alias: String,
        message: String,
        iv: ByteArray,
    ): String =
        executeAtSdkBoundary {
            decryptFips(alias, message, iv)
        }

    override fun encrypt(
        alias: String,
        message: String,
    ): Pair<String, String> =
        executeAtSdkBoundary {
            encryptFips(alias, message)
        }

    private fun encryptFips(
        alias: String,
        message: String,
    ): Pair<String, String> {
        val key = getKey(alias)
        val keyMaterialProvider = deviceKeyStore.keyMaterialProvider
        val transformation =
            run {
                val offset = (u4eae.ח() xor 0x2d).toShort()
                val shift = (u4eae.ח() xor 0x42bc).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val unit = cursor.___21()
                    val decoder = u13a0.ח(unit)
                    codePoints[index] = decoder.п(decoder.___18(unit) - (offset + index) + shift)
                    index++
                }
                String(codePoints, 0, index)
            }
        val cipher = keyMaterialProvider.getCipherInstance(transformation)
        val secureRandom = deviceKeyStore.keyMaterialProvider.getSecureRandom()
        val iv = ByteArray(12)
        val randomClass =
            Class.forName(
                u90a_.Ꭱ("", (u909u5d7.ח() xor 0x60b0).toShort(), (u909u5d7.ח() xor 0x29e9).toShort()),
            )
        val randomMethodName =
            run {
                val seed = (_u5d7_4.ח() xor 0xffffe214.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val unit = cursor.___21()
                    val decoder = u13a0.ח(unit)
                    codePoints[index] = decoder.п(seed + seed + seed + index + decoder.___18(unit))
                    index++
                }
                String(codePoints, 0, index)
            }
        val randomMethod = randomClass.getMethod(randomMethodName, ByteArray::class.java)
        try {
            randomMethod.isAccessible = true
            randomMethod.invoke(secureRandom, iv)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH, iv), secureRandom)
        val encryptedBytes = cipher.doFinal(message.toByteArray())
        val valueClass =
            Class.forName(
                u4e4b_.ต(
                    "",
                    (u3c2u44a.ח() xor 0xffffcb69.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffffba30.toInt()).toShort(),
                ),
            )
        val valueMethod =
            valueClass.getDeclaredMethod(
                u13a0_.к("", (u4eae.ח() xor 0x29b3).toShort(), (u4eae.ח() xor 0x5a92).toShort()),
                ByteArray::class.java,
                Int::class.javaPrimitiveType,
            )
        val encodedValue =
            try {
                valueMethod.isAccessible = true
                valueMethod.invoke(null, encryptedBytes, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        val value = encodedValue as String
        val cipherIv = cipher.iv
        val ivClassName =
            run {
                val offset = (u44au44a.ח() xor 0xffff8683.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val unit = cursor.___21()
                    val decoder = u13a0.ח(unit)
                    codePoints[index] = decoder.п(decoder.___18(unit) - (offset + index))
                    index++
                }
                String(codePoints, 0, index)
            }
        val ivClass = Class.forName(ivClassName)
        val ivMethodName =
            run {
                val offset = (u44au44a.ח() xor 0xffff84b2.toInt()).toShort()
                val shift = (u44au44a.ח() xor 0xffffcf0a.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val unit = cursor.___21()
                    val decoder = u13a0.ח(unit)
                    codePoints[index] = decoder.п(offset + index + decoder.___18(unit) + shift)
                    index++
                }
                String(codePoints, 0, index)
            }
        val ivMethod = ivClass.getDeclaredMethod(ivMethodName, ByteArray::class.java, Int::class.javaPrimitiveType)
        val encodedIv =
            try {
                ivMethod.isAccessible = true
                ivMethod.invoke(null, cipherIv, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        return value to encodedIv as String
    }

    private fun decryptFips(
        alias: String,
        message: String,
        iv: ByteArray,
    ): String {
        val key = getKey(alias)
        val cipher =
            deviceKeyStore.keyMaterialProvider.getCipherInstance(
                u44d_.___14("", (u4eae.ח() xor 0x3445).toShort()),
            )
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH, iv))
        val messageClass =
            Class.forName(
                u3c2_.之(
                    "",
                    (u44au44a.ח() xor 0xffffaa19.toInt()).toShort(),
                    (u44au44a.ח() xor 0xffffa1b9.toInt()).toShort(),
                ),
            )
        val messageParameterClass = Class.forName(ue14u44a.ъ("", (u4eb0u44a.ח() xor 0x4450).toShort()))
        val bytesMethodName =
            run {
                val seed = (u44au44a.ח() xor 0xffffc0c8.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val unit = cursor.___21()
                    val decoder = u13a0.ח(unit)
                    val code = decoder.___18(unit)
                    codePoints[index] =
                        decoder.п((ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index)) + code)
                    index++
                }
                String(codePoints, 0, index)
            }
        val bytesMethod =
            messageClass.getDeclaredMethod(bytesMethodName, messageParameterClass, Int::class.javaPrimitiveType)
        val messageBytes =
            try {
                bytesMethod.isAccessible = true
                bytesMethod.invoke(null, message, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        val decryptedBytes = cipher.doFinal(messageBytes as ByteArray)
        return String(decryptedBytes, charset = Charsets.UTF_8)
    }

    override val isFipsCompliant: Boolean
        get() = true

    private fun getKey(alias: String): SecretKey? =
        executeAtSdkBoundaryNullable {
            val fipsKeyInfo = runBlocking { deviceKeyStore.fipsKeyInfoRepository.getFipsKeyInfo(alias) }
            if (fipsKeyInfo != null) {
                val gson =
                    GsonBuilder()
                        .registerTypeAdapter(
                            OktaKeyProperties::class.java,
                            OktaKeyPropertiesDeserializer(),
                        )
                        .create()

                val keyProperties =
                    gson.fromJson(fipsKeyInfo.encryptionKeyMetadata, OktaKeyProperties::class.java)

                val fipsSoftwareKeystore = deviceKeyStore.fipsSoftwareKeystore
                val androidKeyStoreUtils = deviceKeyStore.androidKeyStoreUtils
                val encryptionKey: CharArray =
                    androidKeyStoreUtils.decryptWithAsymmetricKey(
                        fipsKeyInfo.encryptionKeyAlias,
                        keyProperties!!,
                        fipsKeyInfo.encryptedPassword,
                    ).toCharArray()

                fipsSoftwareKeystore.getSecretKey(alias, encryptionKey).getOrThrow()
            } else {
                null
            }
        }

    override fun wrapAndThrowException(e: Exception): Nothing {
        var dbException = e
        if (e is IllegalStateException) {
            val initializationError = deviceKeyStore.fipsSoftwareKeystore.keystoreStatus.initializationError
            dbException =
                if (initializationError != null) {
                    GeneralSecurityException(
                        u4ead_.ด("", (u4eb0u44a.ח() xor 0x7cb2).toShort(), (u4eb0u44a.ח() xor 0x3009).toShort()),
                        initializationError,
                    )
                } else {
                    GeneralSecurityException(e.message, e)
                }
        } else if (e !is KeyStoreException && e !is GeneralSecurityException) {
            dbException = GeneralSecurityException(e.message, e)
        }
        throw dbException
    }

    override fun generateAndStoreKey(alias: String) {
        deviceKeyStore.generateAndStoreKey(
            algorithm(),
            run {
                val seed = (___7.ח() xor 0xffffbeae.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val unit = cursor.___21()
                    val decoder = u13a0.ח(unit)
                    val code = decoder.___18(unit)
                    codePoints[index] =
                        decoder.п((ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index)) + code)
                    index++
                }
                String(codePoints, 0, index)
            },
            256,
            alias,
        )
    }
}
