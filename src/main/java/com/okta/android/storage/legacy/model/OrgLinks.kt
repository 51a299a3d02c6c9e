package com.okta.android.storage.legacy.model

@Deprecated("Unused due to DataStore refactor")
data class OrgLinks(
    val organization: Organization
)
