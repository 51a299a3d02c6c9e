package com.instabug.bug.userConsent

/**
 * A consent that the app asks of the user before a report is sent (as `BugReporting.addUserConsent` adds it).
 */
data class UserConsent(
    val key: String,
    val description: String,
    val isMandatory: Boolean,
    val isChecked: Boolean,
    val actionType: String?
)
