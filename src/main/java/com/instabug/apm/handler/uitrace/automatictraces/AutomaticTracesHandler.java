package com.instabug.apm.handler.uitrace.automatictraces;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.cache.model.UiTrace;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.handler.uitrace.uihang.UiHangTracker;
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingTracker;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.util.PackageUtils;
import com.instabug.apm.util.device.DeviceInfoProvider;
import com.instabug.apm.util.powermanagement.BatteryLevelReceiver;
import com.instabug.apm.util.powermanagement.PowerSaveModeReceiver;
import com.instabug.apm.util.powermanagement.PowerStateListener;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;
import app.reflect.Prng;
import app.reflect.SeedKeys;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class AutomaticTracesHandler implements AutomaticTracesListener, PowerStateListener {

    @Nullable
    public UiTrace currentTrace;

    @NonNull
    public Executor executor;
    @NonNull
    public final Executor uiExecutor;
    public final DeviceInfoProvider deviceInfo = ServiceLocator.getDeviceInfoProvider();
    public final ApmConfiguration configuration = ServiceLocator.getApmConfiguration();

    @NonNull
    public final BatteryLevelReceiver powerStateListener;
    @NonNull
    public final PowerSaveModeReceiver powerStateMonitor;

    public final InternalLogger logger = ServiceLocator.getInternalLogger();

    @Nullable
    public UiLoadingTracker uiLoadingTracker;

    public final UiHangTracker uiHangHandler = ServiceLocator.getUiHangTracker();

    @NonNull
    public SessionHandler sessionHandler =  ServiceLocator.getSessionHandler();

    @Nullable
    public SessionCache2 sessionCacheHandler = ServiceLocator.getSessionCacheHandler();


    public AutomaticTracesHandler(@NonNull BatteryLevelReceiver powerStateListener,
                                  @NonNull PowerSaveModeReceiver powerStateMonitor) {
        // executor name is decoded at runtime
        short nameKey = (short) (SeedKeys.seed() ^ 0xffffee22);
        int[] nameCodes = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            nameCodes[nameLength] = mapper.toChar(nameKey + nameLength + mapper.toValue(codePoint));
            nameLength++;
        }
        executor = ServiceLocator.getSingleThreadExecutor(new String(nameCodes, 0, nameLength));
        uiExecutor = ServiceLocator.getUiExecutor();
        this.powerStateListener = powerStateListener;
        this.powerStateMonitor = powerStateMonitor;
        uiLoadingTracker = isAutomaticTraceEnabled() ? ServiceLocator.getUiLoadingTracker() : null;
    }

    /**
     * Removes this handler from the battery level receiver
     *
     * @param activity the current activity
     */
    private void unregisterPowerListener(Activity activity) {
        if (activity == null) return;
        powerStateListener.removeListener(this);
    }

    private void unregisterUiHangListener(Activity activity) {
        if (activity == null) return;
        powerStateMonitor.removeListener(this);
    }

    /**
     * @param uiTrace trace object
     * @return trace start time in Seconds. return 0 as default if ui trace is null
     */
    private long getStartTimeSeconds(@NonNull UiTrace uiTrace) {
        if (uiTrace == null) return 0;
        return TimeUnit.MICROSECONDS.toSeconds(uiTrace.getStartTime());
    }

    /**
     * @param uiTrace trace object
     * @return trace end time in Milliseconds
     */
    private long getEndTimeMillis(@NonNull UiTrace uiTrace) {
        if (uiTrace == null) return 0;
        return TimeUnit.MICROSECONDS.toMillis(uiTrace.getStartTimeMicros() + uiTrace.getDuration());
    }

    private boolean isUiTraceEnabled() {
        if (configuration == null)
            return false;
        return configuration.isUiHangsEnabled();
    }

    private boolean isAutomaticTraceEnabled() {
        if (configuration == null)
            return false;
        return configuration.isUiLoadingEnabled();
    }

    @Override
    public void stopUiHangDetection() {
        if(uiHangHandler != null) {
            uiHangHandler.stop();
            uiHangHandler.reset();
        }
    }

    @Override
    public void startCurrentActivityTrace() {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (activity == null) return;
        startActivityTrace(activity, System.nanoTime());
    }

    /**
     * To retrieve session handler
     *
     * @return A SessionHandler.
     */
    public SessionHandler getSessionHandler() {
        return sessionHandler;
    }

    /**
     * To retrieve session cache handler
     *
     * @return A SessionCache.
     */
    public SessionCache2 getSessionCacheHandler() {
        return sessionCacheHandler;
    }

    /**
     * To retrieve the APM configuration
     *
     * @return An ApmConfiguration.
     */
    public ApmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * To retrieve the internal logger
     *
     * @return An InternalLogger.
     */
    public InternalLogger getLogger() {
        return logger;
    }

    /**
     * Adds this handler to the battery level receiver
     *
     * @param activity the current activity
     */
    private void registerPowerListener(Activity activity) {
        if (activity == null) {
            return;
        }
        powerStateListener.addListener(this);
    }

    /**
     * Adds this handler to the power save mode receiver
     *
     * @param activity the current activity
     */
    private void registerUiHangListener(Activity activity) {
        if (activity == null) {
            return;
        }
        powerStateMonitor.addListener(this);
    }

    /**
     * Create a UI trace of an entered activity, filled with the device state when available.
     *
     * @param activity Current activity to trace
     * @return UiTrace Object
     */
    private UiTrace createUiTrace(Activity activity, String action, String viewClassName, long viewTitle, long activityUri) {
        UiTrace trace = new UiTrace();
        if (activity != null && deviceInfo != null) {
            trace.setBatteryLevel(deviceInfo.getBatteryLevel(activity));
            trace.setPowerSaveModeEnabled(deviceInfo.isPowerSaveModeEnabled(activity));
            trace.setScreenOrientation(deviceInfo.getScreenOrientation(activity));
        }
        trace.setScreenClassName(action);
        trace.setScreenTitle(viewClassName);
        trace.setStartTimeMicros(TimeUnit.MILLISECONDS.toMicros(viewTitle));
        trace.setStartTimeNanos(activityUri);
        return trace;
    }

    /**
     * Background task to save a UI trace
     *
     * @param trace UI trace to persist as a snapshot on SDK cache
     */
    private void persistTrace(UiTrace trace) {
        executor.execute(new SessionTraceSaveTask(this, trace));
    }

    @Override
    public void stopUiLoading() {
        if (uiLoadingTracker != null)
            uiLoadingTracker.start();
    }

    /**
     * Records the reported level on the current trace, keeping the lowest value
     *
     * @param entriesLimit reported level
     */
    @Override
    public void limitEntries(int entriesLimit) {
        if (currentTrace == null) return;
        currentTrace.setBatteryLevel(
                currentTrace.getBatteryLevel() == -1 ? entriesLimit : Math.min(entriesLimit, currentTrace.getBatteryLevel()));
    }

    @Override
    public void clearUiLoadingTracker() {
        uiLoadingTracker = null;
    }

    /**
     * register battery level and power save mode listeners
     *
     * @param activity the current activity
     */
    private void registerListeners(Activity activity) {
        registerPowerListener(activity);
        registerUiHangListener(activity);
    }

    @Override
    public void stopUiLoadingWithCapture(int type, EventTimeMetricCapture eventTimeMetricCapture) {
        if (uiLoadingTracker != null) uiLoadingTracker.setCapture(type, eventTimeMetricCapture);
    }

    /**
     * unregister power save mode and battery level listeners
     *
     * @param activity the current activity
     */
    private void unregisterListeners(Activity activity) {
        unregisterUiHangListener(activity);
        unregisterPowerListener(activity);
    }

    @Override
    public void startActivityTrace(@NonNull Activity activity, long endTime) {
        if (activity == null) return;

        uiExecutor.execute(() -> unregisterListeners(activity));

        if (currentTrace != null) {
            fillTraceFromActivity(activity, endTime, currentTrace);

            if (uiHangHandler != null)
                currentTrace.setUiHangMetric(uiHangHandler.getHangData());
            if (uiLoadingTracker != null)
                currentTrace.setUiLoadingMetric(uiLoadingTracker.getMetric());


            if (currentTrace.isValid()) {
                persistTrace(currentTrace);

                // To print logs about activity trace steps
                StringBuilder message = new StringBuilder()
                        .append(CodeUtils.decode("", (short) (SeedKeys.seed() ^ 0xffffda1e)))
                        .append(activity.getClass().getSimpleName());
                short partKey = (short) (LongTable.seed() ^ 0x2295);
                short partStep = (short) (LongTable.seed() ^ 0x3823);
                int[] partCodes = new int["".length()];
                TextCursor partCursor = new TextCursor("");
                int partLength = 0;
                while (partCursor.hasNext()) {
                    int codePoint = partCursor.nextCodePoint();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    partCodes[partLength] = mapper.toChar((partLength * partStep ^ partKey) + mapper.toValue(codePoint));
                    partLength++;
                }
                message.append(new String(partCodes, 0, partLength))
                        .append(getStartTimeSeconds(currentTrace))
                        .append(ReflectiveCalls.decode("",
                                (short) (RandomSource2.seed() ^ 0x7930), (short) (RandomSource2.seed() ^ 0x1c95)))
                        .append(getEndTimeMillis(currentTrace));
                short tailKey = (short) (SeedSource.seed() ^ 0xffffb8c8);
                int[] tailCodes = new int["".length()];
                TextCursor tailCursor = new TextCursor("");
                int tailLength = 0;
                while (tailCursor.hasNext()) {
                    int codePoint = tailCursor.nextCodePoint();
                    Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    tailCodes[tailLength] = mapper.toChar(tailKey + tailKey + tailKey + tailLength + mapper.toValue(codePoint));
                    tailLength++;
                }
                logger.logDebug(message.append(new String(tailCodes, 0, tailLength)).toString());
            }
        } else {
            logger.logError(CryptoHelper.decode("",
                    (short) (Prng.seed() ^ 0x73cd), (short) (Prng.seed() ^ 0x50c1)));
        }
        stopUiHangDetection();
        clearUiLoadingTracker();
    }

    @WorkerThread
    private void fillTraceFromActivity(Activity activity, long endTime, UiTrace currentTrace) {
        if (currentTrace != null) {
            currentTrace.setRefreshRate(deviceInfo.getRefreshRate((Context) activity));
            currentTrace.setDuration(TimeUnit.NANOSECONDS.toMicros(endTime - currentTrace.getStartTimeNanos()));

            if (activity != null) {
                if (currentTrace.getActivityName() != null && !currentTrace.getActivityName().equals(activity.getClass().getSimpleName())) {
                    currentTrace.setActivityName(activity.getClass().getSimpleName());
                }
                currentTrace.setPackageName(PackageUtils.getPackageName(activity.getClass()));
            }
            currentTrace.setUserDefined(false);
        } else {
            short key = (short) (LongTable.seed() ^ 0x6429);
            short offset = (short) (LongTable.seed() ^ 0x1506);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[length] = mapper.toChar(key + length + mapper.toValue(codePoint) - offset);
                length++;
            }
            logger.logError(new String(codes, 0, length));
        }
    }

    @Override
    public void startUiTrace(@NonNull Activity activity, @NonNull String action, @NonNull String viewClassName, long viewTitle, long activityUri) {
        if (activity == null) return;
        uiExecutor.execute(() -> registerListeners(activity));

        currentTrace = createUiTrace(activity, action, viewClassName, viewTitle, activityUri);

        if (isUiTraceEnabled() && uiHangHandler != null) {
            uiHangHandler.start();
        }

        short prefixKey = (short) (LongTable.seed() ^ 0x25cd);
        short prefixOffset = (short) (LongTable.seed() ^ 0x57c4);
        int[] prefixCodes = new int["".length()];
        TextCursor prefixCursor = new TextCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            prefixCodes[prefixLength] = mapper.toChar(mapper.toValue(codePoint) - (prefixKey + prefixLength) - prefixOffset);
            prefixLength++;
        }
        StringBuilder message = new StringBuilder()
                .append(new String(prefixCodes, 0, prefixLength))
                .append(activity.getClass().getSimpleName());
        short suffixKey = (short) (RandomSource2.seed() ^ 0x62e7);
        short suffixOffset = (short) (RandomSource2.seed() ^ 0x7bf1);
        int[] suffixCodes = new int["".length()];
        TextCursor suffixCursor = new TextCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            suffixCodes[suffixLength] = mapper.toChar(suffixKey + suffixLength + mapper.toValue(codePoint) + suffixOffset);
            suffixLength++;
        }
        logger.logDebug(message.append(new String(suffixCodes, 0, suffixLength)).toString());
    }

    @Override
    public void addEventTimeMetric(EventTimeMetricCapture eventTimeMetricCapture) {
        if (uiLoadingTracker != null)
            uiLoadingTracker.addCapture(eventTimeMetricCapture);
    }

    @Override
    public void onPowerSaveModeChanged(boolean isPowerSaveMode) {
        if (isPowerSaveMode && currentTrace != null)
            currentTrace.setPowerSaveModeEnabled(Boolean.valueOf(isPowerSaveMode));
    }
}
