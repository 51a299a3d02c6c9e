package com.okta.devices.data.repository

/**
 * Status that a stored method is saved with.
 */
internal enum class Status {
    ACTIVE,
}
