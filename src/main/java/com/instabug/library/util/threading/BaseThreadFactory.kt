package com.instabug.library.util.threading

import java.util.concurrent.ThreadFactory

internal abstract class BaseThreadFactory constructor(val identifier: String?) : ThreadFactory {

    var threadNum = 0

    fun createThread(
        task: Runnable,
        action: (Thread) -> Unit = ThreadNoOpAction
    ): Thread = CallbackThread(task, this, action)

    fun increment() = threadNum++

    override fun newThread(task: Runnable): Thread {
        return RenamingThread(task, this)
    }

    fun rename(target: Thread, name: String?): Thread {
        target.name = ThreadNames.buildThreadName(name, threadNum)
        increment()

        return target
    }
}
