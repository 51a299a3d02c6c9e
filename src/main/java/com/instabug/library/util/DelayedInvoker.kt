package com.instabug.library.util

import android.os.Handler
import android.os.Looper

/**
 * Hands a value to a callback after a delay; a new value for the same callback replaces the one still waiting
 * (so a burst of updates is handed on once).
 */
class DelayedInvoker(private val handler: Handler = Handler(Looper.getMainLooper())) {

    private val pending = mutableMapOf<Callback<*>, Runnable>()

    @Synchronized
    fun <T> invokeDelayed(callback: Callback<T>, value: T, delayMillis: Long) {
        pending.remove(callback)?.let(handler::removeCallbacks)
        val runnable = Runnable {
            synchronized(this) { pending.remove(callback) }
            callback(value)
        }
        pending[callback] = runnable
        handler.postDelayed(runnable, delayMillis)
    }
}
