package com.instabug.apm.configuration

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * A [PropertyFactory] that creates providers using a single [SharedPreferences] instance.
 *
 * @param preferences the [SharedPreferences] instance to use
 */
class SharedPreferencesPropertyFactory(private val preferences: SharedPreferences) :
    PropertyFactory {

    override fun <T : Any> create(key: String, defaultValue: T?): PreferencesProperty<T> =
        SharedPreferencesProperty(preferences, key, defaultValue)
}
