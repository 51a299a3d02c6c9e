package com.instabug.apm.configuration

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * A concrete implementation of [PreferencesProperty].
 * @param preferences the [SharedPreferences] this property will be stored in
 * @param key the storage key for the contained value
 * @param defaultValue an optional default value passed to [PreferencesProperty]
 */
open class SharedPreferencesProperty<T>(
    private val preferences: SharedPreferences,
    key: String,
    defaultValue: T? = null
) : PreferencesProperty<T>(key, defaultValue as T) {

    override fun getPref(): SharedPreferences = preferences
}
