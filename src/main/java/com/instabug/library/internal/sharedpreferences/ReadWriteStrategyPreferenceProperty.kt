package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

/** @suppress */
internal abstract class ReadWriteStrategyPreferenceProperty<T>(
    name: String,
    defaultValue: T,
    private val strategy: ReadWriteStrategy<T>,
) : PreferencesProperty<T>(name, defaultValue) {

    override fun get(pref: SharedPreferences): T = strategy.get(pref, key, defaultValue)

    override fun put(editor: Editor, value: T): Editor = strategy.put(editor, key, value)

    internal interface ReadWriteStrategy<T> {
        fun get(preferences: SharedPreferences, key: String, defaultValue: T): T
        fun put(editor: Editor, key: String, value: T): Editor
    }
}
