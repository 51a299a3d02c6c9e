package com.instabug.apm.handler.uitrace.customuitraces;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.session.SessionCache2;
import com.instabug.apm.cache.handler.uitrace.UiTraceQuery;
import com.instabug.apm.cache.model.UiTrace;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.uitrace.CurrentTraceStarter;
import com.instabug.apm.handler.uitrace.FrameTimeListener;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.uitrace.FrameMonitor;
import com.instabug.apm.util.PackageUtils;
import com.instabug.apm.util.device.DeviceInfoProvider;
import com.instabug.apm.util.powermanagement.BatteryLevelReceiver;
import com.instabug.apm.util.powermanagement.PowerSaveModeReceiver;
import com.instabug.apm.util.powermanagement.PowerStateListener;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.model.common.Session;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.reflect.___7;
import app.reflect.u13a5u41f;
import app.reflect.u16du41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u5d8u41f;
import app.reflect.u5da;
import app.reflect.u90au41f;
import app.reflect.ue16;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class CustomUiTraceManager implements CustomUiTraceListener, FrameTimeListener, PowerStateListener, CurrentTraceStarter {

    @Nullable
    public UiTrace session;

    public final FrameMonitor uiTraceReporter;

    public final Executor executor;

    public final ApmConfiguration config;

    public UiTraceQuery uiTraceCache;

    public final DeviceInfoProvider deviceInfo;

    public final InternalLogger logger;

    @Nullable
    public SessionCache2 sessionCacheHandler;

    @NonNull
    public final BatteryLevelReceiver powerManager;

    @NonNull
    public final PowerSaveModeReceiver powerStateMonitor;

    public CustomUiTraceManager(@NonNull BatteryLevelReceiver powerManager, @NonNull PowerSaveModeReceiver powerStateMonitor, DeviceInfoProvider deviceInfo, ApmConfiguration apmConfig, InternalLogger logger) {
        this.deviceInfo = deviceInfo;
        this.config = apmConfig;
        this.logger = logger;
        this.powerManager = powerManager;
        this.powerStateMonitor = powerStateMonitor;
        uiTraceReporter = ServiceLocator.createFrameMonitor(CustomUiTraceManager.this, apmConfig.getFrameMonitorSetting());
        uiTraceCache = ServiceLocator.getUiTraceCache();
        sessionCacheHandler = ServiceLocator.getSessionCache();
        executor = ServiceLocator.getExecutor(u16du41f.Ҁ("", (short) (u3bf.ρ() ^ 0xffff8379)));

    }

    @Override
    public void setFinished(boolean isFinished) {
        if (isFinished) {
            if (session != null) {
                session.setPowerSaveMode(isFinished);
            }
        }
    }

    @Override
    public void updateStepCount(int stepsCount) {
        if (session != null) {
            session.setBatteryLevel((session.getBatteryLevel() == -1) ? stepsCount : Math.min(stepsCount, session.getBatteryLevel()));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (session != null) {
            short key = (short) (u42du5d7.י() ^ 0x7149);
            short step = (short) (u42du5d7.י() ^ 0x929);
            int[] codes = new int["".length()];
            u44a reader = new u44a("");
            int length = 0;
            while (reader.ҁ()) {
                int unit = reader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(unit);
                codes[length] = codec.П(key + length + codec.щ(unit) + step);
                length++;
            }
            logger.logToSdk(String.format(new String(codes, 0, length), getSessionName()));
            executor.execute(() -> CustomUiTraceManager.this.finishTrace());
        }
    }

    @Override
    public void onActivityChanged(Activity currentActivity, boolean isTrackingRequired) {
        if (session != null && isTrackingRequired) {
            short key = (short) (u43fu5d7.___22() ^ 0xffffb05d);
            short step = (short) (u43fu5d7.___22() ^ 0xfffff3b9);
            int[] codes = new int["".length()];
            u44a reader = new u44a("");
            int length = 0;
            while (reader.ҁ()) {
                int unit = reader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(unit);
                codes[length] = codec.П(codec.щ(unit) - (key + length) - step);
                length++;
            }
            logger.logToSdk(String.format(new String(codes, 0, length), getSessionName()));
            startTrace(currentActivity, Looper.myLooper());
        } else {
            executor.execute(() -> CustomUiTraceManager.this.stopTrace());
        }
    }

    @Override
    @Nullable
    public String getSessionName() {
        if (session != null) {
            return session.getName();
        } else {
            return null;
        }
    }

    @WorkerThread
    private void reportTrace(Activity currentActivity, @Nullable Looper looper) {
        logger.logToSdk(u90au41f.Ǘ("", (short) (u5da.乊() ^ 0x20e5)) + (session != null ? session.getName() : "")
                + u90au41f.___16("", (short) (ue16.亱() ^ 0xfffffd00)) + currentActivity.toString());
        if (uiTraceReporter != null) {
            uiTraceReporter.stop();
        }

        try {
            registerPowerListener();
            unregisterTrackingListener();
            captureActivityInfo(currentActivity);
            if (session != null && session.getSessionId() != null) {
                final long id = uiTraceCache.insertSnapshot(session);
                if (id != -1L) {
                    if (sessionCacheHandler != null) {
                        sessionCacheHandler.markFailed(session.getSessionId(), 1);
                    }
                }

                short prefixKey = (short) (u43fu5d7.___22() ^ 0xfffff015);
                short prefixStep = (short) (u43fu5d7.___22() ^ 0xffffc094);
                int[] prefixCodes = new int["".length()];
                u44a prefixReader = new u44a("");
                int prefixLength = 0;
                while (prefixReader.ҁ()) {
                    int unit = prefixReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(unit);
                    int value = codec.щ(unit);
                    short[] table = ___7.Ҁ;
                    prefixCodes[prefixLength] = codec.П(value - (table[prefixLength % table.length] ^ prefixLength * prefixStep + prefixKey));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);

                short secondsKey = (short) (u3bf.ρ() ^ 0xffffdc4b);
                short secondsStep = (short) (u3bf.ρ() ^ 0xffff8101);
                int[] secondsCodes = new int["".length()];
                u44a secondsReader = new u44a("");
                int secondsLength = 0;
                while (secondsReader.ҁ()) {
                    int unit = secondsReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(unit);
                    secondsCodes[secondsLength] = codec.П(codec.щ(unit) - (secondsKey + secondsLength) + secondsStep);
                    secondsLength++;
                }
                String secondsPart = new String(secondsCodes, 0, secondsLength);

                short millisKey = (short) (u3bfu5d7.亰() ^ 0x6ff4);
                int[] millisCodes = new int["".length()];
                u44a millisReader = new u44a("");
                int millisLength = 0;
                while (millisReader.ҁ()) {
                    int unit = millisReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(unit);
                    int value = codec.щ(unit);
                    short[] table = ___7.Ҁ;
                    millisCodes[millisLength] = codec.П(value - (table[millisLength % table.length] ^ millisKey + millisLength));
                    millisLength++;
                }
                String millisPart = new String(millisCodes, 0, millisLength);

                short suffixKey = (short) (ue16.亱() ^ 0xffffbd7d);
                int[] suffixCodes = new int["".length()];
                u44a suffixReader = new u44a("");
                int suffixLength = 0;
                while (suffixReader.ҁ()) {
                    int unit = suffixReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(unit);
                    int value = codec.щ(unit);
                    short[] table = ___7.Ҁ;
                    suffixCodes[suffixLength] = codec.П((table[suffixLength % table.length] ^ suffixKey + suffixKey + suffixLength) + value);
                    suffixLength++;
                }
                String suffix = new String(suffixCodes, 0, suffixLength);

                logger.debugWithSdk(prefix + session.getName() + secondsPart + getSessionDurationSeconds(session)
                        + millisPart + getSessionDurationMillis(session) + suffix);
            } else {
                short key = (short) (u3bfu5d7.亰() ^ 0x75b);
                int[] codes = new int["".length()];
                u44a reader = new u44a("");
                int length = 0;
                while (reader.ҁ()) {
                    int unit = reader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(unit);
                    codes[length] = codec.П(codec.щ(unit) - (key + key + key + length));
                    length++;
                }
                logger.logToSdk(new String(codes, 0, length));
            }
            session = null;
        } catch (Exception e) {
            short key = (short) (u3bf.ρ() ^ 0xffffad76);
            int[] codes = new int["".length()];
            u44a reader = new u44a("");
            int length = 0;
            while (reader.ҁ()) {
                int unit = reader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(unit);
                codes[length] = codec.П(key + key + length + codec.щ(unit));
                length++;
            }
            IBGDiagnostics.reportNonFatal(e, new String(codes, 0, length));
        }
    }

    private void startSession(@NonNull String sessionName, Activity activity, @NonNull Session appSession) {
        session = new UiTrace();
        session.setSessionId(appSession.getId());
        session.setName(sessionName);
        session.setStartTimeMicros(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()));
        session.setStartTimeNanos(System.nanoTime());
        session.setBatteryLevel(deviceInfo.getBatteryLevel(activity));
        session.setPowerSaveMode(deviceInfo.isPowerSaveMode(activity));
        session.setOrientation(deviceInfo.getOrientation(activity));
        session.setUserDefined(true);
    }

    private void captureActivityInfo(Activity activity) {
        if (session != null) {
            session.setDuration(TimeUnit.NANOSECONDS.toMicros((System.nanoTime() - session.getStartTimeNanos())));
            if (activity != null) {
                session.setScreenName(activity.getClass().getSimpleName());
                if (activity.getTitle() != null) {
                    session.setScreenTitle(activity.getTitle().toString());
                }
                session.setPackageName(PackageUtils.getPackageName(activity.getClass()));
            }
            session.setRefreshRate(deviceInfo.getRefreshRate(activity));
        }
    }

    public long getSessionDurationMillis(@NonNull UiTrace session) {
        return TimeUnit.MICROSECONDS.toMillis(session.getFrameDropsDuration() + session.getLargeFrameDropsDuration());
    }

    public long getSessionDurationSeconds(@NonNull UiTrace session) {
        return TimeUnit.MICROSECONDS.toSeconds(session.getDuration());
    }

    @Override
    public void addDuration(long durationInNS) {
        if (session != null) {
            if (durationInNS > config.getLargeFrameDropThreshold()) {
                session.setLargeFrameDropsDuration(session.getLargeFrameDropsDuration() + durationInNS);
            } else {
                session.setFrameDropsDuration(session.getFrameDropsDuration() + durationInNS);
            }
        }
    }

    @Override
    public void startTrace(Activity currentActivity, @Nullable Looper looper) {
        executor.execute(() -> beginTrace(currentActivity, looper));
    }

    @Override
    public void startCurrentTrace() {
        if (InstabugInternalTrackingDelegate.getInstance().getCurrentActivity() != null) {
            startTrace(InstabugInternalTrackingDelegate.getInstance().getCurrentActivity(), Looper.myLooper());
        }
    }

    @Override
    public void startNamedTrace(@NonNull final String sessionName, final Activity currentActivity, @Nullable final Looper looper) {
        executor.execute(() -> endNamedTrace(sessionName, currentActivity, looper));
    }

    private void beginTrace(Activity currentActivity, Looper looper) {
        reportTrace(currentActivity, looper);
    }

    private void endNamedTrace(String sessionName, Activity currentActivity, Looper looper) {
        if (session != null) {
            short openKey = (short) (u3bf.ρ() ^ 0xffffd4a2);
            int[] openCodes = new int["".length()];
            u44a openReader = new u44a("");
            int openLength = 0;
            while (openReader.ҁ()) {
                int unit = openReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(unit);
                openCodes[openLength] = codec.П(openKey + openLength + codec.щ(unit));
                openLength++;
            }
            String opening = new String(openCodes, 0, openLength);
            String currentName = getSessionName();
            short closeKey = (short) (u1d4.亰() ^ 0xfffff703);
            short closeStep = (short) (u1d4.亰() ^ 0xffffa6c9);
            int[] closeCodes = new int["".length()];
            u44a closeReader = new u44a("");
            int closeLength = 0;
            while (closeReader.ҁ()) {
                int unit = closeReader.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(unit);
                closeCodes[closeLength] = codec.П(closeKey + closeLength + codec.щ(unit) - closeStep);
                closeLength++;
            }
            logger.logToSdk(opening + currentName + new String(closeCodes, 0, closeLength));
            if (getSessionName() != null) {
                short templateKey = (short) (u3bfu5d7.亰() ^ 0x6a);
                int[] templateCodes = new int["".length()];
                u44a templateReader = new u44a("");
                int templateLength = 0;
                while (templateReader.ҁ()) {
                    int unit = templateReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(unit);
                    templateCodes[templateLength] = codec.П((templateKey ^ templateLength) + codec.щ(unit));
                    templateLength++;
                }
                // the warning template carries placeholders for the new and the running trace names
                String message = new String(templateCodes, 0, templateLength)
                        .replace(u5d8u41f.ξ("", (short) (u42du5d7.י() ^ 0x324e),
                                (short) (u42du5d7.י() ^ 0x544c)), sessionName);
                String runningName = getSessionName();
                short placeholderKey = (short) (u5da.乊() ^ 0x77a4);
                short placeholderStep = (short) (u5da.乊() ^ 0x7808);
                int[] placeholderCodes = new int["".length()];
                u44a placeholderReader = new u44a("");
                int placeholderLength = 0;
                while (placeholderReader.ҁ()) {
                    int unit = placeholderReader.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(unit);
                    int value = codec.щ(unit);
                    short[] table = ___7.Ҁ;
                    placeholderCodes[placeholderLength] = codec.П((table[placeholderLength % table.length] ^ placeholderKey + placeholderKey + placeholderLength * placeholderStep) + value);
                    placeholderLength++;
                }
                logger.warnWithSdk(message.replace(new String(placeholderCodes, 0, placeholderLength), runningName));
            }
            reportTrace(currentActivity, looper);
        }
        Session appSession = ServiceLocator.getSessionHandler().getCurrentSession();
        if (appSession == null) {
            return;
        }
        startSession(sessionName, currentActivity, appSession);
        flushSession();
        unregisterPowerListener();
        if (uiTraceReporter != null) {
            uiTraceReporter.start();
        }
        logger.debugWithSdk(u44du41f.П("", (short) (ue16.亱() ^ 0xffff8cd2)) + sessionName
                + u13a5u41f._҃("", (short) (u3bf.ρ() ^ 0xffff80e2),
                (short) (u3bf.ρ() ^ 0xffffb4a7)));
    }

    private void registerPowerListener() {
        powerStateMonitor.removeListener(this);
    }

    private void unregisterTrackingListener() {
        powerManager.removeListener(this);
    }

    private void flushSession() {
        powerManager.addListener(this);
    }

    private void unregisterPowerListener() {
        powerStateMonitor.addListener(this);
    }

    private void finishTrace() {
        unregisterPowerListener();
        flushSession();
    }

    private void stopTrace() {
        registerPowerListener();
        unregisterTrackingListener();
    }
}
