package com.okta.devices.data.repository

import com.okta.devices.device.KeyInfoHint
import com.okta.devices.storage.model.KeyInformation

internal fun KeyInformation.asHint(): KeyInfoHint = KeyInfoHint(
    keyId,
    algorithm,
    runCatching { KeyProtection.valueOf(keyProtection) }.getOrDefault(KeyProtection.ANY),
    isFipsCompliant
)
