package com.okta.android.storage.legacy.model

import com.okta.devices.data.repository.SettingRequirement

@Deprecated(message = "Unused due to DataStore refactor")
data class ComplianceSettings(
    var fips: SettingRequirement? = SettingRequirement.OPTIONAL
) {
    fun isFipsRequired(): Boolean {
        return fips == SettingRequirement.REQUIRED
    }
}
