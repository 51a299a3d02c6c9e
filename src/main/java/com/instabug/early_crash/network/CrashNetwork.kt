package com.instabug.early_crash.network

import com.instabug.early_crash.threading.TaskExecutor
import com.instabug.library.networkv2.RequestResponse
import org.json.JSONObject

/**
 * Sends one early crash report to the backend. Its callers name its one method `submit`, `enqueue`, `send` and
 * `buildUploadTask`; `submit` is the name kept. It hands back what the implementation gives: the task to run once
 * the request has been answered (a [Runnable], or null when there is nothing to do) or, where the request runs on
 * an executor, the [java.util.concurrent.Future] of that task. [listener] hears the response of a sent report.
 */
interface CrashNetwork {
    fun submit(
        crashId: String,
        payload: JSONObject,
        taskExecutor: TaskExecutor,
        listener: ((RequestResponse?) -> Unit)?
    ): Any?
}
