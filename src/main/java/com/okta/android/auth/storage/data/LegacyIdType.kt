package com.okta.android.auth.storage.data

enum class LegacyIdType {
    LEGACY_OKTA_TOTP,
    UNKNOWN_TOTP,
    THIRD_PARTY,
    SYNC_PENDING
}
