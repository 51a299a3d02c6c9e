package com.instabug.commons.diagnostics.reporter

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent
import com.instabug.commons.utils.DiagnosticsUtils
import com.instabug.library.util.InstabugSDKLogger

/**
 * Reports an event when diagnostics reporting is on and the event's own feature allows it. No file shows which
 * SDK event it would be, so the event goes to the SDK's log.
 */
internal class CalibrationDiagnosticsReporter : DiagnosticsReporter {

    override fun report(event: CalibrationDiagnosticEvent) {
        if (!DiagnosticsUtils.isReportingEnabled() || !event.incidentType.reportingPredicate()) return
        InstabugSDKLogger.d(TAG, "${event.incidentType.diagnosticsName} ${event.action}")
    }

    private companion object {
        const val TAG = "IBG-Diagnostics"
    }
}
