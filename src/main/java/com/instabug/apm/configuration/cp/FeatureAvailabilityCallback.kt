package com.instabug.apm.configuration.cp

/**
 * Told whether an APM feature that a cross-platform app asked about is on.
 */
fun interface FeatureAvailabilityCallback {
    fun invoke(isEnabled: Boolean)
}
