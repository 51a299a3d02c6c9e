package com.okta.android.auth

import javax.inject.Qualifier

/**
 * Used to identify protection uai id string where needed
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProtectionUAIId
