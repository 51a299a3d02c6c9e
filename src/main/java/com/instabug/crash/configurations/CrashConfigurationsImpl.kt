package com.instabug.crash.configurations

import com.instabug.crash.CrashDependencies
import com.instabug.crash.di.CrashServiceLocator

internal class CrashConfigurationsImpl : CrashConfigurations {
    @JvmField
    var enabled = true
    private var storedPrimaryFlag by CrashServiceLocator
        .createPreferencesProperty(CrashDependencies.primaryDefaults)
    private var storedSecondaryFlag by CrashServiceLocator
        .createPreferencesProperty(CrashDependencies.secondaryDefaults)

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean {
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
