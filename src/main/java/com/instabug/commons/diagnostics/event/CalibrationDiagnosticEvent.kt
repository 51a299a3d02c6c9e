package com.instabug.commons.diagnostics.event

data class CalibrationDiagnosticEvent(
    val incidentType: IncidentType,
    val action: String,
) {
    /** A past exit of the process that the system recorded, by its reason code. */
    constructor(exitReason: Int) : this(SystemExit(exitReason), SystemExit.ACTION)

    interface IncidentType {
        val diagnosticsName: String

        val reportingPredicate: () -> Boolean
    }

    /** An exit that the system recorded: named by its reason code, reported whenever diagnostics are on. */
    private class SystemExit(reason: Int) : IncidentType {
        override val diagnosticsName: String = reason.toString()

        override val reportingPredicate: () -> Boolean = { true }

        companion object {
            const val ACTION = "exit"
        }
    }
}
