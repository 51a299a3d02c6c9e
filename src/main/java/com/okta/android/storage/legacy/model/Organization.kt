package com.okta.android.storage.legacy.model

@Deprecated("Unused due to DataStore refactor")
data class Organization(
    val href: String
)
