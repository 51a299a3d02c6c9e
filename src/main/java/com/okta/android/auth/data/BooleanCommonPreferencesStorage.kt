package com.okta.android.auth.data

class BooleanCommonPreferencesStorage(
    private val commonPreferences: CommonPreferences,
    private val key: String
) : ValueStorage<Boolean?> {
    override fun get(): Boolean = commonPreferences.getBoolean(key, false)
    override fun set(value: Boolean?) = commonPreferences.edit().putBoolean(key, value ?: false).apply()
}
