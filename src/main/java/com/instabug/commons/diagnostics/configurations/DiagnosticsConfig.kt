package com.instabug.commons.diagnostics.configurations

/** Whether diagnostics are reported; the features response sets the stored flag. */
interface DiagnosticsConfig {
    fun setEnabled(enabled: Boolean)

    fun isEnabled(): Boolean
}
