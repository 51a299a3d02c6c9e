package com.instabug.library.util.threading

internal class DefensiveRunnable(private val task: Runnable?) : Runnable {

    override fun run() {
        try {
            task?.run()
        } catch (oom: OutOfMemoryError) {
            defensiveLog(oom)
            reportOOM(oom)
        } catch (e: Throwable) {
            defensiveLog(e)
        }
    }
}
