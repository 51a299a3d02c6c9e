package com.okta.devices.api.model.signals

/**
 * State of the background signal collection task; [fromString] reads a stored name (FAILED when unknown).
 */
enum class SignalTaskStatus {
    ENABLED,
    DISABLED,
    CANCELLED,
    FAILED;

    companion object {
        fun fromString(value: String?): SignalTaskStatus = entries.firstOrNull { it.name == value } ?: FAILED
    }
}
