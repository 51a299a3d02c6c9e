package com.okta.android.auth

import javax.inject.Qualifier

/**
 * Used to identify the FcmSenderId string where needed
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FcmSenderId
