package com.okta.devices.encrypt

import android.annotation.SuppressLint
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.data.repository.KeyType
import com.okta.devices.log.Log
import com.okta.devices.util.TAG
import guard.CharCodec
import guard.CipherSeed
import guard.CodePointCursor
import guard.FoldSeed
import app.integrity.KeyTable
import guard.MaskSeed
import guard.RotorSeed
import guard.ShiftSeed
import guard.StringCipher
import guard.StringFold
import guard.StringMask
import guard.StringMix
import guard.StringRotor
import guard.StringShift
import guard.StringSwap
import guard.StringVeil
import guard.StringWeave
import guard.TableSeed
import guard.VeilSeed
import guard.WeaveSeed
import java.lang.reflect.InvocationTargetException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.Provider
import java.security.ProviderException
import java.security.PublicKey
import java.security.Security
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate

/**
 * Concrete implementation of [SignatureProvider] using the RSA algorithm
 *
 */
class RsaSignature(
    private val deviceKeyStore: DeviceKeyStore = DeviceKeyStoreImpl(),
    private val keySize: Int = 2048,
    private val enableStrongBox: Boolean = false
) : SignatureProvider {
    override fun getDeviceKeyStore(): DeviceKeyStore = deviceKeyStore

    private val signatureAlgorithm = "".let { encoded ->
        val seed = (TableSeed.value() xor 0xffffd3d9.toInt()).toShort().toInt()
        val step = (TableSeed.value() xor 0xffff92d6.toInt()).toShort().toInt()
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forChar(codePoint)
            codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (index * step xor seed))
            index++
        }
        String(codes, 0, index)
    }

    private val providerName = "".let { encoded ->
        val seed = (MaskSeed.value() xor 0xffffb526.toInt()).toShort().toInt()
        val step = (MaskSeed.value() xor 0xffff925b.toInt()).toShort().toInt()
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forChar(codePoint)
            codes[index] = codec.encodeChar((index * step xor seed) + codec.decodeChar(codePoint))
            index++
        }
        String(codes, 0, index)
    }

    private val aksProviderName = StringWeave.decode(
        "",
        (TableSeed.value() xor 0xffff8b34.toInt()).toShort(),
        (TableSeed.value() xor 0xffffb59d.toInt()).toShort()
    )

    /**
     * Generates a new key pair and stores it in the device key store. When the strong box is not available,
     * the key pair is generated again without it.
     *
     * @param keyType Serialized name of the [KeyType] of the key to be generated
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun generateAndStoreKeyPair(alias: String, keyType: String) {
        val keyAlgorithm = StringMask.decode(
            "",
            (MaskSeed.value() xor 0xffffec6f.toInt()).toShort(),
            (MaskSeed.value() xor 0xfffff8bb.toInt()).toShort()
        )
        keyType == KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY.serializedName
        try {
            val keyStore = deviceKeyStore.getKeyStore()
            val keyStoreClass = Class.forName("".let { encoded ->
                val seed = (CipherSeed.value() xor 0x2d29).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed + index))
                    index++
                }
                String(codes, 0, index)
            })
            val keyStoreGetter = keyStoreClass.getMethod(
                StringRotor.decode(
                    "",
                    (ShiftSeed.value() xor 0x5a37).toShort(),
                    (ShiftSeed.value() xor 0x5c83).toShort()
                )
            )
            val keyStoreValue = (try {
                keyStoreGetter.isAccessible = true
                keyStoreGetter.invoke(keyStore)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String?
            val generatorClass = Class.forName(
                StringCipher.decode("", (MaskSeed.value() xor 0xffff8165.toInt()).toShort())
            )
            val factoryParameterTypes = arrayOf<Class<*>?>(
                Class.forName("".let { encoded ->
                    val seed = (TableSeed.value() xor 0xfffff508.toInt()).toShort().toInt()
                    val codes = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed xor index))
                        index++
                    }
                    String(codes, 0, index)
                }),
                Class.forName("".let { encoded ->
                    val seed = (TableSeed.value() xor 0xfffff302.toInt()).toShort().toInt()
                    val step = (TableSeed.value() xor 0xffffbeb3.toInt()).toShort().toInt()
                    val codes = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val decoded = codec.decodeChar(codePoint)
                        codes[index] = codec.encodeChar(
                            (KeyTable.keys[index % KeyTable.keys.size] xor seed + seed + index * step) + decoded
                        )
                        index++
                    }
                    String(codes, 0, index)
                })
            )
            val factoryArguments = arrayOf<Any?>(keyAlgorithm, keyStoreValue)
            val generatorFactory = generatorClass.getDeclaredMethod("".let { encoded ->
                val seed = (RotorSeed.value() xor 0x56d7).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(seed + index + codec.decodeChar(codePoint))
                    index++
                }
                String(codes, 0, index)
            }, *factoryParameterTypes)
            val generator = (try {
                generatorFactory.isAccessible = true
                generatorFactory.invoke(null, *factoryArguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as KeyPairGenerator
            val spec = createKeyPairSpec(alias, KeyType.fromName(keyType))
            val specClass = Class.forName(KeyTable.decode("", (RotorSeed.value() xor 0x122e).toShort()))
            val specParameterType = Class.forName(
                StringFold.decode("", (WeaveSeed.value() xor 0xffff8fb8.toInt()).toShort())
            )
            val specMethod = specClass.getMethod("".let { encoded ->
                val seed = (TableSeed.value() xor 0xffffeff8.toInt()).toShort().toInt()
                val step = (TableSeed.value() xor 0xffff80e2.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(seed + index + codec.decodeChar(codePoint) - step)
                    index++
                }
                String(codes, 0, index)
            }, specParameterType)
            try {
                specMethod.isAccessible = true
                specMethod.invoke(generator, spec)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val completeClass = Class.forName(
                KeyTable.unscramble("", (MaskSeed.value() xor 0xffffc350.toInt()).toShort())
            )
            val completeMethod = completeClass.getMethod("".let { encoded ->
                val seed = (CipherSeed.value() xor 0x417e).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    val decoded = codec.decodeChar(codePoint)
                    codes[index] = codec.encodeChar(
                        (KeyTable.keys[index % KeyTable.keys.size] xor seed + seed + index) + decoded
                    )
                    index++
                }
                String(codes, 0, index)
            })
            try {
                completeMethod.isAccessible = true
                completeMethod.invoke(generator)
                return
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: ProviderException) {
            if (e !is StrongBoxUnavailableException) {
                throw e
            }
        }

        // strong box is not available: generate the key pair without it
        val keyStore = deviceKeyStore.getKeyStore()
        val keyStoreClass = Class.forName("".let { encoded ->
            val seed = (VeilSeed.value() xor 0xee0).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed + seed + seed + index))
                index++
            }
            String(codes, 0, index)
        })
        val keyStoreGetter = keyStoreClass.getMethod(
            StringSwap.decode(
                "",
                (RotorSeed.value() xor 0x284).toShort(),
                (RotorSeed.value() xor 0x5dfc).toShort()
            )
        )
        val keyStoreValue = (try {
            keyStoreGetter.isAccessible = true
            keyStoreGetter.invoke(keyStore)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String?
        val generatorClass = Class.forName(
            StringMix.decode(
                "",
                (TableSeed.value() xor 0xffff9255.toInt()).toShort(),
                (TableSeed.value() xor 0xffffb12f.toInt()).toShort()
            )
        )
        val factoryParameterTypes = arrayOf<Class<*>?>(
            Class.forName(StringVeil.decode("", (CipherSeed.value() xor 0x6964).toShort())),
            Class.forName(
                StringMask.decode(
                    "",
                    (TableSeed.value() xor 0xffff9145.toInt()).toShort(),
                    (TableSeed.value() xor 0xffffa311.toInt()).toShort()
                )
            )
        )
        val factoryArguments = arrayOf<Any?>(keyAlgorithm, keyStoreValue)
        val generatorFactory = generatorClass.getDeclaredMethod(
            StringShift.decode(
                "",
                (WeaveSeed.value() xor 0xffffa6b3.toInt()).toShort(),
                (WeaveSeed.value() xor 0xfffff93c.toInt()).toShort()
            ),
            *factoryParameterTypes
        )
        val generator = (try {
            generatorFactory.isAccessible = true
            generatorFactory.invoke(null, *factoryArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyPairGenerator
        val spec = createKeyPairSpec(alias, KeyType.fromName(keyType), false)
        val specClass = Class.forName("".let { encoded ->
            val seed = (ShiftSeed.value() xor 0x672e).toShort().toInt()
            val step = (ShiftSeed.value() xor 0x2afd).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(
                    codec.decodeChar(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor index * step + seed)
                )
                index++
            }
            String(codes, 0, index)
        })
        val specParameterType = Class.forName("".let { encoded ->
            val seed = (MaskSeed.value() xor 0xffffd33e.toInt()).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed + index))
                index++
            }
            String(codes, 0, index)
        })
        val specMethod = specClass.getMethod("".let { encoded ->
            val seed = (VeilSeed.value() xor 0x6549).toShort().toInt()
            val step = (VeilSeed.value() xor 0x4818).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(seed + index + codec.decodeChar(codePoint) + step)
                index++
            }
            String(codes, 0, index)
        }, specParameterType)
        try {
            specMethod.isAccessible = true
            specMethod.invoke(generator, spec)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val completeClass = Class.forName(StringCipher.decode("", (ShiftSeed.value() xor 0x1a22).toShort()))
        val completeMethod = completeClass.getMethod("".let { encoded ->
            val seed = (FoldSeed.value() xor 0xffffe9f4.toInt()).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed xor index))
                index++
            }
            String(codes, 0, index)
        })
        try {
            completeMethod.isAccessible = true
            completeMethod.invoke(generator)
            return
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Use [generateAndStoreKeyPair] with a key type instead.
     *
     * Generates a new key pair and stores it in the device key store
     *
     * @param userVerification If true, a [KeyType.USER_VERIFICATION_KEY] is generated, else a
     * [KeyType.PROOF_OF_POSSESSION_KEY].
     */
    @Deprecated(message = "Use generateAndStoreKeyPair(alias: String, keyType: String)")
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun generateAndStoreKeyPair(alias: String, userVerification: Boolean) {
        val keyType = if (userVerification) {
            KeyType.USER_VERIFICATION_KEY
        } else {
            KeyType.PROOF_OF_POSSESSION_KEY
        }
        generateAndStoreKeyPair(alias, keyType.serializedName)
    }

    /**
     * Creates the spec for defining the keypair to generate and store
     *
     * @param alias Alias of the new key
     * @param keyType Type of the new key
     * @param strongBox Value passed to the builder for strong box backing
     * @return the [KeyGenParameterSpec] used to generate the key
     */
    @SuppressLint("NewApi")
    @Throws(Throwable::class)
    private fun createKeyPairSpec(
        alias: String,
        keyType: KeyType,
        strongBox: Boolean = enableStrongBox
    ): KeyGenParameterSpec {
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
        val keySize = this.keySize
        val keySizeSetter = Class.forName(KeyTable.reveal("", (CipherSeed.value() xor 0x7019).toShort()))
            .getMethod(
                StringRotor.decode(
                    "",
                    (VeilSeed.value() xor 0x7826).toShort(),
                    (VeilSeed.value() xor 0x5796).toShort()
                ),
                Int::class.javaPrimitiveType
            )
        val sizedBuilder = (try {
            keySizeSetter.isAccessible = true
            keySizeSetter.invoke(builder, keySize)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyGenParameterSpec.Builder
        val secondEntry = StringCipher.decode("", (TableSeed.value() xor 0xffff93b9.toInt()).toShort())
        val thirdEntry = "".let { encoded ->
            val seed = (ShiftSeed.value() xor 0x510d).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed xor index))
                index++
            }
            String(codes, 0, index)
        }
        val entries = arrayOf("".let { encoded ->
            val seed = (RotorSeed.value() xor 0x739b).toShort().toInt()
            val step = (RotorSeed.value() xor 0x5b28).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                val decoded = codec.decodeChar(codePoint)
                codes[index] = codec.encodeChar(
                    (KeyTable.keys[index % KeyTable.keys.size] xor seed + seed + index * step) + decoded
                )
                index++
            }
            String(codes, 0, index)
        }, secondEntry, thirdEntry)
        val entriesSetter = Class.forName(KeyTable.unmask("", (ShiftSeed.value() xor 0x1ee9).toShort()))
            .getMethod(
                KeyTable.decode("", (WeaveSeed.value() xor 0xffffca8b.toInt()).toShort()),
                Array<String>::class.java
            )
        val listBuilder = (try {
            entriesSetter.isAccessible = true
            entriesSetter.invoke(sizedBuilder, entries)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyGenParameterSpec.Builder
        val singleEntries = arrayOf("".let { encoded ->
            val seed = (FoldSeed.value() xor 0xffff8ef1.toInt()).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(
                    codec.decodeChar(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor seed + index)
                )
                index++
            }
            String(codes, 0, index)
        })
        val singleEntriesSetter = Class.forName(
            StringCipher.unscramble(
                "",
                (ShiftSeed.value() xor 0xbb8).toShort(),
                (ShiftSeed.value() xor 0x1798).toShort()
            )
        ).getMethod(
            KeyTable.unscramble("", (MaskSeed.value() xor 0xffffa95f.toInt()).toShort()),
            Array<String>::class.java
        )
        val specBuilder = (try {
            singleEntriesSetter.isAccessible = true
            singleEntriesSetter.invoke(listBuilder, singleEntries)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyGenParameterSpec.Builder
        if (keyType == KeyType.USER_VERIFICATION_KEY) {
            val booleanSetter = Class.forName(KeyTable.restore("", (MaskSeed.value() xor 0xfffffeaf.toInt()).toShort()))
                .getMethod("".let { encoded ->
                    val seed = (CipherSeed.value() xor 0x3287).toShort().toInt()
                    val step = (CipherSeed.value() xor 0x4416).toShort().toInt()
                    val codes = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed + index) + step)
                        index++
                    }
                    String(codes, 0, index)
                }, Boolean::class.javaPrimitiveType)
            try {
                booleanSetter.isAccessible = true
                booleanSetter.invoke(specBuilder, true)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val intPairSetter = Class.forName(
                StringMix.decode(
                    "",
                    (CipherSeed.value() xor 0x79e5).toShort(),
                    (CipherSeed.value() xor 0x45b7).toShort()
                )
            ).getMethod("".let { encoded ->
                val seed = (WeaveSeed.value() xor 0xffffedfa.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(seed + seed + seed + index + codec.decodeChar(codePoint))
                    index++
                }
                String(codes, 0, index)
            }, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            try {
                intPairSetter.isAccessible = true
                intPairSetter.invoke(specBuilder, 0, 2)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val secondBooleanSetter = Class.forName("".let { encoded ->
                val seed = (ShiftSeed.value() xor 0x3b3f).toShort().toInt()
                val step = (ShiftSeed.value() xor 0x182c).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (index * step xor seed))
                    index++
                }
                String(codes, 0, index)
            }).getMethod("".let { encoded ->
                val seed = (FoldSeed.value() xor 0xffffde74.toInt()).toShort().toInt()
                val step = (FoldSeed.value() xor 0xffffe2cd.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar((index * step xor seed) + codec.decodeChar(codePoint))
                    index++
                }
                String(codes, 0, index)
            }, Boolean::class.javaPrimitiveType)
            try {
                secondBooleanSetter.isAccessible = true
                secondBooleanSetter.invoke(specBuilder, true)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        if (keyType == KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY) {
            val booleanSetter = Class.forName(
                StringWeave.decode(
                    "",
                    (RotorSeed.value() xor 0x62e).toShort(),
                    (RotorSeed.value() xor 0x36b6).toShort()
                )
            ).getMethod("".let { encoded ->
                val seed = (WeaveSeed.value() xor 0xffff844e.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed + index))
                    index++
                }
                String(codes, 0, index)
            }, Boolean::class.javaPrimitiveType)
            try {
                booleanSetter.isAccessible = true
                booleanSetter.invoke(specBuilder, true)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val intPairSetter = Class.forName("".let { encoded ->
                val seed = (WeaveSeed.value() xor 0xffffabfa.toInt()).toShort().toInt()
                val step = (WeaveSeed.value() xor 0xffffd4ba.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(seed + index + codec.decodeChar(codePoint) + step)
                    index++
                }
                String(codes, 0, index)
            }).getMethod("".let { encoded ->
                val seed = (MaskSeed.value() xor 0xffffc641.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar((seed xor index) + codec.decodeChar(codePoint))
                    index++
                }
                String(codes, 0, index)
            }, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            try {
                intPairSetter.isAccessible = true
                intPairSetter.invoke(specBuilder, 0, 3)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val disableSetter = Class.forName(
                StringMix.unscramble("", (TableSeed.value() xor 0xffffe8e7.toInt()).toShort())
            ).getMethod(
                StringCipher.reveal(
                    "",
                    (ShiftSeed.value() xor 0x72b7).toShort(),
                    (ShiftSeed.value() xor 0xd28).toShort()
                ),
                Boolean::class.javaPrimitiveType
            )
            try {
                disableSetter.isAccessible = true
                disableSetter.invoke(specBuilder, false)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        val strongBoxSetter = Class.forName(KeyTable.unmask("", (VeilSeed.value() xor 0x55ef).toShort()))
            .getMethod(
                KeyTable.decode("", (FoldSeed.value() xor 0xffff9b70.toInt()).toShort()),
                Boolean::class.javaPrimitiveType
            )
        try {
            strongBoxSetter.isAccessible = true
            strongBoxSetter.invoke(specBuilder, strongBox)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val buildMethod = Class.forName("".let { encoded ->
            val seed = (CipherSeed.value() xor 0x6e6b).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(
                    codec.decodeChar(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor seed + index)
                )
                index++
            }
            String(codes, 0, index)
        }).getMethod("".let { encoded ->
            val seed = (TableSeed.value() xor 0xfffff7e8.toInt()).toShort().toInt()
            val step = (TableSeed.value() xor 0xffffdd71.toInt()).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(seed + index + codec.decodeChar(codePoint) - step)
                index++
            }
            String(codes, 0, index)
        })
        val spec = (try {
            buildMethod.isAccessible = true
            buildMethod.invoke(specBuilder)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyGenParameterSpec
        return spec
    }

    /**
     * Retrieves a [Signature] instance to use to sign and/or verify messages, trying the configured provider
     * first, then the key store provider, then the default provider
     *
     * @return [Signature] instance
     */
    private fun signatureInstance(): Signature {
        val instance = runCatching {
            Signature.getInstance(signatureAlgorithm, Security.getProvider(providerName))
        }.getOrElse { throwable ->
            val tag = TAG
            val messagePrefix = StringVeil.unscramble("", (MaskSeed.value() xor 0xffffc2d4.toInt()).toShort())
            Log.e(
                tag,
                messagePrefix + providerName + "".let { encoded ->
                    val seed = (CipherSeed.value() xor 0x7ba1).toShort().toInt()
                    val codes = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed + seed + seed + index))
                        index++
                    }
                    String(codes, 0, index)
                },
                throwable
            )
            runCatching {
                Signature.getInstance(signatureAlgorithm, Security.getProvider(aksProviderName))
            }.getOrElse { aksThrowable ->
                Log.e(
                    TAG,
                    messagePrefix + aksProviderName + "".let { encoded ->
                        val seed = (MaskSeed.value() xor 0xffffd19d.toInt()).toShort().toInt()
                        val step = (MaskSeed.value() xor 0xffffec75.toInt()).toShort().toInt()
                        val codes = IntArray(encoded.length)
                        val cursor = CodePointCursor(encoded)
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.forChar(codePoint)
                            codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed + index) + step)
                            index++
                        }
                        String(codes, 0, index)
                    },
                    aksThrowable
                )
                Signature.getInstance(signatureAlgorithm)
            }
        }
        return instance
    }

    override fun algorithm(): String = StringVeil.decode("", (VeilSeed.value() xor 0x74db).toShort())

    override fun getPrivateKey(alias: String, password: String?): PrivateKey? {
        val key: Key? = deviceKeyStore.getKeyEntry(alias)
        if (key != null) {
            if (key is PrivateKey) {
                return key
            }
            val builder = StringBuilder()
            val message = builder.append("".let { encoded ->
                val seed = (TableSeed.value() xor 0xffffe843.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(seed + seed + index + codec.decodeChar(codePoint))
                    index++
                }
                String(codes, 0, index)
            }).append(alias).toString()
            val exceptionClass = Class.forName("".let { encoded ->
                val seed = (VeilSeed.value() xor 0x2576).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(
                        codec.decodeChar(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor seed + index)
                    )
                    index++
                }
                String(codes, 0, index)
            })
            val constructor = exceptionClass.getConstructor(Class.forName("".let { encoded ->
                val seed = (WeaveSeed.value() xor 0xffffd795.toInt()).toShort().toInt()
                val step = (WeaveSeed.value() xor 0xffffb91c.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(seed + index + codec.decodeChar(codePoint) - step)
                    index++
                }
                String(codes, 0, index)
            }))
            val exception = try {
                constructor.isAccessible = true
                constructor.newInstance(message)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            throw exception as KeyStoreException
        }
        return null
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun getPublicKey(alias: String): PublicKey? {
        val keyStore = deviceKeyStore.getKeyStore()
        val keyStoreClass = Class.forName(
            StringVeil.unscramble("", (MaskSeed.value() xor 0xffffa240.toInt()).toShort())
        )
        val parameterType = Class.forName(KeyTable.restore("", (VeilSeed.value() xor 0x3556).toShort()))
        val certificateGetter = keyStoreClass.getMethod(
            StringSwap.decode(
                "",
                (RotorSeed.value() xor 0x68e4).toShort(),
                (RotorSeed.value() xor 0x78c0).toShort()
            ),
            parameterType
        )
        val certificate = (try {
            certificateGetter.isAccessible = true
            certificateGetter.invoke(keyStore, alias)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as Certificate?
        if (certificate != null) {
            val certificateClass = Class.forName("".let { encoded ->
                val seed = (TableSeed.value() xor 0xffffcec5.toInt()).toShort().toInt()
                val step = (TableSeed.value() xor 0xffffc967.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed + index) - step)
                    index++
                }
                String(codes, 0, index)
            })
            val keyGetter = certificateClass.getMethod("".let { encoded ->
                val seed = (WeaveSeed.value() xor 0xffff9efb.toInt()).toShort().toInt()
                val codes = IntArray(encoded.length)
                val cursor = CodePointCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    codes[index] = codec.encodeChar(seed + seed + seed + index + codec.decodeChar(codePoint))
                    index++
                }
                String(codes, 0, index)
            })
            return (try {
                keyGetter.isAccessible = true
                keyGetter.invoke(certificate)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as PublicKey?
        }
        return null
    }

    @Throws(InvalidKeyException::class, UnrecoverableKeyException::class)
    override fun getSignature(alias: String): Signature {
        val privateKey = getPrivateKey(alias)
        if (privateKey != null) {
            val signature = signatureInstance()
            signature.initSign(privateKey)
            return signature
        }
        val message = "".let { encoded ->
            val seed = (TableSeed.value() xor 0xffff91ce.toInt()).toShort().toInt()
            val step = (TableSeed.value() xor 0xffffd48e.toInt()).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar((index * step xor seed) + codec.decodeChar(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        throw UnrecoverableKeyException(message)
    }

    override fun isFipsCompliant(): Boolean = false

    override fun jwsAlg(): String = "".let { encoded ->
        val seed = (MaskSeed.value() xor 0xfffff571.toInt()).toShort().toInt()
        val step = (MaskSeed.value() xor 0xffffebc5.toInt()).toShort().toInt()
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forChar(codePoint)
            codes[index] = codec.encodeChar(
                codec.decodeChar(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor index * step + seed)
            )
            index++
        }
        String(codes, 0, index)
    }

    override fun securityProvider(): Provider? = signatureInstance().provider

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvalidKeyException::class, SignatureException::class, UnrecoverableKeyException::class)
    override fun verify(alias: String, message: ByteArray, signature: ByteArray): Boolean {
        val publicKey = getPublicKey(alias)
        if (publicKey != null) {
            val verifier = signatureInstance()
            verifier.initVerify(publicKey)
            verifier.update(message)
            return verifier.verify(signature)
        }
        val errorMessage = "".let { encoded ->
            val seed = (MaskSeed.value() xor 0xfffffa07.toInt()).toShort().toInt()
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                codes[index] = codec.encodeChar(codec.decodeChar(codePoint) - (seed xor index))
                index++
            }
            String(codes, 0, index)
        }
        throw UnrecoverableKeyException(errorMessage)
    }

}
