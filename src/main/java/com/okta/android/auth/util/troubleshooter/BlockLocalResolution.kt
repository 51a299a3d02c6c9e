package com.okta.android.auth.util.troubleshooter

data object BlockLocalResolution : TroubleshooterIssueType
