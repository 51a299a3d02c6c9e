package com.instabug.commons.utils

import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore

/** Whether the crash products may run (the SDK is built and crash reporting is on), and the diagnostics. */
object FeatureUtils {
    @JvmStatic
    fun isAvailable(): Boolean = Instabug.isBuilt() && InstabugCore.isCrashReportingEnabled()

    @JvmStatic
    fun isDiagnosticsEnabled(): Boolean = Instabug.isBuilt() && Instabug.isEnabled()
}
