package com.okta.android.auth.security.idx

enum class KeyPurpose {
    ENCRYPTION
}
