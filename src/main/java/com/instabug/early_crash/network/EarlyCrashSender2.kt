package com.instabug.early_crash.network

import com.instabug.commons.logging.logError
import com.instabug.commons.logging.runOrReportError
import com.instabug.crash.OnCrashSentCallback
import com.instabug.crash.models.CrashMetadata
import com.instabug.early_crash.caching.CachedCrashStore
import com.instabug.early_crash.threading.TaskExecutor
import com.instabug.library.map.Mapper
import com.instabug.library.networkv2.RequestResponse
import java.util.concurrent.Executor
import org.json.JSONObject

class EarlyCrashSender2(
    private val cache: CachedCrashStore,
    private val taskFactory: CrashNetwork,
    private val executor: Executor,
    private val mapper: Mapper<Pair<JSONObject, RequestResponse?>, CrashMetadata?>,
    private val crashSentCallback: OnCrashSentCallback?
) : Action2 {
    override fun invoke() {
        executor.execute { sendPendingCrashes() }
    }

    private fun sendPendingCrashes() {
        runCatching {
            val allCrashes = cache.getAllCrashes(TaskExecutor.getOrderedExecutor())

            allCrashes.forEach { crashFileName ->
                uploadCrash(crashFileName)
            }
        }.runOrReportError("", true)
    }

    private fun uploadCrash(crashFileName: String) =
        runCatching {
            val orderedExecutor = TaskExecutor
            val crashJsonPayload =
                cache.readCrash(crashFileName, orderedExecutor.getOrderedExecutor())
            if (crashJsonPayload != null) {
                // Build the upload task and run it right away, if one was created
                (taskFactory.submit(
                    crashFileName,
                    crashJsonPayload,
                    orderedExecutor.getOrderedExecutor()
                ) { notifyCrashSent(crashJsonPayload, it) } as Runnable?)?.run()
                crashJsonPayload
            } else {
                logError("$crashFileName")
            }
        }.runOrReportError("$crashFileName", true)

    private fun notifyCrashSent(
        crashData: JSONObject,
        response: RequestResponse?
    ) {
        mapper.map(crashData to response)?.let { crashMetadata ->
            crashSentCallback?.onCrashSent(crashMetadata)
        }
    }
}
