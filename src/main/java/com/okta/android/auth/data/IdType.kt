package com.okta.android.auth.data

/** Kind of an account entry: a legacy TOTP factor of each sort, or an authenticator enrollment. */
enum class IdType {
    LEGACY_OKTA_TOTP,
    UNKNOWN_TOTP,
    THIRD_PARTY,
    SYNC_PENDING,
    IDX_AUTHENTICATOR_ENROLLMENT
}
