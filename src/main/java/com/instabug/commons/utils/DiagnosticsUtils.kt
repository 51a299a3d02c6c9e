package com.instabug.commons.utils

import com.instabug.commons.diagnostics.di.DiagnosticsLocator

object DiagnosticsUtils {

    /** Diagnostics are reported while the SDK and crash reporting are on and the server allows it. */
    @JvmStatic
    fun isReportingEnabled(): Boolean = DiagnosticsLocator.configProvider.isEnabled()
}
