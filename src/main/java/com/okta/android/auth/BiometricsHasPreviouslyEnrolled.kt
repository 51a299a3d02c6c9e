package com.okta.android.auth

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BiometricsHasPreviouslyEnrolled
