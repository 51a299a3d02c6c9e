package com.okta.devices.api.model

import android.app.Application

data class ApplicationConfig(
    val context: Application,
    val appName: String,
    val appVersion: String,
    val applicationInstallationId: String
)
