package com.okta.devices.data.repository

enum class MethodType {
    PUSH, SIGNED_NONCE, TOTP, UNKNOWN;

    val serializedName: String get() = name.lowercase()

    fun isEqual(value: String?): Boolean = serializedName.equals(value, ignoreCase = true)

    companion object {
        fun fromString(value: String?): MethodType = entries.firstOrNull { it.isEqual(value) } ?: UNKNOWN
    }
}
