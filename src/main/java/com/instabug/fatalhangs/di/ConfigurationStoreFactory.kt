package com.instabug.fatalhangs.di

import com.instabug.fatalhangs.configuration.PreferencesConfiguration

internal object ConfigurationStoreFactory : () -> PreferencesConfiguration {
    override fun invoke(): PreferencesConfiguration {
        return PreferencesConfiguration()
    }
}
