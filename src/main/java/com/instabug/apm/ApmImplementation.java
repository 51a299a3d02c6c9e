package com.instabug.apm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.configuration.cp.FeatureAvailabilityCallback;
import com.instabug.apm.configuration.cp.FeatureAvailabilityChecker;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.uitrace.UiTraceHandler;
import com.instabug.apm.handler.uitrace.UiTraceTracker;
import com.instabug.apm.handler.uitrace.automatictraces.AutomaticTracesListener;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.sanitization.AsyncSanitizer;
import com.instabug.apm.screenloading.di.ScreenLoadingModule;
import com.instabug.apm.screenloading.manager.ScreenLoadingManager;
import com.instabug.apm.sync.SyncManager;
import com.instabug.apm.uitrace.activitycallbacks.ActivityCallbacks;
import com.instabug.library.CoreSessionManager;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import com.instabug.library.model.common.Session;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

/**
 * What the APM's API goes through: its enabled setting, and the parts that run while it is on (the session, the
 * activities' lifecycle callbacks, the UI traces, the sync).
 */
public class ApmImplementation {

    private final ApmConfiguration configuration;
    @Nullable
    private UiTraceTracker uiTraceTracker;
    @Nullable
    private LifecycleCallbacks lifecycleCallbacks;

    public ApmImplementation(ApmConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setEnabled(boolean enabled) {
        configuration.setApmEnabled(enabled);
        if (enabled) {
            start();
        } else {
            stop();
        }
    }

    /**
     * Starts what the enabled APM runs, for the SDK's running session: the APM session, the lifecycle callbacks,
     * the UI traces, then a sync of the stored sessions if one is due.
     */
    public synchronized void start() {
        if (!configuration.isApmEnabled()) return;
        startSession(CoreSessionManager.getInstance().getRunningSession());
        registerLifecycleCallbacks();
        ScreenLoadingManager screenLoadingManager = ScreenLoadingModule.getManager();
        if (screenLoadingManager != null) {
            screenLoadingManager.startScreenLoading();
        }
        ServiceLocator.getExecutor().execute(() -> new SyncManager().syncIfNeeded());
    }

    /**
     * Starts the APM session for the SDK's session (when the APM is on) and the UI traces with it.
     */
    public synchronized void startSession(@Nullable Session session) {
        if (session == null || !configuration.isApmEnabled()) return;
        ServiceLocator.getSessionHandler().startSession(session);
        getUiTraceTracker().onSessionStart();
    }

    /**
     * Ends the APM session (state 0: ended normally; 1 is a crash) and the UI traces with it.
     */
    public synchronized void endSession() {
        ServiceLocator.getSessionHandler().endSession(0);
        if (uiTraceTracker != null) {
            uiTraceTracker.onSessionEnd();
        }
    }

    /**
     * Stops what the APM runs: the session, the UI traces and the lifecycle callbacks.
     */
    public synchronized void stop() {
        endSession();
        unregisterLifecycleCallbacks();
        // only a manager that was made (the APM ran) has screen loading to end
        ScreenLoadingManager screenLoadingManager = ScreenLoadingModule.cachedManager;
        if (screenLoadingManager != null) {
            screenLoadingManager.endScreenLoading();
        }
    }

    // The cross-platform API (InternalAPM)

    public void checkFeatureEnabled(String feature, String apiName, FeatureAvailabilityCallback callback) {
        FeatureAvailabilityChecker.INSTANCE.checkAvailability(feature, apiName, callback);
    }

    public boolean isFeatureEnabled(String feature, String apiName) {
        return FeatureAvailabilityChecker.INSTANCE.isAvailable(feature, apiName);
    }

    /**
     * Starts a UI trace of the hybrid app's screen, on the activity shown, with the time and trace id it gives.
     */
    public void startUiTrace(String screenName, long microTimeStamp, long traceId) {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        AutomaticTracesListener trace = ServiceLocator.getAutomaticTracesListener();
        if (activity != null && trace != null && configuration.isApmEnabled()) {
            trace.startUiTrace(activity, screenName, screenName, microTimeStamp, traceId);
        }
    }

    /** The end of the loading of the UI trace's screen (the screen loading handler ends it for that trace). */
    public void endScreenLoading(long timeStampMicro, long uiTraceId) {
        ScreenLoadingManager screenLoadingManager = ScreenLoadingModule.getManager();
        if (screenLoadingManager != null) {
            screenLoadingManager.reportMetric(timeStampMicro, uiTraceId);
        }
    }

    /** The loading of the UI trace's screen: its start and duration. */
    public void reportScreenLoading(long startTimeStampMicro, long durationMicro, long uiTraceId) {
        ScreenLoadingManager screenLoadingManager = ScreenLoadingModule.getManager();
        if (screenLoadingManager != null) {
            screenLoadingManager.reportScreenLoadingTimes(startTimeStampMicro, durationMicro, uiTraceId);
        }
    }

    /** The app's sanitizer that the network logs go through before they are kept. */
    public void setNetworkLogSanitizer(@Nullable AsyncSanitizer<NetworkLogSnapshot> sanitizer) {
        ServiceLocator.getNetworkLogRepository().setAsyncSanitizer(sanitizer);
    }

    private UiTraceTracker getUiTraceTracker() {
        if (uiTraceTracker == null) {
            uiTraceTracker = new UiTraceHandler(configuration, SettingsManager.getInstance(), ServiceLocator.getApmLogger());
        }
        return uiTraceTracker;
    }

    private void registerLifecycleCallbacks() {
        Context context = ServiceLocator.getContext();
        if (lifecycleCallbacks != null || !(context instanceof Application)) return;
        lifecycleCallbacks = new LifecycleCallbacks(getUiTraceTracker(),
                (ActivityCallbacks) ServiceLocator.getActivityLifecycleHandler());
        ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void unregisterLifecycleCallbacks() {
        Context context = ServiceLocator.getContext();
        if (lifecycleCallbacks != null && context instanceof Application) {
            ((Application) context).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = null;
    }

    /**
     * The app's activity events, each with its time captured, told to the UI trace handler and to the APM's
     * registered activity callbacks.
     */
    private static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        private final UiTraceTracker uiTraceTracker;
        private final ActivityCallbacks activityCallbacks;

        LifecycleCallbacks(UiTraceTracker uiTraceTracker, ActivityCallbacks activityCallbacks) {
            this.uiTraceTracker = uiTraceTracker;
            this.activityCallbacks = activityCallbacks;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            EventTimeMetricCapture capture = new EventTimeMetricCapture();
            activityCallbacks.onActivityCreated(activity, savedInstanceState, capture, SystemClock.uptimeMillis());
            uiTraceTracker.onActivityCreate(activity, capture);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            EventTimeMetricCapture capture = new EventTimeMetricCapture();
            activityCallbacks.onActivityStarted(activity, null, capture, SystemClock.uptimeMillis());
            uiTraceTracker.onActivityStart(activity, capture);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            EventTimeMetricCapture capture = new EventTimeMetricCapture();
            activityCallbacks.onActivityResumed(activity, null, capture);
            uiTraceTracker.onActivityResume(activity, capture);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            EventTimeMetricCapture capture = new EventTimeMetricCapture();
            activityCallbacks.onActivityPaused(activity, capture);
            uiTraceTracker.onActivityPause(activity, capture);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            EventTimeMetricCapture capture = new EventTimeMetricCapture();
            activityCallbacks.onActivityStopped(activity, capture);
            uiTraceTracker.onActivityStop(activity, capture);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            activityCallbacks.onActivitySaveInstanceState(activity, outState);
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            activityCallbacks.onActivityDestroyed(activity);
        }
    }
}
