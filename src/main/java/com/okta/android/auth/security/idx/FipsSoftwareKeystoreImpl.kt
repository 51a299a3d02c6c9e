package com.okta.android.auth.security.idx

import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.migrateTo
import dagger.Lazy
import java.lang.reflect.InvocationTargetException
import java.security.KeyPair
import java.security.KeyStore
import javax.crypto.SecretKey
import javax.inject.Inject
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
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

/**
 * Wrapper around the crypto libraries that support FIPS.
 *
 * It hides which crypto library is in use from its callers and migrates secrets from the legacy
 * CCJ library to wolfCrypt when wolfCrypt is enabled.
 */
internal class FipsSoftwareKeystoreImpl @Inject constructor(
    private val ccjFipsSoftwareKeystoreLazy: Lazy<CcjFipsSoftwareKeystore>,
    private val wolfCryptFipsSoftwareKeystoreLazy: Lazy<WolfCryptFipsSoftwareKeystore>,
    @ForFeatureKey(FeatureKey.ENABLE_WOLFCRYPT) private val useWolfCrypt: Boolean
) : FipsSoftwareKeystore {

    private val softwareKeyStore: InternalFipsSoftwareKeystore by lazy {
        if (useWolfCrypt) {
            getWolfCryptFipsSoftwareKeystore()
        } else {
            getCcjFipsSoftwareKeystore()
        }
    }

    private val useCcj = !useWolfCrypt
    private val activeCryptoLibrary = if (useWolfCrypt) CryptoLibrary.WOLFCRYPT else CryptoLibrary.SAFE_LOGIC

    /**
     * Helper function for [FipsSoftwareKeystore.containsAlias] that just avoids duplication.
     */
    private fun FipsSoftwareKeystore.containsAliasWithLogging(
        alias: String
    ): Boolean {
        return runCatching { containsAlias(alias) }.onFailure {
            val methodName = run {
                val seed = (___7.ח() xor 0xffff96d0.toInt()).toShort().toInt()
                val step = (___7.ח() xor 0xffffc50c.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val charMap = u13a0.ח(code)
                    codePoints[index] = charMap.п(((index * step) xor seed) + charMap.___18(code))
                    index++
                }
                String(codePoints, 0, index)
            }
            logFailureEvent(
                methodName,
                it,
                cryptoLibrary()
            )
        }.getOrThrow()
    }

    private fun FipsSoftwareKeystore.cryptoLibrary(): CryptoLibrary {
        return if (this is WolfCryptFipsSoftwareKeystore) {
            CryptoLibrary.WOLFCRYPT
        } else {
            CryptoLibrary.SAFE_LOGIC
        }
    }

    private fun getCcjFipsSoftwareKeystore(): CcjFipsSoftwareKeystore =
        runCatching { ccjFipsSoftwareKeystoreLazy.get() }.getOrElse {
            logFailureEvent(
                u13a0_.к("", (_u5d7.ח() xor 0x33c7).toShort(), (_u5d7.ח() xor 0x6e8).toShort()),
                it,
                CryptoLibrary.SAFE_LOGIC
            )
            throw it
        }

    private fun getWolfCryptFipsSoftwareKeystore(): WolfCryptFipsSoftwareKeystore =
        runCatching { wolfCryptFipsSoftwareKeystoreLazy.get() }.getOrElse {
            val methodName = run {
                val seed = (u44au44a.ח() xor 0xffffb8b9.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val charMap = u13a0.ח(code)
                    codePoints[index] = charMap.п(seed + seed + index + charMap.___18(code))
                    index++
                }
                String(codePoints, 0, index)
            }
            logFailureEvent(
                methodName,
                it,
                CryptoLibrary.WOLFCRYPT
            )
            throw it
        }

    /**
     * Log failure event including the name of the [methodName] that failed, the [throwable]
     * and which [cryptoLibrary] was used.
     */
    private fun logFailureEvent(
        methodName: String,
        throwable: Throwable,
        cryptoLibrary: CryptoLibrary = activeCryptoLibrary
    ) {
        Timber.tag(TAG).w(throwable, u44d_.___14("", (u44au44a.ח() xor 0xffff85f8.toInt()).toShort()))

        val libraryKey = run {
            val seed = (u909u5d7.ח() xor 0x58c).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val charMap = u13a0.ח(code)
                val value = charMap.___18(code)
                codePoints[index] = charMap.п(
                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index)) + value
                )
                index++
            }
            String(codePoints, 0, index)
        }
        val eventName = run {
            val seed = (u44au44a.ח() xor 0xffff8c8a.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val charMap = u13a0.ח(code)
                codePoints[index] = charMap.п(charMap.___18(code) - (seed + seed + seed + index))
                index++
            }
            String(codePoints, 0, index)
        }

        OktaAnalytics.trackEvent(
            eventName,
            mapOf(
                u3c2_.之("", (u4eae.ח() xor 0x3ac0).toShort(), (u4eae.ח() xor 0x5f80).toShort()) to methodName,
                ue14u44a.ъ("", (_u5d7_4.ח() xor 0xfffff923.toInt()).toShort()) to throwable.stackTraceToString(),
                libraryKey to cryptoLibrary.name
            )
        )
    }

    private fun <T> migrateAndGetEntry(
        alias: String,
        password: CharArray,
        getEntry: FipsSoftwareKeystore.(alias: String, password: CharArray) -> Result<T>
    ): Result<T> {
        return runCatching {
            if (useCcj || !containsAlias(alias)) {
                return getEntry(softwareKeyStore, alias, password)
            }
            if (!softwareKeyStore.containsAlias(alias)) {
                migrateEntry(
                    getCcjFipsSoftwareKeystore(),
                    getWolfCryptFipsSoftwareKeystore(),
                    alias,
                    password
                ).onSuccess {
                    val message = u4ead_.ด(
                        "",
                        (u4eb0u44a.ח() xor 0x3a04).toShort(),
                        (u4eb0u44a.ח() xor 0x6982).toShort()
                    )
                    Timber.tag(TAG).i(message + alias)
                    val eventName = run {
                        val seed = (_u5d7.ח() xor 0x417).toShort().toInt()
                        val offset = (_u5d7.ח() xor 0x3c28).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val code = cursor.___21()
                            val charMap = u13a0.ח(code)
                            codePoints[index] = charMap.п(charMap.___18(code) - (seed + index) - offset)
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    OktaAnalytics.trackEvent(
                        eventName,
                        mapOf(u13a5_.ל("", (___7.ח() xor 0xffffb716.toInt()).toShort()) to alias)
                    )
                }.onFailure {
                    val message = run {
                        val seed = (u909u5d7.ח() xor 0x4e8).toShort().toInt()
                        val step = (u909u5d7.ח() xor 0x1b69).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val code = cursor.___21()
                            val charMap = u13a0.ח(code)
                            codePoints[index] = charMap.п(charMap.___18(code) - ((index * step) xor seed))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    Timber.tag(TAG).w(it, message)
                    val errorKey = run {
                        val seed = (u44au44a.ח() xor 0xffffe01b.toInt()).toShort().toInt()
                        val step = (u44au44a.ח() xor 0xffffae0c.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val code = cursor.___21()
                            val charMap = u13a0.ח(code)
                            codePoints[index] = charMap.п(
                                charMap.___18(code) -
                                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (index * step + seed))
                            )
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    OktaAnalytics.trackEvent(
                        u4e4b_.ต("", (_u5d7.ח() xor 0x31f0).toShort(), (_u5d7.ח() xor 0x1a9e).toShort()),
                        mapOf(
                            errorKey to alias +
                                ue14u44a.ח("", (u44au44a.ח() xor 0xfffffa9a.toInt()).toShort()) +
                                it.stackTraceToString()
                        )
                    )
                }
            }
            val entryResult = getEntry(softwareKeyStore, alias, password)
            val fetchEventName = run {
                val seed = (u909u5d7.ח() xor 0x654b).toShort().toInt()
                val offset = (u909u5d7.ח() xor 0x252c).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val charMap = u13a0.ח(code)
                    codePoints[index] = charMap.п(seed + index + charMap.___18(code) + offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            // On failure the entry is read from CCJ instead.
            entryResult.onFailure {
                val message = run {
                    val seed = (u3c2u44a.ח() xor 0xffffee0b.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val charMap = u13a0.ח(code)
                        codePoints[index] = charMap.п(charMap.___18(code) - (seed xor index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                Timber.tag(TAG).w(it, message)
                val aliasKey = run {
                    val seed = (u4eae.ח() xor 0x4470).toShort().toInt()
                    val step = (u4eae.ח() xor 0x10cd).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val charMap = u13a0.ח(code)
                        val value = charMap.___18(code)
                        codePoints[index] = charMap.п(
                            (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index * step)) + value
                        )
                        index++
                    }
                    String(codePoints, 0, index)
                }
                OktaAnalytics.trackEvent(fetchEventName, mapOf(aliasKey to alias))
                return getEntry(getCcjFipsSoftwareKeystore(), alias, password)
            }
            OktaAnalytics.trackEvent(
                fetchEventName,
                mapOf(u3c2_.亰("", (u4eb0u44a.ח() xor 0x3b88).toShort()) to alias)
            )
            entryResult.getOrThrow()
        }
    }

    /**
     * Attempts to migrate the entry stored under [alias] from the [source] to [destKeyStore].
     *
     * The entry is read from the source key store through a method looked up by reflection.
     * A missing entry counts as a successful migration.
     */
    @Suppress("TooGenericExceptionThrown")
    private fun migrateEntry(
        source: FipsSoftwareKeystore,
        destKeyStore: InternalFipsSoftwareKeystore,
        alias: String,
        password: CharArray
    ): Result<Unit> {
        return runCatching {
            val protection = KeyStore.PasswordProtection(password)
            val store = source.keyStore()
            val parameterClassName = run {
                val seed = (u909u5d7.ח() xor 0x14c0).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val charMap = u13a0.ח(code)
                    codePoints[index] = charMap.п(
                        charMap.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + index))
                    )
                    index++
                }
                String(codePoints, 0, index)
            }
            val methodName = run {
                val seed = (___7.ח() xor 0xffff83c5.toInt()).toShort().toInt()
                val offset = (___7.ח() xor 0xffff83ff.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val charMap = u13a0.ח(code)
                    codePoints[index] = charMap.п(seed + index + charMap.___18(code) - offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            val entry = Class.forName(ue14u44a.___13("", (u44au44a.ח() xor 0xffffdecf.toInt()).toShort())).getMethod(
                methodName,
                Class.forName(ue14u44a.Љ("", (u4eb0u44a.ח() xor 0x3811).toShort())),
                Class.forName(parameterClassName)
            ).run {
                isAccessible = true
                try {
                    invoke(
                        store,
                        alias,
                        protection
                    ) as KeyStore.Entry?
                } catch (invocationException: InvocationTargetException) {
                    throw invocationException.cause!!
                }
            } ?: return@runCatching Result.success(Unit)

            return@runCatching entry.migrateTo(destKeyStore, alias, password)
                .onFailure {
                    val prefix = run {
                        val seed = (___7.ח() xor 0xffff9da4.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val code = cursor.___21()
                            val charMap = u13a0.ח(code)
                            codePoints[index] = charMap.п(charMap.___18(code) - (seed + seed + index))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    val separator = u13a5_.亮("", (_u5d7.ח() xor 0x5e37).toShort())
                    Timber.tag(TAG).w(
                        it,
                        "$prefix${source::class.java.simpleName}$separator${destKeyStore::class.java.simpleName}"
                    )
                }
        }.getOrElse { Result.failure(it) }
    }

    @SuppressWarnings("NoRunCatchingInLibrary", "NoRunCatchingNotCalledWarning")
    override fun containsAlias(alias: String): Boolean {
        if (useCcj) {
            return softwareKeyStore.containsAliasWithLogging(alias)
        }
        return softwareKeyStore.containsAliasWithLogging(alias) || getCcjFipsSoftwareKeystore().containsAliasWithLogging(alias)
    }

    @SuppressWarnings("NoRunCatchingInLibrary", "NoRunCatchingNotCalledWarning")
    override fun deleteKeyEntry(alias: String): Result<Unit> {
        if (useWolfCrypt) {
            // Also remove the alias from CCJ; failures there are only logged.
            runCatching { getCcjFipsSoftwareKeystore() }.onSuccess { ccjKeystore ->
                ccjKeystore.deleteKeyEntry(alias)
                    .onFailure {
                        logFailureEvent(
                            u90a_.Ꭱ(
                                "",
                                (u44au44a.ח() xor 0xffffcddb.toInt()).toShort(),
                                (u44au44a.ח() xor 0xffff82c5.toInt()).toShort()
                            ),
                            it,
                            CryptoLibrary.SAFE_LOGIC
                        )
                    }.onFailure {
                        val message = run {
                            val seed = (_u5d7.ח() xor 0x5fd9).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val code = cursor.___21()
                                val charMap = u13a0.ח(code)
                                codePoints[index] = charMap.п(seed + seed + seed + index + charMap.___18(code))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        Timber.tag(TAG).w(it, message)
                    }
            }
        }

        return softwareKeyStore.deleteKeyEntry(alias)
            .onFailure {
                val methodName = run {
                    val seed = (u4eb0u44a.ח() xor 0x5121).toShort().toInt()
                    val step = (u4eb0u44a.ח() xor 0x44ae).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val charMap = u13a0.ח(code)
                        codePoints[index] = charMap.п(charMap.___18(code) - ((index * step) xor seed))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                logFailureEvent(methodName, it)
            }
    }

    @SuppressWarnings("NoRunCatchingInLibrary", "NoRunCatchingNotCalledWarning")
    @Suppress("LongParameterList")
    override fun generateAndStoreKeypair(
        alias: String,
        password: CharArray,
        algorithm: String,
        keypairSize: Int,
    ): Result<KeyPair> {
        return softwareKeyStore.generateAndStoreKeypair(
            alias = alias,
            password = password,
            algorithm = algorithm,
            keypairSize = keypairSize,
        ).onFailure {
            logFailureEvent(
                ___8.ρ("", (___7.ח() xor 0xffff935a.toInt()).toShort(), (___7.ח() xor 0xffffe31c.toInt()).toShort()),
                it
            )
        }.onSuccess {
            if (useWolfCrypt) {
                migrateEntry(softwareKeyStore, getCcjFipsSoftwareKeystore(), alias, password)
            }
        }
    }

    @SuppressWarnings("NoRunCatchingInLibrary", "NoRunCatchingNotCalledWarning")
    override fun generateAndStoreSecretKey(
        alias: String,
        password: CharArray,
        algorithm: String,
        keySize: Int,
    ): Result<SecretKey> {
        return softwareKeyStore.generateAndStoreSecretKey(
            alias = alias,
            password = password,
            algorithm = algorithm,
            keySize = keySize
        ).onFailure {
            logFailureEvent(ue14u44a.___13("", (_u5d7_4.ח() xor 0xffff8df2.toInt()).toShort()), it)
        }
            .onSuccess {
                if (useWolfCrypt) {
                    migrateEntry(softwareKeyStore, getCcjFipsSoftwareKeystore(), alias, password)
                }
            }
    }

    @SuppressWarnings("NoRunCatchingInLibrary", "NoRunCatchingNotCalledWarning")
    override fun getKeypair(
        alias: String,
        password: CharArray
    ): Result<KeyPair> {
        return migrateAndGetEntry(alias, password, FipsSoftwareKeystore::getKeypair)
            .onFailure {
                logFailureEvent(
                    u3c2_.之("", (_u5d7.ח() xor 0x581b).toShort(), (_u5d7.ח() xor 0x41fb).toShort()),
                    it
                )
            }
    }

    override val keystoreStatus: KeystoreStatus
        get() = runCatching { softwareKeyStore.keystoreStatus }
            .onFailure {
                val methodName = run {
                    val seed = (u4eae.ח() xor 0x65f5).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val charMap = u13a0.ח(code)
                        codePoints[index] = charMap.п(charMap.___18(code) - (seed + seed + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                logFailureEvent(methodName, it)
            }
            .getOrElse {
                KeystoreStatus(
                    isInitialized = false,
                    initializationError = it,
                    cryptoLibrary = if (useWolfCrypt) CryptoLibrary.WOLFCRYPT else CryptoLibrary.SAFE_LOGIC
                )
            }

    @SuppressWarnings("NoRunCatchingInLibrary", "NoRunCatchingNotCalledWarning")
    override fun getSecretKey(
        alias: String,
        password: CharArray
    ): Result<SecretKey> {
        return migrateAndGetEntry(alias, password, FipsSoftwareKeystore::getSecretKey)
            .onFailure {
                val methodName = run {
                    val seed = (u3c2u44a.ח() xor 0xffffd213.toInt()).toShort().toInt()
                    val offset = (u3c2u44a.ח() xor 0xffffe751.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val charMap = u13a0.ח(code)
                        codePoints[index] = charMap.п(charMap.___18(code) - (seed + index) + offset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                logFailureEvent(methodName, it)
            }
    }

    override fun keyStore(): KeyStore {
        val keystore: FipsSoftwareKeystore = softwareKeyStore
        return runCatching { keystore.keyStore() }
            .onFailure {
                val methodName = run {
                    val seed = (___7.ח() xor 0xffffebf3.toInt()).toShort().toInt()
                    val offset = (___7.ח() xor 0xffffe0e9.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val charMap = u13a0.ח(code)
                        codePoints[index] = charMap.п(charMap.___18(code) - (seed + index) - offset)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                logFailureEvent(methodName, it)
            }
            .getOrThrow()
    }
}
