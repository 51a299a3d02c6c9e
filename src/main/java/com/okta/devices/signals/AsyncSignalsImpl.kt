package com.okta.devices.signals

import androidx.work.WorkManager
import androidx.work.await
import com.okta.devices.api.model.signals.SignalData
import com.okta.devices.api.model.signals.SignalTaskStatus
import com.okta.devices.signals.api.AsyncSignals
import com.okta.devices.signals.model.Organization
import com.okta.devices.signals.model.SignalContext
import com.okta.devices.signals.work.SignalEvalWorker
import java.util.UUID

/**
 * [AsyncSignals] over WorkManager: a [com.okta.devices.signals.work.SignalWorker] collects and posts the signals of
 * one org, a [SignalEvalWorker] evaluates them on the orgs' shortest evaluation interval; the state of each org's
 * task is kept in the signal store.
 */
class AsyncSignalsImpl(override val ctx: SignalContext) : AsyncSignals {

    private val tag: String = AsyncSignals::class.java.simpleName

    private val workManager: WorkManager
        get() = WorkManager.getInstance(ctx.context)

    /** The org ids that [org] names; [Organization.All] is every org the device is enrolled in. */
    private suspend fun orgIds(org: Organization): List<String> = when (org) {
        is Organization.Org -> listOf(org.orgId)
        is Organization.MultiOrg -> org.orgIds
        Organization.All -> ctx.deviceAuthenticator.allDeviceEnrollment().getOrThrow().mapNotNull { it.getOrNull()?.orgId }
    }

    private suspend fun <T> forEachOrg(org: Organization, action: suspend (String) -> Result<T>): List<Result<T>> =
        runCatching { orgIds(org) }.fold(
            onSuccess = { ids -> ids.map { orgId -> runCatching { action(orgId) }.getOrElse { Result.failure(it) } } },
            onFailure = { listOf(Result.failure(it)) }
        )

    private suspend fun cancelWork(workRequestId: String) {
        if (workRequestId.isNotBlank()) {
            workManager.cancelWorkById(UUID.fromString(workRequestId)).await()
        }
    }

    override suspend fun scheduleSignalEval(collectionTimeOutMins: Int): Result<String> = ctx.enqueueSignalEvalWork()

    override suspend fun stopScheduledSignalEval(): Result<String> = runCatching {
        // WorkManager tags each request with its worker's class name
        val name = SignalEvalWorker::class.java.name
        workManager.cancelAllWorkByTag(name).await()
        name
    }

    override suspend fun startSignalsUpload(org: Organization): List<Result<SignalData>> = forEachOrg(org) { orgId ->
        val stored = ctx.signalRepository.store.getByOrgId(orgId)
        val backOff = stored?.configuration?.minInterval?.takeIf { it > 0 } ?: SignalEvalWorker.MIN_SIGNAL_EVAL_INTERVAL_SECS
        ctx.enqueueWork(orgId, 0, backOff).mapCatching { workRequestId ->
            ctx.logI(tag, orgId + workRequestId)
            val signalData = SignalData(orgId, workRequestId, SignalTaskStatus.ENABLED, stored?.configuration?.asSignalConfiguration())
                .let { data -> stored?.let { data.copy(signalsHash = it.signalsHash, lastUpdated = it.lastUpdated) } ?: data }
            ctx.signalRepository.save(signalData.asSignalInformation()).getOrThrow()
            signalData
        }
    }

    override suspend fun getSignalData(org: Organization): List<Result<SignalData?>> = forEachOrg(org) { orgId ->
        val stored = ctx.signalRepository.store.getByOrgId(orgId)
        Result.success(
            stored?.let { info ->
                if (info.workRequestId.isBlank()) {
                    info.asSignalData()
                } else {
                    info.asSignalData(workManager.stateToTaskStatus(info.workRequestId, SignalTaskStatus.fromString(info.status)))
                }
            }
        )
    }

    override suspend fun cancelSignalUpload(org: Organization): List<Result<String>> = forEachOrg(org) { orgId ->
        ctx.signalRepository.getSignalInfoByOrgId(orgId).fold(
            onSuccess = { info ->
                cancelWork(info.workRequestId)
                ctx.cancelOrDisable(SignalTaskStatus.CANCELLED, info)
            },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun deleteSignalData(org: Organization): List<Result<Unit>> = forEachOrg(org) { orgId ->
        ctx.signalRepository.store.getByOrgId(orgId)?.let { cancelWork(it.workRequestId) }
        ctx.signalRepository.delete(orgId).map { }
    }
}
