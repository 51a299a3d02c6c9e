package com.instabug.terminations.configuration

/**
 * The terminations feature's settings: the stored feature flag, duration and ratio that the backend's
 * configuration sets, the repro steps/screenshots switches, and whether terminations are reported now.
 */
internal interface TerminationsConfiguration {
    var enabledPreference: Boolean
    var durationPreference: Long
    var floatPreference: Float
    var isReproScreenShotsEnabledSDK: Boolean
    var isReproStepsEnabledSDK: Boolean
    var isReproScreenshotsAvailable: Boolean
    val reproProxyAuthId: Int
    val isReproScreenshotsEnabled: Boolean
    val isReproStepsEnabled: Boolean

    fun isEnabled(): Boolean
}
