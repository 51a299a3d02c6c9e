package com.instabug.library.networkv2.request

import com.instabug.library.util.threading.SimpleCompletableFuture
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal abstract class DeferredCallBack<T, K>(@JvmField val future: SimpleCompletableFuture<Runnable> = SimpleCompletableFuture()) :
    Request.Callbacks<T, K>, Future<Runnable> by future {

    final override fun onSucceeded(response: T) {
        future.complete { deferredOnSucceeded(response) }
    }

    abstract fun deferredOnSucceeded(response: T)

    final override fun onFailed(error: K) {
        future.complete { deferredOnFailed(error) }
    }

    abstract fun deferredOnFailed(error: K)

    /**
     * Completes the future with the given runnable unless it is already done.
     * @param runnable to complete the future with
     */
    fun completeIfNotCompleted(runnable: Runnable = Runnable { }) {
        if (!future.isDone) {
            future.complete(runnable)
        }
    }
}
