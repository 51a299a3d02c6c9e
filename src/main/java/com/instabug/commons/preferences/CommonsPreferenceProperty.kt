package com.instabug.commons.preferences

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

class CommonsPreferenceProperty(
    key: String,
    defaultValue: Any?,
) : PreferencesProperty<Any?>(key, defaultValue) {
    private val lazyPrefs by lazy(SharedPreferencesProvider::invoke)

    override fun getPref(): SharedPreferences? = lazyPrefs
}
