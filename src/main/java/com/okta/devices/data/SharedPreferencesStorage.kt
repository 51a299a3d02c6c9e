package com.okta.devices.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
class SharedPreferencesStorage @Throws(Throwable::class) constructor(
    context: Context,
    prefName: String = SharedPreferencesStorage::class.java.name
) : Storage {

    @JvmField
    val prefs: SharedPreferences

    init {
        // its hidden class and method names are empty: the direct call they name
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    override fun put(key: String, data: String): Boolean {
        return prefs.edit().putString(key, data).commit()
    }

    override fun put(list: Map<String, String>): Boolean {
        val editor = prefs.edit()
        list.entries.forEach { (k, v) -> editor.putString(k, v) }
        return editor.commit()
    }

    override fun remove(key: String): Boolean {
        return prefs.edit().remove(key).commit()
    }

    override fun remove(keys: List<String>): Boolean {
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        return editor.commit()
    }

    override fun get(key: String): String {
        return prefs.getString(key, null).orEmpty()
    }

    override val keys: List<String>
        get() = prefs.all.entries.map { it.key }

    override fun removeAll(): Boolean {
        return prefs.edit().clear().commit()
    }
}
