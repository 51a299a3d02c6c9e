package com.okta.android.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.okta.devices.Authenticator
import com.okta.devices.binding.AuthenticatorBindingManager
import com.okta.devices.binding.ServiceController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AppLifecycleStateObserver : LifecycleEventObserver {

    private val _lifecycleState = MutableStateFlow(Lifecycle.State.DESTROYED)

    val lifecycleState = _lifecycleState as StateFlow<Lifecycle.State>

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        _lifecycleState.tryEmit(event.targetState)

        if (event.targetState == Lifecycle.State.DESTROYED) {
            // Stop observing once the owner is destroyed.
            source.lifecycle.removeObserver(this)
        }
    }

    /** Follows the whole app's lifecycle (call on the main thread). */
    fun observeAppLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Each time the app comes to the foreground, brings the bindings' foreground service up to date. */
    suspend fun refreshBindings() {
        lifecycleState.collect { state ->
            if (state.isAtLeast(Lifecycle.State.STARTED) && Authenticator.Device.enableBindingServiceController) {
                val bindings = AuthenticatorBindingManager.serviceDependentBindings
                if (bindings.isNotEmpty()) {
                    ServiceController.startOrUpdateService(
                        bindings,
                        AuthenticatorBindingManager.notificationId,
                        AuthenticatorBindingManager.notification
                    )
                }
            }
        }
    }
}
