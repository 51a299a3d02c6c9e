package com.okta.android.auth.security.idx

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import codec.AlphaDecoder
import codec.AlphaKey
import codec.BetaDecoder
import codec.BetaKey
import codec.CharCodec
import codec.CodePointCursor
import codec.DeltaDecoder
import codec.DeltaKey
import codec.EpsilonDecoder
import codec.EpsilonKey
import codec.EtaDecoder
import codec.EtaKey
import codec.GammaDecoder
import codec.GammaKey
import codec.ZetaDecoder
import codec.ZetaKey
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.util.NonfatalException
import com.okta.android.storage.EncryptedSharedPrefPassphraseStore
import com.okta.android.storage.api.PassphraseStore
import com.okta.devices.api.security.DeviceKeyStore
import com.okta.devices.api.security.EncryptionProvider
import com.okta.devices.encrypt.AESEncryptionProvider
import com.okta.devices.encrypt.DeviceKeyStoreImpl
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.lang.reflect.InvocationTargetException

/** Rebuilds a string from [encoded], passing each code point's value through [transform]. */
private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codePoints[index] = codec.fromValue(transform(index, codec.toValue(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}

internal class EncryptedPassphraseStore(
    private val dataStore: DataStore<Preferences>,
    private val keyMaterialProvider: KeyMaterialProvider,
    private val encryptedSharedPrefPassphraseStore: EncryptedSharedPrefPassphraseStore,
    private val deviceKeyStore: DeviceKeyStore = DeviceKeyStoreImpl(),
    private val encryptionProvider: Lazy<EncryptionProvider> = lazy {
        StrongBoxEncryptionProvider(AESEncryptionProvider())
    },
) : PassphraseStore {

    private val tag = AlphaDecoder.decode("", (ZetaKey.value() xor 0x6d06).toShort())
    private val passphraseKeyName = run {
        val key = (DeltaKey.value() xor 0xfffffe3a.toInt()).toShort().toInt()
        decodeString("") { index, value -> value - (key + key + key + index) }
    }
    private val keyAlias = run {
        val base = (AlphaKey.value() xor 0xffff9423.toInt()).toShort().toInt()
        val offset = (AlphaKey.value() xor 0xffffd181.toInt()).toShort().toInt()
        decodeString("") { index, value -> value - (base + index) + offset }
    }
    private val passphraseStringPreferencesKey =
        stringPreferencesKey(passphraseKeyName)
    private val passphrase: Lazy<ByteArray> = lazy { getOrCreatePassphraseInternal() }

    // Writes a warning to the log and reports the same event to analytics
    private val log: (String, String) -> Unit = { eventName, message ->
        val separatorKey = (AlphaKey.value() xor 0xffff88ee.toInt()).toShort().toInt()
        val logMessage = eventName + decodeString("") { index, value -> (separatorKey xor index) + value } + message
        if (Timber.treeCount > 0) {
            Timber.tag(tag).w(null as Throwable?, logMessage)
        }
        OktaAnalytics.trackEvent(
            EtaDecoder.unpack("", (EpsilonKey.value() xor 0xfffff28e.toInt()).toShort()),
            mapOf(eventName to message),
        )
    }

    override fun getOrCreatePassphrase(): Result<String> = synchronized(this) {
        runCatching { passphrase.value.decodeToString() }
    }

    override fun zeroize() {
        if (passphrase.isInitialized()) {
            runCatching { passphrase.value.fill(0) }
        }
    }

    private fun getOrCreatePassphraseInternal(): ByteArray {
        val encryptedPrefsLogKey = run {
            val base = (EpsilonKey.value() xor 0xffffface.toInt()).toShort().toInt()
            val offset = (EpsilonKey.value() xor 0xffffb8ed.toInt()).toShort().toInt()
            decodeString("") { index, value -> value - (base + index) - offset }
        }
        val newPassphraseLogKey = run {
            val key = (ZetaKey.value() xor 0x522c).toShort().toInt()
            decodeString("") { index, value -> key + key + key + index + value }
        }
        val result =
            runCatching {
                val existingPassphrase = runBlocking { getPassphrase() }
                if (existingPassphrase.isNotBlank()) {
                    return@runCatching Result.success(existingPassphrase)
                }

                if (deviceKeyStore.containsAlias(keyAlias)) {
                    deviceKeyStore.deleteKeyEntry(keyAlias)
                }

                encryptionProvider.value.generateAndStoreKey(keyAlias)
                if (encryptedSharedPrefPassphraseStore.containsPassphrase()) {
                    // Move the passphrase kept in encrypted shared preferences into the data store
                    log(
                        encryptedPrefsLogKey,
                        BetaDecoder.decode(
                            "",
                            (AlphaKey.value() xor 0xffff88da.toInt()).toShort(),
                            (AlphaKey.value() xor 0xffffa074.toInt()).toShort(),
                        ),
                    )
                    val passphraseFromEncryptedPrefs = runBlocking {
                        storePassphrase(encryptedSharedPrefPassphraseStore.getOrCreatePassphrase().getOrThrow())
                    }
                    passphraseFromEncryptedPrefs.fold(
                        onSuccess = { storedPassphrase ->
                            val verifiedPassphrase = runBlocking { getPassphrase() }.takeIf { it == storedPassphrase }
                                ?: run {
                                    val base = (ZetaKey.value() xor 0xbee).toShort().toInt()
                                    val step = (ZetaKey.value() xor 0x3441).toShort().toInt()
                                    throw IllegalStateException(
                                        decodeString("") { index, value ->
                                            value - (EpsilonDecoder.table[index % EpsilonDecoder.table.size] xor (index * step + base))
                                        },
                                    )
                                }
                            log(
                                encryptedPrefsLogKey,
                                ZetaDecoder.decode(
                                    "",
                                    (EpsilonKey.value() xor 0xffffa678.toInt()).toShort(),
                                    (EpsilonKey.value() xor 0xfffff5cf.toInt()).toShort(),
                                ),
                            )
                            Result.success(verifiedPassphrase)
                        },
                        onFailure = { exception ->
                            log(
                                encryptedPrefsLogKey,
                                EpsilonDecoder.decode("", (EpsilonKey.value() xor 0xfffff843.toInt()).toShort()) +
                                    exception.stackTraceToString(),
                            )
                            throw exception
                        },
                    )
                } else {
                    val newPassphrase = runBlocking {
                        val randomPassword = keyMaterialProvider.getRandomPassword()
                        storePassphrase(randomPassword).getOrThrow()
                    }

                    val verifiedPassphrase = runBlocking { getPassphrase() }.takeIf { it == newPassphrase }
                        ?: run {
                            val key = (EpsilonKey.value() xor 0xffffc504.toInt()).toShort().toInt()
                            throw IllegalStateException(decodeString("") { index, value -> value - (key xor index) })
                        }
                    val saveResult =
                        encryptedSharedPrefPassphraseStore.savePassphrase(verifiedPassphrase)
                    if (saveResult.exceptionOrNull() != null) {
                        // not returning as we can still use new-passphrase
                        log(
                            newPassphraseLogKey,
                            GammaDecoder.decode(
                                "",
                                (DeltaKey.value() xor 0xffffe095.toInt()).toShort(),
                                (DeltaKey.value() xor 0xffffd85f.toInt()).toShort(),
                            ),
                        )
                    }
                    log(newPassphraseLogKey, DeltaDecoder.decode("", (DeltaKey.value() xor 0xffff9ac9.toInt()).toShort()))

                    Result.success(verifiedPassphrase)
                }
            }.getOrElse { exception ->
                // Drop the key and the stored data, then fall back to the encrypted shared preferences
                if (deviceKeyStore.containsAlias(keyAlias)) {
                    deviceKeyStore.deleteKeyEntry(keyAlias)
                }
                runBlocking { dataStore.edit { it.clear() } }
                val errorMessage =
                    DeltaDecoder.unpack(
                        "",
                        (BetaKey.value() xor 0x3dc7).toShort(),
                        (BetaKey.value() xor 0x7504).toShort(),
                    ) + exception.stackTraceToString()
                val nonfatalException = NonfatalException(errorMessage)
                if (Timber.treeCount > 0) {
                    Timber.w(nonfatalException, errorMessage)
                }
                if (encryptedSharedPrefPassphraseStore.containsPassphrase()) {
                    log(newPassphraseLogKey, EpsilonDecoder.unpack("", (GammaKey.value() xor 0xfffffe60.toInt()).toShort()))
                    encryptedSharedPrefPassphraseStore.getOrCreatePassphrase()
                } else {
                    val prefixKey = (DeltaKey.value() xor 0xffffd181.toInt()).toShort().toInt()
                    log(
                        newPassphraseLogKey,
                        decodeString("") { index, value -> prefixKey + prefixKey + index + value } +
                            exception.stackTraceToString(),
                    )
                    Result.failure(exception)
                }
            }
        return result.getOrThrow().toByteArray(Charsets.UTF_8)
    }

    private suspend fun getPassphrase(): String {
        val encryptedPassphraseJsonString =
            dataStore.data.map { it[passphraseStringPreferencesKey] }.firstOrNull()
        return if (encryptedPassphraseJsonString != null) {
            if (deviceKeyStore.containsAlias(keyAlias)) {
                val (encryptedValue, iv) =
                    Json.decodeFromString(EncryptedPassphrase.serializer(), encryptedPassphraseJsonString)
                val provider = encryptionProvider.value
                // The IV text is turned into bytes through a method looked up at runtime
                val classKey = (EtaKey.value() xor 0x2857).toShort().toInt()
                val ivDecoderClass = Class.forName(decodeString("") { index, value -> value - (classKey + classKey + index) })
                val parameterClass = Class.forName(AlphaDecoder.decode("", (EpsilonKey.value() xor 0xffffc047.toInt()).toShort()))
                val methodKey = (DeltaKey.value() xor 0xffffa65c.toInt()).toShort().toInt()
                val ivDecodeMethod = ivDecoderClass.getDeclaredMethod(
                    decodeString("") { index, value -> value - (methodKey + methodKey + methodKey + index) },
                    parameterClass,
                    Int::class.javaPrimitiveType,
                )
                val ivBytes = try {
                    ivDecodeMethod.isAccessible = true
                    ivDecodeMethod.invoke(null, iv, 0) as ByteArray
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                provider.decrypt(keyAlias, encryptedValue, ivBytes)
            } else {
                log(
                    EtaDecoder.decode(
                        "",
                        (EpsilonKey.value() xor 0xffffd152.toInt()).toShort(),
                        (EpsilonKey.value() xor 0xffffd34a.toInt()).toShort(),
                    ),
                    AlphaDecoder.unpack("", (EtaKey.value() xor 0x79cd).toShort()),
                )
                val keyStore = deviceKeyStore.getKeyStore()
                val keyStoreClass = Class.forName(
                    BetaDecoder.decode(
                        "",
                        (DeltaKey.value() xor 0xffffb5af.toInt()).toShort(),
                        (DeltaKey.value() xor 0xffffaf50.toInt()).toShort(),
                    ),
                )
                val keyStoreMethod = keyStoreClass.getMethod(
                    ZetaDecoder.decode(
                        "",
                        (AlphaKey.value() xor 0xffffa1f7.toInt()).toShort(),
                        (AlphaKey.value() xor 0xfffffcf3.toInt()).toShort(),
                    ),
                )
                val keyStoreInfo = try {
                    keyStoreMethod.isAccessible = true
                    keyStoreMethod.invoke(keyStore) as String?
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val base = (ZetaKey.value() xor 0x43ee).toShort().toInt()
                val step = (ZetaKey.value() xor 0x326d).toShort().toInt()
                val prefix = decodeString("") { index, value ->
                    value - (EpsilonDecoder.table[index % EpsilonDecoder.table.size] xor (index * step + base))
                }
                error(prefix + keyStoreInfo)
            }
        } else {
            ""
        }
    }

    private suspend fun storePassphrase(passphrase: String): Result<String> =
        runCatching {
            val (encryptedPassphrase, iv) =
                encryptionProvider.value.encrypt(
                    keyAlias,
                    passphrase,
                )

            val jsonString =
                Json.encodeToString(serializer = EncryptedPassphrase.serializer(), EncryptedPassphrase(encryptedPassphrase, iv))
            dataStore.edit {
                it[passphraseStringPreferencesKey] = jsonString
            }
            return@runCatching passphrase
        }

    @Serializable
    private data class EncryptedPassphrase(
        val passphrase: String,
        val iv: String,
    )
}
