package com.instabug.library.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.model.Report;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.model.common.Session;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class InstabugCore {

    private static final String PREFERENCES_NAME = "instabug_core";
    private static final String ENCRYPTOR_VERSION_KEY = "ib_encryptor_version";

    private static volatile int encryptorVersion = -1;
    private static volatile boolean v3SessionEnabled;
    private static volatile String latestV3SessionId;

    private InstabugCore() {
    }

    public static void reportError(Throwable throwable, String message) {
        IBGDiagnostics.reportNonFatal(throwable, message);
    }

    public static Session getRunningSession() {
        return com.instabug.library.CoreSessionManager.getInstance().getRunningSession();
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

    public static boolean isFeatureEnabled(String feature) {
        return getFeatureState(feature) == Feature.State.ENABLED;
    }

    /**
     * The stored experiments, the given fraction of them (1 for all), or null when none can be read.
     */
    @SuppressWarnings("unchecked")
    public static java.util.List<String> getExperiments(float sizeCoefficient) {
        return (java.util.List<String>) com.instabug.library.experiments.di.ServiceLocator.getExperiments()
                .getExperiments(sizeCoefficient);
    }

    public static com.instabug.library.internal.storage.ProcessedBytes decryptOnTheFly(String path) {
        return com.instabug.library.internal.storage.Encryptor.decryptOnTheFly(path);
    }

    public static long getFirstSeen() {
        return SettingsManager.getInstance().getFirstSeen();
    }

    public static long getLastSeenTimestamp() {
        return SettingsManager.getInstance().getLastSeenTimestamp();
    }

    public static java.util.Date getFirstRunAt() {
        return SettingsManager.getInstance().getFirstRunAt();
    }

    public static boolean isLastSDKStateEnabled(Context context) {
        return SettingsManager.isLastSDKStateEnabled(context);
    }

    // the features were fetched once (their answer is cached)
    public static boolean isFeaturesFetchedBefore() {
        return SettingsManager.getInstance().getFeaturesCache() != null;
    }

    /** The registered SDK product of the class, or null. */
    public static com.instabug.library.core.plugin.Plugin getXPlugin(Class<?> pluginClass) {
        return com.instabug.library.core.plugin.PluginRegistryImpl.INSTANCE.getPlugin(pluginClass);
    }

    /** Shows the "powered by" footer of the SDK screen. */
    public static void handlePbiFooter(android.view.View view) {
        android.view.View container = view == null ? null : view.findViewById(com.instabug.library.R.id.instabug_pbi_container);
        if (container != null) container.setVisibility(android.view.View.VISIBLE);
    }

    /** Colours the "powered by" footer for the SDK's theme (dark or light). */
    public static void handlePbiFooterThemeColor(android.view.View view, int darkColorRes, int lightColorRes) {
        android.view.View container = view == null ? null : view.findViewById(com.instabug.library.R.id.instabug_pbi_container);
        if (container == null) return;
        int colorRes = getTheme() == InstabugColorTheme.InstabugColorThemeDark ? darkColorRes : lightColorRes;
        container.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static com.instabug.library.OnSdkInvokedCallback getOnSdkInvokedCallback() {
        return Instabug.getOnSdkInvokedCallback();
    }

    public static int getPrimaryColor() {
        return SettingsManager.getInstance().getPrimaryColor();
    }

    public static InstabugColorTheme getTheme() {
        return Instabug.getTheme();
    }

    // the push token the app handed to the SDK (null until it does)
    public static String getPushNotificationToken() {
        return SettingsManager.getInstance().getPushNotificationToken();
    }

    public static String getIdentifiedUserEmail() {
        return SettingsManager.getInstance().getIdentifiedEmail();
    }

    public static String getIdentifiedUsername() {
        return SettingsManager.getInstance().getIdentifiedUsername();
    }

    public static String getEnteredEmail() {
        return SettingsManager.getInstance().getEnteredEmail();
    }

    public static void setEnteredEmail(String email) {
        SettingsManager.getInstance().setEnteredEmail(email);
    }

    public static String getEnteredUsername() {
        return SettingsManager.getInstance().getEnteredUsername();
    }

    public static void setEnteredUsername(String username) {
        SettingsManager.getInstance().setEnteredUsername(username);
    }

    public static Report.OnReportCreatedListener getOnReportCreatedListener() {
        return Instabug.getOnReportCreatedListener();
    }

    public static LinkedHashMap<Uri, String> getExtraAttachmentFiles() {
        return Instabug.getFileAttachments();
    }

    // the report tags the app set, comma separated (null when none)
    public static String getTagsAsString() {
        java.util.List<String> tags = Instabug.getTags();
        return tags.isEmpty() ? null : android.text.TextUtils.join(", ", tags);
    }

    public static String getUserData() {
        return Instabug.getUserData();
    }

    public static java.util.HashMap<String, String> retrieveAllSDKAttributes() {
        return Instabug.getAllUserAttributes();
    }

    /**
     * Whether the SDK shows something now (one of its own screens, or an in-app notification), so
     * that nothing else of it should be shown over it.
     */
    public static boolean isForegroundBusy() {
        InstabugInternalTrackingDelegate tracking = InstabugInternalTrackingDelegate.getInstance();
        Activity current = tracking.getCurrentActivity();
        return (current != null && current != tracking.getTargetActivity())
                || com.instabug.library.PresentationManager.getInstance().isNotificationShowing();
    }

    public static boolean isForegroundNotBusy() {
        return !isForegroundBusy();
    }

    public static int getStartedActivitiesCount() {
        return InstabugInternalTrackingDelegate.getInstance().getStartedActivitiesCount();
    }

    public static boolean isAppOnForeground() {
        return getStartedActivitiesCount() > 0;
    }

    public static Activity getTargetActivity() {
        return InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
    }

    public static boolean isExperimentalFeatureAvailable(String feature) {
        return false;
    }

    /**
     * The crash products tell that their data for the kept v3 sessions is ready: the next session sync picks the
     * sessions through {@code filter}.
     */
    public static void notifyV3SessionDataReadiness(com.instabug.library.sessionV3.sync.SessionBatchingFilter filter) {
        com.instabug.library.sessionV3.di.SessionServiceLocator.INSTANCE.getSessionSyncer().setBatchingFilter(filter);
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
        Session session = getRunningSession();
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
