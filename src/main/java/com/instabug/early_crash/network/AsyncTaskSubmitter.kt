package com.instabug.early_crash.network

import com.instabug.early_crash.threading.TaskExecutor
import com.instabug.library.networkv2.RequestResponse
import org.json.JSONObject
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

internal class AsyncTaskSubmitter(
    private val factory: CrashNetwork,
    private val executor: ExecutorService
) : CrashNetwork {

    override fun submit(
        crashId: String,
        payload: JSONObject,
        taskExecutor: TaskExecutor,
        listener: ((RequestResponse?) -> Unit)?
    ): Future<*> = executor.submit(createTask(factory, crashId, payload, taskExecutor, listener))

    private fun createTask(
        factory: CrashNetwork,
        crashId: String,
        payload: JSONObject,
        taskExecutor: TaskExecutor,
        listener: ((RequestResponse?) -> Unit)?,
    ): Callable<Runnable?> {
        return Callable {
            factory.submit(crashId, payload, taskExecutor, listener) as Runnable?
        }
    }
}
