package com.okta.android.auth.analytics

/** Analytics events of the app's integrity checks: one event per check outcome, and one when all checks completed. */
object IntegrityCheckEvent {

    /** What a check found. */
    enum class Info {
        CHECKS_COMPLETED,
        JAILBREAK_FAILED,
        JAILBREAK_TAMPERED,
        REPACKAGE_FAILED,
        REPACKAGE_TAMPERED,
        EMULATOR_FAILED,
        EMULATOR_TAMPERED,
        DEBUG_FAILED,
        DEBUG_TAMPERED,
        HOOK_FAILED,
        HOOK_TAMPERED,
        SCREEN_LOCK_PASSCODE,
        SCREEN_LOCK_NONE
    }

    fun integrityCheckEvent(info: Info, details: String? = null) {
        val properties = mutableMapOf(KEY_INFO to info.name)
        details?.let { properties[KEY_DETAILS] = it }
        OktaAnalytics.trackEvent(EVENT_NAME, properties)
    }

    private const val EVENT_NAME = "integrity_check"
    private const val KEY_INFO = "info"
    private const val KEY_DETAILS = "details"
}
