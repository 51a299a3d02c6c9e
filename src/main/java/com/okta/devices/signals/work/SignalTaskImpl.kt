package com.okta.devices.signals.work

import com.okta.devices.api.device.DeviceEnrollment
import com.okta.devices.api.errors.DeviceAuthenticatorError
import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.signals.SignalConfiguration
import com.okta.devices.api.model.signals.SignalProvider
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.api.model.signals.SignalTaskStatus
import com.okta.devices.signals.api.ErrorCode
import com.okta.devices.signals.api.SignalTask
import com.okta.devices.signals.asDataModel
import com.okta.devices.signals.cancelOrDisable
import com.okta.devices.signals.collector.DeviceSignalCollector
import com.okta.devices.signals.enqueueWork
import com.okta.devices.signals.failedSignalResult
import com.okta.devices.signals.getCurrentTimeSeconds
import com.okta.devices.signals.logD
import com.okta.devices.signals.logE
import com.okta.devices.signals.logI
import com.okta.devices.signals.model.SignalContext
import com.okta.devices.storage.model.signals.SignalInformation

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

/**
 * A [SignalTask] implementation which defines the logic behind signal collection and posting.
 *
 * @param orgId The orgId for the org the task is managing.
 * @param ctx The shared signals context.
 * @param deviceEnrollment Actual call to interact with the Device Backend
 * @param initConfiguration The initial signal config. When absent, the configuration is retrieved.
 * @param collectionTimeOutMins The length of time before the collection from a single signal provider times out.
 */
internal class SignalTaskImpl(
    override val orgId: String,
    private val ctx: SignalContext,
    private val deviceEnrollment: DeviceEnrollment,
    private val initConfiguration: SignalConfiguration? = null,
    private val collectionTimeOutMins: Int = 10
) : SignalTask {
    private val tag: String = SignalTask::class.java.simpleName

    override val retryCount: Int = initConfiguration?.retry ?: 3

    override val dispatcher: CoroutineDispatcher = ctx.dispatcher

    private suspend fun collectSignals(
        collectionTimeOutMins: Int,
        deviceEnrollment: DeviceEnrollment,
        enabledSignalProviders: Set<SignalProvider>
    ): List<SignalResult> {
        return buildList {
            enabledSignalProviders.forEach { signalProvider ->
                val signalCollector = ctx.signalCollectors.firstOrNull {
                    it.name == signalProvider.name
                }

                val signals = if (signalCollector != null) {
                    try {
                        if (!currentCoroutineContext().isActive) {
                            throw CancellationException("")
                        }
                        withTimeout(collectionTimeOutMins.minutes) {
                            signalCollector.collect(signalProvider.signalNames).getOrElse { e ->
                                ctx.deviceClock.failedSignalResult(
                                    providerName = signalProvider.name,
                                    errorCode = ErrorCode.COLLECTION_FAILED,
                                    errorDescription = e.message
                                )
                            }
                        }
                    } catch (timeout: TimeoutCancellationException) {
                        ctx.deviceClock.failedSignalResult(
                            providerName = signalProvider.name,
                            errorCode = ErrorCode.TIMED_OUT
                        )
                    } catch (e: Throwable) {
                        ctx.deviceClock.failedSignalResult(
                            providerName = signalProvider.name,
                            errorCode = ErrorCode.COLLECTION_FAILED,
                            errorDescription = e.message
                        )
                    }
                } else if (signalProvider.name == "") {
                    DeviceSignalCollector(deviceEnrollment, ctx.deviceClock).collect(
                        signalProvider.signalNames
                    ).getOrElse { e ->
                        ctx.deviceClock.failedSignalResult(
                            providerName = signalProvider.name,
                            errorCode = ErrorCode.COLLECTION_FAILED,
                            errorDescription = e.message
                        )
                    }
                } else {
                    ctx.deviceClock.failedSignalResult(
                        providerName = signalProvider.name,
                        errorCode = ErrorCode.PROVIDER_NOT_INSTALLED
                    )
                }
                add(signals)
            }
        }
    }

    private fun createSignalInformation(
        workRequestId: String?,
        config: SignalConfiguration?,
        signalsHash: String,
        status: SignalTaskStatus = SignalTaskStatus.DISABLED,
        error: String? = null,
        lastUpdated: Long = ctx.deviceClock.getCurrentTimeSeconds()
    ): SignalInformation = SignalInformation(
        orgId = orgId,
        workRequestId = workRequestId.orEmpty(),
        signalsHash = signalsHash,
        lastUpdated = lastUpdated,
        error = error,
        status = status.name,
        configuration = config?.asDataModel()
    )

    /**
     * Sets up a follow-on work request or disables the task if the configuration is disabled.
     */
    private suspend fun rescheduleOrDisableTask(
        config: SignalConfiguration,
        currentWorkId: String,
        signalsHash: String
    ): Result<String> {
        val disableStatus = SignalTaskStatus.DISABLED
        if (!config.isEnabled) {
            return ctx.cancelOrDisable(
                status = disableStatus,
                signalInformation = createSignalInformation(
                    workRequestId = currentWorkId,
                    config = config,
                    signalsHash = signalsHash,
                    status = disableStatus
                )
            )
        }

        val collectionsEvery = config.nextCollectTime - ctx.deviceClock.getCurrentTimeSeconds()
        val taskRequested = ctx.enqueueWork(
            orgId = orgId,
            delayInSeconds = collectionsEvery,
            backOffInSeconds = config.minInterval
        )

        return taskRequested.onFailure { error ->
            ctx.logE(tag, "$orgId", error)
            ctx.signalRepository.save(
                signalInformation = createSignalInformation(
                    workRequestId = currentWorkId,
                    config = config,
                    signalsHash = signalsHash,
                    status = SignalTaskStatus.FAILED,
                    error = error.message ?: error.cause?.stackTraceToString()
                )
            )
        }.onSuccess { requestId ->
            ctx.logI(tag, "$orgId" + "" + requestId)
            ctx.signalRepository.save(
                signalInformation = createSignalInformation(
                    workRequestId = requestId,
                    config = config,
                    signalsHash = signalsHash,
                    status = SignalTaskStatus.ENABLED
                )
            ).onFailure { error ->
                ctx.logI(tag, "$orgId", error)
            }
        }
    }

    private suspend fun retrieveConfiguration(): Result<SignalConfiguration> {
        return try {
            val config = initConfiguration ?: deviceEnrollment.retrieveSignalConfiguration(
                AuthToken.None
            ).getOrThrow()
            Result.success(config)
        } catch (e: Throwable) {
            ctx.logE(tag, "$orgId", e)
            Result.failure(e)
        }
    }

    override suspend fun execute(workRequestId: String): Result<String> {
        return try {
            ctx.logD(tag, "$orgId")

            val config = initConfiguration ?: retrieveConfiguration().getOrThrow()

            val signalInformation = ctx.signalRepository.getSignalInfoByOrgId(orgId).getOrElse {
                createSignalInformation(
                    workRequestId, config, signalsHash = ""
                )
            }

            if (config.isDisabled) {
                return ctx.cancelOrDisable(
                    SignalTaskStatus.DISABLED, signalInformation
                )
            }

            if (!currentCoroutineContext().isActive) {
                return ctx.cancelOrDisable(
                    SignalTaskStatus.CANCELLED, signalInformation
                )
            }

            val enabledProviders = config.signalProviders.toSet()
            val signalResults = collectSignals(
                collectionTimeOutMins, deviceEnrollment, enabledProviders
            )

            if (!currentCoroutineContext().isActive) {
                return ctx.cancelOrDisable(
                    SignalTaskStatus.CANCELLED, signalInformation
                )
            }

            val signalsHash = Integer.toHexString(signalResults.toSet().hashCode())
            // Request full signals when the collected signals changed since the last report
            val newConfig = if (!config.fullSignals && signalsHash != signalInformation.signalsHash) {
                config.copy(fullSignals = true)
            } else {
                config
            }
            val posted = deviceEnrollment.postSignals(
                authToken = AuthToken.None,
                signals = signalResults,
                signalConfiguration = newConfig
            )

            val error = posted.exceptionOrNull()
            if (error != null) {
                ctx.logI(tag, "$orgId" + "", error)
                val errorStr = error.message ?: error.stackTraceToString()
                ctx.signalRepository.save(
                    signalInformation = createSignalInformation(
                        workRequestId = workRequestId,
                        config = config,
                        signalsHash = signalsHash,
                        status = SignalTaskStatus.FAILED,
                        error = errorStr
                    )
                )
                Result.failure(
                    DeviceAuthenticatorError.SignalError.InternalSignalError(
                        orgId,
                        errorStr,
                        error
                    )
                )
            } else {
                val updatedConfig = posted.getOrThrow()
                ctx.logI(tag, "$orgId")

                if (!currentCoroutineContext().isActive) {
                    return ctx.cancelOrDisable(
                        SignalTaskStatus.CANCELLED, signalInformation
                    )
                }

                rescheduleOrDisableTask(
                    config = updatedConfig,
                    currentWorkId = workRequestId,
                    signalsHash = signalsHash
                )
            }
        } catch (throwable: Throwable) {
            ctx.logE(tag, "$orgId", throwable)
            val throwableStr = throwable.message ?: throwable.stackTraceToString()
            ctx.signalRepository.save(
                signalInformation = createSignalInformation(
                    workRequestId = workRequestId,
                    config = null,
                    signalsHash = "",
                    status = SignalTaskStatus.FAILED,
                    error = throwableStr
                )
            )
            Result.failure(
                DeviceAuthenticatorError.SignalError.InternalSignalError(
                    orgId,
                    throwableStr,
                    throwable
                )
            )
        }
    }
}
