package com.instabug.library.internal.sharedpreferences

/**
 * Makes typed preference properties through a [PreferencesFactory] (by default the core preferences').
 */
class PreferencesPropertyFactory internal constructor(
    private val factory: PreferencesFactory = corePrefFactory(),
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> create(key: String, defaultValue: T): PreferencesProperty<T> =
        factory.create(key, defaultValue) as PreferencesProperty<T>
}
