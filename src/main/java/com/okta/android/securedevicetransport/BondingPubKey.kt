package com.okta.android.securedevicetransport

import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.ByteString

/**
 * Serializable wrapper for a raw public key, encoded as a CBOR byte string.
 */
@Serializable
data class BondingPubKey(
    @ByteString val pubKey: ByteArray,
)
