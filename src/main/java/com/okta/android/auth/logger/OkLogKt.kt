package com.okta.android.auth.logger

import timber.log.Timber

/**
 * Extension for logging Verbose messages with lambda 'message' parameter.
 */
inline fun Timber.Tree.v(t: Throwable? = null, crossinline message: () -> String) {
    log { v(t, message()) }
}

fun Timber.Tree.d(t: Throwable? = null, message: () -> String) {
    log { d(t, message()) }
}

fun Timber.Tree.i(t: Throwable? = null, message: () -> String) {
    log { i(t, message()) }
}

fun Timber.Tree.w(t: Throwable? = null, message: () -> String) {
    log { w(t, message()) }
}

fun Timber.Tree.e(t: Throwable? = null, message: () -> String) {
    log { e(t, message()) }
}

fun Timber.Tree.wtf(t: Throwable? = null, message: () -> String) {
    log { wtf(t, message()) }
}

@PublishedApi
internal inline fun log(crossinline block: () -> Unit) {
    if (Timber.treeCount > 0) {
        block()
    }
}
