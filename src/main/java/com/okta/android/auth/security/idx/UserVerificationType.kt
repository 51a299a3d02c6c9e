package com.okta.android.auth.security.idx

enum class UserVerificationType {
    NONE,
    BIO,
    BIO_PIN;

    companion object {
        @JvmStatic
        fun fromName(name: String): UserVerificationType = entries.firstOrNull { it.name == name } ?: NONE
    }
}
