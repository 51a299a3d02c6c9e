package com.instabug.library.util.threading

internal class ThreadTrackingExecutor(name: String) : NamedSingleThreadExecutor(name) {

    var runnerThread: Thread? = null
    @Synchronized
    override fun execute(command: Runnable?) {
        if (runnerThread?.state == Thread.State.TIMED_WAITING) {
            queue.clear()
            runnerThread?.interrupt()
        }
        super.execute(command.wrapTask())
    }

    private fun Runnable?.wrapTask(): Runnable {
        return Runnable {
            runnerThread = Thread.currentThread()
            this?.run()
            runnerThread = null
        }
    }
}
