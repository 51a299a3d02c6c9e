package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.CacheTiming
import com.instabug.apm.uitrace.uihangs.FrameHangMonitor
import com.instabug.apm.util.powermanagement.PowerSaveEvent
import com.instabug.apm.webview.webview_trace.handler.TraceListener

/**
 * Bundle holding the collaborators for a single UI trace.
 *
 * Instances are created by [UiTraceDependenciesFactory].
 */
class UiTraceDependencies(
    val session: CacheTiming,
    val webViewHandler: TraceListener?,
    var powerManager: PowerSaveEvent,
    var uiHangsDetector: FrameHangMonitor,
)
