package com.instabug.apm.configuration

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * A [SharedPreferencesProperty] whose set and clear operations persist the value and clear the persisted value.
 * @see PreferencesProperty.persistValue
 * @see PreferencesProperty.clearPersistedValue
 */
open class PersistingSharedPreferencesProperty<T : Any>(
    preferences: SharedPreferences,
    key: String,
    defaultValue: T? = null
) : SharedPreferencesProperty<T>(preferences, key, defaultValue) {

    override fun clear() {
        this.clearPersistedValue()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.persistValue(value)
    }
}
