package com.okta.android.auth.storage.roomagnosticdecryption

import android.content.Context
import android.text.TextUtils
import com.google.common.io.ByteStreams
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.data.IOUtils
import com.okta.android.auth.security.AndroidIDPasswordGenerator
import com.okta.android.auth.security.KeyPairHelperFallback
import com.okta.android.auth.security.KeyStoreWrapper
import com.okta.android.auth.security.PasswordGenerator
import com.okta.android.auth.security.SerialPasswordGenerator
import com.okta.android.auth.security.idx.KeyMaterialProvider
import com.okta.android.security.keys.exception.KeyNotFoundException
import com.okta.android.security.keys.exception.KeystoreLockedException
import com.okta.lib.android.common.annotation.ApplicationContext
import guard.AlphaSeed
import guard.BetaSeed
import guard.CharCodec
import guard.CharCursor
import guard.DeltaSeed
import guard.EpsilonSeed
import guard.EtaSeed
import guard.GammaSeed
import guard.KeyTableDecoder
import guard.MaskDecoder
import guard.PairDecoder
import guard.RotationDecoder
import guard.ShiftDecoder
import guard.StepDecoder
import guard.ThetaSeed
import guard.XorDecoder
import guard.ZetaSeed
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.HashMap
import javax.crypto.Cipher
import javax.inject.Named
import timber.log.Timber

class RoomAgnosticKeyHelperFallback(
    @ApplicationContext @JvmField val context: Context,
    @Named("oktaVerifyDefaultSharedPrefs") @JvmField val prefs: CommonPreferences,
    @JvmField val keyStoreWrapper: KeyStoreWrapper,
    @JvmField val androidIDPasswordGenerator: AndroidIDPasswordGenerator,
    @JvmField val serialPasswordGenerator: SerialPasswordGenerator,
    keyMaterialProvider: KeyMaterialProvider
) : RoomAgnosticKeyHelper {
    override val cipher: Cipher = keyMaterialProvider.getCipherInstance(
        run {
            val key0 = (AlphaSeed.value() xor 0x7a7d).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(
                    codec.toCode(ch) - (KeyTableDecoder.TABLE[index % KeyTableDecoder.TABLE.size].toInt() xor (key0 + index))
                )
                index++
            }
            String(codes, 0, index)
        }
    )
    @JvmField
    var passwordGenerator: PasswordGenerator? = null
    @JvmField
    var keystoreCache: MutableMap<String, KeyStore> = HashMap()
    @JvmField
    var keyCache: MutableMap<String, String> = HashMap()
    @JvmField
    var keystoreFileCache: MutableMap<String, ByteArray> = HashMap()

    /**
     * Loads the keystore from the given file with the passed password
     *
     * @param keyStore the memory representation of a keystore
     * @param fileName the name of the file containing the keystore
     * @param password the keystore password
     * @return true if the keystore was successfully loaded; otherwise, false
     */
    private fun loadKeyStore(
        keyStore: KeyStore,
        fileName: String,
        password: String
    ): Boolean {
        val fis = openFileStream(fileName) ?: return false
        var isKeystoreLoaded = false
        try {
            isKeystoreLoaded = loadKeyStore(keyStore, fis, password)
        } finally {
            if (!IOUtils.closeFileStream(fis)) {
                isKeystoreLoaded = false
            }
        }
        return isKeystoreLoaded
    }

    /**
     * Loads the keystore from the given stream through reflection
     *
     * @param keyStore the memory representation of a keystore
     * @param fis      the keystore file stream
     * @param password the keystore password
     * @return true if the keystore was successfully loaded; otherwise, false
     */
    private fun loadKeyStore(
        keyStore: KeyStore?, fis: InputStream,
        password: String?
    ): Boolean {
        val pwdAsChar = password?.toCharArray()
        try {
            val targetKeyStore = keyStore!!
            try {
                val clsToQuery = Class.forName(
                    KeyTableDecoder.decode("", (EpsilonSeed.value() xor 0xffffddb8.toInt()).toShort())
                )
                val paramTypeForClsToQuery =
                    arrayOf<Class<*>?>(
                        Class.forName(
                            KeyTableDecoder.unmask("", (ZetaSeed.value() xor 0xffffe558.toInt()).toShort())
                        ), CharArray::class.java
                    )
                val methodName = run {
                    val key0 = (ZetaSeed.value() xor 0xffffce08.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(
                            codec.toCode(ch) - (KeyTableDecoder.TABLE[index % KeyTableDecoder.TABLE.size].toInt() xor (key0 + index))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                val methodToCall = clsToQuery.getMethod(
                    methodName,
                    *paramTypeForClsToQuery
                )
                methodToCall.isAccessible = true;
                methodToCall.invoke(
                    targetKeyStore,
                    fis,
                    pwdAsChar
                )
                return true
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: IOException) {
            // an unrecoverable key is reported as the cause of the IOException
            if (e.cause is UnrecoverableKeyException) {
                val exception = e.cause as UnrecoverableEntryException
                if (Timber.Forest.treeCount > 0)
                Timber.Forest.tag(TAG).e(
                    exception,
                    run {
                        val key0 = (ThetaSeed.value() xor 0x1ba3).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(codec.toCode(ch) - (key0 + key0 + key0 + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            } else {
                if (Timber.Forest.treeCount > 0)
                Timber.Forest.tag(TAG).e(
                    e,
                    ShiftDecoder.decode(
                        "",
                        (EpsilonSeed.value() xor 0xffffb531.toInt()).toShort(),
                        (EpsilonSeed.value() xor 0xffffa7b3.toInt()).toShort()
                    )
                )
            }
        } catch (e: CertificateException) {
            if (Timber.Forest.treeCount > 0)
            Timber.Forest.tag(TAG).e(
                e,
                run {
                    val key0 = (DeltaSeed.value() xor 0x5b9c).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key0 + key0 + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
        } catch (e: NoSuchAlgorithmException) {
            if (Timber.Forest.treeCount > 0)
            Timber.Forest.tag(TAG).e(
                e,
                run {
                    val key0 = (EtaSeed.value() xor 0x40).toShort().toInt()
                    val key1 = (EtaSeed.value() xor 0x6adc).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(key0 + index + codec.toCode(ch) - key1)
                        index++
                    }
                    String(codes, 0, index)
                }
            )
        }
        return false
    }

    private fun appendAliasWithPaddingTypeSuffix(
        alias: String,
        paddingType: PasswordGenerator.PaddingType
    ): String {
        val suffix = paddingType.indicator
        val hasNoSuffix = TextUtils.isEmpty(suffix)
        return if (hasNoSuffix) {
            alias
        } else StringBuilder()
            .append(alias)
            .append(
                run {
                    val key0 = (ThetaSeed.value() xor 0xd54).toShort().toInt()
                    val key1 = (ThetaSeed.value() xor 0x2370).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(key0 + index + codec.toCode(ch) - key1)
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            .append(suffix)
            .toString()
    }

    private fun findKeyPassword(alias: String): String? {
        return prefs.getString(
            alias + KeyTableDecoder.unscramble("", (DeltaSeed.value() xor 0x4b0a).toShort()),
            null
        )
    }

    private fun findKeystorePassword(alias: String): String {
        return prefs.getString(
            alias + KeyTableDecoder.unshift("", (ZetaSeed.value() xor 0xffffae28.toInt()).toShort()),
            null
        )
    }

    private fun getFilename(alias: String): String {
        if (TextUtils.isEmpty(alias)) {
            throw IllegalArgumentException(
                XorDecoder.decode("", (AlphaSeed.value() xor 0x720d).toShort())
            )
        }
        return alias + run {
            val key0 = (ZetaSeed.value() xor 0xffffe472.toInt()).toShort().toInt()
            val key1 = (ZetaSeed.value() xor 0xffffdfda.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (key0 + index) - key1)
                index++
            }
            String(codes, 0, index)
        }
    }

    private fun getKeystore(alias: String): KeyStore? {
        if (TextUtils.isEmpty(alias)) {
            throw IllegalArgumentException(
                run {
                    val key0 = (DeltaSeed.value() xor 0x2920).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(
                            codec.toCode(ch) - (KeyTableDecoder.TABLE[index % KeyTableDecoder.TABLE.size].toInt() xor (key0 + index))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
            )
        }
        val keystoreFilename = getFilename(alias)

        // return keystore, if cached
        keystoreCache[keystoreFilename]?.apply { return this }

        // otherwise load the keystore from disk
        val keystorePassword = findKeystorePassword(alias)
        var attemptLoadKeystore: GeneralSecurityException? = null
        try {
            val loadingMessage = RotationDecoder.decode(
                "",
                (ZetaSeed.value() xor 0xfffff04b.toInt()).toShort(),
                (ZetaSeed.value() xor 0xffff8307.toInt()).toShort()
            ) + alias.substring(0, 3)
            if (Timber.Forest.treeCount > 0)
            Timber.Forest.tag(TAG).d(null as Throwable?, loadingMessage)
            val keyStore = keyStoreWrapper.keyStore
            val bruteForcePwd =
                passwordGenerator!!.bruteForcePredictablePassword(keystorePassword)
            val didLoad = loadKeyStore(
                keyStore,
                keystoreFilename, bruteForcePwd!!
            )
            if (didLoad) {
                val loadedMessage = KeyTableDecoder.reveal(
                    "",
                    (ZetaSeed.value() xor 0xffff9f8b.toInt()).toShort()
                ) + alias.substring(0, 3)
                if (Timber.Forest.treeCount > 0)
                Timber.Forest.tag(TAG).i(null as Throwable?, loadedMessage)
                keystoreCache[keystoreFilename] = keyStore
                return keyStore
            }
        } catch (e: GeneralSecurityException) {
            attemptLoadKeystore = e
        }

        if (attemptLoadKeystore != null) {
            if (Timber.Forest.treeCount > 0)
            Timber.Forest.tag(TAG).e(
                null as Throwable?,
                run {
                    val key0 = (AlphaSeed.value() xor 0x42f1).toShort().toInt()
                    val key1 = (AlphaSeed.value() xor 0x2539).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(
                            (KeyTableDecoder.TABLE[index % KeyTableDecoder.TABLE.size].toInt() xor (key0 + key0 + index * key1)) + codec.toCode(ch)
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
            )

            // wrap the failure into a KeyStoreException created through reflection
            val clsToQuery = Class.forName(
                KeyTableDecoder.decode("", (EpsilonSeed.value() xor 0xffffd913.toInt()).toShort())
            )
            val paramTypeForClsToQuery = arrayOf<Class<*>>(
                Class.forName(KeyTableDecoder.unmask("", (GammaSeed.value() xor 0xffff9450.toInt()).toShort()))
            )
            val paramsForClsToQuery = arrayOfNulls<Any>(1)
            paramsForClsToQuery[0] = attemptLoadKeystore
            val constructorToCall = clsToQuery.getConstructor(*paramTypeForClsToQuery)
            try {
                constructorToCall.isAccessible = true;
                throw constructorToCall.newInstance(*paramsForClsToQuery) as KeyStoreException
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        // the keystore could not be loaded without an exception being raised
        val msg = run {
            val key0 = (EpsilonSeed.value() xor 0xffff8c17.toInt()).toShort().toInt()
            val key1 = (EpsilonSeed.value() xor 0xffffccb8.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(key0 + index + codec.toCode(ch) + key1)
                index++
            }
            String(codes, 0, index)
        }
        val clsToQuery = Class.forName(
            run {
                val key0 = (AlphaSeed.value() xor 0x52e2).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode((key0 xor index) + codec.toCode(ch))
                    index++
                }
                String(codes, 0, index)
            }
        )
        val paramTypeForClsToQuery = arrayOf<Class<*>>(
            Class.forName(MaskDecoder.decode("", (EpsilonSeed.value() xor 0xffffc44d.toInt()).toShort()))
        )
        val paramsForClsToQuery = arrayOfNulls<Any>(1)
        paramsForClsToQuery[0] = msg
        val constructorToCall = clsToQuery.getConstructor(*paramTypeForClsToQuery)
        try {
            constructorToCall.isAccessible = true;
            throw constructorToCall.newInstance(*paramsForClsToQuery) as KeyStoreException
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    private fun hasKeystoreForType(
        alias: String,
        paddingType: PasswordGenerator.PaddingType
    ): Boolean {
        // a stored key password for the suffixed alias means the request can be fulfilled
        val aliasName = appendAliasWithPaddingTypeSuffix(alias, paddingType)
        val keystorePassword = findKeyPassword(aliasName)
        return !TextUtils.isEmpty(keystorePassword)
    }

    @Throws(KeyStoreException::class, UnrecoverableEntryException::class)
    private fun loadKey(
        keyStore: KeyStore,
        alias: String, keyPassword: String?
    ): PrivateKey {
        val encodedPassword = IOUtils.encodeToDefaultCharset(keyPassword)
        val encodedAlias = IOUtils.encodeToDefaultCharset(
            alias
        )
        val pwdAsChar = encodedPassword!!.toCharArray()
        val protectionParam: KeyStore.ProtectionParameter = KeyStore.PasswordProtection(pwdAsChar)
        try {
            val clsToQuery = Class.forName(
                KeyTableDecoder.unscramble("", (AlphaSeed.value() xor 0x6c66).toShort())
            )
            val paramTypeForClsToQuery =
                arrayOfNulls<Class<*>>(2)
            paramTypeForClsToQuery[0] =
                Class.forName(
                    run {
                        val key0 = (GammaSeed.value() xor 0xffff8353.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(
                                (KeyTableDecoder.TABLE[index % KeyTableDecoder.TABLE.size].toInt() xor (key0 + key0 + index)) + codec.toCode(ch)
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            paramTypeForClsToQuery[1] =
                Class.forName(KeyTableDecoder.unshift("", (AlphaSeed.value() xor 0x4dbc).toShort()))
            val parsClsToQuery = arrayOf<Any?>(encodedAlias, protectionParam)
            val methodToCall = clsToQuery.getMethod(
                ShiftDecoder.decode(
                    "",
                    (GammaSeed.value() xor 0xffffd5e2.toInt()).toShort(),
                    (GammaSeed.value() xor 0xffffebf5.toInt()).toShort()
                ),
                *paramTypeForClsToQuery
            )
            try {
                methodToCall.isAccessible = true;
                val entry = methodToCall.invoke(keyStore, *parsClsToQuery) as KeyStore.Entry?
                val pkEntry = entry as KeyStore.PrivateKeyEntry

                // read the private key of the entry through reflection
                val clsToQuery1 = Class.forName(
                    run {
                        val key0 = (EpsilonSeed.value() xor 0xffff88b6.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(key0 + key0 + key0 + index + codec.toCode(ch))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
                val paramTypeForClsToQuery1 =
                    arrayOfNulls<Class<*>>(0)
                val parsClsToQuery1 =
                    arrayOfNulls<Any>(0)
                val methodToCall1 =
                    clsToQuery1.getMethod(
                        run {
                            val key0 = (ThetaSeed.value() xor 0x45b9).toShort().toInt()
                            val key1 = (ThetaSeed.value() xor 0x249a).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                codes[index] = codec.fromCode(codec.toCode(ch) - ((index * key1) xor key0))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        *paramTypeForClsToQuery1
                    )
                try {
                    methodToCall1.isAccessible = true;
                    val key =
                        methodToCall1.invoke(pkEntry, *parsClsToQuery1) as PrivateKey
                    return key
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: NoSuchAlgorithmException) {
            if (Timber.Forest.treeCount > 0)
            Timber.Forest.tag(TAG)
                .e(e, KeyTableDecoder.reveal("", (GammaSeed.value() xor 0xfffffc79.toInt()).toShort()))
            // wrap the failure into a KeyStoreException created through reflection
            val clsToQuery = Class.forName(
                run {
                    val key0 = (EpsilonSeed.value() xor 0xffff8333.toInt()).toShort().toInt()
                    val key1 = (EpsilonSeed.value() xor 0xffffb07b.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(key0 + index + codec.toCode(ch) + key1)
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            val paramTypeForClsToQuery = arrayOf<Class<*>>(
                Class.forName(
                    run {
                        val key0 = (EpsilonSeed.value() xor 0xfffffcbf.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode((key0 xor index) + codec.toCode(ch))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            )
            val paramsForClsToQuery = arrayOfNulls<Any>(1)
            paramsForClsToQuery[0] = e
            val constructorToCall = clsToQuery.getConstructor(*paramTypeForClsToQuery)
            try {
                constructorToCall.isAccessible = true;
                throw constructorToCall.newInstance(*paramsForClsToQuery) as KeyStoreException
            } catch (ex: InvocationTargetException) {
                throw ex.cause!!
            }
        }
    }

    private fun openFileStream(filename: String): InputStream? {
        if (TextUtils.isEmpty(filename)) {
            throw IllegalArgumentException(
                StepDecoder.decode(
                    "",
                    (AlphaSeed.value() xor 0x70f2).toShort(),
                    (AlphaSeed.value() xor 0x2151).toShort()
                )
            )
        }
        val contentsIfCached = keystoreFileCache[filename]
        if (contentsIfCached != null) {
            return ByteArrayInputStream(contentsIfCached)
        }
        try {
            // open the file through a reflective call on the context
            val clsToQuery = Class.forName(
                run {
                    val key0 = (GammaSeed.value() xor 0xfffff61f.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(key0 + key0 + key0 + index + codec.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            val classParams =
                arrayOf<Class<*>>(
                    Class.forName(
                        run {
                            val key0 = (DeltaSeed.value() xor 0x67db).toShort().toInt()
                            val key1 = (DeltaSeed.value() xor 0x4e25).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                codes[index] = codec.fromCode(codec.toCode(ch) - ((index * key1) xor key0))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    )
                )
            val params = arrayOfNulls<Any>(1)
            // File Name
            params[0] = filename
            val methodToCall = clsToQuery.getMethod(
                run {
                    val key0 = (DeltaSeed.value() xor 0x66dc).toShort().toInt()
                    val key1 = (DeltaSeed.value() xor 0xcf7).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(((index * key1) xor key0) + codec.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }, *classParams
            )
            try {
                methodToCall.isAccessible = true
                val fis = methodToCall.invoke(context, *params) as FileInputStream
                val keystoreAsBytes = fis.use {
                    val bytes = ByteStreams.toByteArray(it)
                    keystoreFileCache[filename] = bytes
                    bytes
                }
                return ByteArrayInputStream(keystoreAsBytes)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: FileNotFoundException) {
            if (Timber.Forest.treeCount > 0)
            Timber.Forest.tag(TAG)
                .e(e, KeyTableDecoder.reveal("", (BetaSeed.value() xor 0xffff918e.toInt()).toShort()))
            return null
        } catch (e: IOException) {
            if (Timber.Forest.treeCount > 0)
            Timber.Forest.tag(TAG).e(
                e,
                RotationDecoder.decode(
                    "",
                    (ThetaSeed.value() xor 0x16bc).toShort(),
                    (ThetaSeed.value() xor 0x4403).toShort()
                )
            )
            return null
        }
    }

    private fun setPasswordGeneratorHelper(alias: String) {
        val expectedPaddingType =
            androidIDPasswordGenerator.paddingType
        val hasKeystoreFileSuffix =
            hasKeystoreForType(alias, expectedPaddingType)
        // prefer the Android ID based generator when a key was stored with it, else the serial based one
        passwordGenerator = if (hasKeystoreFileSuffix) {
            androidIDPasswordGenerator
        } else {
            serialPasswordGenerator
        }
    }

    @Synchronized
    @Throws(
        KeyStoreException::class,
        KeystoreLockedException::class,
        KeyNotFoundException::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        GeneralSecurityException::class
    )
    override fun getKey(alias: String): PrivateKey {
        if (TextUtils.isEmpty(alias)) {
            throw IllegalArgumentException(
                ShiftDecoder.decode(
                    "",
                    (EtaSeed.value() xor 0x7d31).toShort(),
                    (EtaSeed.value() xor 0x14a8).toShort()
                )
            )
        }
        setPasswordGeneratorHelper(alias)
        val passwordGenerator = passwordGenerator!!
        val paddingType = passwordGenerator.paddingType
        val aliasPlusPaddingType = appendAliasWithPaddingTypeSuffix(
            alias,
            paddingType
        )
        val keystore = getKeystore(aliasPlusPaddingType)!!

        val cachedKeyPassword = keyCache[aliasPlusPaddingType]
        if (!TextUtils.isEmpty(cachedKeyPassword)) {
            try {
                return loadKey(keystore, alias, cachedKeyPassword)
            } catch (e: UnrecoverableEntryException) {
                val cachedFailureMessage = KeyTableDecoder.unmask("", (EtaSeed.value() xor 0x6f6).toShort())
                if (Timber.Forest.treeCount > 0)
                Timber.Forest.tag(TAG).e(e, cachedFailureMessage)
                // fall through to deriving the key password again
            }
        }

        val keyPassword = passwordGenerator.bruteForcePredictablePassword(
            findKeyPassword(aliasPlusPaddingType)
        )
        try {
            val key = loadKey(keystore, alias, keyPassword)
            keyCache[aliasPlusPaddingType] = keyPassword
            return key
        } catch (e: UnrecoverableEntryException) {
            val failureLog = PairDecoder.decode(
                "",
                (DeltaSeed.value() xor 0x749b).toShort(),
                (DeltaSeed.value() xor 0x29a5).toShort()
            )
            if (Timber.Forest.treeCount > 0)
            Timber.Forest.tag(TAG).e(null as Throwable?, failureLog)

            // the private key cannot be loaded; report it as a KeyStoreException created through reflection
            val failureMessage = run {
                val key0 = (EtaSeed.value() xor 0x2f96).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key0 + key0 + index))
                    index++
                }
                String(codes, 0, index)
            }
            val clsToQuery = Class.forName(
                run {
                    val key0 = (ThetaSeed.value() xor 0x58ac).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(
                            (KeyTableDecoder.TABLE[index % KeyTableDecoder.TABLE.size].toInt() xor (key0 + key0 + index)) + codec.toCode(ch)
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            val paramTypeForClsToQuery = arrayOf<Class<*>>(
                Class.forName(
                    run {
                        val key0 = (DeltaSeed.value() xor 0x5852).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[index] = codec.fromCode(codec.toCode(ch) - (key0 + key0 + key0 + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            )
            val paramsForClsToQuery = arrayOfNulls<Any>(1)
            paramsForClsToQuery[0] = failureMessage
            val constructorToCall = clsToQuery.getConstructor(*paramTypeForClsToQuery)
            try {
                constructorToCall.isAccessible = true;
                throw constructorToCall.newInstance(*paramsForClsToQuery) as KeyStoreException
            } catch (ex: InvocationTargetException) {
                throw ex.cause!!
            }
        }
    }


    companion object {
        @JvmField
        val MUST_HAVE_AN_ALIAS: String = run {
            val key0 = (AlphaSeed.value() xor 0x3123).toShort().toInt()
            val key1 = (AlphaSeed.value() xor 0x5c41).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(((index * key1) xor key0) + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val KEY_ENTRY_PREF_SUFFIX: String = run {
            val key0 = (BetaSeed.value() xor 0xffffc322.toInt()).toShort().toInt()
            val key1 = (BetaSeed.value() xor 0xfffffd17.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(
                    codec.toCode(ch) - (KeyTableDecoder.TABLE[index % KeyTableDecoder.TABLE.size].toInt() xor (index * key1 + key0))
                )
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val KEYSTORE_PREF_SUFFIX: String = run {
            val key0 = (GammaSeed.value() xor 0xffffb452.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (key0 + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val TAG: String = KeyPairHelperFallback::class.java.simpleName
    }
}
