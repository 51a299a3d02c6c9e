package com.instabug.apm.configuration

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * A [PropertyFactory] that creates providers using a single [SharedPreferences] instance.
 *
 * This factory binds the [PreferencesProperty] providers to the persisted state, meaning the [SharedPreferences]
 * associated with the providers will be altered by set-operations.
 *
 * @param preferences the [SharedPreferences] instance to use
 */
class PersistingPropertyFactory(private val preferences: SharedPreferences) : PropertyFactory {

    override fun <T : Any> create(key: String, defaultValue: T?): PreferencesProperty<T> =
        PersistingSharedPreferencesProperty(preferences, key, defaultValue)
}
