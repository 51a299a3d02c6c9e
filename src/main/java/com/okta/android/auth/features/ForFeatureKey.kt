package com.okta.android.auth.features

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForFeatureKey(val value: FeatureKey)
