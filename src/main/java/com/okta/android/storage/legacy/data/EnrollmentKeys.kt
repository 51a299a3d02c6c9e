@file:JvmName("EnrollmentRepositoryKt")

package com.okta.android.storage.legacy.data

import app.integrity.___7
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44f
import app.integrity.u4eae
import com.google.gson.reflect.TypeToken
import com.okta.android.storage.legacy.model.DeviceEnrollment

@JvmField
val KEY_USER_MAP: String = run {
	val mask = 0x6a94ad01 xor 0xaec16e3 xor 0x9f8763fb.toInt()
	val seedA = u4eae.ח()
	val seedB = ___7.ח()
	u3c2_.Й(
		"",
		(seedB xor mask).toShort(),
		(___7.ח() xor (seedA xor 0x11168ff1)).toShort(),
	)
}

@JvmField
val KEY_POLICY_MAP: String = run {
	val seed = ___7.ח() xor 0xb72aa41c.toInt()
	val shift = (seed xor _u5d7.ח()).toShort()
	val encoded = ""
	val output = IntArray(encoded.length)
	val cursor = u44f(encoded)
	var index = 0

	// Each code point is shifted back by the seed and its position
	while (cursor.亲()) {
		val codePoint = cursor.___21()
		val decoder = u13a0.ח(codePoint)
		output[index] = decoder.п(shift + index + decoder.___18(codePoint))
		index++
	}

	String(output, 0, index)
}

/**
 * Implementation for reading the device enrollments of one org from device storage.
 */
class EnrollmentRepository(storage: Storage, enableCache: Boolean = true) : Repository(storage, enableCache) {

	private val policyMap: MutableMap<String, MutableList<String>> by lazy {
		get(KEY_POLICY_MAP)?.let {
			gson.fromJson<MutableMap<String, MutableList<String>>>(
				it,
				object : TypeToken<MutableMap<String, MutableList<String>>>() {}.type
			)
		} ?: mutableMapOf()
	}

	fun getDeviceEnrollment(enrollmentId: String): DeviceEnrollment? =
		get(enrollmentId) { DeviceEnrollment.restore(it) }

	fun removeDeviceEnrollment(policyId: String, deviceEnrollment: DeviceEnrollment): Boolean = synchronized(this) {
		policyMap[policyId]?.let { enrollmentIds ->
			enrollmentIds.remove(deviceEnrollment.enrollmentId)
			if (enrollmentIds.isEmpty()) policyMap.remove(policyId)
			save(KEY_POLICY_MAP, gson.toJson(policyMap))
		}
		return@synchronized delete(deviceEnrollment.enrollmentId)
	}
}
