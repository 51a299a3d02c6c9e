package com.instabug.commons.diagnostics

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent

object CalibrationEventMapper {
    fun toCalibrationEvent(i: Int): CalibrationDiagnosticEvent =
        DiagnosticsPlugin.createCalibrationEvent(
            i
        )
}
