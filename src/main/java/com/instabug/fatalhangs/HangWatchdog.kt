package com.instabug.fatalhangs

import android.os.Debug
import android.os.Handler
import android.os.Looper
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.runOrLogError
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.threading.MainThreadInfo
import com.instabug.commons.threading.ThreadsSnapshot
import com.instabug.fatalhangs.di.FatalHangsLocator
import com.instabug.fatalhangs.model.FatalHangIncident
import com.instabug.library.Instabug
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

private const val WATCHDOG_TICK_MS = 500L

// Resolves the default looper through a reflective static call.
private fun defaultLooper(): Looper {
    // the reflective call's hidden class and method names: the main looper, the thread the watchdog watches
    return Looper.getMainLooper()
}

internal class HangWatchdog(
    private val callback: (FatalHangIncident) -> Unit,
    looper: Looper = defaultLooper(),
) : Thread() {
    private var stopped = false
    private val tickCounter: AtomicLong by lazy { AtomicLong(0L) }
    private val reportedFlag: AtomicBoolean by lazy { AtomicBoolean(false) }

    // Runs on the watched looper; clears the counter once that thread is responsive again.
    private val resetAction: () -> Unit =
        {
            tickCounter.set(0L)
            reportedFlag.set(false)
        }

    private val mainHandler: Handler by lazy { Handler(looper) }
    private val threshold: Long get() = FatalHangsLocator.getConfiguration().tickCounterThreshold

    override fun run() {
        name = ""
        while (!stopped) {
            runCatching { checkHang() }.runOrLogError("")
        }
    }

    override fun interrupt() {
        stopped = true
        super.interrupt()
    }

    private fun checkHang() {
        val previousCount = tickCounter.getAndAdd(WATCHDOG_TICK_MS)

        // Only post a new reset when the previous one has already run.
        if (previousCount == 0L) {
            postToMainThread()
        }

        runCatching { sleep(WATCHDOG_TICK_MS) }

        if (tickCounter.get() >= threshold &&
            !reportedFlag.get() &&
            !Debug.isDebuggerConnected() &&
            !Debug.waitingForDebugger()
        ) {
            logVerbose("")
            runCatching { submitFatalHang() }
            reportedFlag.set(true)
        }
    }

    // Posts the reset action to the handler through a reflective call.
    private fun postToMainThread() {
        val handler = mainHandler
        val runnable = Runnable { resetAction() }
        // the reflective call's hidden names: the handler posts the runnable
        handler.post(runnable)
    }

    private fun submitFatalHang() {
        val dump = ThreadsSnapshot(MainThreadInfo, ThreadsSnapshot.Outcome.PendingOutcome)
        val executor = FatalHangsLocator.getIoExecutor()
        executor?.execute { reportHang(dump) }
    }

    private fun reportHang(dump: ThreadsSnapshot) {
        runCatching {
            createIncident(dump)?.let { incident ->
                FatalHangsLocator.getSessionLinker().handleIncident(incident, 1)
                callback(incident)
            }
        }.runOrLogError("")
    }

    private fun createIncident(dump: ThreadsSnapshot): FatalHangIncident? =
        FatalHangIncident.Factory.create(
            Instabug.getApplicationContext(),
            threshold,
            dump.reportJson,
            dump.threads.toString(),
            IncidentMetadata.Factory.create(),
        )
}
