package com.instabug.library;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.instabug.apm.APMPlugin;
import com.instabug.bug.BugPlugin;
import com.instabug.crash.CrashPlugin;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.core.plugin.Plugin;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.core.plugin.PluginRegistryImpl;
import com.instabug.library.model.IBGTheme;
import com.instabug.library.model.Report;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.ui.onboarding.WelcomeMessage;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Instabug {

    private static final String TAG = "IBG-Core";

    private static volatile Context applicationContext;
    private static volatile boolean built;
    private static volatile InstabugColorTheme theme = InstabugColorTheme.InstabugColorThemeLight;
    private static volatile IBGTheme ibgTheme;
    private static volatile Locale locale;
    private static volatile Feature.State trackingUserStepsState = Feature.State.ENABLED;
    private static volatile WelcomeMessage.State welcomeMessageState = WelcomeMessage.State.LIVE;
    private static volatile Report.OnReportCreatedListener onReportCreatedListener;
    private static final Map<String, String> userAttributes = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final Map<Uri, String> fileAttachments = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final java.util.List<String> tags = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static volatile String userData;
    private static volatile OnSdkInvokedCallback onSdkInvokedCallback;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static boolean isBuilt() {
        return built;
    }

    public static boolean isEnabled() {
        return built && InstabugStateProvider.getInstance().getState() == InstabugState.ENABLED;
    }

    public static void enable() {
        if (built) {
            InstabugStateProvider.getInstance().setState(InstabugState.ENABLED);
        }
    }

    public static void disable() {
        if (built) {
            InstabugStateProvider.getInstance().setState(InstabugState.DISABLED);
        }
    }

    public static void pauseSdk() {
        if (isEnabled()) {
            InstabugStateProvider.getInstance().setState(InstabugState.DISABLED);
        }
    }

    public static void show() {
        if (isEnabled()) {
            InstabugSDKLogger.d(TAG, "show");
            // the SDK's prompt with the registered products' options
            ArrayList<PluginPromptOption> options = new ArrayList<>();
            for (Plugin plugin : PluginRegistryImpl.INSTANCE.getPlugins()) {
                options.addAll(plugin.getPromptOptions());
            }
            if (applicationContext != null && !options.isEmpty()) {
                applicationContext.startActivity(
                        InstabugDialogActivity.createIntent(applicationContext, null, null, options, false));
            }
        }
    }

    public static InstabugColorTheme getTheme() {
        return theme;
    }

    public static void setColorTheme(InstabugColorTheme colorTheme) {
        theme = colorTheme;
    }

    public static void setTheme(IBGTheme theme) {
        ibgTheme = theme;
    }

    public static IBGTheme getIBGTheme() {
        return ibgTheme;
    }

    public static void setPrimaryColor(int color) {
        SettingsManager.getInstance().setPrimaryColor(color);
    }

    public static Locale getLocale(Context context) {
        if (locale != null) {
            return locale;
        }
        if (context != null) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return Locale.getDefault();
    }

    public static void setLocale(Locale newLocale) {
        locale = newLocale;
    }

    public static void setUserAttribute(String key, String value) {
        userAttributes.put(key, value);
    }

    public static void setTrackingUserStepsState(Feature.State state) {
        trackingUserStepsState = state;
    }

    public static void setWelcomeMessageState(WelcomeMessage.State state) {
        welcomeMessageState = state;
    }

    public static void onReportSubmitHandler(Report.OnReportCreatedListener listener) {
        onReportCreatedListener = listener;
    }

    public static void logUserEvent(String name) {
        if (isEnabled()) {
            com.instabug.library.logging.InstabugUserEventLogger.getInstance().logUserEvent(name);
            InstabugSDKLogger.v(TAG, "user event: " + name);
        }
    }

    public static void addPrivateViews(View... views) {
        Collections.addAll(SettingsManager.getInstance().getPrivateViews(), views);
    }

    public static void addTags(String... newTags) {
        for (String tag : newTags) {
            if (tag != null && !tag.trim().isEmpty()) tags.add(tag.trim());
        }
    }

    public static java.util.List<String> getTags() {
        return new java.util.ArrayList<>(tags);
    }

    public static void resetTags() {
        tags.clear();
    }

    public static void setOnSdkInvokedCallback(OnSdkInvokedCallback callback) {
        onSdkInvokedCallback = callback;
    }

    public static OnSdkInvokedCallback getOnSdkInvokedCallback() {
        return onSdkInvokedCallback;
    }

    public static void setUserData(String data) {
        userData = data;
    }

    public static String getUserData() {
        return userData;
    }

    public static java.util.HashMap<String, String> getAllUserAttributes() {
        synchronized (userAttributes) {
            return new java.util.HashMap<>(userAttributes);
        }
    }

    public static void addFileAttachment(Uri fileUri, String fileNameWithExtension) {
        fileAttachments.put(fileUri, fileNameWithExtension);
    }

    // the files the app added to the next reports, by URI and file name
    public static LinkedHashMap<Uri, String> getFileAttachments() {
        synchronized (fileAttachments) {
            return new LinkedHashMap<>(fileAttachments);
        }
    }

    public static Report.OnReportCreatedListener getOnReportCreatedListener() {
        return onReportCreatedListener;
    }

    public static void willRedirectToStore() {
    }

    public static class Builder {

        private final Application application;
        private final String applicationToken;
        private boolean ignoreFlagSecure;

        public Builder(Application application, String applicationToken) {
            this.application = application;
            this.applicationToken = applicationToken;
        }

        public Builder ignoreFlagSecure(boolean ignore) {
            this.ignoreFlagSecure = ignore;
            return this;
        }

        public void build(Feature.State state) {
            InstabugStateProvider.getInstance().setState(InstabugState.BUILDING);
            applicationContext = application.getApplicationContext();
            InstabugInternalTrackingDelegate.init(application);
            SettingsManager.getInstance().setAppToken(applicationToken);
            // the session profiler samples the device while a session runs (it follows the session state bus)
            com.instabug.library.sessionprofiler.SessionProfilerManager.getInstance();
            CoreSessionManager.getInstance().startSession();
            // the v3 sessions follow the app's activities; the manual session control hears the sessions' events
            application.registerActivityLifecycleCallbacks(com.instabug.library.sessionV3.manager.SessionActivityObserver.INSTANCE);
            application.registerComponentCallbacks(com.instabug.library.sessionV3.manager.SessionActivityObserver.INSTANCE);
            com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher.subscribe(
                    com.instabug.library.sessioncontroller.SessionLifecycleController::onSdkEvent);
            built = true;
            InstabugStateProvider.getInstance().setState(
                    state == Feature.State.ENABLED ? InstabugState.ENABLED : InstabugState.DISABLED);
            // the products register with the core: bug reporting, the APM (it starts when it is on and follows
            // the SDK's sessions) and crash reporting (it runs the crash detectors while it is on)
            for (Plugin plugin : new Plugin[]{new BugPlugin(), new APMPlugin(), new CrashPlugin()}) {
                plugin.init(application);
                PluginRegistryImpl.INSTANCE.register(plugin);
            }
        }
    }
}
