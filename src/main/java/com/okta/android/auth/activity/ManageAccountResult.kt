package com.okta.android.auth.activity

import com.okta.devices.model.ErrorResponse

data class ManageAccountResult(
    val isSuccess: Boolean,
    val error: ErrorResponse? = null,
    val uvEnabled: Boolean = false,
    val reEnroll: Boolean = false,
    val errorTitle: String? = null,
    val errorSummary: String? = null
)
