package com.instabug.apm.appflow

import com.instabug.apm.appflow.handler.AppFlowEventHandler
import com.instabug.apm.common.concurrent.log
import com.instabug.apm.v3_session_data_readiness.ReadinessChecker
import com.instabug.apm.v3_session_data_readiness.ReadinessState
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

internal class SessionDataReadinessHandler(
    private val executor: ExecutorService,
    private val handler: AppFlowEventHandler,
) : ReadinessChecker {

    private var dataReady = false

    override fun processReadySessions(readySessions: Map<String, ReadinessState>) {
        runCatching {
            executor.submit(Callable {
                handler.filterFlows(readySessions.keys.toList())
                    ?.also { if (it.isNotEmpty()) dataReady = true }
                    ?.forEach { sessionId -> readySessions[sessionId]?.notifyReady() }
            }).get()
        }.onFailure { e -> e.log() }.isFailure
    }

    override fun isDataReady(): Boolean = dataReady
}
