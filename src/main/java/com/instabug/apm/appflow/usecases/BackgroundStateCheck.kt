package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowEventHandler
import com.instabug.apm.di.Provider
import com.instabug.library.core.eventbus.AppStateEvent

class BackgroundStateCheck(
    @JvmField val appStateProvider: Provider<AppStateEvent?>,
    @JvmField val handler: AppFlowEventHandler,
) : UseCase<Long, Boolean?> {
    override fun invoke(timestamp: Long): Boolean? {
        val event = appStateProvider.invoke()
        return if (event is AppStateEvent.BackgroundAppStateEvent) {
            handler.isWithinWindow(
                event.timeStampMillis,
                timestamp,
                1,
            )
        } else {
            false
        }
    }
}
