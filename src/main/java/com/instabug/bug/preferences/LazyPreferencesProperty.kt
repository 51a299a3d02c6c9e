package com.instabug.bug.preferences

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * Values are stored in [SharedPreferences] with the provided [name].
 * Default values for properties are defined by [defaultValue]
 * This class is initializing the [SharedPreferences] instance lazily when first time needed
 */
internal class LazyPreferencesProperty<T>(name: String, defaultValue: T) : PreferencesProperty<T>(name, defaultValue) {
    private val lazyPref: Lazy<SharedPreferences?> = lazy(PreferencesProvider)
    override fun getPref(): SharedPreferences? = lazyPref.value
}
