package com.okta.devices.signals.work

import com.okta.devices.api.model.signals.SignalTaskStatus
import com.okta.devices.signals.api.SignalTask
import com.okta.devices.signals.collectGeneralSignals
import com.okta.devices.signals.enqueueSignalEvalWork
import com.okta.devices.signals.enqueueWork
import com.okta.devices.signals.logI
import com.okta.devices.signals.model.SignalContext
import com.okta.devices.signals.toSignalsHash
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The background evaluation of the signals: collects the general signals once and, for each org whose signal task is
 * enabled and whose stored hash differs from the new one, enqueues that org's signal upload; then schedules the next
 * evaluation.
 */
internal class SignalEvalTaskImpl(
    private val ctx: SignalContext,
    private val collectionTimeOutMins: Int = SignalEvalWorker.EVAL_COLLECTION_TIME_OUT_MINS
) : SignalTask {

    private val tag: String = SignalTask::class.java.simpleName

    override val dispatcher: CoroutineDispatcher = ctx.dispatcher

    override val orgId: String = SignalEvalWorker.SCHEDULE_SIGNAL_EVAL_ID

    override val retryCount: Int = SignalWorker.MAX_RETRY

    override suspend fun execute(workRequestId: String): Result<String> = runCatching {
        val enabled = ctx.signalRepository.getSignalInfoByStatus(SignalTaskStatus.ENABLED).getOrThrow()
        if (enabled.isNotEmpty()) {
            val signalsHash = ctx.collectGeneralSignals(collectionTimeOutMins).toSignalsHash()
            enabled.filter { it.signalsHash != signalsHash }.forEach { info ->
                val backOff = info.configuration?.minInterval?.takeIf { it > 0 } ?: SignalEvalWorker.MIN_SIGNAL_EVAL_INTERVAL_SECS
                ctx.enqueueWork(info.orgId, 0, backOff).onSuccess { requestId ->
                    ctx.logI(tag, info.orgId + requestId)
                    ctx.signalRepository.save(info.copy(workRequestId = requestId))
                }.getOrThrow()
            }
        }
        ctx.enqueueSignalEvalWork().getOrThrow()
        SignalEvalWorker.SIGNAL_EVAL_WORKER_SUCCESS_RESULT
    }
}
