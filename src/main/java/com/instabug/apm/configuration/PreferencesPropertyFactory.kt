package com.instabug.apm.configuration

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

internal class PreferencesPropertyFactory(
    private val preferences: SharedPreferences
) : PreferencesPropertyProvider {

    override fun createProperty(key: String, defaultValue: Any?): PreferencesProperty<*> =
        SharedPreferencesProperty(preferences, key, defaultValue)
}
