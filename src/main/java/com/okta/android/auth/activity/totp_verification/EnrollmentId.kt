package com.okta.android.auth.activity.totp_verification

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EnrollmentId
