package com.okta.android.auth.core

/** Kind of a result notification shown in a screen's notification area. */
enum class NotificationFragmentType {
    SUCCESS,
    FAILURE_HIGH
}
