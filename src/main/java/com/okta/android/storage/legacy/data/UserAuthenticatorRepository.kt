package com.okta.android.storage.legacy.data

import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.StringCursor
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.okta.android.storage.legacy.model.local.DeviceInfo
import com.okta.android.storage.legacy.model.local.KeyAliasInfo
import com.okta.android.storage.legacy.model.local.UserAuthenticatorInfo

@JvmField
val KEY_ALIAS_INFO_LIST: String = run {
    val key = (RandomSource.nextInt() xor (0x13ba7b5f xor 0xec45a27e.toInt())).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codes[length] = decoder.toChar(
            decoder.offset(codePoint) - (KeyTable.keys[length % KeyTable.keys.size].toInt() xor key + length)
        )
        length++
    }
    String(codes, 0, length)
}

@JvmField
val ENROLLED_USER_LIST: String = CertificateUtils.decryptString(
    "",
    (RandomSource2.nextInt() xor (0x17e3abf8 xor 0x6790bfda xor 0x8f8cd5a7.toInt())).toShort(),
    (RandomSource2.nextInt() xor (0x4658188f xor 0x71b204e5 xor 0xc8159726.toInt())).toShort()
)

/**
 * Implementation for reading user-auth specific data from device storage.
 */
class UserAuthenticatorRepository(storage: Storage, enableCache: Boolean = true) : Repository(storage, enableCache) {

    private val enrolledUserList: MutableList<String> by lazy {
        // Decodes an obfuscated storage key
        val seed = (IntSource.next() xor 0x6c45).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + seed + index))
            index++
        }
        restoreList(String(codes, 0, index))
    }
    private val keyAliasInfoList: MutableList<String> by lazy {
        // Decodes an obfuscated storage key
        val first = (RandomSource3.nextInt2() xor 0xffffa1c1.toInt()).toShort()
        val second = (RandomSource3.nextInt2() xor 0xffffa90f.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[index] = decoder.encode(decoder.decode(codePoint) - (first + index) + second)
            index++
        }
        restoreList(String(codes, 0, index))
    }

    init {
        // Decodes the obfuscated key prefix
        val seed = (RegisterBank.hashSeed() xor 0xffffdfae.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[index] = decoder.encode(
                (KeyTable.keys[index % KeyTable.keys.size] xor (seed + seed + index)) + decoder.decode(codePoint)
            )
            index++
        }
        prefix = String(codes, 0, index)
    }

    private fun restoreList(list: String): MutableList<String> {
        val stored = get(list)
        return if (stored != null) {
            val restoredList: MutableList<String>? = gson.fromJson(
                stored,
                object : TypeToken<MutableList<String>>() {}.type)
            restoredList ?: arrayListOf()
        } else {
            arrayListOf()
        }
    }

    /**
     * Retrieves persisted [UserAuthenticatorInfo] for all known OktaId's.
     */
    fun getAllAuthenticatorInfo(): List<UserAuthenticatorInfo> =
        enrolledUserList.mapNotNull { key ->
            getAuthenticatorInfo(key)
        }

    /**
     * Retrieves persisted [KeyAliasInfo] for every known key in storage.
     */
    fun getAllKeyAliasInfo(): List<KeyAliasInfo> =
        keyAliasInfoList.mapNotNull { key ->
            getKeyAliasInfo(key)
        }

    fun getAuthenticatorInfo(key: String): UserAuthenticatorInfo? {
        val companion = UserAuthenticatorInfo.Companion
        return synchronized(this) {
            val keyHash = key.toHash()
            val cachedAuthenticatorInfo = cache.get(keyHash)
            val authInfo = cachedAuthenticatorInfo?.let { it ->
                it as UserAuthenticatorInfo
            }
            authInfo ?: let {
                val prefValue = storage.get(keyHash)
                prefValue?.takeIf { it.isNotEmpty() }?.let {
                    companion.restore(it)?.also {
                        if (enableCache) {
                            cache[keyHash] = it
                        }
                    }
                }
            }
        }
    }

    fun getDeviceInfo(oktaOrgId: String): DeviceInfo? {
        val companion = DeviceInfo.Companion
        return synchronized(this) {
            val keyHash = oktaOrgId.toHash()
            val cachedDeviceInfo = cache.get(keyHash)
            val deviceInfo = cachedDeviceInfo?.let { it ->
                it as DeviceInfo
            }
            deviceInfo ?: let {
                val prefValue = storage.get(keyHash)
                prefValue?.takeIf { it.isNotEmpty() }?.let {
                    companion.restore(it)?.also {
                        if (enableCache) {
                            cache[keyHash] = it
                        }
                    }
                }
            }
        }
    }

    fun getKeyAliasInfo(key: String): KeyAliasInfo? = try {
        val companion = KeyAliasInfo.Companion
        synchronized(this) {
            val keyHash = key.toHash()
            val cachedKeyAliasInfo = cache.get(keyHash)
            val keyAliasInfo = cachedKeyAliasInfo?.let { it ->
                it as KeyAliasInfo
            }
            keyAliasInfo ?: let {
                val prefValue = storage.get(keyHash)
                prefValue?.takeIf { it.isNotEmpty() }?.let {
                    companion.restore(it)?.also {
                        if (enableCache) {
                            cache[keyHash] = it
                        }
                    }
                }
            }
        }
    } catch (ex: ClassCastException) {
        null
    } catch (ex: JsonSyntaxException) {
        null
    }

    /**
     * Removes [UserAuthenticatorInfo] from storage and from the list of enrolled users.
     */
    fun removeEnrolledAuthenticatorInfo(info: UserAuthenticatorInfo): Boolean {
        var deleted = false
        info.user?.let {
            deleted = delete(it.id)
            val removed = enrolledUserList.remove(it.id)
            if (removed) {
                save(
                    KeyDecoder.decode("", (RandomSource3.nextInt2() xor 0xffffad27.toInt()).toShort()), gson.toJson(enrolledUserList)
                )
            }
        }
        return deleted
    }

    /**
     * [prefKey] Key whose associated value is to be removed.
     */
    fun removeKeyAliasInfo(prefKey: String): Boolean {
        val deleted = delete(prefKey)
        keyAliasInfoList.remove(prefKey)
        // Decodes an obfuscated storage key
        val seed = (KeySource.key() xor 0x78cd).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[index] = decoder.encode(seed + seed + index + decoder.decode(codePoint))
            index++
        }
        save(
            String(codes, 0, index),
            gson.toJson(keyAliasInfoList))
        return deleted
    }
}
