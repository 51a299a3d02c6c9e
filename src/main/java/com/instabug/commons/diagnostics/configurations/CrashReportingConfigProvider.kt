package com.instabug.commons.diagnostics.configurations

import com.instabug.crash.utils.CrashReportingUtility
import com.instabug.library.Instabug

internal class CrashReportingConfigProvider : b {

    var storedEnabled: Boolean by com.instabug.commons.preferences.b.a(com.instabug.commons.diagnostics.a.a.a())
        private set

    override fun a(): Boolean =
        Instabug.isEnabled() &&
            CrashReportingUtility.isCrashReportingEnabled() &&
            storedEnabled

    override fun a(enabled: Boolean) {
        storedEnabled = enabled
    }
}
