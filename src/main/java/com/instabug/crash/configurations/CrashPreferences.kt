package com.instabug.crash.configurations

import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.core.InstabugCore

/**
 * The crash reporting configuration as the crash locator hands it to the features built on it: the feature's
 * state that the backend set, and whether a crash may be reported now (that state and the app's own setting).
 */
internal class CrashPreferences : CrashConfigurationsStore {

    override fun isCrashConfigEnabled(): Boolean = InstabugCore.isCrashReportingEnabled()

    override fun isCrashReportable(): Boolean = CrashReportingUtility.isCrashReportingEnabled()
}
