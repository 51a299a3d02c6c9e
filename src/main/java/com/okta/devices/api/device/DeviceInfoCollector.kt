package com.okta.devices.api.device

interface DeviceInfoCollector {
    /**
     * Information about the device.
     */
    fun udid(): String?
    fun serialNumber(): String?
    fun managementHint(): String?
    fun userDefinedDeviceName(): String
    fun screenLockType(): ScreenLockType?
    fun diskEncryptionType(): DiskEncryptionType?
    fun appBundleId(): String
    fun appVersion(): String
    fun errorDefaults(): Boolean
}
