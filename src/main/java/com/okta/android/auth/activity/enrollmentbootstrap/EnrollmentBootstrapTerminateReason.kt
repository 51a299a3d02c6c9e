package com.okta.android.auth.activity.enrollmentbootstrap

import com.okta.android.auth.analytics.BootstrapEvent

sealed class EnrollmentBootstrapTerminateReason(
    val errorType: BootstrapEvent.BootstrapError
) {

    object Timeout : EnrollmentBootstrapTerminateReason(BootstrapEvent.BootstrapError.TIMEOUT)

    object VerificationFailedTooManyAttempts : EnrollmentBootstrapTerminateReason(BootstrapEvent.BootstrapError.PIN_CONF_FAIL)

    object MultipleConnect : EnrollmentBootstrapTerminateReason(BootstrapEvent.BootstrapError.MULTI_DEVICE_CONNECT)
}
