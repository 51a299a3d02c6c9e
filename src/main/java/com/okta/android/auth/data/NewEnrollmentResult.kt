package com.okta.android.auth.data

import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.devices.model.ErrorResponse

/** Outcome of upgrading or re-enrolling an account. */
sealed class NewEnrollmentResult {
    data class Success(
        val enrollmentsValues: EnrollmentValues,
        val enableUv: Boolean,
        val reEnroll: Boolean
    ) : NewEnrollmentResult()

    data class Failure(val error: ErrorResponse) : NewEnrollmentResult()
}
