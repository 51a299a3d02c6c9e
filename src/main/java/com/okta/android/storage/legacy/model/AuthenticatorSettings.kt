package com.okta.android.storage.legacy.model

import com.okta.devices.data.repository.SettingRequirement

@Deprecated("Unused due to DataStore refactor")
data class AuthenticatorSettings(
    val appInstanceId: String? = null,
    val compliance: ComplianceSettings? = null,
    val userVerification: SettingRequirement? = null
)
