package com.instabug.early_crash.threading

import com.instabug.library.util.threading.OrderedExecutorService

internal class OrderedTaskExecutor(
    private val executor: OrderedExecutorService,
    private val key: String,
) : TaskExecutor {

    // Tasks are queued on the ordered executor under [key].
    override fun runAsync(function: () -> Unit) {
        executor.execute(key) {
            function()
        }
    }

    // Waits for the queued task and returns its result.
    override fun runBlocking(function: () -> Any?): Any? = executor.submit(key) {
        function()
    }.get()
}
