package com.okta.devices.api.device

/**
 * The device's storage encryption: none, full disk, or per user (file based).
 */
enum class DiskEncryptionType {
    NONE,
    FULL,
    USER,
}
