package com.okta.android.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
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
}
