package com.instabug.commons.diagnostics.reporter

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent

/** Takes the calibration events that the crash features see (a crash, an ANR, a termination, a past exit). */
interface DiagnosticsReporter {
    fun report(event: CalibrationDiagnosticEvent)
}
