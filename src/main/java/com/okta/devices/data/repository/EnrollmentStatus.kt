package com.okta.devices.data.repository

/**
 * Whether a method's enrollment is complete (user verification set up) or partial.
 */
enum class EnrollmentStatus {
    ENROLLED_PARTIAL,
    ENROLLED_FULL,
}
