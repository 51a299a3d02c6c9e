package com.instabug.commons.utils

/** The fatal-hangs product's stored state flags, in the preferences file of the given name. */
class CrashStateHelper private constructor() {

    fun getBoolean(key: String, defaultValue: Boolean, preferencesName: String): Boolean =
        PreferencesUtils.getBoolean(key, defaultValue, preferencesName)

    fun putBoolean(key: String, value: Boolean, preferencesName: String) {
        PreferencesUtils.putBoolean(key, value, preferencesName)
    }

    companion object {
        @JvmField
        val instance = CrashStateHelper()
    }
}
