package com.okta.devices.storage.model.signals

/**
 * The stored state of an org's signal collection task.
 */
data class SignalInformation(
    val orgId: String,
    val workRequestId: String,
    val signalsHash: String,
    val lastUpdated: Long,
    val error: String?,
    val status: String,
    val configuration: SignalConfigurationData?,
)
