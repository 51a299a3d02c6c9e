package com.instabug.library.util

/**
 * Returns a lazy object that is retried to be initialized if it was null at a previous access.
 */
internal fun <T> nullRetryLazy(
    lock: Any? = null,
    initializer: () -> T?
): Lazy<T?> = NullRetryLazy(initializer, lock)

/**
 * Similar to [nullRetryLazy], with the difference being that this type of lazy is parametrized.
 */
internal fun <R, T> parameterizedNullRetryLazy(
    lock: Any? = null,
    initializer: (R?) -> T?
): ParameterizedLazy<R?, T?> = ParameterizedNullRetryLazy(initializer, lock)

/**
 * Similar to [nullRetryLazy], the only difference being that it only retries the lazy initialization
 * if it was reclaimed by the GC.
 */
internal fun <T> weakRetryLazy(
    lock: Any? = null,
    initializer: () -> T?
): Lazy<T?> = WeakRetryLazy(initializer, lock)
