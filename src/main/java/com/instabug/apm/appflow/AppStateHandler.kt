package com.instabug.apm.appflow

import com.instabug.apm.appStateDispacher.AppStateListener
import com.instabug.apm.appStateDispacher.AppStateSnapshot
import com.instabug.apm.appflow.usecases.UseCase
import com.instabug.apm.di.Provider
import com.instabug.library.core.eventbus.AppStateEvent
import java.util.concurrent.Executor

internal class AppStateHandler(
    private val stateChangeUseCaseProvider: Provider<UseCase<Pair<AppStateEvent, AppStateEvent?>, Unit>?>,
    private val backgroundUseCaseProvider: Provider<UseCase<Unit, Unit>?>,
    private val executor: Executor,
) : AppStateListener {

    override fun onAppStateChanged(appStateSnapshot: AppStateSnapshot) {
        executor.execute { dispatchAppStateEvent(appStateSnapshot) }
    }

    private fun dispatchAppStateEvent(snapshot: AppStateSnapshot) {
        when (val currentState = snapshot.nowEvent) {
            is AppStateEvent.ForegroundAppStateEvent -> dispatchStateChange(snapshot.previousEvent, currentState)
            is AppStateEvent.BackgroundAppStateEvent -> backgroundUseCaseProvider()?.invoke(Unit)
        }
    }

    private fun dispatchStateChange(previousState: AppStateEvent?, currentState: AppStateEvent.ForegroundAppStateEvent) {
        if (previousState == null || previousState is AppStateEvent.BackgroundAppStateEvent) {
            stateChangeUseCaseProvider()?.invoke(currentState to previousState)
        }
    }
}
