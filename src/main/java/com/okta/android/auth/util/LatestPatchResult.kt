package com.okta.android.auth.util

/** Whether the device runs the latest security patch for its OS version. */
enum class LatestPatchResult {
    LATEST,
    OUTDATED,
    NOT_SUPPORTED,
    UNKNOWN
}
