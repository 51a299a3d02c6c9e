package com.okta.android.auth.util.troubleshooter

/** An issue that a troubleshooter check found. */
interface TroubleshooterIssueType
