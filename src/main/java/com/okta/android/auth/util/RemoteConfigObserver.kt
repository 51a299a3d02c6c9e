package com.okta.android.auth.util

fun interface RemoteConfigObserver {
    fun remoteConfigUpdated()
}
