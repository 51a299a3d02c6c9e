package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

/** @suppress */
internal abstract class ReadWriteStrategyPreferenceProperty<T>(
    name: String,
    defaultValue: T,
    private val strategy: ReadWriteStrategy<T>,
) : PreferencesProperty<T>(name, defaultValue) {

    override fun get(pref: SharedPreferences): T = with(strategy) { pref.get(key, defaultValue) }

    override fun put(editor: Editor, value: T): Editor = with(strategy) { editor.put(key, value) }

    internal interface ReadWriteStrategy<T> {
        fun SharedPreferences.get(key: String, defaultValue: T): T
        fun Editor.put(key: String, value: T): Editor
    }
}
