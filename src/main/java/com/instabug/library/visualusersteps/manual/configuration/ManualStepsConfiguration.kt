package com.instabug.library.visualusersteps.manual.configuration

/** Whether the manual (app-reported) user steps are on. */
interface ManualStepsConfiguration {
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)
}
