package com.instabug.library.sessionreplay.di

import com.instabug.library.internal.sharedpreferences.PreferencesPropertyFactory

/**
 * Session replay's dependencies, as far as the core reads them: its configurations provider, which gives the
 * network log character limit that the cross-platform layer reads.
 */
object DependencyContainer {

    private val provider by lazy { ConfigurationsProvider(PreferencesPropertyFactory()) }

    @JvmStatic
    fun getConfigurationsProvider(): ConfigurationsProvider = provider

    /**
     * Session replay's configurations as the core reads them. The limit is kept in the core preferences under its
     * property's name; no file sets it, so until session replay's configuration does, there is no limit.
     */
    class ConfigurationsProvider internal constructor(factory: PreferencesPropertyFactory) {
        private val charLimit: Int by factory.create("networkLogCharLimit", Int.MAX_VALUE)

        fun getNetworkLogCharLimit(): Int = charLimit
    }
}
