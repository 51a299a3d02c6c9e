package com.okta.android.auth.storage.roomagnosticdecryption

import android.content.Context
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.security.idx.FipsKeystoreConstants
import com.okta.android.auth.security.idx.KeyMaterialProvider
import com.okta.lib.android.common.annotation.ApplicationContext
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.PrivateKey
import javax.inject.Named
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * Reads private keys from a password-protected keystore file. The keystore password is kept
 * encrypted in shared preferences and decrypted with [RoomAgnosticAndroidKeyStoreUtils].
 */
class RoomAgnosticIdxFipsSoftwareKeyStore(
    private val androidKeyStoreUtils: RoomAgnosticAndroidKeyStoreUtils,
    @Named(value = "oktaVerifyFipsSharedPrefs") private val prefs: CommonPreferences,
    @ApplicationContext private val context: Context,
    keyMaterialProvider: KeyMaterialProvider,
    fipsKeystoreConstants: FipsKeystoreConstants
) {

    /**
     * The keystore password, stored encrypted in shared preferences. Here, we fetch the password and decrypt it.
     *
     * By delegating to a lazy computation scheme, we can be sure that every access to this property will be thread
     * safe on computation. However the caller must always handle the possibility of getting a GeneralSecurityException
     * thrown at them when they access this.
     */
    private val keyStorePasswordCache by lazy {
        val encryptedBase64 = prefs.getString(fipsKeystoreConstants.keystorePasswordSharedPrefsKey, null)
            ?: throw GeneralSecurityException(run {
                val key = (u3c2u44a.ח() xor 0xffffb542.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            })
        val ivBase64 = prefs.getString(fipsKeystoreConstants.keystorePasswordIVSharedPrefsKey, null)
            ?: throw GeneralSecurityException(run {
                val key = (___7.ח() xor 0xfffff943.toInt()).toShort().toInt()
                val offset = (___7.ח() xor 0xffff92c6.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(key + index + glyph.___18(code) - offset)
                    index++
                }
                String(codes, 0, index)
            })
        val password = androidKeyStoreUtils.decrypt(
            alias = fipsKeystoreConstants.keystorePasswordEncryptKeyAlias,
            message = encryptedBase64,
            iv = ivBase64
        )

        // Guard clause verifying the password's prefix
        if (!password.startsWith(fipsKeystoreConstants.keystorePasswordPrefix)) {
            throw GeneralSecurityException(
                u44d_.___14("", (u3c2u44a.ח() xor 0xfffffaa3.toInt()).toShort())
            )
        }

        return@lazy password
    }

    private val keyStoreCache by lazy {
        val ks = keyMaterialProvider.getKeyStore()
        val contextClass = Class.forName(
            u13a0_.к("", (___7.ח() xor 0xffffd2ac.toInt()).toShort(), (___7.ح() xor 0xffff98b1.toInt()).toShort())
        )
        val fileParameterTypes = arrayOf<Class<*>>(
            Class.forName(ue14u44a.ח("", (u3c2u44a.ח() xor 0xffffb30f.toInt()).toShort()))
        )
        val fileArgs = arrayOf<Any>(fipsKeystoreConstants.keystoreFileName)
        val fileStreamMethod = contextClass.getMethod(
            ___8.ρ("", (_u5d7_4.ח() xor 0xffffbc95.toInt()).toShort(), (_u5d7_4.ח() xor 0xffff98b4.toInt()).toShort()),
            *fileParameterTypes
        )
        val fis = (try {
            fileStreamMethod.isAccessible = true
            fileStreamMethod.invoke(context, *fileArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as FileInputStream

        fis.use { s ->
            val passwordChars = keyStorePasswordCache.toCharArray()
            val keyStoreClass = Class.forName(run {
                val key = (u909u5d7.ח() xor 0x5121).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - (key xor index))
                    index++
                }
                String(codes, 0, index)
            })
            val loadParameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    u3c2_.Й("", (u4eae.ח() xor 0x78be).toShort(), (u4eae.ח() xor 0xe73).toShort())
                ),
                CharArray::class.java
            )
            val loadArgs = arrayOf<Any>(s, passwordChars)
            val keyStoreMethod = keyStoreClass.getMethod(run {
                val key = (u44au44a.ח() xor 0xffffa86f.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(key + index + glyph.___18(code))
                    index++
                }
                String(codes, 0, index)
            }, *loadParameterTypes)
            try {
                keyStoreMethod.isAccessible = true
                keyStoreMethod.invoke(ks, *loadArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        if (Timber.treeCount > 0) {
            Timber.i(null as Throwable?, ue14u44a.Љ("", (_u5d7_4.ח() xor 0xffffcf33.toInt()).toShort()))
        }

        ks
    }

    private fun getKeyEntry(alias: String, password: CharArray): KeyStore.Entry {
        val passwordProtection = KeyStore.PasswordProtection(password)
        val keyStore = keyStoreCache
        val keyStoreClass = Class.forName(
            u4ead_.ด("", (u3c2u44a.ח() xor 0xffff8676.toInt()).toShort(), (u3c2u44a.ח() xor 0xffffa0ea.toInt()).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                u90a_.Ꭱ("", (u44au44a.ח() xor 0xffffa412.toInt()).toShort(), (u44au44a.ח() xor 0xffffe79e.toInt()).toShort())
            ),
            Class.forName(run {
                val key = (u4eb0u44a.ח() xor 0x53bd).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(key + key + key + index + glyph.___18(code))
                    index++
                }
                String(codes, 0, index)
            })
        )
        val args = arrayOf<Any>(alias, passwordProtection)
        val entryMethod = keyStoreClass.getMethod(run {
            val mask = (_u5d7_4.ח() xor 0xffff80e0.toInt()).toShort().toInt()
            val step = (_u5d7_4.ח() xor 0xffffe94e.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(glyph.___18(code) - (index * step xor mask))
                index++
            }
            String(codes, 0, index)
        }, *parameterTypes)
        return (
            try {
                entryMethod.isAccessible = true
                entryMethod.invoke(keyStore, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            ) as KeyStore.Entry
    }

    /**
     * Gets the private key stored under the given alias, protected by the given password.
     *
     * @throws GeneralSecurityException if anything goes wrong with fetching the key
     */
    fun getKey(alias: String, password: CharArray): PrivateKey {
        val ksEntry = getKeyEntry(alias, password) as KeyStore.PrivateKeyEntry

        val entryClass = Class.forName(run {
            val key = (_u5d7.ח() xor 0x5b2c).toShort().toInt()
            val offset = (_u5d7.ח() xor 0x55c0).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(glyph.___18(code) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        })
        val privateKeyMethod = entryClass.getMethod(run {
            val key = (_u5d7_4.ח() xor 0xffffb542.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(key + key + key + index + glyph.___18(code))
                index++
            }
            String(codes, 0, index)
        })
        return (
            try {
                privateKeyMethod.isAccessible = true
                privateKeyMethod.invoke(ksEntry)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            ) as PrivateKey
    }
}
