package com.okta.android.auth.data.database.keystorage

/** Algorithm of a key stored in the key table. */
enum class KeyDataType {
    RSA
}
