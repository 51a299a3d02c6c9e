package com.okta.android.storage.legacy.model.local

@Deprecated("Unused due to DataStore refactor")
enum class KeyType {
    PROOF_OF_POSSESSION,
    USER_VERIFICATION,
    TOTP_SHARED_SECRET,
    CLIENT_INSTANCE_KEY
}
