package com.okta.devices.signals

import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import com.okta.devices.api.errors.DeviceAuthenticatorError
import com.okta.devices.api.errors.DeviceAuthenticatorError.NetworkError
import com.okta.devices.api.errors.DeviceAuthenticatorError.ServerApiError
import com.okta.devices.api.model.signals.SignalConfiguration
import com.okta.devices.api.model.signals.SignalData
import com.okta.devices.api.model.signals.SignalProvider
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.api.model.signals.SignalTaskStatus
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.data.dto.enroll.DeviceAttestation
import com.okta.devices.device.DeviceTrust
import com.okta.devices.signals.api.ErrorCode
import com.okta.devices.signals.model.SignalContext
import com.okta.devices.signals.work.SignalEvalWorker
import com.okta.devices.signals.work.SignalWorker
import com.okta.devices.storage.model.signals.SignalConfigurationData
import com.okta.devices.storage.model.signals.SignalInformation
import com.okta.devices.storage.model.signals.SignalProviderData
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.ue14u44a

val jsonSerializer: Json = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
}

internal fun SignalConfiguration.asDataModel() =
    SignalConfigurationData(
        signalProviders.map { provider -> SignalProviderData(provider.name, provider.signalNames ?: emptyList()) },
        minInterval = minInterval,
        nextCollectTime = nextCollectTime,
        signalEvalInterval = signalEvalInterval,
        fullSignals = fullSignals,
        retry = retry,
        mdmAttestationIssuers = emptyList(),
        signalsUri = signalsUri,
    )

internal fun SignalConfigurationData.asSignalConfiguration() =
    SignalConfiguration(
        signalProviders.map { provider -> SignalProvider(provider.name, provider.signalNames) },
        minInterval = minInterval,
        nextCollectTime = nextCollectTime,
        signalEvalInterval = signalEvalInterval,
        fullSignals = fullSignals,
        retry = retry,
        signalsUri = signalsUri,
    )

internal fun SignalInformation.asSignalData(signalTaskStatus: SignalTaskStatus? = null): SignalData =
    SignalData(
        orgId = orgId,
        workRequestId = workRequestId,
        signalsHash = signalsHash,
        lastUpdated = lastUpdated,
        error = error,
        status = signalTaskStatus ?: SignalTaskStatus.fromString(status),
        configuration = configuration?.asSignalConfiguration() ?: SignalConfiguration()
    )

internal fun SignalData.asSignalInformation() =
    SignalInformation(
        orgId = orgId,
        workRequestId = workRequestId,
        lastUpdated = lastUpdated,
        error = error,
        signalsHash = signalsHash,
        status = status.name,
        configuration = configuration.asDataModel()
    )

internal fun SignalContext.logD(tag: String, log: String, cause: Throwable? = null) {
    deviceLog.println(
        Log.DEBUG,
        tag,
        u5d8_.ǔ("", (_u5d7_4.ח() xor 0xd1b9).toShort(), (_u5d7_4.ח() xor 0xa7ba).toShort()) +
            Thread.currentThread().name +
            u4e4b_.ต("", (u909u5d7.ח() xor 0x7347).toShort(), (u909u5d7.ח() xor 0x4d6a).toShort()) +
            log,
        cause
    )
}

internal fun SignalContext.logI(tag: String, log: String, cause: Throwable? = null) {
    val prefix = run {
        val key = (u44au44a.ח() xor 0xb126).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val codec = u13a0.ח(code)
            codes[index] = codec.п(codec.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + index)))
            index++
        }
        String(codes, 0, index)
    }
    deviceLog.println(
        Log.INFO,
        tag,
        prefix +
            Thread.currentThread().name +
            u3c2_.之("", (u4eae.ח() xor 0x514f).toShort(), (u4eae.ח() xor 0x534a).toShort()) +
            log,
        cause
    )
}

internal fun SignalContext.logE(tag: String, log: String, cause: Throwable? = null) {
    val separator = run {
        val key = (u44au44a.ח() xor 0xe692).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val codec = u13a0.ח(code)
            codes[index] = codec.п(codec.___18(code) - (key.toInt() xor index))
            index++
        }
        String(codes, 0, index)
    }
    deviceLog.println(
        Log.ERROR,
        tag,
        u3c2_.亰("", (u44au44a.ח() xor 0xb4ed).toShort()) +
            Thread.currentThread().name +
            separator +
            log,
        cause
    )
}

internal suspend fun SignalContext.cancelOrDisable(
    status: SignalTaskStatus,
    signalInformation: SignalInformation
): Result<String> {
    val orgId = signalInformation.orgId
    logI(
        u3c2_.之("", (___7.ח() xor 0xfb49).toShort(), (___7.ח() xor 0xfab1).toShort()),
        ue14u44a.Љ("", (_u5d7.ח() xor 0x4528).toShort()) + status +
            u44d_.___14("", (u909u5d7.ח() xor 0x4544).toShort()) + orgId
    )
    signalRepository.save(signalInformation.copy(status = status.name))
    return Result.success("")
}

internal val DeviceClock.currentTimeSeconds: Long
    get() = currentTimeMillis().milliseconds.inWholeSeconds

internal fun failedSignalResult(
    clock: DeviceClock,
    name: String,
    code: ErrorCode,
    message: String? = null
): SignalResult {
    return SignalResult(
        name = name,
        signal = "",
        timeCollected = clock.currentTimeSeconds,
        error = message ?: code.error,
        errorCode = code.errorCode
    )
}

@JvmName("failedSignalResultOfClock")
internal fun DeviceClock.failedSignalResult(
    providerName: String,
    errorCode: ErrorCode,
    errorDescription: String? = null
): SignalResult = failedSignalResult(this, providerName, errorCode, errorDescription)

internal suspend fun SignalContext.collectGeneralSignals(collectionTimeOutMins: Int): MutableList<SignalResult> {
    val signalResults = mutableListOf<SignalResult>()
    signalCollectors.forEach { collector ->
        val signalResult = try {
            if (coroutineContext.isActive) {
                withTimeout(collectionTimeOutMins.minutes) {
                    collector.collect(null).getOrElse { ex ->
                        failedSignalResult(
                            clock = deviceClock,
                            name = collector.name,
                            code = ErrorCode.COLLECTION_FAILED,
                            message = ex.message
                        )
                    }
                }
            } else {
                throw CancellationException(run {
                    val key = (u44au44a.ח() xor 0xee06).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val code = cursor.___21()
                        val codec = u13a0.ח(code)
                        val decoded = codec.___18(code)
                        codes[index] = codec.п((ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)) + decoded)
                        index++
                    }
                    String(codes, 0, index)
                })
            }
        } catch (ex: TimeoutCancellationException) {
            failedSignalResult(
                clock = deviceClock,
                name = collector.name,
                code = ErrorCode.TIMED_OUT
            )
        } catch (ex: Throwable) {
            failedSignalResult(
                clock = deviceClock,
                name = collector.name,
                code = ErrorCode.COLLECTION_FAILED,
                message = ex.message
            )
        }

        signalResults.add(signalResult)
    }

    val deviceTrust = DeviceTrust(deviceInfoCollector)
    val signal = deviceTrust.generateDeviceSignal(attestation = DeviceAttestation(deviceInfoCollector.managementHint()))
    val serializableObject = signal
    val serialize =
        jsonSerializer.encodeToString(serializableObject)
    signalResults += SignalResult(
        name = ue14u44a.π("", (u909u5d7.ח() xor 0x256e).toShort()),
        signal = serialize,
        timeCollected = deviceClock.currentTimeSeconds
    )

    return signalResults
}

internal fun List<SignalResult>.toSignalsHash(): String {
    if (isEmpty()) {
        return ""
    }

    return Integer.toHexString(toSet().hashCode())
}

internal suspend fun SignalContext.enqueueSignalEvalWork(
    interval: SignalEvalInterval? = null
): Result<String> {
    val name = SignalEvalWorker::class.java.name
    try {
        val workManager = WorkManager.getInstance(context)
        val signalEvalInterval = interval ?: signalEvalInterval()
        if (!signalEvalInterval.enabled) {
            return Result.success("")
        }
        val signalCollectionRequest =
            OneTimeWorkRequestBuilder<SignalEvalWorker>()
                .setInitialDelay(signalEvalInterval.interval, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 180, TimeUnit.SECONDS)
                .setConstraints(
                    Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

        workManager.enqueue(signalCollectionRequest).await()
        return Result.success(signalCollectionRequest.id.toString())
    } catch (ex: Throwable) {
        return Result.failure(
            DeviceAuthenticatorError.SignalError.SchedulerError(
                name,
                cause = ex
            )
        )
    }
}

internal suspend fun SignalContext.enqueueWork(
    orgId: String,
    delayInSeconds: Long,
    backOffInSeconds: Long
): Result<String> = try {
    val workManager = WorkManager.getInstance(context)
    val inputData = Data.Builder()
        .putString(run {
            val key = (_u5d7.ח() xor 0x380).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val code = cursor.___21()
                val codec = u13a0.ח(code)
                codes[index] = codec.п((key.toInt() xor index) + codec.___18(code))
                index++
            }
            String(codes, 0, index)
        }, orgId)
        .build()

    val signalCollectionRequest = OneTimeWorkRequestBuilder<SignalWorker>()
        .setInputData(inputData)
        .setBackoffCriteria(BackoffPolicy.LINEAR, backOffInSeconds, TimeUnit.SECONDS)
        .apply {
            if (delayInSeconds > 0) {
                setInitialDelay(delayInSeconds, TimeUnit.SECONDS)
            }
        }
        .setConstraints(
            Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        .build()

    workManager.enqueue(signalCollectionRequest).await()
    Result.success(signalCollectionRequest.id.toString())
} catch (ex: Throwable) {
    Result.failure(
        DeviceAuthenticatorError.SignalError.SchedulerError(
            orgId,
            cause = ex
        )
    )
}

internal suspend fun SignalContext.updateSignalWorker(
    workRequestId: UUID,
    orgId: String,
    backOffInSeconds: Long
): Result<WorkManager.UpdateResult> = try {
    val workManager = WorkManager.getInstance(context)

    val inputData = Data.Builder()
        .putString(ue14u44a.ח("", (u909u5d7.ח() xor 0x1449).toShort()), orgId)
        .build()

    val workRequest =
        OneTimeWorkRequestBuilder<SignalWorker>()
            .setInputData(inputData)
            .setId(workRequestId)
            .setBackoffCriteria(BackoffPolicy.LINEAR, backOffInSeconds, TimeUnit.SECONDS)
            .setConstraints(
                Constraints
                    .Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

    val uResult = workManager.updateWork(workRequest).await()

    Result.success(uResult)
} catch (ex: Throwable) {
    Result.failure(
        DeviceAuthenticatorError.SignalError.SchedulerError(
            SignalEvalWorker::class.java.name,
            cause = ex
        )
    )
}

internal fun CoroutineWorker.shouldRetry(
    retryCount: Int,
    tr: Throwable
): Boolean {
    if (runAttemptCount > retryCount) {
        return false
    }
    // Network and server errors are retried only on request (408) or gateway (504) timeouts
    when (tr.cause) {
        is NetworkError ->
            when ((tr.cause as NetworkError).httpStatusCode) {
                408 -> return true
                504 -> return true
                else -> return false
            }
        is ServerApiError ->
            when ((tr.cause as ServerApiError).httpStatusCode) {
                408 -> return true
                504 -> return true
                else -> return false
            }
    }
    return true
}

internal suspend fun SignalContext.signalEvalInterval(): SignalEvalInterval {
    val map = signalRepository.getSignalInfoByStatus(SignalTaskStatus.ENABLED).getOrThrow().mapNotNull { it.configuration }
    val greaterThanZero = map.filter { it.signalEvalInterval > 0L }
    if (greaterThanZero.isEmpty()) {
        return SignalEvalInterval()
    }

    // Intervals shorter than 180 seconds are not honoured
    val filterValidInterval = greaterThanZero.filter { it.signalEvalInterval >= 180L }
    if (filterValidInterval.isNotEmpty()) {
        return SignalEvalInterval(filterValidInterval.minOf { it.signalEvalInterval })
    }

    return SignalEvalInterval(180L)
}

internal suspend fun WorkManager.stateToTaskStatus(workRequestId: String, defaultStatus: SignalTaskStatus) =
    when (getWorkInfoById(UUID.fromString(workRequestId)).await()?.state) {
        WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> SignalTaskStatus.ENABLED
        WorkInfo.State.FAILED, WorkInfo.State.BLOCKED -> SignalTaskStatus.FAILED
        WorkInfo.State.CANCELLED -> SignalTaskStatus.CANCELLED
        else -> defaultStatus
    }
