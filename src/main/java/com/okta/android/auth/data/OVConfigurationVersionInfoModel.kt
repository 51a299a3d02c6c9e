package com.okta.android.auth.data

import java.time.LocalDate

class OVConfigurationVersionInfoModel(
    val osVersion: String,
    val displayName: String,
    val isLatest: Boolean,
    val isPreset: Boolean,
    val data: OVConfigurationVersionInfoDataModel,
    val createdDate: String,
    val lastUpdate: String
) {
    fun getPatchDateWithLeeway(): LocalDate {
        return LocalDate.parse(
            data.patch
        ).minusDays(
            data.leeway.toLong()
        )
    }

    data class OVConfigurationVersionInfoDataModel(
        val patch: String,
        val leeway: String,
        val action: String
    )
}
