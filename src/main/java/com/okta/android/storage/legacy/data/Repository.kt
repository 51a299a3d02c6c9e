package com.okta.android.storage.legacy.data

import com.google.gson.Gson
import java.security.MessageDigest
import app.integrity.___7
import app.integrity.u3c2u44a
import app.integrity.u44d_
import app.integrity.u4ead_
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

abstract class Repository(
	@JvmField val storage: Storage,
	@JvmField val enableCache: Boolean = true,
) {
	private val md5: MessageDigest = MessageDigest.getInstance(
		u44d_.___14("", (u4eb0u44a.ח() xor 0x1969).toShort()),
	)

	@JvmField
	val cache = HashMap<String, Persistable>()
	private val cacheString = HashMap<String, String>()

	var prefix: String = ue14u44a.ъ("", (u3c2u44a.ח() xor 0xffffb32a.toInt()).toShort())
	val gson: Gson by lazy { Gson() }

	inline fun <reified T : Persistable> get(notHashedKey: String, crossinline restore: (json: String) -> T?): T? = synchronized(this) {
		val key = notHashedKey.toHash()
		var value = cache[key] as T?

		if (value == null) {
			val json = storage.get(key)

			if (json != null && json.isNotEmpty()) {
				value = restore.invoke(json)

				if (value != null && enableCache) {
					cache[key] = value
				}
			} else {
				value = null
			}
		}

		return@synchronized value
	}

	fun get(notHashedKey: String): String? {
		return synchronized(this) {
			val key = notHashedKey.toHash()
			var value: String? = cacheString[key]
			if (value == null) {
				value = storage.get(key)

				if (null != value) {
					if (enableCache) {
						cacheString[key] = value
					}
				} else {
					value = null
				}
			}
			return@synchronized value
		}
	}

	fun save(notHashedKey: String, data: Persistable): Boolean = synchronized(this) {
		val key = notHashedKey.toHash()

		if (enableCache) {
			cache[key] = data
		}

		return@synchronized storage.put(key, data.persist())
	}

	fun save(notHashedKey: String, value: String): Boolean {
		return synchronized(this) {
			val key = notHashedKey.toHash()

			if (enableCache) {
				cacheString[key] = value
			}

			return@synchronized storage.put(key,  value)
		}
	}

	// Storage keys are the hex-encoded MD5 digest of the prefixed key
	@PublishedApi
	internal fun String.toHash(): String {
		val bytes = (prefix + this).toByteArray()
		val array = md5.digest(bytes)
		return array.joinToString("") {
			u4ead_.ด(
				"",
				(___7.ח() xor 0xfffff13f.toInt()).toShort(),
				(___7.ח() xor 0xffffaa9e.toInt()).toShort(),
			).format(it)
		}
	}

	fun contains(notHashedKey: String): Boolean = synchronized(this) {
		val key = notHashedKey.toHash()
		return@synchronized cache.containsKey(key) || storage.get(key) != null
	}

	fun delete(notHashedKey: String): Boolean = synchronized(this) {
		val key = notHashedKey.toHash()
		cache.remove(key)
		cacheString.remove(key)
		return@synchronized storage.remove(key)
	}

	fun deleteAll() {
		synchronized(this) {
			storage.removeAll()
			cache.clear()
			cacheString.clear()
		}
	}
}
