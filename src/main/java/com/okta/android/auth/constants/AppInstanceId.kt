package com.okta.android.auth.constants

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifies an app instance ID
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppInstanceId
