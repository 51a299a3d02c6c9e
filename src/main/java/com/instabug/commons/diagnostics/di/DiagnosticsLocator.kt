package com.instabug.commons.diagnostics.di

import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.diagnostics.configurations.DiagnosticsConfig
import com.instabug.commons.diagnostics.configurations.DiagnosticsConfigParser
import com.instabug.commons.diagnostics.configurations.DiagnosticsConfigStore
import com.instabug.commons.diagnostics.reporter.CalibrationDiagnosticsReporter
import com.instabug.commons.diagnostics.reporter.DiagnosticsReporter

/** Hands out the diagnostics reporter and the diagnostics settings (stored state and the features parser). */
object DiagnosticsLocator {

    private val reporterLazy = lazy { CalibrationDiagnosticsReporter() }
    private val configProviderLazy = lazy { DiagnosticsConfigStore() }
    private val configHandlerLazy = lazy { DiagnosticsConfigParser() }

    @JvmStatic
    val reporter: DiagnosticsReporter
        get() = reporterLazy.value

    @JvmStatic
    val configProvider: DiagnosticsConfig
        get() = configProviderLazy.value

    @JvmStatic
    val configHandler: ConfigurationsSource
        get() = configHandlerLazy.value
}
