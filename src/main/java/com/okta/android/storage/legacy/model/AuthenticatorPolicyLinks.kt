package com.okta.android.storage.legacy.model

@Deprecated("Unused due to DataStore refactor")
data class AuthenticatorPolicyLinks(
    val self: Href?,
    val methods: Href?,
    val activate: Href?,
    val enroll: Href?,
    val logos: List<Logo>?
)
