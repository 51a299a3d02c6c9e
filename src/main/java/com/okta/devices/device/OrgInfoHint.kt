package com.okta.devices.device

import com.okta.devices.data.repository.KeyProtection

/**
 * What an org requires of a new key: its algorithms, its protection and FIPS compliance.
 */
data class OrgInfoHint(
    val supportedAlgorithms: List<String> = emptyList(),
    val keyProtection: KeyProtection = KeyProtection.ANY,
    val isAuthenticatorFipsEnabled: Boolean,
) {
    val algorithms: List<String>
        get() = supportedAlgorithms

    fun isFipsEnabled(): Boolean = isAuthenticatorFipsEnabled
}
