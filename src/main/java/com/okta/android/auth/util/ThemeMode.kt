package com.okta.android.auth.util

import androidx.appcompat.app.AppCompatDelegate

/** The app's theme setting. */
enum class ThemeMode {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK;

    fun toAppCompatThemeMode(): Int = when (this) {
        SYSTEM_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        DARK -> AppCompatDelegate.MODE_NIGHT_YES
    }
}
