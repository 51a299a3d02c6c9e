package com.instabug.crash.diagnostics

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent
import com.instabug.crash.di.CrashLocator
import app.integrity.CertUtils
import app.integrity.KeySource

internal class CrashIncidentType : CalibrationDiagnosticEvent.IncidentType {

    override val diagnosticsName: String = CertUtils.decode(
        "",
        (KeySource.seed() xor 0x2e18).toShort(),
        (KeySource.seed() xor 0x5566).toShort()
    )

    override val reportingPredicate: () -> Boolean = { CrashLocator.configurations.isCrashReportable() }
}
