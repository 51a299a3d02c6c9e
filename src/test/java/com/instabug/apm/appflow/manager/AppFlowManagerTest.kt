package com.instabug.apm.appflow.manager

import com.instabug.apm.appStateDispacher.AppStateDispatcher
import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.usecases.UseCase
import com.instabug.apm.handler.session.SessionObserver
import com.instabug.apm.model.AppEvent
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.v3_session_data_readiness.SessionDataReadinessProvider
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** App flows: a flow's start event goes to the start use case, a resume event to the event use case. */
class AppFlowManagerTest {

    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun startAndResumeEventsReachTheirUseCases() {
        val calls = mutableListOf<String>()
        val executor = Executors.newSingleThreadExecutor()
        val manager = AppFlowManager(
            { UseCase { calls.add("start:" + it.payload) } }, { UseCase { calls.add("event:" + it.payload) } },
            { null }, { null }, { null }, none<AppFlowConfig>(), none<SessionObserver>(), { none() },
            AppStateDispatcher { it.run() }, { none() }, SessionDataReadinessProvider(), { executor },
        )
        manager.dispatchStart(AppEvent("checkout", EventTimeMetricCapture()))
        manager.dispatchResume(AppEvent("step", EventTimeMetricCapture()))
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        assertEquals(listOf("start:checkout", "event:step"), calls)
    }
}
