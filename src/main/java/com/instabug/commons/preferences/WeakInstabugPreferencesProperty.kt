package com.instabug.commons.preferences

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty
import com.instabug.library.internal.sharedpreferences.WeakPreferencesProperty

/**
 * Delegate class for using with preferences delegation.
 * e.g.
 * // In root of file or as a class member
 * internal object Preferences {
 *      var exampleVariable: List<CrashModel>? by PreferencesFactory.createWeakProperty(EXAMPLE_KEY, ListReadWriteStrategy())
 * }
 *
 * getter: Preferences.exampleVariable
 * setter: Preferences.exampleVariable = listOf()
 */
internal class WeakInstabugPreferencesProperty<T>(
    create: String,
    readWriteStrategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T?>
) : WeakPreferencesProperty<T>(create, readWriteStrategy) {
    override val preference: SharedPreferences?
        get() = PreferencesFactory.getSharedPreferences()
}
