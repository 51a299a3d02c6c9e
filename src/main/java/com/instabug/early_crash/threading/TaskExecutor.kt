package com.instabug.early_crash.threading

import com.instabug.library.util.threading.PoolProvider
import app.integrity.u44au44a
import app.integrity.u44d_

interface TaskExecutor {

    fun runAsync(function: () -> Unit)
    fun runBlocking(function: () -> Any?): Any?

    companion object ExecutorLocator {

        private val orderedExecutorLazy: TaskExecutor by lazy {
            OrderedTaskExecutor(
                PoolProvider.getInstance().orderedExecutor,
                u44d_.___14("", (u44au44a.ח() xor 0xffffd2bb.toInt()).toShort()),
            )
        }
        private val syncExecutorLazy: TaskExecutor by lazy {
            SyncTaskExecutor()
        }

        fun getSyncExecutor() = syncExecutorLazy
        fun getOrderedExecutor() = orderedExecutorLazy
    }
}
