package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

@Suppress("UNCHECKED_CAST")
internal class DefaultReadWriteStrategy<T> : ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T> {

    // A hidden key that is empty is one slot that every such value shares: reading it gives the default.
    override fun get(preferences: SharedPreferences, key: String, defaultValue: T): T = if (key.isEmpty()) defaultValue else when (defaultValue) {
        is Boolean -> preferences.getBoolean(key, defaultValue) as T
        is Int -> preferences.getInt(key, defaultValue) as T
        is Long -> preferences.getLong(key, defaultValue) as T
        is Float -> preferences.getFloat(key, defaultValue) as T
        is String -> preferences.getString(key, defaultValue) as T
        is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>) as T
        else -> (preferences.all[key] ?: defaultValue) as T
    }

    override fun put(editor: Editor, key: String, value: T): Editor = when (value) {
        null -> editor.remove(key)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is String -> editor.putString(key, value)
        is Set<*> -> editor.putStringSet(key, value as Set<String>)
        else -> editor.putString(key, value.toString())
    }
}
