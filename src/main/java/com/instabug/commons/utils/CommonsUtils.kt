package com.instabug.commons.utils

import android.os.Build

/**
 * The crash products' stored states and flags, each in the preferences file of the given name, and which
 * terminations detector the device supports.
 */
object CommonsUtils {

    @JvmStatic
    fun readFlag(key: String, default: Boolean, requestCache: String): Boolean =
        PreferencesUtils.getBoolean(key, default, requestCache)

    @JvmStatic
    fun writeFlag(key: String, value: Boolean, requestCache: String) {
        PreferencesUtils.putBoolean(key, value, requestCache)
    }

    @JvmStatic
    fun resolveState(key: String, defaultValue: Boolean, storeName: String): Boolean =
        PreferencesUtils.getBoolean(key, defaultValue, storeName)

    @JvmStatic
    fun writeState(key: String, value: Boolean, storeName: String) {
        PreferencesUtils.putBoolean(key, value, storeName)
    }

    @JvmStatic
    fun resolveLongState(key: String, defaultValue: Long, storeName: String): Long =
        PreferencesUtils.named(storeName)?.getLong(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun resolveFloatState(key: String, defaultValue: Float, storeName: String): Float =
        PreferencesUtils.named(storeName)?.getFloat(key, defaultValue) ?: defaultValue

    /** The primary terminations detector reads the system's process-exit records (Android 11 and later). */
    @JvmStatic
    fun shouldUsePrimaryTerminator(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
