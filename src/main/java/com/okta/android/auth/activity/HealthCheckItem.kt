package com.okta.android.auth.activity

data class HealthCheckItem(
        val type: HealthCheckItemType,
        val isHealthy: Boolean,
        val header: String,
        val description: String,
        val unhealthyAction: Pair<String, () -> Unit>
)
