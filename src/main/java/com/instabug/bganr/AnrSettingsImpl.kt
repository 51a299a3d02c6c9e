package com.instabug.bganr

import com.instabug.library.Instabug

internal class AnrSettingsImpl(
    private val crashConfiguration: com.instabug.crash.configurations.b,
    private val anrConfiguration: com.instabug.anr.configuration.b
) : i {
    private var enabledPreference: Boolean by com.instabug.commons.preferences.b.a(c.a())

    override fun a(enabled: Boolean) {
        enabledPreference = enabled
    }

    override fun a(): Boolean = anrConfiguration.a()

    override fun b(): Boolean = enabledPreference

    override fun isEnabled(): Boolean = Instabug.isEnabled()
            && crashConfiguration.d()
            && anrConfiguration.e()
            && b()
}
