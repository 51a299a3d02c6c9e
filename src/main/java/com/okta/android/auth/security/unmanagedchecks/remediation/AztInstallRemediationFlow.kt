package com.okta.android.auth.security.unmanagedchecks.remediation

/**
 * A remediation that installs the device-policy app and takes the user through it.
 */
interface AztInstallRemediationFlow {
    suspend fun start()
}
