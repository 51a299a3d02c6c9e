package com.instabug.library.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class SettingsManager {

    private static final String PREFERENCES_NAME = "sdk_core_settings";
    private static final String KEY_LAST_APP_VERSION = "ib_last_app_version";
    private static final String KEY_VERSION_CODE = "ib_version_code";
    private static final String KEY_FIRST_SESSION = "ib_first_session";
    private static final String KEY_FIRST_SEEN = "ib_first_seen";
    private static final String KEY_CRASHED_SESSION = "ib_crashed_session";
    private static final String KEY_CUSTOM_TRACES_COUNT = "ib_custom_traces_count";
    private static final String KEY_DIAGNOSTICS_LAST_SYNC_TIME = "ib_diagnostics_last_sync_time";
    private static final String KEY_DIAGNOSTICS_SYNC_INTERVAL = "ib_diagnostics_sync_interval";
    private static final String KEY_LOGGING_SETTINGS = "ib_logging_settings";
    private static final String KEY_NON_FATALS_SETTINGS = "ib_non_fatals_settings";
    private static final String KEY_UUID = "ib_uuid";
    private static final String KEY_PUSH_NOTIFICATION_TOKEN = "ib_push_notification_token";
    private static final String KEY_CURRENT_PLATFORM = "ib_current_platform";
    private static final String KEY_IDENTIFIED_EMAIL = "ib_identified_email";
    private static final String KEY_EXPERIMENTS_STORE_LIMIT = "ib_experiments_store_limit";
    private static final int DEFAULT_EXPERIMENTS_STORE_LIMIT = 200;
    private static final String KEY_IDENTIFIED_USERNAME = "ib_identified_username";
    private static final String KEY_ENTERED_EMAIL = "ib_entered_email";
    private static final String KEY_ENTERED_USERNAME = "ib_entered_username";
    private static final String KEY_SAVED_APP_TOKEN = "ib_saved_app_token";
    private static final String KEY_SDK_VERSION = "ib_sdk_version";
    private static final String KEY_OS_VERSION = "ib_os_version";
    private static final String KEY_FEATURES_CACHE = "ib_features_cache";
    private static final String KEY_SESSIONS_COUNT = "ib_sessions_count";
    private static final String KEY_LAST_SEEN = "ib_last_seen_timestamp";
    private static final String KEY_FIRST_RUN_AT = "ib_first_run_at";
    private static final String KEY_LAST_SDK_STATE_ENABLED = "ib_last_sdk_state_enabled";
    private static final String KEY_SESSIONS_SYNC_INTERVAL = "ib_sessions_sync_interval";
    private static final String KEY_SESSIONS_PER_REQUEST = "ib_sessions_per_request";
    private static final String KEY_SESSIONS_SYNC_MODE = "ib_sessions_sync_mode";
    // sessions go out every 12 hours, 10 to a request, until the features response says otherwise
    private static final int DEFAULT_SESSIONS_SYNC_INTERVAL = 720;
    private static final int DEFAULT_SESSIONS_PER_REQUEST = 10;
    // the platform the SDK runs under when no wrapper (hybrid framework) sets one: native Android
    private static final int PLATFORM_NATIVE = 0;

    private static volatile SettingsManager instance;

    private final Set<View> privateViews = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private volatile String appToken;
    private volatile int primaryColor = -1;
    private volatile boolean screenCurrentlyRecorded;
    private static final String KEY_FEATURE_PREFIX = "feature_enabled_";
    private volatile boolean screenshotByMediaProjectionEnabled;
    private volatile boolean shouldCaptureDialog = true;
    private volatile boolean shouldCaptureSurfaceView = true;
    private volatile InstabugCustomTextPlaceHolder customPlaceHolders;
    // SDK log level: 0 none, 1 errors, 2 debug, 3 verbose
    private volatile int logLevel = 1;
    // the app shows its own branding instead of the SDK's "powered by" footer
    private volatile boolean customBrandingEnabled;

    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    public InstabugCustomTextPlaceHolder getCustomPlaceHolders() {
        return customPlaceHolders;
    }

    public void setCustomPlaceHolders(InstabugCustomTextPlaceHolder customPlaceHolders) {
        this.customPlaceHolders = customPlaceHolders;
    }

    private SharedPreferences preferences() {
        Context context = Instabug.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key, String defaultValue) {
        SharedPreferences preferences = preferences();
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }

    private void putString(String key, String value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    private long getLong(String key, long defaultValue) {
        SharedPreferences preferences = preferences();
        return preferences == null ? defaultValue : preferences.getLong(key, defaultValue);
    }

    private void putLong(String key, long value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = preferences();
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    private void putBoolean(String key, boolean value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String token) {
        appToken = token;
    }

    public String getLastAppVersion() {
        return getString(KEY_LAST_APP_VERSION, null);
    }

    public void setLastAppVersion(String version) {
        putString(KEY_LAST_APP_VERSION, version);
    }

    public int getLastKnownVersionCode() {
        return (int) getLong(KEY_VERSION_CODE, -1);
    }

    public void setVersionCode(int versionCode) {
        putLong(KEY_VERSION_CODE, versionCode);
    }

    public void setIsFirstSession(boolean firstSession) {
        putBoolean(KEY_FIRST_SESSION, firstSession);
    }

    // when the server first saw this install (-1 until it answers)
    public long getFirstSeen() {
        return getLong(KEY_FIRST_SEEN, -1L);
    }

    public void setFirstSeen(long firstSeen) {
        putLong(KEY_FIRST_SEEN, firstSeen);
    }

    public boolean isCrashedSession() {
        return getBoolean(KEY_CRASHED_SESSION, false);
    }

    public void setCrashedSession(boolean crashed) {
        putBoolean(KEY_CRASHED_SESSION, crashed);
    }

    public int getCustomTracesCount() {
        return (int) getLong(KEY_CUSTOM_TRACES_COUNT, 15);
    }

    public void saveCustomTracesCount(int count) {
        putLong(KEY_CUSTOM_TRACES_COUNT, count);
    }

    // when the diagnostics were last sent, and the minutes to wait between two sends (none kept: no wait)
    public long getDiagnosticsLastSyncTime() {
        return getLong(KEY_DIAGNOSTICS_LAST_SYNC_TIME, 0L);
    }

    public long getDiagnosticsSyncInterval() {
        return getLong(KEY_DIAGNOSTICS_SYNC_INTERVAL, 0L);
    }

    public String getLoggingFeatureSettings() {
        return getString(KEY_LOGGING_SETTINGS, null);
    }

    public void setLoggingFeatureSettings(String settings) {
        putString(KEY_LOGGING_SETTINGS, settings);
    }

    public String getNonFatalsFeatureSettings() {
        return getString(KEY_NON_FATALS_SETTINGS, null);
    }

    public void setNonFatalsFeatureSettings(String settings) {
        putString(KEY_NON_FATALS_SETTINGS, settings);
    }

    public String getUuid() {
        String uuid = getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            putString(KEY_UUID, uuid);
        }
        return uuid;
    }

    public Feature.State getFeatureState(String feature, boolean defaultState) {
        return Instabug.isEnabled() && defaultState ? Feature.State.ENABLED : Feature.State.DISABLED;
    }

    public Collection<View> getPrivateViews() {
        return privateViews;
    }

    // the user the app identified (null until it does)
    public String getIdentifiedEmail() {
        return getString(KEY_IDENTIFIED_EMAIL, null);
    }

    public void setIdentifiedEmail(String email) {
        putString(KEY_IDENTIFIED_EMAIL, email);
    }

    public String getIdentifiedUsername() {
        return getString(KEY_IDENTIFIED_USERNAME, null);
    }

    public void setIdentifiedUsername(String username) {
        putString(KEY_IDENTIFIED_USERNAME, username);
    }

    // what the user last typed in the SDK's email and name fields
    public String getEnteredEmail() {
        return getString(KEY_ENTERED_EMAIL, null);
    }

    public void setEnteredEmail(String email) {
        putString(KEY_ENTERED_EMAIL, email);
    }

    public String getEnteredUsername() {
        return getString(KEY_ENTERED_USERNAME, null);
    }

    public void setEnteredUsername(String username) {
        putString(KEY_ENTERED_USERNAME, username);
    }

    // how many experiments the SDK keeps (the features response sets it)
    public int getExperimentsStoreLimit() {
        return (int) getLong(KEY_EXPERIMENTS_STORE_LIMIT, DEFAULT_EXPERIMENTS_STORE_LIMIT);
    }

    public void setExperimentsStoreLimit(int limit) {
        putLong(KEY_EXPERIMENTS_STORE_LIMIT, limit);
    }

    public String getPushNotificationToken() {
        return getString(KEY_PUSH_NOTIFICATION_TOKEN, null);
    }

    public void setPushNotificationToken(String token) {
        putString(KEY_PUSH_NOTIFICATION_TOKEN, token);
    }

    public int getCurrentPlatform() {
        return (int) getLong(KEY_CURRENT_PLATFORM, PLATFORM_NATIVE);
    }

    public void setCurrentPlatform(int platform) {
        putLong(KEY_CURRENT_PLATFORM, platform);
    }

    /**
     * The platform stored by an earlier run, read before the SDK is built (through the given context).
     */
    public int getEarlyCurrentPlatform(Context context) {
        if (context == null) return PLATFORM_NATIVE;
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return (int) preferences.getLong(KEY_CURRENT_PLATFORM, PLATFORM_NATIVE);
    }

    public boolean isCustomBrandingEnabled() {
        return customBrandingEnabled;
    }

    public void setCustomBrandingEnabled(boolean enabled) {
        customBrandingEnabled = enabled;
    }

    public com.instabug.library.model.IBGTheme getIBGTheme() {
        return Instabug.getIBGTheme();
    }

    public com.instabug.library.model.Report.OnReportCreatedListener getOnReportCreatedListener() {
        return Instabug.getOnReportCreatedListener();
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public boolean isScreenCurrentlyRecorded() {
        return screenCurrentlyRecorded;
    }

    public boolean isScreenshotByMediaProjectionEnabled() {
        return screenshotByMediaProjectionEnabled;
    }

    public boolean getShouldCaptureDialog() {
        return shouldCaptureDialog;
    }

    public boolean shouldCaptureSurfaceView() {
        return shouldCaptureSurfaceView;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    // the features response last fetched (null until one is fetched)
    public com.instabug.library.model.c_2 getFeaturesCache() {
        String json = getString(KEY_FEATURES_CACHE, null);
        if (json == null) return null;
        try {
            return com.instabug.library.model.c_2.fromJson(json);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public void setFeaturesCache(com.instabug.library.model.c_2 featuresCache) {
        try {
            putString(KEY_FEATURES_CACHE, featuresCache == null ? null : featuresCache.toJson());
        } catch (org.json.JSONException e) {
            putString(KEY_FEATURES_CACHE, null);
        }
    }

    /**
     * A new session of the SDK starts (it was built): counts it, notes the first run and when the user was
     * last seen.
     */
    public void onSessionStarted(long now) {
        putLong(KEY_SESSIONS_COUNT, getSessionsCount() + 1);
        if (getLong(KEY_FIRST_RUN_AT, -1L) < 0) {
            putLong(KEY_FIRST_RUN_AT, now);
        }
        putLong(KEY_LAST_SEEN, now);
    }

    public int getSessionsCount() {
        return (int) getLong(KEY_SESSIONS_COUNT, 0);
    }

    public long getLastSeenTimestamp() {
        return getLong(KEY_LAST_SEEN, 0L);
    }

    // when the SDK first ran in this install (now, before it has run)
    public java.util.Date getFirstRunAt() {
        long firstRunAt = getLong(KEY_FIRST_RUN_AT, -1L);
        return new java.util.Date(firstRunAt < 0 ? System.currentTimeMillis() : firstRunAt);
    }

    public void setLastSDKStateEnabled(boolean enabled) {
        putBoolean(KEY_LAST_SDK_STATE_ENABLED, enabled);
    }

    /** Whether the SDK was enabled when it last ran, read before it is built (through the given context). */
    public static boolean isLastSDKStateEnabled(Context context) {
        if (context == null) return false;
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(KEY_LAST_SDK_STATE_ENABLED, false);
    }

    /** How the sessions are sent, as stored (the defaults until the features response sets them). */
    public static com.instabug.library.model.session.config.SessionsConfig getSessionsSyncConfigurations(Context context) {
        SharedPreferences preferences = context == null ? null
                : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (preferences == null) {
            return new com.instabug.library.model.session.config.SessionsConfig(DEFAULT_SESSIONS_SYNC_INTERVAL,
                    DEFAULT_SESSIONS_PER_REQUEST, com.instabug.library.model.session.config.SessionsConfig.SYNC_MODE_PERIODIC);
        }
        return new com.instabug.library.model.session.config.SessionsConfig(
                preferences.getInt(KEY_SESSIONS_SYNC_INTERVAL, DEFAULT_SESSIONS_SYNC_INTERVAL),
                preferences.getInt(KEY_SESSIONS_PER_REQUEST, DEFAULT_SESSIONS_PER_REQUEST),
                preferences.getInt(KEY_SESSIONS_SYNC_MODE, com.instabug.library.model.session.config.SessionsConfig.SYNC_MODE_PERIODIC));
    }

    // the app token of the last run, to tell when the app changes its token
    public String getSavedAppToken() {
        return getString(KEY_SAVED_APP_TOKEN, null);
    }

    public void setSavedAppToken(String token) {
        putString(KEY_SAVED_APP_TOKEN, token);
    }

    // the SDK version that the last run stored (null before the first run)
    public String getLastSDKVersion() {
        return getString(KEY_SDK_VERSION, null);
    }

    public String getCurrentSDKVersion() {
        return getString(KEY_SDK_VERSION, null);
    }

    public void setCurrentSDKVersion(String version) {
        putString(KEY_SDK_VERSION, version);
    }

    // the OS major version the SDK last ran on
    public boolean isOSVersionSet() {
        SharedPreferences preferences = preferences();
        return preferences != null && preferences.contains(KEY_OS_VERSION);
    }

    public int getOSVersion() {
        return (int) getLong(KEY_OS_VERSION, -1);
    }

    public void setOSVersion(int version) {
        putLong(KEY_OS_VERSION, version);
    }

    // a feature that the SDK turned on or off itself (e.g. while memory runs low), by its key
    public void setFeatureEnabled(String featureKey, boolean enabled) {
        putBoolean(KEY_FEATURE_PREFIX + featureKey, enabled);
    }

    public boolean isFeatureEnabled(String featureKey, boolean defaultValue) {
        return getBoolean(KEY_FEATURE_PREFIX + featureKey, defaultValue);
    }

    // how long (ms) the main thread may stay blocked before the hang counts as fatal
    private static volatile long fatalHangsSensitivity = 2000L;

    public static long getFatalHangsSensitivity() {
        return fatalHangsSensitivity;
    }

    public static void setFatalHangsSensitivity(long sensitivity) {
        fatalHangsSensitivity = sensitivity;
    }

    // the repro modes last set for the SDK (the core's repro state); the crash products apply them when they start
    private volatile com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent.ReproState reproConfigurations;

    public com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent.ReproState getReproConfigurations() {
        return reproConfigurations;
    }

    public void setReproConfigurations(com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent.ReproState state) {
        reproConfigurations = state;
    }
}
