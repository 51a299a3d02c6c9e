package com.instabug.anr.diagnostics

import com.instabug.anr.di.AnrLocator

internal class DiagnosticsEnabledCheck : () -> Boolean {

    override fun invoke(): Boolean = AnrLocator.getConfiguration().isAnrReportingEnabled()

    companion object {
        val instance = DiagnosticsEnabledCheck()
    }
}
