package com.instabug.commons.diagnostics.event

data class CalibrationDiagnosticEvent(
    val incidentType: IncidentType,
    val action: String,
) {
    interface IncidentType {
        val diagnosticsName: String

        val reportingPredicate: () -> Boolean
    }
}
