package com.instabug.early_crash.configurations

/**
 * The early crash feature's settings: its own enabled flag (stored in [EarlyCrashPreferences]), whether crash
 * reporting's configuration is enabled, and how many early crashes the cache keeps.
 */
internal interface EarlyCrashConfiguration {
    fun isCrashConfigEnabled(): Boolean
    fun setEarlyCrashEnabled(enabled: Boolean)
    fun getCacheLimit(): Int
    fun isFeatureEnabled(): Boolean
    fun isEarlyCrashEnabled(): Boolean
}
