package com.okta.android.auth.util

import androidx.lifecycle.ProcessLifecycleOwner
import com.okta.android.auth.AppLifecycleStateObserver
import kotlinx.coroutines.CoroutineScope

// Registers the app lifecycle observer with the process lifecycle.
class AuthenticatorSdkUtil3(
    private val appLifecycleStateObserver: AppLifecycleStateObserver,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleStateObserver)
    }
}
