package com.okta.android.storage.legacy.model

import com.google.gson.annotations.SerializedName

@Deprecated("Unused due to DataStore refactor")
data class AuthenticatorPolicy(
    @SerializedName("id")
    val policyId: String,
    val key: String,
    val type: String,
    val status: String,
    val name: String,
    val created: String,
    val lastUpdated: String,
    val settings: AuthenticatorSettings?,
    @SerializedName("_embedded")
    val embedded: Embedded,
    @SerializedName("_links")
    val links: AuthenticatorPolicyLinks
)
