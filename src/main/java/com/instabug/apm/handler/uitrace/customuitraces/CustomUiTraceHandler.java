package com.instabug.apm.handler.uitrace.customuitraces;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.Choreographer;

import com.instabug.apm.cache.handler.session.SessionCache;
import com.instabug.apm.cache.handler.uitrace.UiTraceCache;
import com.instabug.apm.cache.model.CacheTiming;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.uitrace.activitycallbacks.ActivityCallbacks;
import com.instabug.apm.uitrace.di.UiTraceDi;
import com.instabug.apm.uitrace.uihangs.FrameCallbackRegistry;
import com.instabug.apm.uitrace.uihangs.FrameTimeSampler;
import com.instabug.apm.util.ClassNames;
import com.instabug.apm.util.device.DeviceInfoProvider;
import com.instabug.apm.util.powermanagement.PowerSaveEvent;
import com.instabug.apm.util.powermanagement.PowerSaveModeReceiver;
import com.instabug.apm.util.powermanagement.PowerSaveModeReceiver2;
import com.instabug.apm.util.view.ActivityFilter;
import com.instabug.library.BuildFieldsProvider;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.model.common.Session;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.TimeUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import textcodec.CharCodec;
import textcodec.DualKeyDecoder;
import app.integrity.KeyTable;
import textcodec.MaskSeed;
import textcodec.MixedDecoder;
import textcodec.NonceSeed;
import textcodec.OffsetSeed;
import textcodec.PadSeed;
import textcodec.PairDecoder;
import textcodec.SaltSeed;
import textcodec.ShiftSeed;
import textcodec.ShortPairDecoder;
import textcodec.SimpleDecoder;
import textcodec.StepSeed;
import app.integrity.StringCursor;
import textcodec.TextDecoder;
import textcodec.XorSeed;

public class CustomUiTraceHandler implements UiTraceListener, Choreographer.FrameCallback, PowerSaveEvent, ActivityCallbacks {

    public final DeviceInfoProvider deviceHelper;
    public final ApmConfiguration configurationProvider;
    public final PowerSaveModeReceiver powerSaveManager;
    public final PowerSaveModeReceiver2 refreshRateMonitor;
    public final Executor executor;
    public final InternalLogger logger;
    public final FrameTimeSampler frameDropCalculator;
    public final FrameCallbackRegistry uiHangsDetector;
    public float slowFrameThreshold = Float.MAX_VALUE;
    public float maxFrameTime = Float.MAX_VALUE;
    public UiTraceCache uiTraceCacheHandler;
    public SessionCache sessionCacheHandler;
    public CacheTiming currentTrace;

    public CustomUiTraceHandler(PowerSaveModeReceiver powerSaveManager,
                                PowerSaveModeReceiver2 refreshRateMonitor,
                                DeviceInfoProvider deviceHelper,
                                ApmConfiguration configurationProvider,
                                InternalLogger logger,
                                FrameTimeSampler frameDropCalculator) {
        this.deviceHelper = deviceHelper;
        this.configurationProvider = configurationProvider;
        this.logger = logger;
        this.powerSaveManager = powerSaveManager;
        this.refreshRateMonitor = refreshRateMonitor;
        this.uiHangsDetector = UiTraceDi.INSTANCE.getUiHangsHandler();
        this.frameDropCalculator = frameDropCalculator;
        this.uiTraceCacheHandler = ServiceLocator.getUiTraceCacheHandler();
        this.sessionCacheHandler = ServiceLocator.getSessionCacheHandler();
        executor = ServiceLocator.getSingleThreadExecutor(TextDecoder.unmask("", (short) (StepSeed.value() ^ 0xffffda67)));
    }

    /**
     * Finishes the running trace for the given activity on the trace executor.
     */
    @Override
    public void startCapture(Activity activity, Looper looper) {
        executor.execute(() -> finishTraceAsync(activity, looper));
    }

    @Override
    public void startCaptureForSession(String sessionId, Activity activity, Looper looper) {
        executor.execute(() -> startTrace(sessionId, activity, looper));
    }

    /**
     * Registers the listeners again while a trace is running.
     */
    @Override
    public void onActivityCaptureFinished(Activity activity, EventTimeMetricCapture eventTimeUtc) {
        if (currentTrace != null && !isActivityExcluded(activity)) {
            logger.logVerbose(String.format(KeyTable.decode("", (short) (MaskSeed.value() ^ 0x3d29)), getSessionId()));
            executor.execute(this::registerListeners);
        }
    }

    @Override
    public void handleActivityVisibility(Activity activity, boolean resume) {
        if (isActivityExcluded(activity)) return;

        if (currentTrace == null || !resume) {
            executor.execute(this::unregisterListeners);
        } else {
            short key = (short) (ShiftSeed.value() ^ 0x6a49);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int decoded = codec.decode(ch);
                codes[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length) + decoded);
                length++;
            }
            logger.logVerbose(String.format(new String(codes, 0, length), getSessionId()));
            startCapture(activity, Looper.myLooper());
        }
    }


    @Override
    public void setFirstScreen(boolean isFirstScreen) {
        if (isFirstScreen && currentTrace != null) {
            currentTrace.setFirstScreen(isFirstScreen);
        }
    }

    @Override
    public void setMinimumValue(int value) {
        if (currentTrace != null) {
            if (currentTrace.getMinimumValue() == -1) {
                currentTrace.setMinimumValue(value);
            } else {
                currentTrace.setMinimumValue(Math.min(value, currentTrace.getMinimumValue()));
            }
        }
    }

    @Override
    public String getSessionId() {
        if (currentTrace != null) {
            return currentTrace.getName();
        }
        return null;
    }

    public void addDuration(long duration) {
        if (currentTrace == null) {
            return;
        }
        if (duration > maxFrameTime) {
            currentTrace.setFrozenFramesDuration(currentTrace.getFrozenFramesDuration() + duration);
        } else {
            currentTrace.setSlowFramesDuration(currentTrace.getSlowFramesDuration() + duration);
        }
    }

    public long durationSeconds(CacheTiming trace) {
        return TimeUnit.MICROSECONDS.toSeconds(trace.getDuration());
    }

    public long totalDurationMillis(CacheTiming trace) {
        return TimeUnit.MICROSECONDS.toMillis(trace.getSlowFramesDuration() + trace.getFrozenFramesDuration());
    }

    private void initTrace(String traceName, Activity activity, Session session) {
        currentTrace = new CacheTiming();
        currentTrace.setSessionId(session.getId());
        currentTrace.setName(traceName);
        currentTrace.setStartTimestampMicros(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()));
        currentTrace.setStartTimeMicros(TimeUtils.microTime());
        currentTrace.setRefreshRate(deviceHelper.getRefreshRate(activity));
        currentTrace.setBatteryLevel(deviceHelper.getBatteryLevel(activity));
        currentTrace.setScreenSize(deviceHelper.getScreenSize(activity));
        currentTrace.setUserDefined(true);
        currentTrace.setTimestampMillis(System.currentTimeMillis());
    }

    private boolean isActivityExcluded(Activity activity) {
        return ActivityFilter.isExcluded(activity);
    }

    private void fillTraceDetails(Activity activity) {
        if (currentTrace == null) return;

        currentTrace.setDuration(TimeUtils.microTime() - currentTrace.getStartTimeMicros());
        if (activity != null) {
            currentTrace.setScreenName(activity.getClass().getSimpleName());
            if (activity.getTitle() != null) {
                currentTrace.setScreenTitle(activity.getTitle().toString());
            }
            currentTrace.setModuleName(ClassNames.getModuleName(activity.getClass()));
        }

        currentTrace.setOrientation(deviceHelper.getOrientation(activity));
    }

    private void finishTrace(Activity activity, Looper looper) {
        short prefixKey = (short) (OffsetSeed.value() ^ 0xffffb47f);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            prefixCodes[prefixLength] = codec.encode(codec.decode(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        String traceName = currentTrace != null ? currentTrace.getName() : "";
        short infixKey = (short) (PadSeed.value() ^ 0x4fe2);
        short infixShift = (short) (PadSeed.value() ^ 0x20c0);
        int[] infixCodes = new int["".length()];
        StringCursor infixCursor = new StringCursor("");
        int infixLength = 0;
        while (infixCursor.hasNext()) {
            int ch = infixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            infixCodes[infixLength] = codec.encode(codec.decode(ch) - (infixKey + infixLength) + infixShift);
            infixLength++;
        }
        logger.logVerbose(prefix + traceName + new String(infixCodes, 0, infixLength) + activity.getClass().getSimpleName());

        if (uiHangsDetector != null) {
            uiHangsDetector.removeCallback(this);
        }

        try {
            unregisterRefreshRateListener();
            unregisterPowerSaveListener();
            fillTraceDetails(activity);

            if (currentTrace == null) {
                logger.logVerbose(MixedDecoder.decode("", (short) (OffsetSeed.value() ^ 0xfffff6f5), (short) (OffsetSeed.value() ^ 0xffffb942)));
                return;
            }

            String sessionId = currentTrace.getSessionId();
            if (sessionId == null) {
                logger.logVerbose(KeyTable.unmask("", (short) (SaltSeed.value() ^ 0x7968)));
            } else {
                // insert new trace into cache
                long id = uiTraceCacheHandler.insert(currentTrace);
                if (id != -1) {
                    if (sessionCacheHandler != null) {
                        sessionCacheHandler.addUiTracesCount(sessionId, 1);
                        int numberFound = uiTraceCacheHandler.trimSessionTraces(
                                sessionId, configurationProvider.getUiTraceLimitPerRequest());
                        if (numberFound > 0) {
                            sessionCacheHandler.addDroppedUiTracesCount(sessionId, numberFound);
                        }
                    }
                    uiTraceCacheHandler.cleanUpSession(sessionId);

                    uiTraceCacheHandler.trimToLimit(configurationProvider.getUiTraceStoreLimit());
                }

                short suffixKey = (short) (XorSeed.value() ^ 0xffffb8db);
                short suffixStep = (short) (XorSeed.value() ^ 0xfffff1ee);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(ch);
                    suffixCodes[suffixLength] = codec.encode(codec.decode(ch)
                            - (KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixLength * suffixStep + suffixKey));
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);

                logger.logDebug(TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x215e)) + currentTrace.getName() +
                        PairDecoder.decode("", (short) (PadSeed.value() ^ 0x2bc0), (short) (PadSeed.value() ^ 0x1f32)) + durationSeconds(currentTrace) +
                        DualKeyDecoder.decode("", (short) (XorSeed.value() ^ 0xffffba54), (short) (XorSeed.value() ^ 0xffffb449)) + totalDurationMillis(currentTrace) +
                        suffix);
            }
            currentTrace = null;
        } catch (Exception e) {
            IBGDiagnostics.reportNonFatal(e, ShortPairDecoder.decode("", (short) (NonceSeed.value() ^ 0xffff9631), (short) (NonceSeed.value() ^ 0xffffcf97)));
        }
    }

    private void startTrace(String traceName, Activity activity, Looper looper) {
        maxFrameTime = configurationProvider.getMaxFrameTime();
        slowFrameThreshold = configurationProvider.getSlowFrameThreshold();

        // start new trace even if there's a running one
        if (currentTrace != null) {
            logger.logVerbose(SimpleDecoder.decode("", (short) (ShiftSeed.value() ^ 0x24b3)) + getSessionId()
                    + MixedDecoder.unmask("", (short) (SaltSeed.value() ^ 0x40b)));
            if (getSessionId() != null) {
                short messageKey = (short) (StepSeed.value() ^ 0xffffba7f);
                short messageStep = (short) (StepSeed.value() ^ 0xffffb7e6);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(ch);
                    int decoded = codec.decode(ch);
                    messageCodes[messageLength] = codec.encode((KeyTable.KEYS[messageLength % KeyTable.KEYS.length]
                            ^ messageKey + messageKey + messageLength * messageStep) + decoded);
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength)
                        .replace(KeyTable.unscramble("", (short) (NonceSeed.value() ^ 0xffffc789)), traceName);
                String previousName = getSessionId();
                short placeholderKey = (short) (XorSeed.value() ^ 0xffffff11);
                int[] placeholderCodes = new int["".length()];
                StringCursor placeholderCursor = new StringCursor("");
                int placeholderLength = 0;
                while (placeholderCursor.hasNext()) {
                    int ch = placeholderCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(ch);
                    placeholderCodes[placeholderLength] = codec.encode(placeholderKey + placeholderKey + placeholderLength + codec.decode(ch));
                    placeholderLength++;
                }
                logger.logInfo(message.replace(new String(placeholderCodes, 0, placeholderLength), previousName));
            }
            finishTrace(activity, looper);
        }
        Session session = ServiceLocator.getSessionHandler().getCurrentSession();
        if (session == null) return;
        initTrace(traceName, activity, session);
        registerPowerSaveListener();
        registerRefreshRateListener();
        if (uiHangsDetector != null) {
            frameDropCalculator.reset();
            uiHangsDetector.addCallback(this);
        }
        short startKey = (short) (SaltSeed.value() ^ 0x209a);
        int[] startCodes = new int["".length()];
        StringCursor startCursor = new StringCursor("");
        int startLength = 0;
        while (startCursor.hasNext()) {
            int ch = startCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            startCodes[startLength] = codec.encode(codec.decode(ch)
                    - (KeyTable.KEYS[startLength % KeyTable.KEYS.length] ^ startKey + startLength));
            startLength++;
        }
        String startMessage = new String(startCodes, 0, startLength);
        short endKey = (short) (StepSeed.value() ^ 0xfffffdfd);
        short endShift = (short) (StepSeed.value() ^ 0xfffffa10);
        int[] endCodes = new int["".length()];
        StringCursor endCursor = new StringCursor("");
        int endLength = 0;
        while (endCursor.hasNext()) {
            int ch = endCursor.next();
            CharCodec codec = CharCodec.forCodePoint(ch);
            endCodes[endLength] = codec.encode(endKey + endLength + codec.decode(ch) - endShift);
            endLength++;
        }
        logger.logDebug(startMessage + traceName + new String(endCodes, 0, endLength));
    }

    private void finishTraceAsync(Activity activity, Looper looper) {
        finishTrace(activity, looper);
    }

    private void registerListeners() {
        registerRefreshRateListener();
        registerPowerSaveListener();
    }
    private void unregisterListeners() {
        unregisterRefreshRateListener();
        unregisterPowerSaveListener();
    }

    private void registerPowerSaveListener() {
        powerSaveManager.registerListener(this);
    }

    private void registerRefreshRateListener() {
        if (BuildFieldsProvider.INSTANCE.provideBuildVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            refreshRateMonitor.registerListener(this);
        }
    }

    private void unregisterPowerSaveListener() {
        powerSaveManager.unregisterListener(this);
    }

    private void unregisterRefreshRateListener() {
        if (BuildFieldsProvider.INSTANCE.provideBuildVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            refreshRateMonitor.unregisterListener(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Long frameDuration = frameDropCalculator.measureFrameDelay(frameTimeNanos, slowFrameThreshold);
        if (frameDuration != null) addDuration(frameDuration);
    }


    @Override
    public void onCurrentActivityAvailable() {
        if(InstabugInternalTrackingDelegate.getInstance().getCurrentActivity() != null) {
            startCapture(InstabugInternalTrackingDelegate.getInstance().getCurrentActivity(), Looper.myLooper());
        }
    }

}
