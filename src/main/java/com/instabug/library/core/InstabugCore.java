package com.instabug.library.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.model.common.Session;

import java.util.Locale;

public final class InstabugCore {

    private static final String PREFERENCES_NAME = "instabug_core";
    private static final String ENCRYPTOR_VERSION_KEY = "ib_encryptor_version";

    private static volatile Session runningSession;
    private static volatile int encryptorVersion = -1;
    private static volatile boolean v3SessionEnabled;
    private static volatile String latestV3SessionId;

    private InstabugCore() {
    }

    public static void reportError(Throwable throwable, String message) {
        IBGDiagnostics.reportNonFatal(throwable, message);
    }

    public static Session getRunningSession() {
        return runningSession;
    }

    public static Locale getLocale(Context context) {
        return Instabug.getLocale(context);
    }

    public static Feature.State getFeatureState(String feature) {
        return Instabug.isEnabled() ? Feature.State.ENABLED : Feature.State.DISABLED;
    }

    public static boolean isFeatureAvailable(String feature) {
        return Instabug.isBuilt();
    }

    public static boolean isExperimentalFeatureAvailable(String feature) {
        return false;
    }

    public static boolean isCrashReportingEnabled() {
        return Instabug.isEnabled();
    }

    // true while the v3 session manager runs the sessions (it sets this when it starts)
    public static boolean isV3SessionEnabled() {
        return v3SessionEnabled;
    }

    public static void setV3SessionEnabled(boolean enabled) {
        v3SessionEnabled = enabled;
    }

    // the id of the v3 session running now (or last run); the running session's id until a v3 session starts
    public static String getLatestV3SessionId() {
        String id = latestV3SessionId;
        if (id != null) return id;
        Session session = runningSession;
        return session == null ? null : session.getId();
    }

    public static void setLatestV3SessionId(String sessionId) {
        latestV3SessionId = sessionId;
    }

    public static boolean isDatabaseTransactionDisabled() {
        return false;
    }

    public static int getEncryptorVersion() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            return preferences.getInt(ENCRYPTOR_VERSION_KEY, encryptorVersion);
        }
        return encryptorVersion;
    }

    public static void saveEncryptorVersion(int version) {
        encryptorVersion = version;
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putInt(ENCRYPTOR_VERSION_KEY, version).apply();
        }
    }

    private static SharedPreferences preferences() {
        Context context = Instabug.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
