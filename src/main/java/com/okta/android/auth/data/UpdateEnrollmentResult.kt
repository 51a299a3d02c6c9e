package com.okta.android.auth.data

import com.okta.devices.model.ErrorResponse

sealed class UpdateEnrollmentResult {
    data class Success(
        val enrollmentId: String,
        val uvEnabled: Boolean,
    ) : UpdateEnrollmentResult()

    data class Failure(
        val enrollmentId: String,
        val error: ErrorResponse,
    ) : UpdateEnrollmentResult()
}
