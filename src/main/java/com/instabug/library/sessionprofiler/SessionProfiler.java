package com.instabug.library.sessionprofiler;

import android.content.Context;

import androidx.annotation.Nullable;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.SessionStateEventBus;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.sessionprofiler.model.timeline.b_2;
import com.instabug.library.sessionprofiler.model.timeline.c_2;
import com.instabug.library.sessionprofiler.model.timeline.d_2;
import com.instabug.library.sessionprofiler.model.timeline.e;
import com.instabug.library.t;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import decoder.CharMapper;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import decoder.KeyStream;
import app.reflect.LongTable;
import app.reflect.Prng;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.ReflectUtil;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

public class SessionProfiler {

    public static void takeSample(SessionProfiler profiler, long tick) {
        profiler.sample(tick);
    }

    public static synchronized SessionProfiler getInstance() {
        if (instance == null) {
            instance = new SessionProfiler();
        }

        return instance;
    }

    public SessionProfiler() {
        subscribeToSessionState();
    }

    private boolean isEnabled() {
        String key = CryptoHelper.decodeString("", (short) (SeedKeys.seed() ^ 0x487f));
        return t.c().b(key) == Feature.State.ENABLED;
    }

    private void subscribeToSessionState() {
        SessionStateEventBus.getInstance().subscribe(new SessionStateConsumer(this));
    }

    public void start() {
        if (isEnabled()) {
            stop();
            timerDisposable = Observable.interval(e.d(), TimeUnit.MILLISECONDS)
                    .map(new TickTimeMapper(this))
                    .subscribe(new TimelineTickConsumer(this), new ErrorLoggingConsumer(this));
        }
    }

    public void stop() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    // Records device state into the timeline; battery, orientation and network only every e.e() ticks
    private void sample(long tick) {
        try {
            Context context = Instabug.getApplicationContext();
            long phase = tick % e.e();
            String tag = ProtocolUtils.decodeTag("", (short) (KeyStream.seed() ^ 0x10c2));

            if (phase == 0) {
                if (context != null) {
                    int batteryLevel = DeviceStateProvider.getBatteryLevel(context);
                    String batteryState = DeviceStateProvider.getBatteryState(context);
                    timeline.a((float) batteryLevel, !ApkUtil.decodeValue("", (short) (Prng.seed() ^ 0x283a)).equals(batteryState));
                } else {
                    InstabugSDKLogger.e(tag, ApkUtil.decodeName("", (short) (KeyStream.seed() ^ 0x2747)));
                }
                if (context != null) {
                    String orientation = DeviceStateProvider.getScreenOrientation(context);
                    timeline.a(new d_2(orientation));
                } else {
                    InstabugSDKLogger.e(tag, ApkUtils.decryptWithKeys("", (short) (RandomSource.seed() ^ 0xffffecf0), (short) (RandomSource.seed() ^ 0xffff8750)));
                }
                if (context != null) {
                    timeline.a(b_2.b(context));
                } else {
                    short cents = (short) (LongTable.cachedClassHashInt() ^ 0xffff8dda);
                    short months = (short) (LongTable.cachedClassHashInt() ^ 0xffffea5a);
                    int[] deb = new int["".length()];
                    TextCursor it = new TextCursor("");
                    int n = 0;
                    while (it.hasNext()) {
                        int cume = it.nextChar();
                        CharMapper c = CharMapper.forIndex(cume);
                        int v = c.mapChar(c.widthOf(cume) - (cents + n) + months);
                        deb[n] = v;
                        n++;
                    }
                    InstabugSDKLogger.e(tag, new String(deb, 0, n));
                }
            }
            if (context != null) {
                long usedMemory = DeviceStateProvider.getUsedMemory(context);
                long totalMemory = DeviceStateProvider.getTotalMemory(context);
                timeline.a(new c_2(usedMemory, totalMemory));
            } else {
                InstabugSDKLogger.e(tag, ReflectUtil.decodeString("", (short) (RandomSource.seed() ^ 0xfffffc88)));
            }
            long usedStorage = DeviceStateProvider.getUsedStorage();
            timeline.b(new c_2(usedStorage));
            timeline.h();
        } catch (OutOfMemoryError error) {
            if (!hasReportedError) {
                IBGDiagnostics.reportNonFatal(error, SecureUtils.decodeLabel("", (short) (Entropy.seed() ^ 0x7731)));
                hasReportedError = true;
            }
        }
    }

    public e addBatteryLevel(float batteryLevel) {
        return timeline.a(batteryLevel);
    }

    @Nullable
    public Disposable timerDisposable;

    public com.instabug.library.sessionprofiler.model.timeline.e timeline = new e();

    public Boolean hasReportedError = false;

    public static SessionProfiler instance;

}
