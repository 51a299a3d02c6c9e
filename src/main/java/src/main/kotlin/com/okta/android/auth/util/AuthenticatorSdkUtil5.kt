package com.okta.android.auth.util

import com.okta.android.auth.AppLifecycleStateObserver
import kotlinx.coroutines.CoroutineScope

// Collects the observer's lifecycle states and hands them to AuthenticatorSdkUtil5_1.
class AuthenticatorSdkUtil5(
    private val appLifecycleStateObserver: AppLifecycleStateObserver,
    private val sdkUtil: AuthenticatorSdkUtil,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appLifecycleStateObserver.lifecycleState.collect(AuthenticatorSdkUtil5_1(sdkUtil))
    }
}
