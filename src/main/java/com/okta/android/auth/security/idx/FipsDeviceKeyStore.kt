package com.okta.android.auth.security.idx

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.okta.android.auth.data.FipsKeyInfoRepository
import com.okta.android.auth.storage.data.FipsKeyInfo
import com.okta.android.auth.util.NonfatalException
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.data.repository.KeyType
import io.jsonwebtoken.security.SignatureException
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyStoreException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import app.integrity.___7
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

@Singleton
class FipsDeviceKeyStore @Inject constructor(
    val androidKeyStoreUtils: KeystoreUtils,
    val fipsSoftwareKeystore: FipsSoftwareKeystore,
    val keyMaterialProvider: KeyMaterialProvider,
    val fipsKeyInfoRepository: FipsKeyInfoRepository
) : SdkBoundaryExceptionHandler(), DeviceKeyStore {

    private val tag: String = run {
        val shift = (u4eae.ח() xor 0x45f8).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val decoder = u13a0.ח(code)
            codes[index] = decoder.п(
                decoder.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor shift + index)
            )
            index++
        }
        String(codes, 0, index)
    }

    private val keyStore: KeyStore = keyMaterialProvider.getKeyStore()

    override fun getKeyStore(): KeyStore = keyStore

    /**
     * Ensure key properties for a FIPS key entry
     */
    private fun ensureKeyProperties(alias: String, algorithm: String) =
        androidKeyStoreUtils.generateEncryptionKeypair(
            alias,
            algorithm,
            UserVerificationType.NONE
        ).second ?: run {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).w(
                    null as Throwable?,
                    u3c2_.之(
                        "",
                        (u4eb0u44a.ח() xor 0x759c).toShort(),
                        (u4eb0u44a.ח() xor 0x2c6e).toShort()
                    )
                )
            }
            // Retry once after deleting the entry that could not be used
            androidKeyStoreUtils.deleteEntry(alias)
            androidKeyStoreUtils.generateEncryptionKeypair(
                alias,
                algorithm,
                UserVerificationType.NONE
            ).second!!
        }

    private fun ensureKeyPropertiesFor(
        alias: String,
        algorithm: String,
        enrollmentType: UserVerificationType
    ) = androidKeyStoreUtils.generateEncryptionKeypair(
        alias,
        algorithm,
        enrollmentType
    ).second ?: run {
        if (Timber.treeCount > 0) {
            val first = (_u5d7.ח() xor 0x218).toShort().toInt()
            val second = (_u5d7.ח() xor 0x33d7).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val decoder = u13a0.ח(code)
                codes[index] = decoder.п(decoder.___18(code) - (first + index) + second)
                index++
            }
            Timber.tag(tag).w(null as Throwable?, String(codes, 0, index))
        }
        // Retry once after deleting the entry that could not be used
        androidKeyStoreUtils.deleteEntry(alias)
        androidKeyStoreUtils.generateEncryptionKeypair(alias, algorithm, enrollmentType).second!!
    }

    override fun containsAlias(alias: String) = executeAtSdkBoundary {
        fipsSoftwareKeystore.containsAlias(alias)
    }

    /**
     * Converts the base alias to the full alias used for the encryption key in the
     * Android key store.
     */
    fun convertToFullAlias(baseAlias: String) =
        ue14u44a.ח("", (u44au44a.ח() xor 0xffffd0cb.toInt()).toShort()) + baseAlias

    override fun deleteKeyEntry(alias: String) = executeAtSdkBoundary {
        fipsSoftwareKeystore.deleteKeyEntry(alias).getOrThrow()
        androidKeyStoreUtils.deleteEntry(convertToFullAlias(alias))
        runBlocking {
            fipsKeyInfoRepository.delete(alias)
        }
    }

    fun generateAndStoreKey(
        algorithm: String,
        passwordEncryptionAlg: String,
        keySize: Int,
        alias: String
    ) {
        val fullAlias = convertToFullAlias(alias)
        executeAtSdkBoundary {
            if (!containsAlias(alias)) {
                val oktaKeyProps = ensureKeyProperties(fullAlias, passwordEncryptionAlg)
                val randomPassword = keyMaterialProvider.getRandomPassword()
                fipsSoftwareKeystore.generateAndStoreSecretKey(
                    alias,
                    randomPassword.toCharArray(),
                    algorithm,
                    keySize
                ).onSuccess {
                    runBlocking {
                        fipsKeyInfoRepository.insert(
                            FipsKeyInfo(
                                alias = alias,
                                publicKey = "",
                                encryptionKeyAlias = fullAlias,
                                encryptionKeyMetadata = Gson().toJson(oktaKeyProps),
                                encryptedPassword = androidKeyStoreUtils.encryptWithAsymmetricKey(
                                    fullAlias,
                                    oktaKeyProps,
                                    randomPassword
                                ),
                                encryptionKeyUVEnabled = false
                            )
                        )
                    }
                }.onFailure { e ->
                    androidKeyStoreUtils.deleteEntry(fullAlias)
                    // This known failure is reported as a nonfatal instead of being rethrown
                    if (e is IllegalStateException &&
                        e.message == u13a5_.亮("", (u4eb0u44a.ח() xor 0x2b12).toShort())
                    ) {
                        val shift = (___7.ח() xor 0xffffedb5.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val code = cursor.___21()
                            val decoder = u13a0.ח(code)
                            codes[index] = decoder.п(decoder.___18(code) - (shift + shift + shift + index))
                            index++
                        }
                        val message = String(codes, 0, index)
                        NonfatalException(message).also { nonfatal ->
                            if (Timber.treeCount > 0) {
                                Timber.w(nonfatal, message)
                            }
                        }
                    } else {
                        throw e
                    }
                }
            }
        }
    }

    fun generateAndStoreKeyPair(
        algorithm: String,
        keySize: Int,
        alias: String,
        keyType: String
    ): KeyPair? {
        val uvEnrollmentType = KeyType.fromName(keyType).toUserVerificationType()
        val fullAlias = convertToFullAlias(alias)
        return executeAtSdkBoundaryNullable {
            if (!containsAlias(alias)) {
                val oktaKeyProps =
                    ensureKeyPropertiesFor(fullAlias, algorithm, uvEnrollmentType)
                val randomPassword = keyMaterialProvider.getRandomPassword()
                fipsSoftwareKeystore.generateAndStoreKeypair(
                    alias,
                    randomPassword.toCharArray(),
                    algorithm,
                    keySize
                ).getOrThrow().also { keyPair ->
                    runBlocking {
                        val encoded = keyPair.public.encoded
                        val classShift = (u4eb0u44a.ח() xor 0x89).toShort().toInt()
                        val classCodes = IntArray("".length)
                        val classCursor = u44f("")
                        var classIndex = 0
                        while (classCursor.亲()) {
                            val code = classCursor.___21()
                            val decoder = u13a0.ח(code)
                            classCodes[classIndex] = decoder.п(
                                decoder.___18(code) - (classShift + classShift + classShift + classIndex)
                            )
                            classIndex++
                        }
                        val encoderClass = Class.forName(String(classCodes, 0, classIndex))
                        val methodFirst = (u4eae.ח() xor 0x64f9).toShort().toInt()
                        val methodSecond = (u4eae.ח() xor 0x1828).toShort().toInt()
                        val methodCodes = IntArray("".length)
                        val methodCursor = u44f("")
                        var methodIndex = 0
                        while (methodCursor.亲()) {
                            val code = methodCursor.___21()
                            val decoder = u13a0.ח(code)
                            methodCodes[methodIndex] = decoder.п(
                                decoder.___18(code) - (methodFirst + methodIndex) + methodSecond
                            )
                            methodIndex++
                        }
                        val encodeMethod = encoderClass.getDeclaredMethod(
                            String(methodCodes, 0, methodIndex),
                            ByteArray::class.java,
                            Int::class.javaPrimitiveType
                        )
                        val publicKey = try {
                            encodeMethod.isAccessible = true
                            encodeMethod.invoke(null, encoded, 2)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as String
                        fipsKeyInfoRepository.insert(
                            FipsKeyInfo(
                                alias = alias,
                                publicKey = publicKey,
                                encryptionKeyAlias = fullAlias,
                                encryptionKeyMetadata = Gson().toJson(oktaKeyProps),
                                encryptedPassword = androidKeyStoreUtils.encryptWithAsymmetricKey(
                                    fullAlias,
                                    oktaKeyProps,
                                    randomPassword
                                ),
                                encryptionKeyUVEnabled = oktaKeyProps.userVerificationRequired
                            )
                        )
                    }
                }
            } else {
                if (Timber.treeCount > 0) {
                    val shift = (u909u5d7.ח() xor 0x14e6).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val decoder = u13a0.ח(code)
                        codes[index] = decoder.п(shift + shift + shift + index + decoder.___18(code))
                        index++
                    }
                    Timber.tag(tag).w(null as Throwable?, String(codes, 0, index))
                }
                null
            }
        }
    }

    override fun getKeyEntry(alias: String, password: String?): Key? = getKeyPair(alias)?.private

    override fun isHardwareBackedKeyStore(alias: String) = executeAtSdkBoundary {
        runBlocking {
            fipsKeyInfoRepository.getFipsKeyInfo(alias)?.let { fipsKeyInfo ->
                androidKeyStoreUtils.getKeyInfo(fipsKeyInfo.encryptionKeyAlias)?.run {
                    isInsideSecureHardware
                }
            } ?: false
        }
    }

    override fun requiresUserVerification(alias: String) = runBlocking {
        fipsKeyInfoRepository.getFipsKeyInfo(alias)?.run {
            encryptionKeyUVEnabled
        } ?: false
    }

    private fun getPasswordFromAndroidKeyStore(alias: String): String? {
        return runBlocking {
            fipsKeyInfoRepository.getFipsKeyInfo(alias)?.let { fipsKeyInfo ->
                val oktaKeyPropertiesFromStore = GsonBuilder().registerTypeAdapter(
                    OktaKeyProperties::class.java,
                    OktaKeyPropertiesDeserializer()
                ).create()
                    .fromJson(fipsKeyInfo.encryptionKeyMetadata, OktaKeyProperties::class.java)
                androidKeyStoreUtils.decryptWithAsymmetricKey(
                    fipsKeyInfo.encryptionKeyAlias,
                    oktaKeyPropertiesFromStore!!,
                    fipsKeyInfo.encryptedPassword
                )
            }
        }
    }

    fun getKeyPair(alias: String): KeyPair? = executeAtSdkBoundaryNullable {
        getPasswordFromAndroidKeyStore(alias)?.toCharArray()?.let { password ->
            fipsSoftwareKeystore.getKeypair(alias, password).getOrThrow()
        }
    }

    override fun wrapAndThrowException(e: Exception): Nothing = throw when (e) {
        is IllegalStateException -> {
            fipsSoftwareKeystore.keystoreStatus.initializationError?.run {
                GeneralSecurityException(
                    u90a_.Ꭱ(
                        "",
                        (_u5d7.ח() xor 0x5e9e).toShort(),
                        (_u5d7.ח() xor 0x44f0).toShort()
                    ),
                    this
                )
            } ?: run { GeneralSecurityException(e.message, e) }
        }

        is KeyStoreException,
        is SignatureException,
        is GeneralSecurityException -> {
            // Already a security exception, rethrown as is
            e
        }

        else -> {
            GeneralSecurityException(e.message, e)
        }
    }
}
