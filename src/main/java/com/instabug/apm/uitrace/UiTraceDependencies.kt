package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.UiTrace
import com.instabug.apm.handler.uitrace.uihang.UiHangTracker
import com.instabug.apm.util.powermanagement.PowerSaveEvent
import com.instabug.apm.webview.webview_trace.handler.TraceListener

/**
 * Bundle holding the collaborators for a single UI trace.
 *
 * Instances are created by [UiTraceDependenciesFactory].
 */
class UiTraceDependencies(
    val session: UiTrace,
    val webViewHandler: TraceListener?,
    var powerManager: PowerSaveEvent,
    var uiHangsDetector: UiHangTracker,
)
