package com.instabug.library.tokenmapping;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.settings.SettingsManager;

/**
 * Hands out the SDK's token mapping settings.
 */
public final class TokenMappingServiceLocator {

    private static final String PREFERENCES_NAME = "ibg_token_mapping";
    private static final String KEY_MAPPED_TOKEN = "ib_mapped_app_token";

    private static final TokenMappingConfigs CONFIGS = new TokenMappingConfigs() {
        @Nullable
        @Override
        public String getAvailableAppToken() {
            String mapped = getMappedAppToken();
            return mapped == null || mapped.isEmpty() ? SettingsManager.getInstance().getAppToken() : mapped;
        }

        @Nullable
        @Override
        public String getMappedAppToken() {
            SharedPreferences preferences = preferences();
            return preferences == null ? null : preferences.getString(KEY_MAPPED_TOKEN, null);
        }

        @Override
        public void setMappedAppToken(@Nullable String token) {
            SharedPreferences preferences = preferences();
            if (preferences != null) preferences.edit().putString(KEY_MAPPED_TOKEN, token).apply();
        }
    };

    private TokenMappingServiceLocator() {
    }

    public static TokenMappingConfigs getTokenMappingConfigs() {
        return CONFIGS;
    }

    @Nullable
    private static SharedPreferences preferences() {
        Context context = Instabug.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
