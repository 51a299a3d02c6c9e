package com.okta.android.auth.push.remoteconfig

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsLastRemoteConfigSyncSuccess
