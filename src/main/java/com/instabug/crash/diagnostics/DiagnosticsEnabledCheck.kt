package com.instabug.crash.diagnostics

import com.instabug.crash.di.CrashServiceLocator

internal object DiagnosticsEnabledCheck : () -> Boolean {

    override fun invoke(): Boolean {
        return CrashServiceLocator.configurations.isActive()
    }
}
