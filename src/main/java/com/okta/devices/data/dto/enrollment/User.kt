package com.okta.devices.data.dto.enrollment

import kotlinx.serialization.Serializable

@Serializable
data class User(val id: String = "", val username: String? = null) {
	override fun toString(): String =
		app.reflect.SecureUtils.decodeLabel("", (app.reflect.Entropy.nextInt() xor 0x3186).toShort()) +
					"$id" + app.reflect.CryptoHelper.decodeString("", (app.reflect.Entropy.nextInt() xor 0x7aed).toShort()) +
					"$username" + app.reflect.ProbeUtils.decodeLabel("", (app.reflect.SeedSource.nextSeedInt() xor 0xfffffa5d.toInt()).toShort())
}
