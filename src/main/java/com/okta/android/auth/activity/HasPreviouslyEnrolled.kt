package com.okta.android.auth.activity

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HasPreviouslyEnrolled
