package com.okta.devices.encrypt

import com.okta.devices.data.dto.JsonWebKeys

data class UserVerificationsKeysJwk(
    val bioOnlyKeyJwk: JsonWebKeys?,
    val bioOrDeviceCredsKeyJwk: JsonWebKeys?,
) {
    fun hasAnyNotNullKey(): Boolean = bioOnlyKeyJwk != null || bioOrDeviceCredsKeyJwk != null

    override fun toString(): String {
        return "" +
                bioOnlyKeyJwk +
                "" + bioOrDeviceCredsKeyJwk +
                ""
    }
}
