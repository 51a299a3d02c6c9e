package com.okta.devices.device

/**
 * Hint about stored keys of an authenticator, identified by its authenticator key, org URL and org id.
 */
internal data class StorageHint(
    val authenticatorKey: String = "",
    val orgUrl: String = "",
    val orgId: String = ""
)
