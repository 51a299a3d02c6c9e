package com.instabug.apm.configuration

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class PreferencesPropertyFactory(
    private val preferences: SharedPreferences
) : PreferencesPropertyProvider {

    @Suppress("UNCHECKED_CAST")
    override fun <T> createProperty(key: String, defaultValue: T): PreferencesProperty<T> =
        SharedPreferencesProperty(preferences, key, defaultValue as Any?) as PreferencesProperty<T>
}
