package com.okta.android.auth.analytics

import com.okta.android.analyticsframework.AnalyticEvent

/** Analytics scenario of updating an account's enrollment, keyed by its enrollment id. */
object AccountEnrollmentUpdateScenario {

    private const val SCENARIO_NAME = "account_enrollment_update"
    private const val SUCCESS = "success"
    private const val FAILURE = "failure"

    fun startScenario(enrollmentId: String) {
        OktaAnalytics.startScenario(AnalyticEvent(SCENARIO_NAME, emptyMap(), SCENARIO_NAME), enrollmentId)
    }

    fun addProperties(enrollmentId: String, properties: Map<String, String>) {
        OktaAnalytics.addProperties(enrollmentId, properties)
    }

    fun endScenario(enrollmentId: String, success: Boolean) {
        OktaAnalytics.endScenarioById(enrollmentId, if (success) SUCCESS else FAILURE)
    }

    /** What an account update changes, as the scenario's properties name it. */
    enum class UpdateType(val displayName: String) {
        ADD_METHOD("add_method"),
        DISABLE_UV("disable_uv"),
        ENABLE_UV("enable_uv")
    }
}
