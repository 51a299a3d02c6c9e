package com.okta.android.auth.util

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * @return [MutableSharedFlow] with 1 buffer, 1 replay and uninitialized value by default
 */
@Suppress("MagicNumber")
fun triggerFlow(preloaded: Boolean = false) = MutableSharedFlow<Unit>(
    replay = 1,
    extraBufferCapacity = 1
).also {
    if (preloaded) {
        it.tryEmit(Unit)
    }
}
