package com.instabug.bug.preferences

internal object PreferencesPropertyFactory {
    @JvmStatic
    fun <T: Any> create(pair: Pair<String, T>): LazyPreferencesProperty<T> = LazyPreferencesProperty(pair.first, pair.second)
}
