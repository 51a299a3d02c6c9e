package com.okta.android.auth.security.idx

enum class UserVerificationType {
    NONE,
    BIO,
    BIO_PIN;

    fun isUserVerificationRequired(): Boolean = this != NONE

    companion object {
        @JvmStatic
        fun fromName(name: String): UserVerificationType = entries.firstOrNull { it.name == name } ?: NONE
    }
}
