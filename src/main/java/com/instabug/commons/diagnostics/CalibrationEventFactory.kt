package com.instabug.commons.diagnostics

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent

internal object CalibrationEventFactory {

    @JvmStatic
    fun createCalibrationEvent(value: Int) = CalibrationDiagnosticEvent(value)
}
