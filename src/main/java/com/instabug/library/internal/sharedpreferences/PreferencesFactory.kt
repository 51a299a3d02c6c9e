package com.instabug.library.internal.sharedpreferences

/**
 * Makes a preference-backed property for a key and its default value (the store that backs it is the
 * implementer's).
 */
interface PreferencesFactory {
    fun create(name: String, defaultValue: Any?): PreferencesProperty<Any?>
}
