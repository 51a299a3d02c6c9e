package com.okta.android.auth.util.coroutines

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for IO coroutine scope
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoCoroutineScope
