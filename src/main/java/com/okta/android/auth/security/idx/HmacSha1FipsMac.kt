package com.okta.android.auth.security.idx

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HmacSha1FipsMac
