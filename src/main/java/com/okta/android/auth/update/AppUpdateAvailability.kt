package com.okta.android.auth.update

/** Whether an update of the app can be had from the store. */
enum class AppUpdateAvailability {
    AVAILABLE,
    UNAVAILABLE,
    PLAY_NOT_INSTALLED,
    UNKNOWN
}
