package com.instabug.crash.configurations

import com.instabug.crash.CrashDependencies
import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class CrashConfigurationsImpl : CrashConfigurations {
    @JvmField
    var enabled = true
    @Suppress("UNCHECKED_CAST")
    private var storedPrimaryFlag by PreferencesFactory
        .createProperty(CrashDependencies.primaryDefaults) as PreferencesProperty<Boolean>
    @Suppress("UNCHECKED_CAST")
    private var storedSecondaryFlag by PreferencesFactory
        .createProperty(CrashDependencies.secondaryDefaults) as PreferencesProperty<Boolean>

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun setPrimaryFlag(enabled: Boolean) {
        storedPrimaryFlag = enabled
    }

    override fun getPrimaryFlag(): Boolean {
        return storedPrimaryFlag
    }

    override fun setSecondaryFlag(enabled: Boolean) {
        storedSecondaryFlag = enabled
    }

    override fun getSecondaryFlag(): Boolean {
        return storedSecondaryFlag
    }

    override fun isActive(): Boolean {
        return isEnabled() and getPrimaryFlag()
    }
}
