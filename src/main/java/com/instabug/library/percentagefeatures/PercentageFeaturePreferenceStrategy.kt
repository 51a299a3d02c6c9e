package com.instabug.library.percentagefeatures

import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.ReadWriteStrategyPreferenceProperty

/**
 * SharedPreferencesStrategy for [PercentageFeature].
 */
internal class PercentageFeaturePreferenceStrategy : ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<PercentageFeature?> {

    override fun get(
        preferences: SharedPreferences,
        key: String,
        defaultValue: PercentageFeature?
    ): PercentageFeature? {
        return preferences.getString(key, null)?.let {
            PercentageFeature().apply {
                fromJson(it)
            }
        } ?: defaultValue
    }

    override fun put(
        editor: SharedPreferences.Editor,
        key: String,
        value: PercentageFeature?
    ): SharedPreferences.Editor {
        return editor.putString(key, value?.toJson())
    }

}
