package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.handler.AppFlowEventHandler
import com.instabug.apm.v3_session_data_readiness.ReadinessCallback
import com.instabug.apm.v3_session_data_readiness.ReadinessChecker
import com.instabug.library.model.common.Session

internal class SessionReadyUseCase(
    private val handler: AppFlowEventHandler,
    private val configuration: AppFlowConfig,
    private val readiness: ReadinessChecker?,
    private val readyCallback: ReadinessCallback?,
) : UseCase<Pair<Session, Session?>, Unit> {

    override fun invoke(input: Pair<Session, Session?>) {
        input
            .takeIf { configuration.enabled }
            ?.let { (new, old) -> new.id to old?.id }
            ?.let { (newId, oldId) ->
                handler.countAttributes(newId)
                handler.putAttribute(newId, oldId)
                invokeReadyCallback()
            }
    }

    private fun isSessionReady() = readiness?.isDataReady() == true

    private fun invokeReadyCallback() =
        readyCallback
            ?.takeIf { isSessionReady() }
            ?.invoke()

}
