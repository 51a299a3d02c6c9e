package com.okta.android.securedevicetransport

import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.ByteString

/**
 * Serializable wrapper for a salt, encoded as a CBOR byte string.
 */
@Serializable
data class BondingSalt(
    @ByteString val salt: ByteArray,
)
