package com.instabug.library.internal.crossplatform

/** Receives one feature's state, queried through [InternalCore._isFeatureEnabled]. */
fun interface FeatureStateCallback {
    fun invoke(isEnabled: Boolean)
}
