package com.instabug.apm.common.concurrent

import com.instabug.library.util.threading.OrderedExecutorService
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Wraps an [OrderedExecutorService] so that tasks given to [submit] as a [Callable]
 * and to [execute] are handed to it together with [name].
 * All other calls are delegated unchanged.
 *
 * @param name name passed along with those tasks
 * @param delegate the wrapped service
 */
internal class NamedExecutorService(
    private val name: String,
    private val delegate: OrderedExecutorService,
) : ExecutorService by delegate {

    override fun <T> submit(callable: Callable<T>): Future<T> {
        return delegate.submit(name, callable)
    }

    override fun execute(command: Runnable) {
        delegate.execute(name, command)
    }
}
