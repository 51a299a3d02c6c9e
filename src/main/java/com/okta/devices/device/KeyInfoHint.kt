package com.okta.devices.device

import com.okta.devices.data.repository.KeyProtection

/**
 * Which stored key a crypto provider must use: its alias, algorithm, protection and whether it is FIPS compliant (null when unknown).
 */
data class KeyInfoHint(
    val alias: String,
    val algorithm: String,
    val keyProtection: KeyProtection,
    val isFipsCompliant: Boolean?,
)
