package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.CacheTiming
import com.instabug.apm.uitrace.uihangs.FrameHangMonitor
import com.instabug.apm.util.powermanagement.PowerSaveEvent
import com.instabug.apm.webview.webview_trace.handler.TraceListener
import com.instabug.library.factory.Factory
import com.instabug.library.factory.ParameterizedFactory

/**
 * Factory that assembles [UiTraceDependencies] for the given timestamp:
 * a new [CacheTiming], an optional WebView trace handler (only when a handler factory is set),
 * a [PowerSaveEvent] bound to the cache model and a UI hangs detector.
 */
class UiTraceDependenciesFactory(
    private val webViewHandlerFactory: ParameterizedFactory<TraceListener>?,
    private val powerManagerFactory: ParameterizedFactory<PowerSaveEvent>,
    private val uiHangsDetectorFactory: Factory<FrameHangMonitor>,
) : ParameterizedFactory<UiTraceDependencies> {

    fun createDependencies(timestamp: Long): UiTraceDependencies {
        val session = CacheTiming()
        session.timestamp = timestamp

        return UiTraceDependencies(
            session = session,
            webViewHandler = webViewHandlerFactory?.create(session.traceTimestamp),
            powerManager = powerManagerFactory.create(session) as PowerSaveEvent,
            uiHangsDetector = uiHangsDetectorFactory.create() as FrameHangMonitor,
        )
    }

    override fun create(param: Any?): UiTraceDependencies {
        val timestamp = (param as Number).toLong()
        return createDependencies(timestamp)
    }
}
