package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferencesProperty<T>(
    val key: String,
    val defaultValue: T,
) : ReadWriteProperty<Any?, T> {

    abstract fun getPref(): SharedPreferences?

    open fun get(pref: SharedPreferences): T = DefaultReadWriteStrategy<T>().get(pref, key, defaultValue)

    open fun put(editor: SharedPreferences.Editor, value: T): SharedPreferences.Editor =
        DefaultReadWriteStrategy<T>().put(editor, key, value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        getPref()?.let { get(it) } ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        persistValue(value)
    }

    fun persistValue(value: T) {
        getPref()?.edit()?.let { put(it, value).apply() }
    }

    fun clearPersistedValue() {
        getPref()?.edit()?.remove(key)?.apply()
    }

    open fun clear() {
        clearPersistedValue()
    }
}
