package com.okta.android.auth.activity

enum class AboutItemType {
    VERSION,
    ID,
    MANAGED_STATE,
    COPYRIGHT,
    THIRD_PARTY,
    PRIVACY,
    TERMS
}
