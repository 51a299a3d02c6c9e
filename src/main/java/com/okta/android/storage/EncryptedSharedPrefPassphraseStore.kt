package com.okta.android.storage

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.okta.android.storage.api.PassphraseStore
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.UUID
import app.integrity.CharDecoder
import app.integrity.EntropySource
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.ShiftDecoder
import app.integrity.StringCursor
import app.integrity.StringDeobfuscator
import app.integrity.StringUnmasker
import app.integrity.TextDecoder

class EncryptedSharedPrefPassphraseStore(private val context: Context) : PassphraseStore {

    companion object {
        @JvmField
        val ENCRYPTED_SHARED_PREF_FILENAME: String = run {
            val seed = (RandomSource.seed() xor 0x2a7b).toShort().toInt()
            decode("") { value, index -> value - (seed + seed + index) }
        }

        // Rebuilds a string by shifting each code point of the encoded text
        private fun decode(encoded: String, shift: (value: Int, index: Int) -> Int): String {
            val codePoints = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.encode(shift(decoder.decode(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }

        // Invokes the method and rethrows the exception raised inside it
        private fun invokeUnwrapped(method: Method, target: Any, vararg args: Any?): Any? =
            try {
                method.isAccessible = true
                method.invoke(target, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
    }

    private val encryptedPref: SharedPreferences by lazy {
        val masterKeyBuilder = MasterKey.Builder(context)

        val aliasSeed = (RandomSource.seed() xor 0x7a30).toShort().toInt()
        val aliasOffset = (RandomSource.seed() xor 0x229).toShort().toInt()
        val keySpecBuilder = KeyGenParameterSpec.Builder(
            decode("") { value, index -> value - (aliasSeed + index) + aliasOffset },
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )

        val blockModeSeed = (IntSource.seed() xor 0xc812).toShort().toInt()
        val blockModeOffset = (IntSource.seed() xor 0xcdca).toShort().toInt()
        val blockModes = arrayOf(
            decode("") { value, index -> value - (blockModeSeed + index) - blockModeOffset }
        )
        val blockModesClassSeed = (IntSource.seed() xor 0xba1d).toShort().toInt()
        val blockModesMethod = Class.forName(
            decode("") { value, index -> blockModesClassSeed + blockModesClassSeed + blockModesClassSeed + index + value }
        ).getMethod(
            TextDecoder.decode(
                "",
                (SeedSource.seed() xor 0xc570).toShort(),
                (SeedSource.seed() xor 0xa5bc).toShort()
            ),
            Array<String>::class.java
        )
        val builderWithBlockModes =
            invokeUnwrapped(blockModesMethod, keySpecBuilder, blockModes) as KeyGenParameterSpec.Builder

        val paddingSeed = (IntSource.seed() xor 0xae07).toShort().toInt()
        val paddingFactor = (IntSource.seed() xor 0xbb49).toShort().toInt()
        val paddings = arrayOf(
            decode("") { value, index -> (index * paddingFactor xor paddingSeed) + value }
        )
        val paddingsClassSeed = (IntSource.seed() xor 0x866c).toShort().toInt()
        val paddingsClassFactor = (IntSource.seed() xor 0xbc09).toShort().toInt()
        val paddingsClass = Class.forName(
            decode("") { value, index ->
                value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * paddingsClassFactor + paddingsClassSeed))
            }
        )
        val paddingsMethodSeed = (KeySource.seed() xor 0x47d7).toShort().toInt()
        val paddingsMethod = paddingsClass.getMethod(
            decode("") { value, index -> value - (paddingsMethodSeed + index) },
            Array<String>::class.java
        )
        val builderWithPaddings =
            invokeUnwrapped(paddingsMethod, builderWithBlockModes, paddings) as KeyGenParameterSpec.Builder

        val keySizeMethod = Class.forName(
            StringUnmasker.unmask(
                "",
                (KeySource.seed() xor 0x3068).toShort(),
                (KeySource.seed() xor 0x6d6d).toShort()
            )
        ).getMethod(
            StringDeobfuscator.decode("", (SeedSource.seed() xor 0xc9c8).toShort()),
            Int::class.javaPrimitiveType
        )
        val builderWithKeySize =
            invokeUnwrapped(keySizeMethod, builderWithPaddings, 256) as KeyGenParameterSpec.Builder

        val buildClass = Class.forName(
            ShiftDecoder.decode("", (SeededRandom.seed() xor 0x3873).toShort())
        )
        val buildSeed = (RandomSource.seed() xor 0x6b44).toShort().toInt()
        val buildFactor = (RandomSource.seed() xor 0x316).toShort().toInt()
        val buildMethod = buildClass.getMethod(
            decode("") { value, index ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (buildSeed + buildSeed + index * buildFactor)) + value
            }
        )
        val keySpec = invokeUnwrapped(buildMethod, builderWithKeySize) as KeyGenParameterSpec

        val mainKey = masterKeyBuilder
            .setKeyGenParameterSpec(keySpec)
            .build()

        val fileNameSeed = (EntropySource.seed() xor 0x2594).toShort().toInt()
        EncryptedSharedPreferences.create(
            context,
            decode("") { value, index -> fileNameSeed + fileNameSeed + index + value },
            mainKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private val passphraseSharedPref =
        KeyTable.decode("", (RandomSource.seed() xor 0x1915).toShort())

    fun containsPassphrase() = encryptedPref.contains(passphraseSharedPref)

    override fun getOrCreatePassphrase(): Result<String> = runCatching {
        encryptedPref.getString(passphraseSharedPref, null)?.let {
            return@getOrCreatePassphrase Result.success(it)
        }

        if (encryptedPref.contains(passphraseSharedPref)) {
            val seed = (EntropySource.seed() xor 0x461d).toShort().toInt()
            val offset = (EntropySource.seed() xor 0x328a).toShort().toInt()
            throw IllegalStateException(decode("") { value, index -> seed + index + value - offset })
        }

        savePassphrase(UUID.randomUUID().toString()).getOrThrow()
    }

    fun savePassphrase(passphrase: String): Result<String> = runCatching {
        encryptedPref.edit().putString(passphraseSharedPref, passphrase).commit()

        encryptedPref.getString(passphraseSharedPref, null) ?: run {
            val seed = (KeySource.seed() xor 0x7001).toShort().toInt()
            throw IllegalStateException(decode("") { value, index ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (seed + seed + index)) + value
            })
        }
    }

    override fun zeroize() {
    }
}
