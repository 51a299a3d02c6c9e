package com.okta.devices.signals.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.okta.devices.signals.api.SignalTask
import com.okta.devices.signals.model.SignalContext
import com.okta.devices.signals.shouldRetry
import kotlinx.coroutines.withContext

class SignalEvalWorker private constructor(
    private val appContext: Context,
    private val params: WorkerParameters,
    private val task: SignalTask
) :
    CoroutineWorker(appContext, params) {

    /**
     * Worker method for evaluating signal data in a background task.
     */
    override suspend fun doWork(): Result {
        return withContext(task.dispatcher) {
            val result = task.execute(params.id.toString())

            result.fold(
                onSuccess = { evalResult ->
                    return@withContext Result.success(
                        Data.Builder()
                            .putString("", evalResult)
                            .build()
                    )
                },
                onFailure = { error ->
                    if (this@SignalEvalWorker.shouldRetry(task.retryCount, error)) {
                        return@withContext Result.retry()
                    }

                    return@withContext Result.failure(
                        Data.Builder()
                            .putString("", error.message?.takeIf(String::isNotBlank) ?: error.stackTraceToString())
                            .build()
                    )
                }
            )
        }
    }

    companion object {
        const val SCHEDULE_SIGNAL_EVAL_ID = ""

        const val EVAL_COLLECTION_TIME_OUT_MINS = 10
        const val MIN_SIGNAL_EVAL_INTERVAL_SECS = 180L
        const val SIGNAL_EVAL_WORKER_SUCCESS_RESULT = ""
        const val SIGNAL_EVAL_WORKER_FAILURE_RESULT = ""

        fun createWorker(
            appContext: Context,
            params: WorkerParameters,
            ctx: SignalContext,
            task: SignalTask = SignalEvalTaskImpl(ctx)
        ): CoroutineWorker {
            return SignalEvalWorker(appContext, params, task)
        }
    }
}
