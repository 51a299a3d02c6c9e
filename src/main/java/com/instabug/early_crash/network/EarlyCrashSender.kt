package com.instabug.early_crash.network

import com.instabug.commons.logging.logError
import com.instabug.early_crash.caching.CachedCrashStore
import com.instabug.early_crash.threading.TaskExecutor
import com.instabug.library.diagnostics.IBGDiagnostics
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u90a_

internal class EarlyCrashSender(
    private val cache: CachedCrashStore,
    private val requestFactory: CrashNetwork,
    private val executor: ExecutorService,
    private val timeoutSeconds: Long
) : Action2 {
    /**
     * Sends the cached early crash, if there is one.
     */
    private fun sendPendingRequests() {
        cache.getCrashAndState(TaskExecutor.getOrderedExecutor())?.let { crashAndState ->
            val (uuid, body) = crashAndState
            val task = requestFactory.submit(
                uuid,
                body,
                TaskExecutor.getOrderedExecutor(),
                null
            ) as Runnable?
            task?.run()
        }
    }

    override fun invoke() {
        kotlin.runCatching {
            executor.submit(Runnable { sendPendingRequests() }).get(timeoutSeconds, TimeUnit.SECONDS)
        }.onFailure { throwable ->
            val isExecutionException = throwable is ExecutionException
            val tag = u90a_.Ꭱ("", (u4eb0u44a.ח() xor 0x600b).toShort(), (u4eb0u44a.ח() xor 0x52d).toShort())
            if (isExecutionException) {
                IBGDiagnostics.reportNonFatalAndLog(
                    throwable,
                    tag,
                    run {
                        val key = (u4eb0u44a.ח() xor 0x47b0).toShort()
                        val codes = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val code = cursor.___21()
                            val decoder = u13a0.ח(code)
                            codes[index] = decoder.п(key + key + key + index + decoder.___18(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            } else {
                logError(tag, throwable)
            }
        }
    }
}
