package com.instabug.crash.configurations

interface CrashConfigurations {
    fun setEnabled(enabled: Boolean)
    fun isEnabled(): Boolean
    fun setPrimaryFlag(enabled: Boolean)
    fun getPrimaryFlag(): Boolean
    fun setSecondaryFlag(enabled: Boolean)
    fun getSecondaryFlag(): Boolean
    fun isActive(): Boolean
}
