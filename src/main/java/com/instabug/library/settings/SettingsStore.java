package com.instabug.library.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;

/**
 * The SDK's settings that its monitors keep between runs (the time a threshold was last reported), in
 * the SDK's preferences; null until the SDK has a context.
 */
public final class SettingsStore {

    private static final String PREFERENCES_NAME = "instabug_settings_store";
    private static final String KEY_LAST_THRESHOLD_REPORT_TIME = "last_threshold_report_time";

    private final SharedPreferences preferences;

    private SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Nullable
    public static SettingsStore getInstance() {
        Context context = Instabug.getApplicationContext();
        return context == null ? null
                : new SettingsStore(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    public long getLastThresholdReportTime() {
        return preferences.getLong(KEY_LAST_THRESHOLD_REPORT_TIME, 0L);
    }

    public void setLastThresholdReportTime(long time) {
        preferences.edit().putLong(KEY_LAST_THRESHOLD_REPORT_TIME, time).apply();
    }

    // a flag of the SDK's features (the custom traces settings keep theirs here)
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
