package com.okta.android.auth.security.idx

import android.content.Context
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.util.getTAG
import com.okta.lib.android.common.annotation.ApplicationContext
import decoder.BaseSeed
import decoder.CharCodec
import decoder.CipherTable
import decoder.CodePointCursor
import decoder.DriftSeed
import decoder.DualKeyDecoder
import decoder.LabelDecoder
import decoder.MaskSeed
import decoder.MessageDecoder
import decoder.NameDecoder
import decoder.OffsetSeed
import decoder.PairDecoder
import decoder.PhraseDecoder
import decoder.PivotSeed
import decoder.SaltSeed
import decoder.ShiftSeed
import decoder.StrideSeed
import decoder.SymbolDecoder
import decoder.TextDecoder
import decoder.WordDecoder
import io.jsonwebtoken.security.SignatureException
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Calendar
import javax.crypto.SecretKey
import javax.inject.Named
import javax.inject.Provider
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.KeyUsage
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import timber.log.Timber

/**
 * A generic implementation of [InternalFipsSoftwareKeystore] that uses a backing [KeyStore] provided by a [KeyMaterialProvider].
 */
class GenericFipsSoftwareKeystore(
    private val androidKeyStoreUtils: KeystoreUtils,
    @Named("oktaVerifyFipsSharedPrefs") private val prefs: CommonPreferences,
    @ApplicationContext private val context: Context,
    private val fipsKeyMaterialProvider: KeyMaterialProvider,
    private val currentTimeMillis: Provider<Long>,
    private val fipsKeystoreConstants: FipsKeystoreConstants
) : InternalFipsSoftwareKeystore {

    private val keystoreCache: KeyStore
    private val keystorePasswordCache: String

    init {
        val pair = loadKeystore()
        keystoreCache = pair.first
        keystorePasswordCache = pair.second
    }

    private fun createKeystore(): Pair<KeyStore, String> {
        fun encryptPassword(keystorePassword: String): Pair<String, String> {
            // Generate an encryption key in the Android keystore, and use that key to encrypt
            // the generated password.
            androidKeyStoreUtils.generateKey(
                fipsKeystoreConstants.keystorePasswordEncryptKeyAlias,
                false
            )
            return run {
                androidKeyStoreUtils.encrypt(
                    fipsKeystoreConstants.keystorePasswordEncryptKeyAlias,
                    keystorePassword
                )
            }
        }

        // Load in an empty keystore
        val keystore = fipsKeyMaterialProvider.getKeyStore()
        context.setLocaleBeforeAction {
            val streamTypeKey = shortKey(StrideSeed.value(), 0x3faa).toInt()
            try {
                invokeReflective(
                    keystore,
                    Class.forName(
                        NameDecoder.unmask(
                            "",
                            shortKey(DriftSeed.value(), 0x2a63),
                            shortKey(DriftSeed.value(), 0x26c)
                        )
                    ),
                    PairDecoder.decode(
                        "",
                        shortKey(StrideSeed.value(), 0x1af9),
                        shortKey(StrideSeed.value(), 0x279b)
                    ),
                    arrayOf<Class<*>>(
                        Class.forName(decodeCodePoints("") { i, v ->
                            streamTypeKey + streamTypeKey + streamTypeKey + i + v
                        }),
                        CharArray::class.java
                    ),
                    null,
                    null
                )
            } catch (e: IOException) {
                val message = PhraseDecoder.decode(
                    "",
                    shortKey(SaltSeed.value(), 0xffffaba0),
                    shortKey(SaltSeed.value(), 0xfffffc86)
                )
                logError(e, message)
                val ownerKey = shortKey(PivotSeed.value(), 0xf39).toInt()
                val ownerStep = shortKey(PivotSeed.value(), 0x2852).toInt()
                val causeTypeKey = shortKey(BaseSeed.value(), 0xffffaa05).toInt()
                val causeTypeOffset = shortKey(BaseSeed.value(), 0xfffff40d).toInt()
                throw newReflective(
                    Class.forName(decodeCodePoints("") { i, v ->
                        v - (tableAt(i) xor (i * ownerStep + ownerKey))
                    }),
                    arrayOf<Class<*>>(
                        Class.forName(CipherTable.decode("", shortKey(ShiftSeed.value(), 0xffffb61e))),
                        Class.forName(decodeCodePoints("") { i, v ->
                            causeTypeKey + i + v + causeTypeOffset
                        })
                    ),
                    message,
                    e
                ) as KeyStoreException
            }
        }

        // Generate a random password for the keystore
        val keystorePassword = generateRandomPassword()

        // Encrypt the keystore password with a key stored in the Android keystore
        val (encryptedKeystorePassword, encryptedKeystorePasswordIV) = try {
            encryptPassword(keystorePassword)
        } catch (e: Exception) {
            // Clean up any residual keys in Android keystore
            androidKeyStoreUtils.deleteEntry(fipsKeystoreConstants.keystorePasswordEncryptKeyAlias)
            val messageKey = shortKey(ShiftSeed.value(), 0xffffcc69).toInt()
            val message = decodeCodePoints("") { i, v -> v - (messageKey + messageKey + i) }
            logError(e, message)
            throw newReflective(
                Class.forName(LabelDecoder.unmask("", shortKey(StrideSeed.value(), 0x7680))),
                arrayOf<Class<*>>(
                    Class.forName(CipherTable.unmask("", shortKey(PivotSeed.value(), 0x5f66))),
                    Class.forName(
                        SymbolDecoder.decode(
                            "",
                            shortKey(StrideSeed.value(), 0x59d8),
                            shortKey(StrideSeed.value(), 0x176a)
                        )
                    )
                ),
                message,
                e
            ) as KeyStoreException
        }

        // After encrypting the password, persist the new keystore to disk
        try {
            saveKeystoreToDisk(keystore, keystorePassword)
        } catch (e: Exception) {
            // Clean up any residual keys in Android keystore
            androidKeyStoreUtils.deleteEntry(fipsKeystoreConstants.keystorePasswordEncryptKeyAlias)
            val messageKey = shortKey(OffsetSeed.value(), 0xffffc226).toInt()
            val message = decodeCodePoints("") { i, v -> messageKey + i + v }
            logError(e, message)
            val messageTypeKey = shortKey(MaskSeed.value(), 0x6352).toInt()
            val causeTypeKey = shortKey(DriftSeed.value(), 0x3341).toInt()
            val causeTypeOffset = shortKey(DriftSeed.value(), 0x490b).toInt()
            throw newReflective(
                Class.forName(CipherTable.unscramble("", shortKey(BaseSeed.value(), 0xffffb7c5))),
                arrayOf<Class<*>>(
                    Class.forName(decodeCodePoints("") { i, v ->
                        v - (tableAt(i) xor (messageTypeKey + i))
                    }),
                    Class.forName(decodeCodePoints("") { i, v ->
                        causeTypeKey + i + v - causeTypeOffset
                    })
                ),
                message,
                e
            ) as KeyStoreException
        }

        // Only store the encrypted password and IV after successfully persisting the keystore
        // to disk.
        val editor = prefs.edit()
        editor?.apply {
            putString(
                fipsKeystoreConstants.keystorePasswordSharedPrefsKey,
                encryptedKeystorePassword
            )
            putString(
                fipsKeystoreConstants.keystorePasswordIVSharedPrefsKey,
                encryptedKeystorePasswordIV
            )
            apply()
        }

        return Pair(keystore, keystorePassword)
    }

    /**
     * Generate a random password using characters from [fipsKeyMaterialProvider].
     */
    private fun generateRandomPassword(): String {
        // Generate a random password. The password is prefixed by a constant string. This
        // is used to ensure the correct password is decrypted in
        // [getKeyStorePassword].
        return "${fipsKeystoreConstants.keystorePasswordPrefix}${
            fipsKeyMaterialProvider
                .getRandomPassword()
        }"
    }

    /**
     * Reads an existing store password from SharedPreferences.
     *
     * First, retrieve the stored encrypted keystore password as well as the IV used in
     * generating the previous ciphertext. These are stored separately. If no password is
     * stored, return null.
     *
     * Second, decrypt the password.
     *
     * Third, check if the generated keystore password is in the right form by checking for a preset
     * prefix. If the password is invalid, throw.
     */
    @Throws(GeneralSecurityException::class)
    private fun getKeyStorePassword(): String? {
        return run {
            val encodedEncryptedKeystorePassword =
                prefs.getString(fipsKeystoreConstants.keystorePasswordSharedPrefsKey, null)
                    ?: return@run null
            val encodedEncryptedKeystorePasswordIV = prefs.getString(
                fipsKeystoreConstants.keystorePasswordIVSharedPrefsKey, null
            )
                ?: throw GeneralSecurityException(
                    LabelDecoder.decode("", shortKey(PivotSeed.value(), 0x74e3))
                )
            val generatedKeystorePassword = try {
                androidKeyStoreUtils.decrypt(
                    fipsKeystoreConstants.keystorePasswordEncryptKeyAlias,
                    encodedEncryptedKeystorePassword,
                    encodedEncryptedKeystorePasswordIV
                )
            } catch (e: SignatureException) {
                throw GeneralSecurityException(e.message, e.cause)
            }
            if (!generatedKeystorePassword.startsWith(fipsKeystoreConstants.keystorePasswordPrefix)) {
                val messageKey = shortKey(MaskSeed.value(), 0x2718).toInt()
                val messageOffset = shortKey(MaskSeed.value(), 0x78d9).toInt()
                throw GeneralSecurityException(
                    decodeCodePoints("") { i, v -> v - (messageKey + i) - messageOffset }
                )
            }
            generatedKeystorePassword
        }
    }

    /**
     * Load an existing keystore from disk, or create a new one if no password is stored.
     * If the keystore cannot be found or loaded, throw an exception.
     *
     * @return a Pair of the keystore and the password
     */
    @Throws(KeyStoreException::class, GeneralSecurityException::class)
    private fun loadKeystore(): Pair<KeyStore, String> {
        // Load the existing password from SharedPreferences. If it does not exist,
        // create an empty keystore
        val password = try {
            getKeyStorePassword()
        } catch (e: Exception) {
            val messageKey = shortKey(StrideSeed.value(), 0x4fe2).toInt()
            val messageOffset = shortKey(StrideSeed.value(), 0x3c07).toInt()
            val message = decodeCodePoints("") { i, v -> messageKey + i + v - messageOffset }
            logError(e, message)
            val messageTypeKey = shortKey(BaseSeed.value(), 0xffffeb10).toInt()
            val causeTypeKey = shortKey(DriftSeed.value(), 0x5e06).toInt()
            throw newReflective(
                Class.forName(CipherTable.unshuffle("", shortKey(DriftSeed.value(), 0x7844))),
                arrayOf<Class<*>>(
                    Class.forName(decodeCodePoints("") { i, v ->
                        (tableAt(i) xor (messageTypeKey + messageTypeKey + i)) + v
                    }),
                    Class.forName(decodeCodePoints("") { i, v ->
                        v - (causeTypeKey + causeTypeKey + causeTypeKey + i)
                    })
                ),
                message,
                e
            ) as KeyStoreException
        }
        if (password == null) {
            val tag = this.getTAG()
            if (Timber.treeCount > 0) {
                val messageKey = shortKey(DriftSeed.value(), 0x2cd4).toInt()
                Timber.tag(tag).i(
                    null as Throwable?,
                    decodeCodePoints("") { i, v -> v - (tableAt(i) xor (messageKey + i)) }
                )
            }
            return createKeystore()
        }
        try {
            // Load keystore from disk
            val k = fipsKeyMaterialProvider.getKeyStore()
            // Load the existing keystore from disk. If the keystore cannot be found on
            // disk, or if the keystore has expired, throws an exception.
            context.setLocaleBeforeAction {
                val ownerKey = shortKey(MaskSeed.value(), 0x7f84).toInt()
                val ownerOffset = shortKey(MaskSeed.value(), 0x6545).toInt()
                val stream = invokeReflective(
                    context,
                    Class.forName(decodeCodePoints("") { i, v -> v - (ownerKey + i) + ownerOffset }),
                    LabelDecoder.decode("", shortKey(DriftSeed.value(), 0x3a0a)),
                    arrayOf<Class<*>>(
                        Class.forName(
                            NameDecoder.unmask(
                                "",
                                shortKey(MaskSeed.value(), 0x2862),
                                shortKey(MaskSeed.value(), 0x3ed7)
                            )
                        )
                    ),
                    fipsKeystoreConstants.keystoreFileName
                ) as FileInputStream
                // Using .use here automatically closes the FileInputStream after
                // the below block has been executed
                stream.use {
                    val passwordChars = password.toCharArray()
                    val loaderKey = shortKey(ShiftSeed.value(), 0xffffa444).toInt()
                    val loaderStep = shortKey(ShiftSeed.value(), 0xfffff7c3).toInt()
                    invokeReflective(
                        k,
                        Class.forName(decodeCodePoints("") { i, v -> ((i * loaderStep) xor loaderKey) + v }),
                        CipherTable.decode("", shortKey(BaseSeed.value(), 0xffffe7f5)),
                        arrayOf<Class<*>>(
                            Class.forName(
                                DualKeyDecoder.decode(
                                    "",
                                    shortKey(SaltSeed.value(), 0xffffdb55),
                                    shortKey(SaltSeed.value(), 0xffffdcf2)
                                )
                            ),
                            CharArray::class.java
                        ),
                        it,
                        passwordChars
                    )
                }
            }
            val tag = this.getTAG()
            val messageKey = shortKey(ShiftSeed.value(), 0xffff8b30).toInt()
            val messageStep = shortKey(ShiftSeed.value(), 0xffffe32a).toInt()
            val message = decodeCodePoints("") { i, v -> v - ((i * messageStep) xor messageKey) }
            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(null as Throwable?, message)
            }
            return Pair(k, password)
        } catch (genericFailureCause: Exception) {
            if (genericFailureCause is FileNotFoundException) {
                val messageKey = shortKey(ShiftSeed.value(), 0xffffcdd3).toInt()
                val messageStep = shortKey(ShiftSeed.value(), 0xffff8a10).toInt()
                val message = decodeCodePoints("") { i, v -> ((i * messageStep) xor messageKey) + v }
                logError(genericFailureCause, message)
                val ownerKey = shortKey(ShiftSeed.value(), 0xffffe0fd).toInt()
                val ownerStep = shortKey(ShiftSeed.value(), 0xffff8fc2).toInt()
                throw newReflective(
                    Class.forName(decodeCodePoints("") { i, v ->
                        v - (tableAt(i) xor (i * ownerStep + ownerKey))
                    }),
                    arrayOf<Class<*>>(
                        Class.forName(CipherTable.decode("", shortKey(SaltSeed.value(), 0xffffc033))),
                        Class.forName(
                            MessageDecoder.decode(
                                "",
                                shortKey(OffsetSeed.value(), 0xfffffe25),
                                shortKey(OffsetSeed.value(), 0xffff83be)
                            )
                        )
                    ),
                    message,
                    genericFailureCause
                ) as KeyStoreException
            } else {
                val genericKey = shortKey(OffsetSeed.value(), 0xffffd7e4).toInt()
                val genericMessage = decodeCodePoints("") { i, v -> (genericKey xor i) + v }
                if (genericFailureCause is IOException) {
                    val errorMessage =
                        if (genericFailureCause.cause is UnrecoverableKeyException) {
                            NameDecoder.decode("", shortKey(StrideSeed.value(), 0x3c35))
                        } else {
                            genericMessage
                        }
                    logError(genericFailureCause, errorMessage)
                    throw newReflective(
                        Class.forName(
                            TextDecoder.unmask(
                                "",
                                shortKey(ShiftSeed.value(), 0xffffd0a5),
                                shortKey(ShiftSeed.value(), 0xffffee7d)
                            )
                        ),
                        arrayOf<Class<*>>(
                            Class.forName(CipherTable.restore("", shortKey(OffsetSeed.value(), 0xffffee8d))),
                            Class.forName(CipherTable.unscramble("", shortKey(ShiftSeed.value(), 0xffffb4f7)))
                        ),
                        errorMessage,
                        genericFailureCause
                    ) as KeyStoreException
                } else {
                    logError(genericFailureCause, genericMessage)
                    throw GeneralSecurityException(genericMessage, genericFailureCause)
                }
            }
        }
    }

    /**
     * Saves the keystore to the device, protected by [keystorePassword].
     */
    private fun saveKeystoreToDisk(keystore: KeyStore, keystorePassword: String) {
        context.setLocaleBeforeAction {
            val ownerKey = shortKey(StrideSeed.value(), 0x3c02).toInt()
            val ownerOffset = shortKey(StrideSeed.value(), 0x5c32).toInt()
            val fos = invokeReflective(
                context,
                Class.forName(decodeCodePoints("") { i, v -> ownerKey + i + v + ownerOffset }),
                NameDecoder.decode("", shortKey(StrideSeed.value(), 0x6048)),
                arrayOf<Class<*>>(
                    Class.forName(TextDecoder.decode("", shortKey(StrideSeed.value(), 0x72f5))),
                    Int::class.javaPrimitiveType!!
                ),
                fipsKeystoreConstants.keystoreFileName,
                Context.MODE_PRIVATE
            ) as FileOutputStream
            fos.use {
                val passwordChars = keystorePassword.toCharArray()
                val storerKey = shortKey(OffsetSeed.value(), 0xffffab34).toInt()
                val nameKey = shortKey(BaseSeed.value(), 0xffff8201).toInt()
                invokeReflective(
                    keystore,
                    Class.forName(decodeCodePoints("") { i, v -> storerKey + i + v }),
                    decodeCodePoints("") { i, v -> v - (tableAt(i) xor (nameKey + i)) },
                    arrayOf<Class<*>>(
                        Class.forName(CipherTable.unscramble("", shortKey(ShiftSeed.value(), 0xffff84e0))),
                        CharArray::class.java
                    ),
                    it,
                    passwordChars
                )
            }
        }
    }

    override val keystoreStatus: KeystoreStatus
        get() = KeystoreStatus(true, null)

    override fun keyStore(): KeyStore {
        return keystoreCache
    }

    override fun setEntry(
        keyAlias: String,
        entry: KeyStore.Entry,
        keystorePassword: CharArray
    ) {
        context.setLocaleBeforeAction {
            val protection = KeyStore.PasswordProtection(keystorePassword)
            val aliasTypeKey = shortKey(DriftSeed.value(), 0x2dd4).toInt()
            val protectionTypeKey = shortKey(ShiftSeed.value(), 0xffffa8b8).toInt()
            val nameKey = shortKey(SaltSeed.value(), 0xffff9ede).toInt()
            val nameOffset = shortKey(SaltSeed.value(), 0xffff8fd6).toInt()
            invokeReflective(
                keystoreCache,
                Class.forName(
                    TextDecoder.unscramble(
                        "",
                        shortKey(SaltSeed.value(), 0xffffb6e5),
                        shortKey(SaltSeed.value(), 0xffffa46d)
                    )
                ),
                decodeCodePoints("") { i, v -> v - (nameKey + i) + nameOffset },
                arrayOf<Class<*>>(
                    Class.forName(decodeCodePoints("") { i, v -> v - (aliasTypeKey + aliasTypeKey + i) }),
                    Class.forName(LabelDecoder.unmask("", shortKey(PivotSeed.value(), 0x1de2))),
                    Class.forName(decodeCodePoints("") { i, v ->
                        v - (protectionTypeKey + protectionTypeKey + protectionTypeKey + i)
                    })
                ),
                keyAlias,
                entry,
                protection
            )
            saveKeystoreToDisk(keystoreCache, keystorePasswordCache)
        }
    }

    @Throws(KeyStoreException::class)
    override fun containsAlias(alias: String): Boolean {
        val ownerKey = shortKey(StrideSeed.value(), 0x59da).toInt()
        val aliasTypeKey = shortKey(ShiftSeed.value(), 0xffff990b).toInt()
        val aliasTypeStep = shortKey(ShiftSeed.value(), 0xffff984d).toInt()
        return invokeReflective(
            keystoreCache,
            Class.forName(decodeCodePoints("") { i, v -> ownerKey + ownerKey + ownerKey + i + v }),
            PhraseDecoder.decode(
                "",
                shortKey(BaseSeed.value(), 0xffffaf34),
                shortKey(BaseSeed.value(), 0xffff91dc)
            ),
            arrayOf<Class<*>>(
                Class.forName(decodeCodePoints("") { i, v -> v - ((i * aliasTypeStep) xor aliasTypeKey) })
            ),
            alias
        ) as Boolean
    }

    override fun getKeypair(alias: String, password: CharArray): Result<KeyPair> {
        return runCatching {
            val protection =
                getKeyEntry(alias, password) as? KeyStore.PrivateKeyEntry
            if (protection == null) {
                val suffixKey = shortKey(MaskSeed.value(), 0x8d2).toInt()
                val suffixOffset = shortKey(MaskSeed.value(), 0x25b).toInt()
                throw IllegalArgumentException(
                    SymbolDecoder.decode(
                        "",
                        shortKey(PivotSeed.value(), 0x2db1),
                        shortKey(PivotSeed.value(), 0x5e93)
                    )
                            + alias
                            + decodeCodePoints("") { i, v -> v - (suffixKey + i) - suffixOffset }
                )
            }
            val certificate = invokeReflective(
                protection,
                Class.forName(CipherTable.unscramble("", shortKey(MaskSeed.value(), 0x60b4))),
                WordDecoder.decode("", shortKey(PivotSeed.value(), 0x28e9)),
                arrayOf()
            ) as Certificate
            val publicKey = invokeReflective(
                certificate,
                Class.forName(
                    TextDecoder.unscramble(
                        "",
                        shortKey(BaseSeed.value(), 0xffffc3a4),
                        shortKey(BaseSeed.value(), 0xffffc9ce)
                    )
                ),
                CipherTable.unshuffle("", shortKey(BaseSeed.value(), 0xffff8ff6)),
                arrayOf()
            ) as PublicKey?
            val entryKey = shortKey(OffsetSeed.value(), 0xffff99d4).toInt()
            val privateKey = invokeReflective(
                protection,
                Class.forName(decodeCodePoints("") { i, v ->
                    (tableAt(i) xor (entryKey + entryKey + i)) + v
                }),
                CipherTable.unmask("", shortKey(DriftSeed.value(), 0x85a)),
                arrayOf()
            ) as PrivateKey?
            KeyPair(
                publicKey,
                privateKey
            )
        }
    }

    override fun generateAndStoreKeypair(
        alias: String,
        password: CharArray,
        algorithm: String,
        keypairSize: Int
    ): Result<KeyPair> {
        return runCatching {
            if (containsAlias(alias)) {
                throw IllegalArgumentException(
                    CipherTable.unscramble("", shortKey(PivotSeed.value(), 0x6fc9))
                )
            }
            val kpg = fipsKeyMaterialProvider.getKeyPairGenerator(algorithm)
            invokeReflective(
                kpg,
                Class.forName(WordDecoder.decode("", shortKey(ShiftSeed.value(), 0xffffee8b))),
                TextDecoder.unscramble(
                    "",
                    shortKey(OffsetSeed.value(), 0xffffe76b),
                    shortKey(OffsetSeed.value(), 0xffffb0a7)
                ),
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                keypairSize
            )
            val generatorKey = shortKey(BaseSeed.value(), 0xffff89d1).toInt()
            val nameKey = shortKey(DriftSeed.value(), 0x72bc).toInt()
            val kp = invokeReflective(
                kpg,
                Class.forName(decodeCodePoints("") { i, v -> v - (generatorKey + generatorKey + i) }),
                decodeCodePoints("") { i, v -> (tableAt(i) xor (nameKey + nameKey + i)) + v },
                arrayOf()
            ) as KeyPair? ?: throw IllegalStateException(
                CipherTable.unmask("", shortKey(PivotSeed.value(), 0x1dbf))
            )
            context.setLocaleBeforeAction {
                val certificate = buildCertificate(
                    kp,
                    X500Name(
                        String.format(
                            TextDecoder.decode("", shortKey(ShiftSeed.value(), 0xffffa5ba)),
                            alias
                        )
                    )
                )
                val keyEntry = KeyStore.PrivateKeyEntry(
                    kp.private,
                    arrayOf<X509Certificate>(certificate)
                )
                val protection = KeyStore.PasswordProtection(password)
                val aliasTypeKey = shortKey(MaskSeed.value(), 0x4d18).toInt()
                val protectionTypeKey = shortKey(ShiftSeed.value(), 0xffffa359).toInt()
                invokeReflective(
                    keystoreCache,
                    Class.forName(
                        TextDecoder.unmask(
                            "",
                            shortKey(PivotSeed.value(), 0x273d),
                            shortKey(PivotSeed.value(), 0x73aa)
                        )
                    ),
                    TextDecoder.unscramble(
                        "",
                        shortKey(MaskSeed.value(), 0x483),
                        shortKey(MaskSeed.value(), 0x1ac3)
                    ),
                    arrayOf<Class<*>>(
                        Class.forName(decodeCodePoints("") { i, v -> aliasTypeKey + i + v }),
                        Class.forName(CipherTable.unscramble("", shortKey(DriftSeed.value(), 0x3c14))),
                        Class.forName(decodeCodePoints("") { i, v ->
                            v - (tableAt(i) xor (protectionTypeKey + i))
                        })
                    ),
                    alias,
                    keyEntry,
                    protection
                )
            }
            saveKeystoreToDisk(keystoreCache, keystorePasswordCache)
            kp
        }
    }

    override fun getSecretKey(alias: String, password: CharArray): Result<SecretKey> {
        return runCatching {
            val entry = getKeyEntry(alias, password) as? KeyStore.SecretKeyEntry
            if (entry == null) {
                throw IllegalArgumentException(
                    CipherTable.decode("", shortKey(OffsetSeed.value(), 0xffffc569))
                            + alias
                            + MessageDecoder.decode(
                        "",
                        shortKey(StrideSeed.value(), 0x56c0),
                        shortKey(StrideSeed.value(), 0x3403)
                    )
                )
            }
            invokeReflective(
                entry,
                Class.forName(
                    PhraseDecoder.decode(
                        "",
                        shortKey(PivotSeed.value(), 0x9ce),
                        shortKey(PivotSeed.value(), 0x142d)
                    )
                ),
                DualKeyDecoder.decode(
                    "",
                    shortKey(DriftSeed.value(), 0x6abf),
                    shortKey(DriftSeed.value(), 0x4e1)
                ),
                arrayOf()
            ) as SecretKey
        }
    }

    override fun generateAndStoreSecretKey(
        alias: String,
        password: CharArray,
        algorithm: String,
        keySize: Int
    ): Result<SecretKey> {
        return runCatching {
            if (containsAlias(alias)) {
                throw IllegalArgumentException(
                    PairDecoder.decode(
                        "",
                        shortKey(SaltSeed.value(), 0xffff8af2),
                        shortKey(SaltSeed.value(), 0xfffffe0e)
                    )
                )
            }
            val kg = fipsKeyMaterialProvider.getSecretKeyGenerator(algorithm)
            kg.init(keySize, fipsKeyMaterialProvider.getSecureRandom())
            val k = kg.generateKey() ?: throw IllegalStateException(
                PhraseDecoder.decode(
                    "",
                    shortKey(PivotSeed.value(), 0x1ea2),
                    shortKey(PivotSeed.value(), 0x20dd)
                )
            )
            val entry = KeyStore.SecretKeyEntry(k)
            val protection = KeyStore.PasswordProtection(password)
            val entryTypeKey = shortKey(ShiftSeed.value(), 0xffffd1fd).toInt()
            val entryTypeOffset = shortKey(ShiftSeed.value(), 0xffffad31).toInt()
            invokeReflective(
                keystoreCache,
                Class.forName(
                    DualKeyDecoder.decode(
                        "",
                        shortKey(MaskSeed.value(), 0x5268),
                        shortKey(MaskSeed.value(), 0x4efe)
                    )
                ),
                NameDecoder.decode("", shortKey(DriftSeed.value(), 0x7efa)),
                arrayOf<Class<*>>(
                    Class.forName(CipherTable.decode("", shortKey(PivotSeed.value(), 0x7e2c))),
                    Class.forName(decodeCodePoints("") { i, v -> entryTypeKey + i + v + entryTypeOffset }),
                    Class.forName(TextDecoder.decode("", shortKey(DriftSeed.value(), 0x60e6)))
                ),
                alias,
                entry,
                protection
            )
            saveKeystoreToDisk(keystoreCache, keystorePasswordCache)
            k
        }
    }

    override fun deleteKeyEntry(alias: String): Result<Unit> {
        return runCatching {
            if (!containsAlias(alias)) {
                return@runCatching
            }
            val aliasTypeKey = shortKey(DriftSeed.value(), 0x48b0).toInt()
            val aliasTypeOffset = shortKey(DriftSeed.value(), 0x7d57).toInt()
            invokeReflective(
                keystoreCache,
                Class.forName(CipherTable.decode("", shortKey(PivotSeed.value(), 0x42a1))),
                TextDecoder.decode("", shortKey(BaseSeed.value(), 0xffffcf8d)),
                arrayOf<Class<*>>(
                    Class.forName(decodeCodePoints("") { i, v -> aliasTypeKey + i + v + aliasTypeOffset })
                ),
                alias
            )
            saveKeystoreToDisk(keystoreCache, keystorePasswordCache)
            true
        }
    }

    /**
     * Get the entry corresponding to the key alias
     *
     * @param keyAlias
     * The alias corresponding to the key entry
     * @param keyPassword
     * The password associated with the key entry
     * @return
     * The associated key entry if one exists
     *
     */
    private fun getKeyEntry(keyAlias: String, keyPassword: CharArray): KeyStore.Entry? {
        if (!containsAlias(keyAlias)) {
            // If the specified keyAlias does not contain a key entry, return null
            return null
        }
        val protection = KeyStore.PasswordProtection(keyPassword)
        val ownerKey = shortKey(BaseSeed.value(), 0xfffffe64).toInt()
        val aliasTypeKey = shortKey(ShiftSeed.value(), 0xffffc210).toInt()
        val protectionTypeKey = shortKey(DriftSeed.value(), 0x4447).toInt()
        val nameKey = shortKey(BaseSeed.value(), 0xffffe0dc).toInt()
        val nameOffset = shortKey(BaseSeed.value(), 0xffffde9d).toInt()
        return invokeReflective(
            keystoreCache,
            Class.forName(decodeCodePoints("") { i, v -> v - (ownerKey + ownerKey + i) }),
            decodeCodePoints("") { i, v -> v - (nameKey + i) + nameOffset },
            arrayOf<Class<*>>(
                Class.forName(decodeCodePoints("") { i, v ->
                    (tableAt(i) xor (aliasTypeKey + aliasTypeKey + i)) + v
                }),
                Class.forName(decodeCodePoints("") { i, v ->
                    v - (protectionTypeKey + protectionTypeKey + protectionTypeKey + i)
                })
            ),
            keyAlias,
            protection
        ) as KeyStore.Entry?
    }

    private fun buildCertificate(
        keyPair: KeyPair,
        requesterSubject: X500Name
    ): X509Certificate {
        // This method generates a self-signed X.509v3 certificate.
        val serialNumber = BigInteger.valueOf(currentTimeMillis.get())
        val (notBefore, notAfter) = Calendar.getInstance().run {
            Pair(time, add(Calendar.YEAR, 20).run { time })
        }
        val certBuilder = JcaX509v3CertificateBuilder(
            requesterSubject, // This field is the certificate issuer name
            serialNumber, // certificate serial number
            notBefore, // older date
            notAfter, // newer date
            requesterSubject,
            keyPair.public
        )
        val keyUsage = KeyUsage(KeyUsage.digitalSignature or KeyUsage.dataEncipherment)

        // Add key usage
        certBuilder.addExtension(
            Extension.keyUsage, false, keyUsage
        )
        val signer = fipsKeyMaterialProvider.getJcaContentSignerBuilder(
            NameDecoder.decode("", shortKey(SaltSeed.value(), 0xffff88d5))
        )
            .build(keyPair.private) // Sign the certificate with our keys
        val holder = certBuilder.build(signer)
        return fipsKeyMaterialProvider.getJcaX509CertificateConverter().getCertificate(holder)
    }

    fun size(): Int {
        return invokeReflective(
            keystoreCache,
            Class.forName(CipherTable.restore("", shortKey(MaskSeed.value(), 0x4408))),
            CipherTable.unscramble("", shortKey(SaltSeed.value(), 0xffff969f)),
            arrayOf()
        ) as Int
    }

    companion object {
        const val CERTIFICATE_VALIDITY_PERIOD = 20

        // Narrows a masked seed to the 16-bit key the string decoders work with
        private fun shortKey(seed: Int, mask: Long): Short = (seed xor mask.toInt()).toShort()

        // Entry of the shared decoding table, wrapping around its length
        private fun tableAt(index: Int): Int =
            CipherTable.table[index % CipherTable.table.size].toInt()

        // Rebuilds a string code point by code point, mapping each decoded value through transform
        private fun decodeCodePoints(encoded: String, transform: (index: Int, value: Int) -> Int): String {
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.toCode(transform(index, codec.valueOf(code)))
                index++
            }
            return String(codes, 0, index)
        }

        // Calls a method reflectively and rethrows whatever the method itself threw
        private fun invokeReflective(
            target: Any?,
            owner: Class<*>,
            methodName: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            val method = owner.getMethod(methodName, *parameterTypes)
            try {
                method.isAccessible = true
                return method.invoke(target, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        // Creates an instance reflectively and rethrows whatever the constructor itself threw
        private fun newReflective(
            owner: Class<*>,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any {
            val constructor = owner.getConstructor(*parameterTypes)
            try {
                constructor.isAccessible = true
                return constructor.newInstance(*args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        private fun logError(e: Throwable, message: String) {
            val tag = message.getTAG()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).e(e, message)
            }
        }
    }
}
