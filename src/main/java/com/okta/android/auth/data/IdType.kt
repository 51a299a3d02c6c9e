package com.okta.android.auth.data

/** Kind of an account entry: a legacy TOTP factor of each sort, or an authenticator enrollment. */
enum class IdType {
    LEGACY_OKTA_TOTP,
    UNKNOWN_TOTP,
    THIRD_PARTY,
    SYNC_PENDING,
    IDX_AUTHENTICATOR_ENROLLMENT;

    /** Whether the entry belongs to an org server (a legacy org factor or an authenticator enrollment). */
    fun isOktaEnrollment(): Boolean = this == LEGACY_OKTA_TOTP || this == IDX_AUTHENTICATOR_ENROLLMENT
}
