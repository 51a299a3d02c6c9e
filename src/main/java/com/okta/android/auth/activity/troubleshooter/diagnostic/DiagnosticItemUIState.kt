package com.okta.android.auth.activity.troubleshooter.diagnostic

data class DiagnosticItemUIState(
    val title: String,
    val subtitle: String,
    val actionButton: String? = null,
    val actionButtonContentDescription: String? = null,
    val onActionButtonClick: (() -> Unit)? = null
)
