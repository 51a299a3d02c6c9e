package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.handler.AppFlowEventHandler
import com.instabug.library.core.eventbus.AppStateEvent.BackgroundAppStateEvent
import com.instabug.library.core.eventbus.AppStateEvent.ForegroundAppStateEvent

internal class AppStateFlowUseCase(
    private val handler: AppFlowEventHandler,
    private val configuration: AppFlowConfig
) : UseCase<Pair<ForegroundAppStateEvent, BackgroundAppStateEvent?>, Unit> {
    override fun invoke(input: Pair<ForegroundAppStateEvent, BackgroundAppStateEvent?>) {
        input.takeIf { configuration.enabled }
            ?.run {
                runTransitionFlow()
                resetFlow()
            }
    }

    private fun Pair<ForegroundAppStateEvent, BackgroundAppStateEvent?>.runTransitionFlow() {
        extractBackgroundPair()?.let { (event, background) ->
            handleTransition(event, background)
        }
    }

    private fun resetFlow() = handler.setEnabled(false)

    private fun Pair<ForegroundAppStateEvent, BackgroundAppStateEvent?>.extractBackgroundPair():
            Pair<ForegroundAppStateEvent, BackgroundAppStateEvent>? =
        second?.let { Pair(first, it) }

    private fun handleTransition(
        event: ForegroundAppStateEvent,
        background: BackgroundAppStateEvent
    ) = handler.isWithinWindow(background.timeStampMillis, event.timeStampMillis, 1)
        ?.takeIf { !it }
        ?.let {
            handler.updateFlag(0, false)
        }

}
