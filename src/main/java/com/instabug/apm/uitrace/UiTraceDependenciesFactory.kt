package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.UiTrace
import com.instabug.apm.handler.uitrace.uihang.UiHangTracker
import com.instabug.apm.util.powermanagement.PowerSaveEvent
import com.instabug.apm.webview.webview_trace.handler.TraceListener
import com.instabug.library.factory.Factory
import com.instabug.library.factory.ParameterizedFactory

/**
 * Factory that assembles [UiTraceDependencies] for the given timestamp:
 * a new [UiTrace], an optional WebView trace handler (only when a handler factory is set),
 * a [PowerSaveEvent] bound to the cache model and a UI hangs detector.
 */
class UiTraceDependenciesFactory(
    private val webViewHandlerFactory: ParameterizedFactory<TraceListener?, Any?>?,
    private val powerManagerFactory: ParameterizedFactory<PowerSaveEvent?, Any?>,
    private val uiHangsDetectorFactory: Factory<UiHangTracker>,
) : ParameterizedFactory<UiTraceDependencies, Any?> {

    fun createDependencies(timestamp: Long): UiTraceDependencies {
        val session = UiTrace()
        session.startTimestamp = timestamp
        // no battery level reported yet: the power-save updater keeps the lowest level from the first one on
        session.batteryLevel = -1

        return UiTraceDependencies(
            session = session,
            webViewHandler = webViewHandlerFactory?.create(session.startTimestamp),
            powerManager = powerManagerFactory.create(session) as PowerSaveEvent,
            uiHangsDetector = uiHangsDetectorFactory.create() as UiHangTracker,
        )
    }

    override fun create(param: Any?): UiTraceDependencies {
        val timestamp = (param as Number).toLong()
        return createDependencies(timestamp)
    }
}
