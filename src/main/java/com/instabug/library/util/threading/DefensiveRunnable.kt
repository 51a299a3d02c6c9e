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

private const val DEFENSIVE_TAG = "IBG-Core"

/**
 * The task wrapped so that anything it throws is logged (and an out-of-memory error reported)
 * instead of reaching the thread that runs it.
 */
fun runDefensive(task: Runnable?): Runnable = DefensiveRunnable(task)

/** Logs an error a defensive task caught. */
fun defensiveLog(throwable: Throwable) {
    com.instabug.library.util.InstabugSDKLogger.e(
        DEFENSIVE_TAG, "Error while running a task: " + throwable.message, throwable
    )
}

/** Reports an out-of-memory error a defensive task caught as a non-fatal. */
fun reportOOM(error: Throwable) {
    com.instabug.library.diagnostics.IBGDiagnostics.reportNonFatal(error, "OOM in a background task: " + error.message)
}
