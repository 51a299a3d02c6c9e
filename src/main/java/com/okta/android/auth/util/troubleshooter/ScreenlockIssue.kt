package com.okta.android.auth.util.troubleshooter

import com.okta.android.auth.activity.AccountErrorState

data class ScreenlockIssue(val accountErrorState: AccountErrorState) : TroubleshooterIssueType
