package com.instabug.bug.preferences

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

class SharedPreferenceProperty<T>(
    key: String,
    defaultValue: T
) : PreferencesProperty<T>(key, defaultValue) {
    override fun getPref(): SharedPreferences? = getBugPreferences()
}
