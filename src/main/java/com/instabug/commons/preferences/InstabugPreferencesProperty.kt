package com.instabug.commons.preferences

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * Delegate class for using with preferences delegation.
 * e.g.
 * // In root of file or as a class member
 * internal object Preferences {
 *      var exampleVariable: Int by PreferencesFactory.createProperty(EXAMPLE_KEY to EXAMPLE_DEFAULT_VALUE)
 * }
 *
 * getter: Preferences.exampleVariable
 * setter: Preferences.exampleVariable = 5
 */
internal class InstabugPreferencesProperty(name: String, default: Any?) :
    PreferencesProperty<Any?>(name, default) {
    override fun getPref(): SharedPreferences? =
        PreferencesFactory.getSharedPreferences()
}
