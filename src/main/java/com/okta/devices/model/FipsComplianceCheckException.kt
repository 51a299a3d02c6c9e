package com.okta.devices.model

/**
 * Thrown when a FIPS compliance check fails.
 */
internal class FipsComplianceCheckException(
    message: String
) : UnsupportedOperationException(message)
