package com.instabug.library.util

import java.lang.ref.WeakReference

internal class NullRetryLazy<T>(private val initializer: () -> T?, lock: Any? = null) : Lazy<T?> {
    private val lock: Any = lock ?: this

    @Volatile
    private var cached: T? = null

    override val value: T?
        get() = cached ?: synchronized(lock) {
            cached ?: initializer().also { cached = it }
        }

    override fun isInitialized(): Boolean = cached != null
}

internal interface ParameterizedLazy<R, T> {
    fun getValue(param: R): T
}

internal class ParameterizedNullRetryLazy<R, T>(
    private val initializer: (R?) -> T?,
    lock: Any? = null,
) : ParameterizedLazy<R?, T?> {
    private val lock: Any = lock ?: this

    @Volatile
    private var cached: T? = null

    override fun getValue(param: R?): T? = cached ?: synchronized(lock) {
        cached ?: initializer(param).also { cached = it }
    }
}

internal class WeakRetryLazy<T>(private val initializer: () -> T?, lock: Any? = null) : Lazy<T?> {
    private val lock: Any = lock ?: this

    @Volatile
    private var cached: WeakReference<T?>? = null

    override val value: T?
        get() = cached?.get() ?: synchronized(lock) {
            cached?.get() ?: initializer().also { cached = WeakReference(it) }
        }

    override fun isInitialized(): Boolean = cached?.get() != null
}
