package com.instabug.commons.preferences

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty
import com.instabug.library.util.nullRetryLazy

internal abstract class PreferencesFactory {
    internal companion object {
        val sharedPreferencesLazy: Lazy<SharedPreferences?> = nullRetryLazy {
            SharedPreferencesProvider()
        }

        @JvmStatic
        fun getSharedPreferences(): SharedPreferences? = sharedPreferencesLazy.value

        @JvmStatic
        fun createProperty(pair: Pair<String, Any?>): InstabugPreferencesProperty =
            InstabugPreferencesProperty(name = pair.first, default = pair.second)

        @JvmStatic
        fun <T> createWeakProperty(
            key: String,
            strategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T?>
        ): WeakInstabugPreferencesProperty<T> =
            WeakInstabugPreferencesProperty(
                create = key,
                readWriteStrategy = strategy
            )
    }
}
