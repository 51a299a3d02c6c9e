package com.instabug.anr.diagnostics

import com.instabug.anr.di.AnrLocator
import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent
import app.integrity.u4eae
import app.integrity.u90a_

internal class AnrIncidentType() : CalibrationDiagnosticEvent.IncidentType {
    override val diagnosticsName: String =
        u90a_.Ꭱ("", (u4eae.ח() xor 0x7300).toShort(), (u4eae.ח() xor 0x3875).toShort())

    override val reportingPredicate: () -> Boolean = {
        AnrLocator.getReproConfiguration().isAnrReportingEnabled()
    }
}
