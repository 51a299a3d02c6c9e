package com.instabug.apm.handler.uitrace;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.cache.handler.uitrace.UiTraceQuery;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.uitrace.automatictraces.AutomaticTracesListener;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.library.settings.SettingsManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.reflect.ApkUtil;
import app.reflect.CharMapper;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.StringDecoder;
import app.reflect.TextCursor;

/**
 * a handler which is responsible for handling the UI trace events.
 */
@RequiresApi(api = 16)
@WorkerThread
public class UiTraceHandler implements UiTraceTracker {
    // Maps each activity/fragment name to the AutomaticTracesListener for that screen.
    public final Map<String, AutomaticTracesListener> traces = Collections.synchronizedMap(new HashMap<>());
    public final ApmConfiguration configuration;
    public final SettingsManager settingsManager;
    public final InternalLogger logger;

    public UiTraceHandler(
            ApmConfiguration configuration,
            SettingsManager settingsManager,
            InternalLogger logger
    ) {
        this.configuration = configuration;
        this.settingsManager = settingsManager;
        this.logger = logger;
    }

    @Nullable
    private AutomaticTracesListener createTrace(String screenName) {
        AutomaticTracesListener trace = ServiceLocator.getAutomaticTracesListener();
        if (trace != null) {
            traces.put(screenName, trace);
        }
        return trace;
    }

    /**
     * Get the trace associated with the given screen name and remove it from the traces list
     *
     * @param screenName the name of the screen
     * @return the trace associated with the given screen name or null if it doesn't exist
     */
    @Nullable
    private AutomaticTracesListener removeTrace(String screenName) {
        AutomaticTracesListener trace = traces.get(screenName);
        traces.remove(screenName);
        return trace;
    }

    /**
     * Get the trace associated with the given screen name
     *
     * @param screenName the name of the screen
     * @return the trace associated with the given screen name or null if it doesn't exist
     */
    @Nullable
    private AutomaticTracesListener getTrace(String screenName) {
        return traces.get(screenName);
    }

    /**
     * Get the trace associated with the
     * given screen name or create a new one if it doesn't exist
     *
     * @param screenName the name of the screen
     * @return the trace associated with the given screen name
     */
    @Nullable
    private AutomaticTracesListener getOrCreateTrace(String screenName) {
        AutomaticTracesListener trace = traces.get(screenName);
        if (trace == null) {
            trace = createTrace(screenName);
        }
        return trace;
    }

    @Override
    public void onFragmentCapture(
            @NonNull Class fragment,
            EventTimeMetricCapture eventTimeMetricCapture) {
        if (canStartTrace()) {
            com.instabug.library.util.threading.PoolProvider.postMainThreadTask(() ->
                    recordClassTrace(fragment, eventTimeMetricCapture));
        }
    }

    /**
     * Check if the trace can be started or not, logging the reason when it can't.
     *
     * @return true if the trace can be started, false otherwise
     */
    private boolean canStartTrace() {
        if (configuration == null) return false;
        boolean apmEnabled = configuration.isApmEnabled();
        String disabledMessage = CryptoHelper.decode("",
                (short) (SeedSource.nextSeed() ^ 0x1b22), (short) (SeedSource.nextSeed() ^ 0x53ce));
        if (!apmEnabled) {
            logTraceError(disabledMessage);
            return false;
        }
        String message;
        if (!configuration.isUiTraceFeatureAvailable()) {
            short key = (short) (Prng.next() ^ 0xffff8acc);
            int[] decoded = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                short[] keys = KeyTable.KEYS;
                decoded[index] = mapper.fromIndex(value - (keys[index % keys.length] ^ key + index));
                index++;
            }
            message = new String(decoded, 0, index);
        } else {
            if (!configuration.isUiTraceFeatureEnabled()) {
                logTraceError(disabledMessage);
                return false;
            }
            if (!configuration.isUiLoadingFeatureAvailable()) {
                message = SecureUtils.decode("",
                        (short) (SeedKeys.cachedClassHashInt() ^ 0xffff903f));
            } else {
                if (configuration.isFragmentSpansFeatureAvailable()) {
                    if (!configuration.isFragmentSpansEnabled()) {
                        logTraceError(disabledMessage);
                        return false;
                    }
                    return true;
                }
                message = ProbeUtils.decode("",
                        (short) (RandomSource2.nextInt() ^ 0x476b));
            }
        }
        logTraceError(message);
        return false;
    }

    /**
     * record the capture on the trace of the given class
     *
     * @param fragment the fragment class
     */
    private void recordClassTrace(Class fragment, EventTimeMetricCapture eventTimeMetricCapture) {
        recordClassTraceNow(fragment, eventTimeMetricCapture);
    }

    private void recordClassTraceNow(
            @NonNull Class fragment,
            EventTimeMetricCapture eventTimeMetricCapture) {
        if (fragment == null) return;
        String fragmentName = getClassName(fragment);
        AutomaticTracesListener tracesListener = getTrace(fragmentName);
        if (tracesListener != null) {
            tracesListener.addEventTimeMetric(eventTimeMetricCapture);
        } else {
            if (logger != null) {
                short offset = (short) (LongTable.initCursor() ^ 0x3d76);
                short step = (short) (LongTable.initCursor() ^ 0x61e0);
                int[] decoded = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.KEYS;
                    decoded[index] = mapper.fromIndex(value - (keys[index % keys.length] ^ index * step + offset));
                    index++;
                }
                logger.warnWithSdk(new String(decoded, 0, index));
            }
        }
    }

    @NonNull
    private String getClassName(@NonNull Class clazz) {
        String className = "";
        if (clazz != null) {
            className = clazz.getSimpleName();
        }
        return className;
    }

    @Override
    public void onActivityCapture(@NonNull Activity activity, EventTimeMetricCapture capture) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> onActivityCreated(activity, capture));
    }

    private void onActivityCreated(Activity activity, EventTimeMetricCapture eventTimeMetricCapture) {
        String activityName = getActivityName(activity);
        createTrace(activityName);
        recordTrace(activity, 0, eventTimeMetricCapture);
    }

    @NonNull
    private String getActivityName(@NonNull Activity activity) {
        String activityName = "";
        if (activity != null) {
            activityName = getClassName(activity.getClass());
        }
        return activityName;
    }

    /**
     * get or create the activity's trace and record the capture on it
     *
     * @param activity            the activity
     */
    private void onActivityBeginTrace(Activity activity, EventTimeMetricCapture eventTimeMetricCaptuer) {
        String activityName = getActivityName(activity);
        getOrCreateTrace(activityName);
        recordTrace(activity, 1, eventTimeMetricCaptuer);
    }

    /**
     * record the given capture type on the activity's trace
     *
     * @param activity               the activity
     * @param captureType            the capture type
     * @param eventTimeMetricCapture the capture
     */
    private void recordTrace(
            @NonNull Activity activity,
            int captureType,
            EventTimeMetricCapture eventTimeMetricCapture) {
        String activityName = getActivityName(activity);
        AutomaticTracesListener trace = getTrace(activityName);
        if (trace != null) {
            trace.stopUiLoadingWithCapture(captureType, eventTimeMetricCapture);
        }
    }

    private void captureActivityStart(Activity activity, EventTimeMetricCapture eventTimeMetricCapture) {
        recordTrace(activity, 6, eventTimeMetricCapture);
    }

    private void captureActivityFinish(
            Activity activity,
            EventTimeMetricCapture eventTimeMetricCapture) {
        recordTrace(activity, 3, eventTimeMetricCapture);
    }

    private void captureActivityResume(Activity activity, EventTimeMetricCapture capture) {
        recordTrace(activity, 5, capture);
    }

    private void captureActivityStopNow(Activity activity, EventTimeMetricCapture capture) {
        recordTrace(activity, 2, capture);
    }

    private void captureActivityPause(Activity activity, EventTimeMetricCapture capture) {
        recordTrace(activity, 4, capture);
    }

    private void captureActivityStop(Activity activity, EventTimeMetricCapture capture) {
        recordTrace(activity, 8, capture);
    }

    private void onActivityRestarted(Activity activity, EventTimeMetricCapture capture) {
        String activityName = getActivityName(activity);
        AutomaticTracesListener trace = getTrace(activityName);
        if (trace != null) {
            trace.stopUiLoading();
        }
        recordTrace(activity, 7, capture);
    }

    private void captureActivityTitle(
            Activity activity,
            EventTimeMetricCapture eventTimeMetricCapture) {
        String activityName = getActivityName(activity);
        AutomaticTracesListener trace = getOrCreateTrace(activityName);
        if (trace != null) {
            // The title may be null
            String title = "";
            if (activity.getTitle() != null) {
                title = activity.getTitle().toString();
            }
            trace.startUiTrace(
                    activity,
                    activityName,
                    title,
                    eventTimeMetricCapture.getTimeStampMillis(),
                    eventTimeMetricCapture.getNanoTime()
            );
        }
    }

    @Override
    public void onSessionStop() {
        for (AutomaticTracesListener trace :
                traces.values().toArray(new AutomaticTracesListener[0])) {
            trace.clearUiLoadingTracker();
        }
    }

    @Override
    public void onSessionStart() {
        ServiceLocator
                .getSingleThreadExecutor(ReflectUtil.decodeStringOffset("", (short) (LongTable.initCursor() ^ 0x36d2)))
                .execute(new UiTraceStartTask(this));
    }

    @Override
    public void onScreenTraceEnd(
            @NonNull Activity activity,
            @NonNull String screenName,
            long startTimestampNanos,
            long endTimestampNanos) {
        if (activity == null) return;
        if (screenName == null) return;
        if (!isTracingEnabled()) return;
        AutomaticTracesListener trace = createTrace(screenName);
        if (trace != null) {
            trace.startUiTrace(
                    activity,
                    screenName,
                    screenName,
                    startTimestampNanos,
                    endTimestampNanos);
        }
    }

    /**
     * check if the Ui tracing is enabled or not
     *
     * @return true if the Ui tracing is enabled, false otherwise
     */
    private boolean isTracingEnabled() {
        if (configuration == null) return false;
        return configuration.isAutoUiTraceEnabled();
    }

    //Lifecycle callbacks
    @Override
    public void onActivityVisibilityChanged(@NonNull Activity activity, boolean isVisible) {
        if (activity == null) return;
        if (!isCrossPlatform() || !shouldTrackActivity(activity)) return;
        ActivityLifecycleHandler lifecycleHandler = ServiceLocator.getActivityLifecycleHandler();
        if (lifecycleHandler != null) {
            lifecycleHandler.onVisibilityChanged(activity, isVisible);
        }
    }

    @Override
    public void onScreenTraceStart(
            @NonNull Activity activity,
            long startTimestampNanos,
            @NonNull String screenName) {
        if (activity == null) return;
        if (!shouldTrackActivity(activity) || !isTracingEnabled()) return;
        AutomaticTracesListener trace = removeTrace(screenName);
        if (trace != null) {
            trace.startActivityTrace(activity, startTimestampNanos);
        }
    }

    @Override
    public void onSessionFlush() {
        for (AutomaticTracesListener trace : traces.values().toArray(new AutomaticTracesListener[0])) {
            trace.startCurrentActivityTrace();
        }
        traces.clear();
    }

    @Override
    public void onSessionPause() {
        for (AutomaticTracesListener trace :
                traces.values().toArray(new AutomaticTracesListener[0])) {
            trace.stopUiHangDetection();
        }
    }

    @Override
    public void onSessionResume() {
        ServiceLocator
                .getSingleThreadExecutor(StringDecoder.decode("", (short) (SeedSource.nextSeed() ^ 0x4a59)))
                .execute(new UiTraceFlushTask(this));
    }

    @Override
    public void onSessionEnd() {
        ServiceLocator
                .getSingleThreadExecutor(CodeUtils.decode("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9671), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb07d)))
                .execute(new UiTraceStopTask(this));
    }

    @Override
    public void onActivityCreate(@NonNull Activity activity, EventTimeMetricCapture capture) {
        if (activity == null) return;
        if (isCrossPlatform() && shouldTrackActivity(activity)) {
            ActivityLifecycleHandler lifecycleHandler = ServiceLocator.getActivityLifecycleHandler();
            if (lifecycleHandler != null) {
                lifecycleHandler.onActivityStarted(activity);
            }
        }
        runOnTraceThread(activity, () -> captureActivityPause(activity, capture));
    }

    @Override
    public void onActivityStart(@NonNull Activity activity, EventTimeMetricCapture capture) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> onActivityRestarted(activity, capture));
    }

    @Override
    public void onActivityResume(@NonNull Activity activity, EventTimeMetricCapture capture) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> captureActivityStop(activity, capture));
    }

    @Override
    public void onActivityPause(@NonNull Activity activity, EventTimeMetricCapture capture) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> onActivityBeginTrace(activity, capture));
    }

    @Override
    public void onActivityStop(@NonNull Activity activity, EventTimeMetricCapture capture) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> captureActivityTitle(activity, capture));
    }

    @Override
    public void onActivityTraceStart(@NonNull Activity activity, long startTimestampNanos) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> stopTraceWithTime(activity, startTimestampNanos));
    }

    @Override
    public void onFirstDraw(@NonNull Activity activity, EventTimeMetricCapture eventTimeMetricCapture) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> captureActivityStart(activity, eventTimeMetricCapture));
    }

    @Override
    public void onViewLoad(@NonNull Activity activity, EventTimeMetricCapture eventTimeMetricCapture) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> captureActivityResume(activity, eventTimeMetricCapture));
    }

    @Override
    public void onViewDraw(@NonNull Activity activity, EventTimeMetricCapture eventTimeMetricCapture) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> captureActivityStopNow(activity, eventTimeMetricCapture));
    }

    @Override
    public void onLayoutComplete(@NonNull Activity activity, EventTimeMetricCapture eventTimeMetricCapture) {
        if (activity == null) return;
        runOnTraceThread(activity, () -> captureActivityFinish(activity, eventTimeMetricCapture));
    }


    /**
     * check if the given activity should be tracked or not
     *
     * @param activity the activity
     * @return true if the activity should be tracked, false otherwise
     */
    private boolean shouldTrackActivity(Activity activity) {
        return !com.instabug.apm.util.view.ViewUtils.isExcludedActivity(activity);
    }

    /**
     * check if the app is cross platform or not
     *
     * @return true if the app is cross platform, false otherwise
     */
    private boolean isCrossPlatform() {
        if (settingsManager == null) return false;
        return settingsManager.getCurrentPlatform() == 2;
    }

    /**
     * on the trace thread, post the given runnable to the main thread if the activity is traceable
     *
     * @param activity the activity
     * @param runnable the runnable
     */
    private void runOnTraceThread(
            Activity activity,
            Runnable runnable) {
        com.instabug.library.util.threading.PoolProvider
                .getSingleThreadExecutor(
                        ApkUtil.decode("", (short) (RandomSource2.nextInt() ^ 0x61b8)))
                .execute(() -> runIfTraceable(
                        activity,
                        runnable));
    }

    private void runIfTraceable(
            Activity activity,
            Runnable runnable) {
        if (shouldTrackActivity(activity) && isTracingEnabled() && isCrossPlatform()) {
            com.instabug.library.util.threading.PoolProvider.postMainThreadTask(runnable);
        }
    }

    private void flushCaches() {
        UiTraceQuery traceQuery = com.instabug.apm.di.ServiceLocator.getUiTraceQuery();
        SessionCache2 sessionCache = com.instabug.apm.di.ServiceLocator.getSessionCacheHandler();
        traceQuery.clear();
        if (sessionCache != null) sessionCache.clearAll();
    }

    private void clearTraceCache() {
        UiTraceQuery traceQuery = ServiceLocator.getUiTraceQuery();
        if (traceQuery != null) {
            traceQuery.removeAll();
        }
    }

    private void trimTraceCache() {
        final UiTraceQuery traceQuery = ServiceLocator.getUiTraceQuery();
        if (traceQuery == null) return;
        traceQuery.trimOldEntries();
    }

    // Static access to the private cache helpers.
    public static void flushCachesFor(UiTraceHandler handler) {
        handler.flushCaches();
    }

    public static void clearTraceCacheFor(UiTraceHandler handler) {
        handler.clearTraceCache();
    }

    public static void trimTraceCacheFor(UiTraceHandler handler) {
        handler.trimTraceCache();
    }

    /**
     * log error message related to ui trace.
     *
     * @param warningMessage error message
     */
    private void logTraceError(
            @NonNull String warningMessage) {
        if (logger != null && warningMessage != null) {
            logger.errorWithSdk(warningMessage);
        }
    }

    private void stopTraceWithTime(final Activity activity, final long time) {
        String activityName = getActivityName(activity);
        AutomaticTracesListener automaticTracesListener = removeTrace(activityName);
        if (automaticTracesListener != null) {
            automaticTracesListener.startActivityTrace(activity, time);
        }
    }
}
