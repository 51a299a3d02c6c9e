package com.instabug.apm.appflow.manager

import com.instabug.apm.appStateDispacher.AppStateDispatcher
import com.instabug.apm.appStateDispacher.AppStateListener
import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.usecases.UseCase
import com.instabug.apm.common.concurrent.log
import com.instabug.apm.di.Provider
import com.instabug.apm.handler.session.SessionObserver
import com.instabug.apm.handler.session.SessionListeners
import com.instabug.apm.model.AppEvent
import com.instabug.apm.v3_session_data_readiness.ReadinessCallbacks
import com.instabug.apm.v3_session_data_readiness.ReadinessChecker
import com.instabug.apm.v3_session_data_readiness.SessionDataReadinessProvider
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

internal class AppFlowManager(
    private val onStartCallback: Provider<UseCase<AppEvent<String?>, Unit>?>,
    private val onEventCallback: Provider<UseCase<AppEvent<String?>, Unit>?>,
    private val onStopCallback: Provider<UseCase<AppEvent<String?>, Unit>?>,
    private val onStoppedCallback: Provider<UseCase<Unit, Unit>?>,
    private val onResumeCallback: Provider<UseCase<Unit, Unit>?>,
    private val configuration: AppFlowConfig,
    private val sessionHandler: SessionObserver,
    private val onReadyCallback: Provider<AppStateListener>,
    private val appStateDispatcher: AppStateDispatcher,
    private val onReadinessCallback: Provider<ReadinessChecker>,
    private val readinessDispatcher: SessionDataReadinessProvider,
    private val executorProvider: Provider<ExecutorService>
) : AppFlowListener, ReadinessCallbacks {

    private val executor
        get() = executorProvider.invoke()

    private var appStateListener: AppStateListener? = null
    private var readinessListener: ReadinessChecker? = null
    override fun start() {
        executor.execute {
            if (configuration.enabled) startSession()
        }
    }

    override fun dispatchStart(event: AppEvent<String?>) {
        executor.execute { onStartCallback.invoke()?.invoke(event) }
    }

    override fun stop() {
        executor.execute {
            when (configuration.enabled) {
                true -> startSession()
                else -> onStopped()
            }
        }
    }

    override fun dispatchStop(event: AppEvent<String?>) {
        executor.execute { onStopCallback.invoke()?.invoke(event) }
    }

    override fun resume() {
        executor.execute { onResumeCallback.invoke()?.invoke(Unit) }
    }

    override fun dispatchResume(event: AppEvent<String?>) {
        executor.execute { onEventCallback.invoke()?.invoke(event) }
    }

    override fun runWhenEnabled() {
        executor.runCatching {
            submit(Callable {
                if (configuration.enabled) {
                    startReadiness()
                }
            }).get()
        }.onFailure { it.log() }
    }

    private fun onStopped() {
        stopSession()
        onStoppedCallback.invoke()?.invoke(Unit)
    }

    private fun startSession() {
        SessionListeners.registerListener(sessionHandler)
        if (appStateListener == null) {
            appStateListener = onReadyCallback.invoke()?.apply {
                appStateDispatcher.addListener(this)
            }
            startReadiness()
        }
    }

    private fun startReadiness() {
        if (readinessListener == null) {
            readinessListener = onReadinessCallback.invoke()?.apply {
                readinessDispatcher.addListener(this)
            }
        }
    }

    private fun stopSession() {
        SessionListeners.unregisterListener(sessionHandler)
        appStateListener?.let { appStateDispatcher.unregisterListener(it) }
        appStateListener = null
        stopReadiness()
    }

    private fun stopReadiness() {
        readinessListener?.let { readinessDispatcher.removeListener(it) }
        readinessListener = null
    }
}
