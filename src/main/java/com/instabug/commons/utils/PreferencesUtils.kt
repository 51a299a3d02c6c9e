package com.instabug.commons.utils

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.Instabug

/**
 * Reads and writes the crash products' boolean flags, in given preferences or in the preferences file of
 * the given name (nothing is read or written before the SDK has a context).
 */
object PreferencesUtils {

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean, preferences: SharedPreferences?): Boolean =
        preferences?.getBoolean(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean, preferencesName: String): Boolean =
        getBoolean(key, defaultValue, named(preferencesName))

    @JvmStatic
    fun putBoolean(key: String, value: Boolean, preferences: SharedPreferences?) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean, preferencesName: String) {
        putBoolean(key, value, named(preferencesName))
    }

    @JvmStatic
    fun readBoolean(key: String, defaultValue: Boolean, preferences: SharedPreferences?): Boolean =
        getBoolean(key, defaultValue, preferences)

    @JvmStatic
    fun writeBoolean(key: String, value: Boolean, preferences: SharedPreferences?) {
        putBoolean(key, value, preferences)
    }

    @JvmStatic
    fun readLong(key: String, defaultValue: Long, preferences: SharedPreferences?): Long =
        preferences?.getLong(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun readFloat(key: String, defaultValue: Float, preferences: SharedPreferences?): Float =
        preferences?.getFloat(key, defaultValue) ?: defaultValue

    internal fun named(preferencesName: String): SharedPreferences? =
        Instabug.getApplicationContext()?.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
}
