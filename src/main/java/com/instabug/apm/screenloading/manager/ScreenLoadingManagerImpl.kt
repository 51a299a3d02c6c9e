package com.instabug.apm.screenloading.manager

import android.content.Context
import com.instabug.apm.cache.handler.uitrace.UiTraceCacheHandler
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.sanitization.SanitizationHandler
import com.instabug.apm.screenloading.handler.ScreenLoadingHandler
import com.instabug.apm.screenloading.handler.ScreenLoadingUiTraceHandler
import com.instabug.apm.screenloading.repo.ScreenLoadingRepository
import com.instabug.apm.uitrace.activitycallbacks.CompositeActivityCallbacks
import com.instabug.apm.util.ApmLogUtils
import com.instabug.library.factory.Factory
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.settings.SettingsManager
import java.util.concurrent.Executor

internal class ScreenLoadingManagerImpl(
    private val configuration: ApmConfiguration,
    private val executor: Executor,
    private val settingsManager : SettingsManager,
    private val listenerFactory: Provider<ParameterizedFactory<ScreenLoadingHandler, ScreenLoadingRepository>>,
    private val handlerFactory: Provider<ScreenLoadingUiTraceHandler>,
    private val activityCallbacks: CompositeActivityCallbacks,
    private val repoFactory: Factory<ScreenLoadingRepository>,

    private val traceCache: UiTraceCacheHandler,
    private val logger: InternalLogger,
    private val contextProvider: Provider<Context?>,
    private val sanitizer: Provider<SanitizationHandler<Unit>>
) : ScreenLoadingManager {

    private var repository: ScreenLoadingRepository? = null
    private var pageHandler: ScreenLoadingHandler? = null
    private var screenLoadingHandler : ScreenLoadingUiTraceHandler? = null

    override fun startScreenLoading() {
        executor.execute { startIfEnabled(this) }
    }

    override fun reportScreenLoading(screenClass: Class<*>?, timestamps: EventTimeMetricCapture?) {
        executor.execute { handleNewScreen(this, screenClass, timestamps) }
    }

    override fun reportMetric(
        achievedAtMillis: Long?,
        startedAtMillis: Long?
    ) {
        executor.execute { handleMetric(this, achievedAtMillis, startedAtMillis) }
    }

    override fun reportScreenLoadingTimes(
        timestampOfRenderRequestMillis: Long?,
        durationOfRenderRequestMillis: Long?,
        timestampRenderCompletedMillis: Long?
    ) {
        if (timestampOfRenderRequestMillis != null &&
            durationOfRenderRequestMillis != null &&
            timestampRenderCompletedMillis != null
        ) {
            screenLoadingHandler?.logScreenTiming(
                timestampOfRenderRequestMillis,
                durationOfRenderRequestMillis,
                timestampRenderCompletedMillis
            )
        }
    }

    override fun stopScreenLoading() {
        executor.execute { handleStart(this) }
    }

    override fun endScreenLoading() {
        executor.execute { finishSession(this) }
    }


    override fun startTracking() {
        runCatching {
            if(isHybridPlatform()) {
                initRepository()
            } else {
                initScreenLoadingHandler()
            }
        }
            .onFailure {
                ApmLogUtils.logError(logger, "", it) }
    }


    override fun cancelScreenLoading() {
        screenLoadingHandler?.reportEnd()
    }

    private fun isHybridPlatform() : Boolean{
        return settingsManager.getEarlyCurrentPlatform(contextProvider.invoke()) == 2
    }

    private fun isSanitizationAllowed() = sanitizer.invoke().isValid(Unit)

    private fun initScreenLoadingHandler() {
        if(screenLoadingHandler == null) {
            val handler = handlerFactory.invoke()
            activityCallbacks.registerCallback(handler)
            this.screenLoadingHandler = handler
        }
    }

    private fun initHandler(repository: ScreenLoadingRepository) {
        if (pageHandler == null) {
            val handler = listenerFactory.invoke().create(repository)
            activityCallbacks.registerCallback(handler)
            this.pageHandler = handler
        }
    }

    private fun initRepository() {
        if (repository == null)
            repository = repoFactory.create()
        repository?.let { initHandler(it) }
    }

    private fun releaseHandler(){
        screenLoadingHandler?.let {
            activityCallbacks.unregisterCallback(it)
        }
        screenLoadingHandler = null
    }

    private fun releaseResources() {
        pageHandler?.let{
            activityCallbacks.unregisterCallback(it)
        }

        repository?.clear()
        pageHandler = null
        repository = null
    }

    private fun reset() = runCatching {
        releaseResources()
        releaseHandler()
        traceCache.clearScreenLoadingData()
    }.onFailure {
        ApmLogUtils.logError(logger, "", it)
    }

    companion object {
        private fun finishSession(manager: ScreenLoadingManagerImpl) = manager.run {
            runCatching {
                repository?.endAll()
                screenLoadingHandler?.reset()
            }.onFailure { ApmLogUtils.logError(logger, "", it) }
        }

        private fun handleNewScreen(
            manager: ScreenLoadingManagerImpl,
            screen: Class<*>?,
            capture: EventTimeMetricCapture?
        ) = manager.run {
            if (isSanitizationAllowed() && screen != null && capture != null) {
                pageHandler?.captureClass(screen, capture)
            }
        }

        private fun handleMetric(manager: ScreenLoadingManagerImpl, achievedAtMillis: Long?, startedAtMillis: Long?) = manager.run{
            if (isSanitizationAllowed()
                && achievedAtMillis != null
                && startedAtMillis != null
            ) {
                screenLoadingHandler?.finishScreenLoading(achievedAtMillis, startedAtMillis)
            }
        }

        private fun handleStart(manager: ScreenLoadingManagerImpl) = manager.run {
            if (configuration.isEnabled) startTracking() else reset()
        }

        private fun startIfEnabled(manager: ScreenLoadingManagerImpl) = manager.run {
            if (configuration.isEnabled) startTracking()
        }
    }
}
