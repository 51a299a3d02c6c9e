package com.okta.android.auth.security.idx

import android.annotation.SuppressLint
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.annotation.VisibleForTesting
import app.integrity.CharCodec
import app.integrity.IntSource
import app.integrity.KeyDecoder
import app.integrity.KeySource
import app.integrity.LabelDecoder
import app.integrity.MaskSource
import app.integrity.MessageDecoder
import app.integrity.NameDecoder
import app.integrity.NoiseSource
import app.integrity.PairDecoder
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.SymbolDecoder
import app.integrity.TextDecoder
import app.integrity.ValueDecoder
import com.okta.android.auth.auth.OktaChallengeEventHandler
import com.okta.android.auth.util.TAG
import com.okta.android.security.keys.KeyManager
import com.okta.android.security.keys.exception.KeyNotFoundException
import com.okta.android.security.keys.exception.KeystoreLockedException
import com.okta.android.security.keys.exception.OktaKeystoreException
import com.okta.devices.util.ConsentResponse
import dagger.Lazy
import io.jsonwebtoken.security.SignatureException
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import timber.log.Timber

/**
 * Keystore Utils that uses Android Keystore library and Okta Keystore Utils SDK
 */
class AndroidKeystoreUtils(
    private val keyManager: KeyManager,
    private val authenticatorEventListener: Lazy<OktaChallengeEventHandler>,
) : KeystoreUtils {

    @Throws(KeyStoreException::class, OktaKeystoreException::class)
    override fun containsAlias(alias: String) = keyManager.containsAlias(alias)

    @Throws(KeyStoreException::class, KeystoreLockedException::class)
    override fun deleteEntry(alias: String) = keyManager.clearEntry(alias)

    // Builder setters are looked up by name and invoked through reflection.
    @Throws(
        InvalidAlgorithmParameterException::class,
        OktaKeystoreException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
    )
    override fun generateKey(alias: String, userVerification: Boolean): SecretKey {
        if (keyManager.containsAlias(alias)) {
            return keyManager.getSecretKey(alias)!!

        } else {
            val keyGenSpecBuilder = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )

                .apply {
                    val values = arrayOf(SymbolDecoder.decode("", (IntSource.seed() xor 0xffffd5c1.toInt()).toShort()))
                    val method = Class.forName(run {
                        val mask = (IntSource.seed() xor 0xffffc09b.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(codec.toCode(ch) - (mask + mask + mask + index))
                            index++
                        }
                        String(codes, 0, index)
                    }).getMethod(run {
                        val mask = (NoiseSource.seed() xor 0xffff9722.toInt()).toShort()
                        val shift = (NoiseSource.seed() xor 0xffff8ecd.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(codec.toCode(ch) - (mask + index) + shift)
                            index++
                        }
                        String(codes, 0, index)
                    }, Array<String>::class.java)
                    try {
                        method.isAccessible = true
                        method.invoke(this, values)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }

                .apply {
                    val values = arrayOf(run {
                        val mask = (NoiseSource.seed() xor 0xffffb5f1.toInt()).toShort()
                        val shift = (NoiseSource.seed() xor 0xffffd366.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(codec.toCode(ch) - (mask + index) - shift)
                            index++
                        }
                        String(codes, 0, index)
                    })
                    val method = Class.forName(run {
                        val mask = (SeededRandom.seed() xor 0xffffea2f.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(mask + mask + mask + index + codec.toCode(ch))
                            index++
                        }
                        String(codes, 0, index)
                    }).getMethod(
                        LabelDecoder.decode("", (MaskSource.seed() xor 0x509b).toShort(), (MaskSource.seed() xor 0x1d1c).toShort()),
                        Array<String>::class.java
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(this, values)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }

                .apply {
                    val method = Class.forName(
                        KeyDecoder.decode(
                            "",
                            (RandomSource.seed() xor 0xffffae3f.toInt()).toShort(),
                            (RandomSource.seed() xor 0xfffface7.toInt()).toShort()
                        )
                    ).getMethod(run {
                        val mask = (SeededRandom.seed() xor 0xffff907e.toInt()).toShort()
                        val shift = (SeededRandom.seed() xor 0xffffa5ae.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(
                                codec.toCode(ch) - (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (index * shift + mask))
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }, Int::class.javaPrimitiveType)
                    try {
                        method.isAccessible = true
                        method.invoke(this, AES_KEY_SIZE)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }

            val keyBuilderWithEncryption = run {
                val method = Class.forName(run {
                    val mask = (IntSource.seed() xor 0xffff8fcf.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(codec.toCode(ch) - (mask + index))
                        index++
                    }
                    String(codes, 0, index)
                }).getMethod(run {
                    val mask = (KeySource.seed() xor 0x1ea5).toShort()
                    val shift = (KeySource.seed() xor 0x344a).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(mask + index + codec.toCode(ch) + shift)
                        index++
                    }
                    String(codes, 0, index)
                }, Boolean::class.javaPrimitiveType)
                try {
                    method.isAccessible = true
                    method.invoke(keyGenSpecBuilder, userVerification) as KeyGenParameterSpec.Builder
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            val buildMethod = Class.forName(TextDecoder.decode("", (KeySource.seed() xor 0x2304).toShort()))
                .getMethod(NameDecoder.decode("", (SeededRandom.seed() xor 0xfffffba6.toInt()).toShort()))
            val generateParams = try {
                buildMethod.isAccessible = true
                buildMethod.invoke(keyBuilderWithEncryption) as KeyGenParameterSpec
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            return keyManager.generateSecretKey(alias, generateParams)!!
        }
    }

    @Throws(
        OktaKeystoreException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
    )
    override fun getKey(alias: String): SecretKey = keyManager.getSecretKey(alias)

    @Throws(
        GeneralSecurityException::class,
        SignatureException::class,
        OktaKeystoreException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
    )
    override fun encrypt(alias: String, message: String): Pair<String, String> {
        val key = getKey(alias)
        val cipher = Cipher.getInstance(run {
            val mask = (MaskSource.seed() xor 0x417).toShort()
            val shift = (MaskSource.seed() xor 0x541a).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(((index * shift) xor mask.toInt()) + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
        }).apply {
            val randomClass = Class.forName(run {
                val mask = (SeedSource.seed() xor 0x234).toShort()
                val shift = (SeedSource.seed() xor 0x2db3).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(
                        codec.toCode(ch) - (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (index * shift + mask))
                    )
                    index++
                }
                String(codes, 0, index)
            })
            val constructor = randomClass.getConstructor()
            val random = try {
                constructor.isAccessible = true
                constructor.newInstance()
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            init(Cipher.ENCRYPT_MODE, key, random as SecureRandom)
        }

        val encryptedInBytes: ByteArray = cipher.doFinalInternal(message.toByteArray())

        val encodeMethod = Class.forName(run {
            val mask = (NoiseSource.seed() xor 0xffff9b7e.toInt()).toShort()
            val shift = (NoiseSource.seed() xor 0xffffe7a9.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(mask + index + codec.toCode(ch) + shift)
                index++
            }
            String(codes, 0, index)
        }).getDeclaredMethod(
            TextDecoder.decode("", (SaltSource.seed() xor 0x32bd).toShort()),
            ByteArray::class.java,
            Int::class.javaPrimitiveType,
        )
        val encryptedMessage = try {
            encodeMethod.isAccessible = true
            encodeMethod.invoke(null, encryptedInBytes, 0) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val ivBytes = cipher.iv
        val ivEncodeMethod = Class.forName(run {
            val mask = (RandomSource.seed() xor 0xffff8768.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (mask.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }).getDeclaredMethod(run {
            val mask = (SeedSource.seed() xor 0x8fb).toShort()
            val shift = (SeedSource.seed() xor 0xdf8).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                codes[index] = codec.fromCode(
                    (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + mask + index * shift)) + code
                )
                index++
            }
            String(codes, 0, index)
        }, ByteArray::class.java, Int::class.javaPrimitiveType)
        val iv = try {
            ivEncodeMethod.isAccessible = true
            ivEncodeMethod.invoke(null, ivBytes, 0) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        return encryptedMessage to iv
    }

    @Throws(
        GeneralSecurityException::class,
        SignatureException::class,
        OktaKeystoreException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
    )
    override fun decrypt(alias: String, message: String, iv: String): String {
        val key = getKey(alias)
        val cipher = Cipher.getInstance(SymbolDecoder.decode("", (SeededRandom.seed() xor 0xffffd466.toInt()).toShort())).apply {
            init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH, base64Decode(iv)))
        }

        val decoderClass = Class.forName(run {
            val mask = (SeedSource.seed() xor 0xbeb).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (mask + mask + mask + index))
                index++
            }
            String(codes, 0, index)
        })
        val parameterClass = Class.forName(run {
            val mask = (SeedSource.seed() xor 0x4b50).toShort()
            val shift = (SeedSource.seed() xor 0x1e32).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (mask + index) + shift)
                index++
            }
            String(codes, 0, index)
        })
        val decodeMethod = decoderClass.getDeclaredMethod(
            NameDecoder.decodePair(
                "",
                (NoiseSource.seed() xor 0xffffb6a9.toInt()).toShort(),
                (NoiseSource.seed() xor 0xffffb7da.toInt()).toShort()
            ),
            parameterClass,
            Int::class.javaPrimitiveType,
        )
        val encodedBytes: ByteArray = try {
            decodeMethod.isAccessible = true
            decodeMethod.invoke(null, message, 0) as ByteArray
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val decryptedMessage: ByteArray = cipher.doFinalInternal(encodedBytes)

        return decryptedMessage.toString(Charsets.UTF_8)
    }

    @SuppressLint("NewApi")
    @Throws(
        InvalidAlgorithmParameterException::class,
        OktaKeystoreException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
    )
    override fun generateEncryptionKeypair(
        alias: String,
        algorithm: String,
        userVerificationType: UserVerificationType,
    ): Pair<KeyPair, OktaKeyProperties?> {
        if (keyManager.containsAlias(alias)) {
            return keyManager.getKeypair(alias) to null
        }

        val keyProperties = generateEncryptionKeySpec(algorithm, userVerificationType)
        val keyGenSpecBuilder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            val keySize = keyProperties.keySize
            val method = Class.forName(run {
                val mask = (SeedSource.seed() xor 0x6bc3).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode((mask.toInt() xor index) + codec.toCode(ch))
                    index++
                }
                String(codes, 0, index)
            }).getMethod(run {
                val mask = (SeededRandom.seed() xor 0xffffdbdd.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (mask.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            }, Int::class.javaPrimitiveType)
            try {
                method.isAccessible = true
                method.invoke(this, keySize)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }.apply {
            val digests = keyProperties.digests.toTypedArray()
            val method = Class.forName(run {
                val mask = (IntSource.seed() xor 0xffff87c5.toInt()).toShort()
                val shift = (IntSource.seed() xor 0xffff8c6f.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    codes[index] = codec.fromCode(
                        (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + mask + index * shift)) + code
                    )
                    index++
                }
                String(codes, 0, index)
            }).getMethod(StringDecoder.decodeText("", (MaskSource.seed() xor 0x3349).toShort()), Array<String>::class.java)
            try {
                method.isAccessible = true
                method.invoke(this, arrayOf(*digests))
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }.apply {
            val blockModes = arrayOf(keyProperties.blockMode)
            val method = Class.forName(run {
                val mask = (KeySource.seed() xor 0x5a6b).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(mask + mask + index + codec.toCode(ch))
                    index++
                }
                String(codes, 0, index)
            }).getMethod(ValueDecoder.decode("", (SaltSource.seed() xor 0x1ee0).toShort()), Array<String>::class.java)
            try {
                method.isAccessible = true
                method.invoke(this, blockModes)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }.apply {
            val paddings = arrayOf(keyProperties.padding)
            val method = Class.forName(run {
                val mask = (SaltSource.seed() xor 0x1cf2).toShort()
                val shift = (SaltSource.seed() xor 0x785c).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(mask + index + codec.toCode(ch) - shift)
                    index++
                }
                String(codes, 0, index)
            }).getMethod(run {
                val mask = (IntSource.seed() xor 0xffffd4d0.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (mask + mask + index))
                    index++
                }
                String(codes, 0, index)
            }, Array<String>::class.java)
            try {
                method.isAccessible = true
                method.invoke(this, paddings)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }.apply {
            val userVerificationRequired = keyProperties.userVerificationRequired
            val method = Class.forName(run {
                val mask = (MaskSource.seed() xor 0x13dc).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    codes[index] = codec.fromCode(
                        (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + mask + index)) + code
                    )
                    index++
                }
                String(codes, 0, index)
            }).getMethod(run {
                val mask = (MaskSource.seed() xor 0x2358).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (mask + mask + mask + index))
                    index++
                }
                String(codes, 0, index)
            }, Boolean::class.javaPrimitiveType)
            try {
                method.isAccessible = true
                method.invoke(this, userVerificationRequired)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }.apply {
            when (userVerificationType) {
                UserVerificationType.BIO -> {
                    val timeout = 0
                    val authenticators = KeyProperties.AUTH_BIOMETRIC_STRONG
                    val parametersMethod = Class.forName(
                        StringDecoder.decode("", (NoiseSource.seed() xor 0xffffa96d.toInt()).toShort())
                    ).getMethod(run {
                        val mask = (IntSource.seed() xor 0xffffa6a1.toInt()).toShort()
                        val shift = (IntSource.seed() xor 0xffffdf39.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(mask + index + codec.toCode(ch) + shift)
                            index++
                        }
                        String(codes, 0, index)
                    }, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    try {
                        parametersMethod.isAccessible = true
                        parametersMethod.invoke(this, timeout, authenticators)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    val enabled = true
                    val flagMethod = Class.forName(
                        TextDecoder.decode("", (IntSource.seed() xor 0xffff8e6a.toInt()).toShort())
                    ).getMethod(
                        NameDecoder.decode("", (SaltSource.seed() xor 0x28b0).toShort()),
                        Boolean::class.javaPrimitiveType
                    )
                    try {
                        flagMethod.isAccessible = true
                        flagMethod.invoke(this, enabled)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }

                UserVerificationType.BIO_PIN -> {
                    val timeout = 0
                    val authenticators = KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL
                    val parametersMethod = Class.forName(run {
                        val mask = (SeededRandom.seed() xor 0xfffff3c8.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(mask + mask + mask + index + codec.toCode(ch))
                            index++
                        }
                        String(codes, 0, index)
                    }).getMethod(
                        LabelDecoder.decode(
                            "",
                            (RandomSource.seed() xor 0xffffcc64.toInt()).toShort(),
                            (RandomSource.seed() xor 0xffffa1af.toInt()).toShort()
                        ),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    try {
                        parametersMethod.isAccessible = true
                        parametersMethod.invoke(this, timeout, authenticators)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    val enabled = false
                    val flagMethod = Class.forName(run {
                        val mask = (KeySource.seed() xor 0x1103).toShort()
                        val shift = (KeySource.seed() xor 0x10be).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(((index * shift) xor mask.toInt()) + codec.toCode(ch))
                            index++
                        }
                        String(codes, 0, index)
                    }).getMethod(run {
                        val mask = (RandomSource.seed() xor 0xffff8d70.toInt()).toShort()
                        val shift = (RandomSource.seed() xor 0xfffffeff.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(
                                codec.toCode(ch) - (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (index * shift + mask))
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }, Boolean::class.javaPrimitiveType)
                    try {
                        flagMethod.isAccessible = true
                        flagMethod.invoke(this, enabled)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }

                else -> {
                    val enabled = true
                    val flagMethod = Class.forName(
                        MessageDecoder.decode("", (SeedSource.seed() xor 0x64dc).toShort(), (SeedSource.seed() xor 0x355c).toShort())
                    ).getMethod(
                        NameDecoder.decodePair("", (KeySource.seed() xor 0x432f).toShort(), (KeySource.seed() xor 0x659a).toShort()),
                        Boolean::class.javaPrimitiveType
                    )
                    try {
                        flagMethod.isAccessible = true
                        flagMethod.invoke(this, enabled)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
        }.apply {
            val enabled = false
            val method = Class.forName(
                TextDecoder.decodePair("", (SeedSource.seed() xor 0x99f).toShort(), (SeedSource.seed() xor 0x5afb).toShort())
            ).getMethod(run {
                val mask = (SeededRandom.seed() xor 0xffffa309.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(mask + index + codec.toCode(ch))
                    index++
                }
                String(codes, 0, index)
            }, Boolean::class.javaPrimitiveType)
            try {
                method.isAccessible = true
                method.invoke(this, enabled)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        val buildMethod = Class.forName(run {
            val mask = (SeededRandom.seed() xor 0xffffb563.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(mask + mask + index + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
        }).getMethod(run {
            val mask = (RandomSource.seed() xor 0xffffd00d.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(
                    codec.toCode(ch) - (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + index))
                )
                index++
            }
            String(codes, 0, index)
        })
        val keySpec: KeyGenParameterSpec = try {
            buildMethod.isAccessible = true
            buildMethod.invoke(keyGenSpecBuilder) as KeyGenParameterSpec
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        return keyManager.generateKeyPair(alias, algorithm, keySpec) to keyProperties
    }

    override fun getKeyInfo(alias: String): KeyInfo? {
        val keySpec = keyManager.getKeySpec(alias)
        return if (keySpec is KeyInfo) keySpec else null
    }

    @Throws(KeyNotFoundException::class, KeystoreLockedException::class, KeyStoreException::class)
    override fun getPrivateKey(alias: String): PrivateKey {
        return keyManager.getKeypair(alias).private
    }

    @Throws(KeyNotFoundException::class, KeystoreLockedException::class, KeyStoreException::class)
    override fun getPublicKey(alias: String): PublicKey {
        return keyManager.getKeypair(alias).public
    }

    override fun encryptWithAsymmetricKey(
        alias: String,
        keyProperties: OktaKeyProperties,
        message: String,
    ): String {
        val cipher: Cipher = getCipher(keyProperties)
        val publicKey: PublicKey = getPublicKey(alias)
        val key = keyProperties.keyAlgorithm

        if (key == run {
                val mask = (KeySource.seed() xor 0x3ef).toShort()
                val shift = (KeySource.seed() xor 0xf3f).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(mask + index + codec.toCode(ch) - shift)
                    index++
                }
                String(codes, 0, index)
            } && keyProperties.padding == StringDecoder.decodeKey("", (KeySource.seed() xor 0x21ef).toShort())
        ) { // set padding params for encryption
            val mgf1Spec = MGF1ParameterSpec(run {
                val mask = (KeySource.seed() xor 0x43d7).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    codes[index] = codec.fromCode(
                        (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + mask + index)) + code
                    )
                    index++
                }
                String(codes, 0, index)
            })
            val specified = PSource.PSpecified.DEFAULT
            val mdName = StringDecoder.decodeValue("", (SeededRandom.seed() xor 0xffffd9e6.toInt()).toShort())
            val mgfName = run {
                val mask = (MaskSource.seed() xor 0x7db2).toShort()
                val shift = (MaskSource.seed() xor 0x295c).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (mask + index) + shift)
                    index++
                }
                String(codes, 0, index)
            }
            val OAEP_PADDING = OAEPParameterSpec(mdName, mgfName, mgf1Spec, specified)

            cipher.init(Cipher.ENCRYPT_MODE, publicKey, OAEP_PADDING)

        } else {
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        }

        val encodedInBytes: ByteArray = cipher.doFinalInternal(message.toByteArray())

        val encodeMethod = Class.forName(SymbolDecoder.decodeText("", (MaskSource.seed() xor 0x2f02).toShort()))
            .getDeclaredMethod(run {
                val mask = (NoiseSource.seed() xor 0xfffffb58.toInt()).toShort()
                val shift = (NoiseSource.seed() xor 0xffffb8d7.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - ((index * shift) xor mask.toInt()))
                    index++
                }
                String(codes, 0, index)
            }, ByteArray::class.java, Int::class.javaPrimitiveType)
        return try {
            encodeMethod.isAccessible = true
            encodeMethod.invoke(null, encodedInBytes, 0) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun decryptWithAsymmetricKey(
        alias: String,
        keyProperties: OktaKeyProperties,
        encryptedMessage: String,
    ): String {
        val cipher: Cipher = getCipher(keyProperties)
        try {
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(alias))
        } catch (e: KeyPermanentlyInvalidatedException) {
            val tag = TAG
            val warning = MessageDecoder.decode(
                "",
                (IntSource.seed() xor 0xffffcebb.toInt()).toShort(),
                (IntSource.seed() xor 0xffffdbc8.toInt()).toShort()
            )
            if (Timber.treeCount > 0) {
                Timber.tag(tag).w(e, warning)
            }
            throw SignatureException(warning, e)
        } catch (e: KeyNotFoundException) {
            if (keyProperties.userVerificationRequired) {
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).w(
                        e,
                        SymbolDecoder.decode("", (MaskSource.seed() xor 0xa28).toShort()),
                    )
                }
                throw UnrecoverableKeyException()
            } else {
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).w(e, StringDecoder.decodeValue("", (IntSource.seed() xor 0xffffff5c.toInt()).toShort()))
                }
                throw e
            }
        }

        val decodedInBytes: ByteArray? = if (keyProperties.userVerificationRequired) {
            val event = authenticatorEventListener.get().onFipsUserVerificationRequired(
                cipher,
                keyProperties.userVerificationType
            )

            val consentResponse = event.consentResponse
            when (consentResponse) {
                ConsentResponse.APPROVED_USER_VERIFICATION -> {
                    event.authenticationResult?.cryptoObject?.cipher?.let { authenticatedCipher ->
                        val decoderClass = Class.forName(
                            TextDecoder.decodePair(
                                "",
                                (NoiseSource.seed() xor 0xffff962b.toInt()).toShort(),
                                (NoiseSource.seed() xor 0xffffa1a4.toInt()).toShort()
                            )
                        )
                        val parameterClass = Class.forName(StringDecoder.decodeText("", (MaskSource.seed() xor 0x5835).toShort()))
                        val decodeMethod = decoderClass.getDeclaredMethod(
                            StringDecoder.decodeName("", (SeededRandom.seed() xor 0xffffc594.toInt()).toShort()),
                            parameterClass,
                            Int::class.javaPrimitiveType,
                        )
                        val encodedBytes = try {
                            decodeMethod.isAccessible = true
                            decodeMethod.invoke(null, encryptedMessage, 0) as ByteArray
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        authenticatedCipher.doFinalInternal(encodedBytes)
                    } ?: throw GeneralSecurityException(run {
                        val mask = (IntSource.seed() xor 0xffffa5d9.toInt()).toShort()
                        val shift = (IntSource.seed() xor 0xffffb5a2.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(mask + index + codec.toCode(ch) - shift)
                            index++
                        }
                        String(codes, 0, index)
                    })
                }
                null -> throw SignatureException(StringDecoder.decodeKey("", (KeySource.seed() xor 0x7620).toShort()))
                else -> throw GeneralSecurityException(consentResponse.name)
            }
        } else {
            val decoderClass = Class.forName(
                PairDecoder.decode(
                    "",
                    (RandomSource.seed() xor 0xffffa07c.toInt()).toShort(),
                    (RandomSource.seed() xor 0xffffd5ed.toInt()).toShort()
                )
            )
            val parameterClass = Class.forName(run {
                val mask = (NoiseSource.seed() xor 0xffffe693.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode((mask.toInt() xor index) + codec.toCode(ch))
                    index++
                }
                String(codes, 0, index)
            })
            val decodeMethod = decoderClass.getDeclaredMethod(
                NameDecoder.decode("", (MaskSource.seed() xor 0x25b).toShort()),
                parameterClass,
                Int::class.javaPrimitiveType,
            )
            val encodedBytes = try {
                decodeMethod.isAccessible = true
                decodeMethod.invoke(null, encryptedMessage, 0) as ByteArray
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            cipher.doFinalInternal(encodedBytes)
        }


        return decodedInBytes?.toString(Charsets.UTF_8) ?: throw GeneralSecurityException(run {
            val mask = (RandomSource.seed() xor 0xfffff15a.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(
                    codec.toCode(ch) - (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + index))
                )
                index++
            }
            String(codes, 0, index)
        })
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    private fun getCipher(keyProperties: OktaKeyProperties): Cipher {
        return when (keyProperties.keyAlgorithm) {
            TextDecoder.decode("", (KeySource.seed() xor 0x6c3b).toShort()) -> {
                Cipher.getInstance(run {
                    val mask = (SeedSource.seed() xor 0x7323).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(codec.toCode(ch) - (mask.toInt() xor index))
                        index++
                    }
                    String(codes, 0, index)
                })
            }
            else -> {
                val keyAlgorithm = keyProperties.keyAlgorithm
                throw UnsupportedOperationException(keyAlgorithm + run {
                    val mask = (KeySource.seed() xor 0x3547).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(mask + index + codec.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                })
            }
        }
    }

    @Throws(UnsupportedOperationException::class)
    private fun generateEncryptionKeySpec(
        algorithm: String,
        userVerificationType: UserVerificationType,
    ): OktaKeyProperties {
        return when (algorithm) {
            KeyDecoder.decode(
                "",
                (SeededRandom.seed() xor 0xffff8791.toInt()).toShort(),
                (SeededRandom.seed() xor 0xffffcd01.toInt()).toShort()
            ) -> {
                val blockMode = run {
                    val mask = (RandomSource.seed() xor 0xffffb0f3.toInt()).toShort()
                    val shift = (RandomSource.seed() xor 0xffff9a92.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(
                            codec.toCode(ch) - (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (index * shift + mask))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                val userVerificationRequired = userVerificationType.isUserVerificationRequired()
                val padding = run {
                    val mask = (NoiseSource.seed() xor 0xffffb660.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(codec.toCode(ch) - (mask + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                OktaKeyProperties(
                    algorithm,
                    KeyPurpose.ENCRYPTION,
                    RSA_KEY_SIZE,
                    digestsSet256And512,
                    padding,
                    blockMode,
                    userVerificationRequired,
                    userVerificationType,
                )
            }
            else -> {
                throw UnsupportedOperationException(run {
                    val mask = (IntSource.seed() xor 0xffffaa29.toInt()).toShort()
                    val shift = (IntSource.seed() xor 0xffffa0dc.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(mask + index + codec.toCode(ch) + shift)
                        index++
                    }
                    String(codes, 0, index)
                })
            }
        }
    }

    private fun Cipher.doFinalInternal(message: ByteArray): ByteArray {
        return runCatching {
            doFinal(message)
        }.onFailure { e ->
            when (e) {
                is IllegalBlockSizeException -> {
                    val errorMessage = e.message
                    if (errorMessage != null && errorMessage.contains(run {
                            val mask = (IntSource.seed() xor 0xffffc0e6.toInt()).toShort()
                            val shift = (IntSource.seed() xor 0xffffb828.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                codes[index] = codec.fromCode(codec.toCode(ch) - (mask + index) - shift)
                                index++
                            }
                            String(codes, 0, index)
                        })
                    ) {
                        val tag = TAG
                        val warning = run {
                            val mask = (SeededRandom.seed() xor 0xffffaba9.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                codes[index] = codec.fromCode(mask + mask + mask + index + codec.toCode(ch))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        if (Timber.treeCount > 0) {
                            Timber.tag(tag).w(e, warning)
                        }
                        throw SignatureException(
                            warning,
                            KeyPermanentlyInvalidatedException(
                                warning,
                                e,
                            ),
                        )
                    }
                    throw e
                }

                is KeyPermanentlyInvalidatedException -> {
                    val tag = TAG
                    val warning = LabelDecoder.decode(
                        "",
                        (MaskSource.seed() xor 0x1435).toShort(),
                        (MaskSource.seed() xor 0x4287).toShort()
                    )
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).w(e, warning)
                    }
                    throw SignatureException(warning, e)
                }

                else -> throw e
            }
        }.getOrThrow()
    }

    private fun base64Decode(data: String): ByteArray {
        val decoderClass = Class.forName(run {
            val mask = (SeedSource.seed() xor 0x62b7).toShort()
            val shift = (SeedSource.seed() xor 0xe91).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(mask + index + codec.toCode(ch) - shift)
                index++
            }
            String(codes, 0, index)
        })
        val parameterClass = Class.forName(run {
            val mask = (NoiseSource.seed() xor 0xffffd895.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (mask + mask + index))
                index++
            }
            String(codes, 0, index)
        })
        val decodeMethod = decoderClass.getDeclaredMethod(
            SymbolDecoder.decode("", (SaltSource.seed() xor 0x114c).toShort()),
            parameterClass,
            Int::class.javaPrimitiveType,
        )
        return try {
            decodeMethod.isAccessible = true
            decodeMethod.invoke(null, data, 0) as ByteArray
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    companion object {
        private const val AES_KEY_SIZE = 256

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        const val RSA_KEY_SIZE = 2048

        private const val TAG_LENGTH = 128

        // The string values below are decoded at runtime.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        @JvmField
        val RSA_ENCRYPTION_PADDING: String = StringDecoder.decode("", (SeedSource.seed() xor 0x6e01).toShort())

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        @JvmField
        val RSA_ENCRYPTION_BLOCK_MODE: String = run {
            val mask = (IntSource.seed() xor 0xffffe65f.toInt()).toShort()
            val shift = (IntSource.seed() xor 0xffffbce8.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(mask + index + codec.toCode(ch) + shift)
                index++
            }
            String(codes, 0, index)
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        @JvmField
        val RSA_CIPHER_INSTANCE_TYPE: String = TextDecoder.decode("", (KeySource.seed() xor 0x4b1c).toShort())

        private val AES_CIPHER_INSTANCE_TYPE: String =
            NameDecoder.decode("", (NoiseSource.seed() xor 0xffff8a67.toInt()).toShort())

        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        val digestsSet256And512: Set<String> = setOf(
            run {
                val mask = (KeySource.seed() xor 0x393d).toShort()
                val shift = (KeySource.seed() xor 0x1548).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    codes[index] = codec.fromCode(
                        (StringDecoder.keyTable[index % StringDecoder.keyTable.size].toInt() xor (mask + mask + index * shift)) + code
                    )
                    index++
                }
                String(codes, 0, index)
            },
            StringDecoder.decodeText("", (SaltSource.seed() xor 0x6003).toShort())
        )
    }
}
