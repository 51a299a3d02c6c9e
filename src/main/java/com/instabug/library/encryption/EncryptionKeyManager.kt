package com.instabug.library.encryption

import android.security.KeyPairGeneratorSpec
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider
import com.instabug.library.util.InstabugSDKLogger
import integrity.BiasSource
import app.integrity.CharDecoder
import integrity.DriftSource
import app.integrity.KeyTable
import integrity.LabelDecoder
import integrity.MaskSource
import integrity.MemberDecoder
import integrity.MessageDecoder
import integrity.NameDecoder
import integrity.OffsetSource
import integrity.PadSource
import integrity.SaltSource
import integrity.ShiftSource
import integrity.StepSource
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.SymbolDecoder
import integrity.TextDecoder
import integrity.TypeDecoder
import integrity.ValueDecoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.cert.Certificate
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

/**
 * Keeps the SDK's symmetric key, stored encrypted with a key pair held in the key store.
 * Names and values used here are decoded at runtime and reached through reflection.
 */
object EncryptionKeyManager {
    @JvmField
    var keyStore: KeyStore? = null

    init {
        if (keyStore == null) {
            val storeType = StringDecoder.decode(
                "",
                (MaskSource.value() xor 0xfffffb5b.toInt()).toShort(),
                (MaskSource.value() xor 0xffff86e1.toInt()).toShort()
            )
            val storeClassName = run {
                val offset = (OffsetSource.value() xor 0x66ce).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    codes[count] = decoder.encode(decoder.decode(point) - (offset + count))
                    count++
                }
                String(codes, 0, count)
            }
            try {
                val storeClass = Class.forName(storeClassName)
                val factoryTypes = arrayOfNulls<Class<*>>(1)
                val factoryTypeName = run {
                    val offset = (OffsetSource.value() xor 0xf).toShort()
                    val extra = (OffsetSource.value() xor 0x5a5).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(offset + count + decoder.decode(point) + extra)
                        count++
                    }
                    String(codes, 0, count)
                }
                factoryTypes[0] = Class.forName(factoryTypeName)
                val factoryArgs = arrayOf<Any?>(storeType)
                val factoryName = run {
                    val offset = (OffsetSource.value() xor 0x5753).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode((offset.toInt() xor count) + decoder.decode(point))
                        count++
                    }
                    String(codes, 0, count)
                }
                val factory = storeClass.getDeclaredMethod(factoryName, *factoryTypes)
                val created = try {
                    factory.isAccessible = true
                    factory.invoke(null, *factoryArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val store = created as KeyStore?
                keyStore = store
                if (store != null) {
                    val loadClassName = run {
                        val offset = (ShiftSource.value() xor 0x2cab).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val decoder = CharDecoder.of(point)
                            codes[count] = decoder.encode(decoder.decode(point) - (offset.toInt() xor count))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val loadClass = Class.forName(loadClassName)
                    val loadTypes = arrayOfNulls<Class<*>>(1)
                    val loadTypeName = run {
                        val mask = (PadSource.value() xor 0xffffea54.toInt()).toShort()
                        val step = (PadSource.value() xor 0xffffb687.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val decoder = CharDecoder.of(point)
                            val code = decoder.decode(point)
                            codes[count] = decoder.encode(
                                (KeyTable.keys[count % KeyTable.keys.size] xor (mask + mask + count * step)) + code
                            )
                            count++
                        }
                        String(codes, 0, count)
                    }
                    loadTypes[0] = Class.forName(loadTypeName)
                    val loadArgs = arrayOf<Any?>(null)
                    val loadName = run {
                        val offset = (MaskSource.value() xor 0xffffe057.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val decoder = CharDecoder.of(point)
                            codes[count] = decoder.encode(offset + count + decoder.decode(point))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val loadMethod = loadClass.getMethod(loadName, *loadTypes)
                    try {
                        loadMethod.isAccessible = true
                        loadMethod.invoke(store, *loadArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            } catch (e: Exception) {
                val tag = KeyTable.reveal("", (SaltSource.value() xor 0x3c80).toShort())
                val message = run {
                    val offset = (BiasSource.value() xor 0xffffd30b.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(
                            decoder.decode(point) - (KeyTable.keys[count % KeyTable.keys.size] xor (offset + count))
                        )
                        count++
                    }
                    String(codes, 0, count)
                }
                InstabugSDKLogger.e(tag, message)
                IBGDiagnostics.reportNonFatal(e, message)
                keyStore = null
            }
        }
    }

    /**
     * Makes sure the key pair exists, then creates 32 random key bytes
     * and stores them encrypted.
     */
    fun generateKey() {
        val store = keyStore
        if (store != null) {
            val alias = TextDecoder.decode(
                "",
                (ShiftSource.value() xor 0x7219).toShort(),
                (ShiftSource.value() xor 0x6eaf).toShort()
            )
            val storeClass = Class.forName(
                NameDecoder.decode(
                    "",
                    (DriftSource.value() xor 0xffffecdb.toInt()).toShort(),
                    (DriftSource.value() xor 0xffffb74c.toInt()).toShort()
                )
            )
            val lookupTypes = arrayOf<Class<*>>(
                Class.forName(LabelDecoder.decode("", (OffsetSource.value() xor 0xf03).toShort()))
            )
            val lookupArgs = arrayOf<Any?>(alias)
            val lookup = storeClass.getMethod(
                SymbolDecoder.decode(
                    "",
                    (ShiftSource.value() xor 0xf5a).toShort(),
                    (ShiftSource.value() xor 0x21b3).toShort()
                ),
                *lookupTypes
            )
            val found = try {
                lookup.isAccessible = true
                lookup.invoke(store, *lookupArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            if (!(found as Boolean)) {
                createKeyPair()
            }
        }

        val aesKeyBytes = ByteArray(32)
        val randomClass = Class.forName(
            TypeDecoder.decode(
                "",
                (PadSource.value() xor 0xffffe7de.toInt()).toShort(),
                (PadSource.value() xor 0xffffcbc2.toInt()).toShort()
            )
        )
        val randomConstructor = randomClass.getConstructor()
        val createdRandom = try {
            randomConstructor.isAccessible = true
            randomConstructor.newInstance()
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val random = createdRandom as SecureRandom
        val fillClass = Class.forName(
            StringDecoder.decode(
                "",
                (DriftSource.value() xor 0xffffa439.toInt()).toShort(),
                (DriftSource.value() xor 0xffffc23d.toInt()).toShort()
            )
        )
        val fillTypes = arrayOf<Class<*>>(ByteArray::class.java)
        val fillArgs = arrayOf<Any?>(aesKeyBytes)
        val fillName = run {
            val offset = (PadSource.value() xor 0xffff9e76.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val decoder = CharDecoder.of(point)
                codes[count] = decoder.encode(decoder.decode(point) - (offset + count))
                count++
            }
            String(codes, 0, count)
        }
        val fill = fillClass.getMethod(fillName, *fillTypes)
        try {
            fill.isAccessible = true
            fill.invoke(random, *fillArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val encryptedAesKey = encryptBytesToString(aesKeyBytes)

        EncryptionPrefsCache.storeValue(encryptedAesKey ?: "")
    }

    /**
     * Encrypts the raw key bytes with the public key of the stored key pair
     * and returns them as a string; returns an empty string on failure.
     */
    private fun encryptBytesToString(bytes: ByteArray): String? {
        val tag = run {
            val offset = (MaskSource.value() xor 0xfffffad3.toInt()).toShort()
            val extra = (MaskSource.value() xor 0xffffd6a5.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val decoder = CharDecoder.of(point)
                codes[count] = decoder.encode(offset + count + decoder.decode(point) - extra)
                count++
            }
            String(codes, 0, count)
        }
        val store = keyStore
        if (store != null) {
            try {
                val alias = run {
                    val offset = (OffsetSource.value() xor 0x13ee).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(decoder.decode(point) - (offset + offset + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                val storeClassName = run {
                    val offset = (OffsetSource.value() xor 0x7962).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        val code = decoder.decode(point)
                        codes[count] = decoder.encode(
                            (KeyTable.keys[count % KeyTable.keys.size] xor (offset + offset + count)) + code
                        )
                        count++
                    }
                    String(codes, 0, count)
                }
                val storeClass = Class.forName(storeClassName)
                val entryTypes = arrayOfNulls<Class<*>>(2)
                entryTypes[0] = Class.forName(KeyTable.restore("", (OffsetSource.value() xor 0x159).toShort()))
                val protectionTypeName = run {
                    val offset = (DriftSource.value() xor 0xffffe799.toInt()).toShort()
                    val extra = (DriftSource.value() xor 0xffffe7b4.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(decoder.decode(point) - (offset + count) + extra)
                        count++
                    }
                    String(codes, 0, count)
                }
                entryTypes[1] = Class.forName(protectionTypeName)
                val entryArgs = arrayOf<Any?>(alias, null)
                val entryMethodName = run {
                    val offset = (StepSource.value() xor 0x47dc).toShort()
                    val extra = (StepSource.value() xor 0x6cc3).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(decoder.decode(point) - (offset + count) - extra)
                        count++
                    }
                    String(codes, 0, count)
                }
                val entryMethod = storeClass.getMethod(entryMethodName, *entryTypes)
                val entryResult = try {
                    entryMethod.isAccessible = true
                    entryMethod.invoke(store, *entryArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val entry = entryResult as KeyStore.Entry?
                val privateKeyEntry = entry as KeyStore.PrivateKeyEntry

                val transformation = run {
                    val mask = (MaskSource.value() xor 0xffffc891.toInt()).toShort()
                    val step = (MaskSource.value() xor 0xffffa015.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(decoder.decode(point) - ((count * step) xor mask.toInt()))
                        count++
                    }
                    String(codes, 0, count)
                }
                val provider = TypeDecoder.decode(
                    "",
                    (ShiftSource.value() xor 0x1867).toShort(),
                    (ShiftSource.value() xor 0xc0).toShort()
                )
                val cipherInstance: Cipher = Cipher.getInstance(transformation, provider)

                val entryClassName = run {
                    val offset = (BiasSource.value() xor 0xfffff67a.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(decoder.decode(point) - (offset + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                val entryClass = Class.forName(entryClassName)
                val certificateGetter = entryClass.getMethod(
                    MemberDecoder.decode(
                        "",
                        (SaltSource.value() xor 0x3568).toShort(),
                        (SaltSource.value() xor 0x29c).toShort()
                    )
                )
                val certificateResult = try {
                    certificateGetter.isAccessible = true
                    certificateGetter.invoke(privateKeyEntry)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val certificate = certificateResult as Certificate?

                val certificateClassName = run {
                    val offset = (MaskSource.value() xor 0xfffff241.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode((offset.toInt() xor count) + decoder.decode(point))
                        count++
                    }
                    String(codes, 0, count)
                }
                val certificateClass = Class.forName(certificateClassName)
                val publicKeyGetter = certificateClass.getMethod(
                    NameDecoder.decodeSingle("", (DriftSource.value() xor 0xffff82b3.toInt()).toShort())
                )
                val publicKey = try {
                    publicKeyGetter.isAccessible = true
                    publicKeyGetter.invoke(certificate)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                cipherInstance.init(Cipher.ENCRYPT_MODE, publicKey as PublicKey?)

                val outputStream = ByteArrayOutputStream()
                val cipherOutputStream =
                    CipherOutputStream(outputStream, cipherInstance)
                cipherOutputStream.write(bytes)
                cipherOutputStream.close()

                val encryptedBytes = outputStream.toByteArray()

                val encoderClassName = run {
                    val offset = (SaltSource.value() xor 0x1572).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(offset + count + decoder.decode(point))
                        count++
                    }
                    String(codes, 0, count)
                }
                val encoderClass = Class.forName(encoderClassName)
                val encodeTypes = arrayOf<Class<*>?>(ByteArray::class.java, Int::class.javaPrimitiveType)
                val encodeArgs = arrayOf<Any?>(encryptedBytes, 0)
                val encode = encoderClass.getDeclaredMethod(
                    KeyTable.reveal("", (ShiftSource.value() xor 0x5960).toShort()),
                    *encodeTypes
                )
                val encoded = try {
                    encode.isAccessible = true
                    encode.invoke(null, *encodeArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                return encoded as String?
            } catch (e: Exception) {
                val message = MessageDecoder.decode(
                    "",
                    (MaskSource.value() xor 0xffffcd15.toInt()).toShort(),
                    (MaskSource.value() xor 0xffffe93d.toInt()).toShort()
                )
                InstabugSDKLogger.e(tag, message)
                IBGDiagnostics.reportNonFatal(e, message)
            } catch (e: OutOfMemoryError) {
                val message = run {
                    val offset = (SaltSource.value() xor 0x5489).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(
                            decoder.decode(point) - (KeyTable.keys[count % KeyTable.keys.size] xor (offset + count))
                        )
                        count++
                    }
                    String(codes, 0, count)
                }
                InstabugSDKLogger.e(tag, message)
                IBGDiagnostics.reportNonFatal(e, message)
                return ""
            }
        }
        return ""
    }

    /**
     * Decodes the stored string and decrypts it with the private key of the stored key pair.
     */
    private fun decryptStringToBytes(str: String): ByteArray? {
        val tag = run {
            val offset = (SaltSource.value() xor 0x6e4).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val decoder = CharDecoder.of(point)
                codes[count] = decoder.encode(decoder.decode(point) - (offset + offset + count))
                count++
            }
            String(codes, 0, count)
        }
        if (keyStore != null) {
            val decoderClassName = run {
                val offset = (SaltSource.value() xor 0x661f).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    val code = decoder.decode(point)
                    codes[count] = decoder.encode(
                        (KeyTable.keys[count % KeyTable.keys.size] xor (offset + offset + count)) + code
                    )
                    count++
                }
                String(codes, 0, count)
            }
            try {
                val decoderClass = Class.forName(decoderClassName)
                val decodeTypes = arrayOfNulls<Class<*>>(2)
                val inputTypeName = run {
                    val offset = (PadSource.value() xor 0xffff9571.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(decoder.decode(point) - (offset + offset + offset + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                decodeTypes[0] = Class.forName(inputTypeName)
                decodeTypes[1] = Int::class.javaPrimitiveType
                val decodeArgs = arrayOf<Any?>(str, 0)
                val decodeName = run {
                    val offset = (BiasSource.value() xor 0xffffbd6a.toInt()).toShort()
                    val extra = (BiasSource.value() xor 0xffffe895.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(decoder.decode(point) - (offset + count) + extra)
                        count++
                    }
                    String(codes, 0, count)
                }
                val decode = decoderClass.getDeclaredMethod(decodeName, *decodeTypes)
                val decoded = try {
                    decode.isAccessible = true
                    decode.invoke(null, *decodeArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val encryptedBytes: ByteArray = decoded as ByteArray

                val currentStore = keyStore
                val entry = if (currentStore == null) {
                    null
                } else {
                    val alias = run {
                        val offset = (StepSource.value() xor 0x61ca).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val point = cursor.next()
                            val decoder = CharDecoder.of(point)
                            codes[count] = decoder.encode(offset + offset + offset + count + decoder.decode(point))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val storeClassName = SymbolDecoder.decode(
                        "",
                        (ShiftSource.value() xor 0x6940).toShort(),
                        (ShiftSource.value() xor 0x4bac).toShort()
                    )
                    val storeClass = Class.forName(storeClassName)
                    val entryTypes = arrayOfNulls<Class<*>>(2)
                    val aliasTypeName = TypeDecoder.decode(
                        "",
                        (BiasSource.value() xor 0xfffff4cb.toInt()).toShort(),
                        (BiasSource.value() xor 0xffffbe1a.toInt()).toShort()
                    )
                    entryTypes[0] = Class.forName(aliasTypeName)
                    val protectionTypeName = StringDecoder.decode(
                        "",
                        (StepSource.value() xor 0x1ca0).toShort(),
                        (StepSource.value() xor 0x7dff).toShort()
                    )
                    entryTypes[1] = Class.forName(protectionTypeName)
                    val entryArgs = arrayOf<Any?>(alias, null)
                    val entryMethod = storeClass.getMethod(
                        KeyTable.resolve("", (BiasSource.value() xor 0xffff8249.toInt()).toShort()),
                        *entryTypes
                    )
                    val entryResult = try {
                        entryMethod.isAccessible = true
                        entryMethod.invoke(currentStore, *entryArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    entryResult as KeyStore.Entry?
                }
                val privateKeyEntry = entry as KeyStore.PrivateKeyEntry

                val transformation = MessageDecoder.render("", (SaltSource.value() xor 0x6ee4).toShort())
                val provider = run {
                    val offset = (DriftSource.value() xor 0xffffeb72.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        codes[count] = decoder.encode(decoder.decode(point) - (offset.toInt() xor count))
                        count++
                    }
                    String(codes, 0, count)
                }
                val cipherInstance: Cipher = Cipher.getInstance(transformation, provider)

                val entryClass = Class.forName(
                    KeyTable.expand("", (DriftSource.value() xor 0xffff98a2.toInt()).toShort())
                )
                val privateKeyGetter = entryClass.getMethod(
                    KeyTable.reveal("", (MaskSource.value() xor 0xffffecf1.toInt()).toShort())
                )
                val privateKey = try {
                    privateKeyGetter.isAccessible = true
                    privateKeyGetter.invoke(privateKeyEntry)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                cipherInstance.init(Cipher.DECRYPT_MODE, privateKey as PrivateKey?)

                val inputStream =
                    CipherInputStream(ByteArrayInputStream(encryptedBytes), cipherInstance)
                val outputBytes = ArrayList<Byte>()
                var nextByte: Int
                while (inputStream.read().also { nextByte = it } != -1) {
                    outputBytes.add(nextByte.toByte())
                }
                return outputBytes.toByteArray()
            } catch (e: Exception) {
                val message = run {
                    val offset = (OffsetSource.value() xor 0x2c7d).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val decoder = CharDecoder.of(point)
                        val code = decoder.decode(point)
                        codes[count] = decoder.encode(
                            (KeyTable.keys[count % KeyTable.keys.size] xor (offset + offset + count)) + code
                        )
                        count++
                    }
                    String(codes, 0, count)
                }
                InstabugSDKLogger.e(tag, message)
                IBGDiagnostics.reportNonFatal(e, message)
            } catch (e: OutOfMemoryError) {
                InstabugSDKLogger.e(
                    tag,
                    MessageDecoder.decode(
                        "",
                        (PadSource.value() xor 0xffff96df.toInt()).toShort(),
                        (PadSource.value() xor 0xffffd699.toInt()).toShort()
                    )
                )
                IBGDiagnostics.reportNonFatal(
                    e,
                    KeyTable.unwrap("", (MaskSource.value() xor 0xffffa607.toInt()).toShort())
                )
                return null
            }
        }
        return null
    }

    /**
     * Generates the key pair in the key store, valid for 30 years.
     */
    private fun createKeyPair() {
        val application = InstabugApplicationProvider.getInstance()?.application ?: return
        try {
            val specStartTime: Calendar = Calendar.getInstance()
            val specEndTime: Calendar = Calendar.getInstance()
            specEndTime.add(Calendar.YEAR, 30)

            val spec: KeyPairGeneratorSpec = KeyPairGeneratorSpec.Builder(application)
                .setAlias(
                    TextDecoder.decode(
                        "",
                        (SaltSource.value() xor 0x4b).toShort(),
                        (SaltSource.value() xor 0x330e).toShort()
                    )
                )
                .setSubject(
                    X500Principal(
                        NameDecoder.decode(
                            "",
                            (BiasSource.value() xor 0xffffa4d4.toInt()).toShort(),
                            (BiasSource.value() xor 0xffff8fed.toInt()).toShort()
                        )
                    )
                )
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(specStartTime.time)
                .setEndDate(specEndTime.time)
                .build()

            val algorithm = run {
                val mask = (MaskSource.value() xor 0xfffffc93.toInt()).toShort()
                val step = (MaskSource.value() xor 0xffffeeb0.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    codes[count] = decoder.encode(decoder.decode(point) - ((count * step) xor mask.toInt()))
                    count++
                }
                String(codes, 0, count)
            }
            val provider = run {
                val mask = (BiasSource.value() xor 0xffffb5ce.toInt()).toShort()
                val step = (BiasSource.value() xor 0xffff9012.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    codes[count] = decoder.encode(((count * step) xor mask.toInt()) + decoder.decode(point))
                    count++
                }
                String(codes, 0, count)
            }
            val generatorClassName = run {
                val offset = (DriftSource.value() xor 0xffffc9dd.toInt()).toShort()
                val step = (DriftSource.value() xor 0xffffbd13.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    codes[count] = decoder.encode(
                        decoder.decode(point) - (KeyTable.keys[count % KeyTable.keys.size] xor (count * step + offset))
                    )
                    count++
                }
                String(codes, 0, count)
            }
            val generatorClass = Class.forName(generatorClassName)
            val factoryTypes = arrayOfNulls<Class<*>>(2)
            val algorithmTypeName = run {
                val offset = (OffsetSource.value() xor 0x394c).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    codes[count] = decoder.encode(decoder.decode(point) - (offset + count))
                    count++
                }
                String(codes, 0, count)
            }
            factoryTypes[0] = Class.forName(algorithmTypeName)
            val providerTypeName = run {
                val offset = (StepSource.value() xor 0x5970).toShort()
                val extra = (StepSource.value() xor 0x7f0a).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    codes[count] = decoder.encode(offset + count + decoder.decode(point) + extra)
                    count++
                }
                String(codes, 0, count)
            }
            factoryTypes[1] = Class.forName(providerTypeName)
            val factoryArgs = arrayOf<Any?>(algorithm, provider)
            val factoryName = run {
                val offset = (StepSource.value() xor 0x783c).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    codes[count] = decoder.encode((offset.toInt() xor count) + decoder.decode(point))
                    count++
                }
                String(codes, 0, count)
            }
            val factory = generatorClass.getDeclaredMethod(factoryName, *factoryTypes)
            val created = try {
                factory.isAccessible = true
                factory.invoke(null, *factoryArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val generator = created as KeyPairGenerator

            val initClassName = run {
                val mask = (StepSource.value() xor 0x3c4a).toShort()
                val step = (StepSource.value() xor 0x474c).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    val code = decoder.decode(point)
                    codes[count] = decoder.encode(
                        (KeyTable.keys[count % KeyTable.keys.size] xor (mask + mask + count * step)) + code
                    )
                    count++
                }
                String(codes, 0, count)
            }
            val initClass = Class.forName(initClassName)
            val initTypes = arrayOfNulls<Class<*>>(1)
            initTypes[0] = Class.forName(KeyTable.expand("", (OffsetSource.value() xor 0x715f).toShort()))
            val initArgs = arrayOf<Any?>(spec)
            val initialize = initClass.getMethod(
                KeyTable.reveal("", (StepSource.value() xor 0x44ac).toShort()),
                *initTypes
            )
            try {
                initialize.isAccessible = true
                initialize.invoke(generator, *initArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            val pairClass = Class.forName(ValueDecoder.decode("", (StepSource.value() xor 0x4a38).toShort()))
            val generatePair = pairClass.getMethod(
                MessageDecoder.decode(
                    "",
                    (OffsetSource.value() xor 0x50bd).toShort(),
                    (OffsetSource.value() xor 0x7c96).toShort()
                )
            )
            try {
                generatePair.isAccessible = true
                generatePair.invoke(generator)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: Exception) {
            val tag = run {
                val offset = (ShiftSource.value() xor 0x446c).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    codes[count] = decoder.encode(decoder.decode(point) - (offset + offset + count))
                    count++
                }
                String(codes, 0, count)
            }
            val message = LabelDecoder.resolve("", (BiasSource.value() xor 0xffffd94b.toInt()).toShort())
            InstabugSDKLogger.e(tag, message)
            IBGDiagnostics.reportNonFatal(e, message)
        }
    }

    /**
     * Returns the stored key, generating one first when none is stored;
     * null when it can't be decrypted.
     */
    @JvmStatic
    fun getKey(): Key? {
        if (EncryptionPrefsCache.getStoredValue().length == 0) {
            generateKey()
        }
        val decryptedKeyBytes = decryptStringToBytes(EncryptionPrefsCache.getStoredValue())
        if (decryptedKeyBytes != null && decryptedKeyBytes.size != 0) {
            val algorithm = run {
                val offset = (DriftSource.value() xor 0xffff8bc5.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val decoder = CharDecoder.of(point)
                    codes[count] = decoder.encode(decoder.decode(point) - (offset + offset + offset + count))
                    count++
                }
                String(codes, 0, count)
            }
            return SecretKeySpec(decryptedKeyBytes, algorithm)
        }
        return null
    }
}
