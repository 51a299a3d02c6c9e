package com.instabug.library.sessionprofiler;

import com.instabug.library.Feature;
import com.instabug.library.core.eventbus.SessionStateEventBus;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.model.session.SessionState;
import com.instabug.library.sessionprofiler.model.timeline.SessionProfilerTimeline;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import stringcodec.CharCodec;
import app.integrity.KeyTable;
import stringcodec.MaskSource;
import stringcodec.NoiseSource;
import stringcodec.OffsetSource;
import stringcodec.SaltSource;
import stringcodec.SeedSource;
import stringcodec.ShiftSource;
import app.integrity.StringCursor;
import stringcodec.StringDecoder;

public class SessionProfilerManager {

    public static SessionProfilerManager instance = null;
    public Disposable subscription;

    public a snapshot;
    public Boolean bool = Boolean.FALSE;

    public final AtomicBoolean running = new AtomicBoolean(false);
    public SessionProfilerTimeline timeline = new SessionProfilerTimeline();

    public SessionProfilerManager() {
        subscribeToSessionState();
    }

    public SessionProfilerTimeline trimTimeline(float sessionDuration) {
        return timeline.trim(sessionDuration);
    }

    /**
     * Starts the collection timer. It collects all required data every second.
     * It won't collect if it's already running or session profiler feature is disabled.
     */
    public synchronized void start() {
        if (!isFeatureEnabled() || running.get()) {
            return;
        }

        snapshot = new a();

        subscription = Observable
                .interval(1000L, TimeUnit.MILLISECONDS)
                .map(SessionProfilerManager::nextTickMillis)
                .subscribe(this::recordSample, SessionProfilerManager::logError);

        running.set(true);
    }

    /**
     * Stops the collection timer. It should be stop on session end.
     * It won't work if it's already stopped.
     */
    public synchronized void stop() {
        if (!running.get()) {
            return;
        }

        try {
            if (subscription != null) {
                subscription.dispose();
            }
            subscription = null;
        } catch (Throwable ignored) {
        }

        snapshot = null;

        running.set(false);
    }

    // Singleton

    public static synchronized SessionProfilerManager getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new SessionProfilerManager();

        return instance;
    }

    // Utils

    public static Long nextTickMillis(final Long tick) {
        return (tick + 1L) * 1000L;
    }

    public static void logError(Throwable throwable) {
        short tagKey = (short) (SaltSource.get() ^ 0x353e);
        short tagOffset = (short) (SaltSource.get() ^ 0xe69);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            tagChars[tagIndex] = codec.write(tagKey + tagIndex + codec.read(codePoint) - tagOffset);
            tagIndex++;
        }
        String tag = new String(tagChars, 0, tagIndex);

        short messageKey = (short) (MaskSource.get() ^ 0xffff891d);
        int[] messageChars = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            messageChars[messageIndex] = codec.write(codec.read(codePoint) - (messageKey + messageKey + messageIndex));
            messageIndex++;
        }
        InstabugSDKLogger.e(tag, new String(messageChars, 0, messageIndex), throwable);
    }

    private void recordSample(long tick) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        boolean isModAt2sec = (tick % 2000L) == 0;
        final a effectiveSnapshot = snapshot;

        try {
            if (effectiveSnapshot == null) {
                return;
            }

            String tag = StringDecoder.decode("", (short) (SeedSource.get() ^ 0xffff8181),
                    (short) (SeedSource.get() ^ 0xfffffd97));

            if (isModAt2sec) {
                try {
                    // Collects every 2 seconds
                    timeline.addBatteryState(effectiveSnapshot.c());
                } catch (a.b exception) {
                    short key = (short) (SaltSource.get() ^ 0x4c59);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.write((key ^ index) + codec.read(codePoint));
                        index++;
                    }
                    InstabugSDKLogger.e(tag, new String(chars, 0, index));
                }

                try {
                    timeline.addScreenOrientation(effectiveSnapshot.i());
                } catch (a.b exception) {
                    short key = (short) (ShiftSource.get() ^ 0xfffff0ea);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[index] = codec.write(codec.read(codePoint) - (key ^ index));
                        index++;
                    }
                    InstabugSDKLogger.e(tag, new String(chars, 0, index));
                }

                try {
                    timeline.addConnectivityState(effectiveSnapshot.f());
                } catch (a.b exception) {
                    short key = (short) (OffsetSource.get() ^ 0x7128);
                    short step = (short) (OffsetSource.get() ^ 0x2d24);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        chars[index] = codec.write((KeyTable.KEY[index % KeyTable.KEY.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    InstabugSDKLogger.e(tag, new String(chars, 0, index));
                }
            }

            // Collects every second
            try {
                timeline.addMemoryUsage(effectiveSnapshot.h());
            } catch (a.b exception) {
                InstabugSDKLogger.e(tag, KeyTable.decode("", (short) (ShiftSource.get() ^ 0xffffb901)));
            }

            try {
                timeline.addStorageUsage(effectiveSnapshot.j());
            } catch (a.b exception) {
                short key = (short) (NoiseSource.get() ^ 0x1edc);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.write(key + key + index + codec.read(codePoint));
                    index++;
                }
                InstabugSDKLogger.e(tag, new String(chars, 0, index));
            }

            timeline.trim();
        } catch (OutOfMemoryError e) {
            if (!bool.booleanValue()) {
                short key = (short) (ShiftSource.get() ^ 0xfffffbe9);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.write(codec.read(codePoint) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ key + index));
                    index++;
                }
                IBGDiagnostics.reportNonFatal(e, new String(chars, 0, index));
                bool = Boolean.TRUE;
            }
        }
    }

    private void onSessionStateChanged(SessionState state) {
        if (state == SessionState.START) {
            start();
        } else if (state == SessionState.FINISH) {
            stop();
        }
    }

    private boolean isFeatureEnabled() {
        short key = (short) (NoiseSource.get() ^ 0xb53);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.read(codePoint);
            chars[index] = codec.write((KeyTable.KEY[index % KeyTable.KEY.length] ^ key + key + index) + value);
            index++;
        }
        return com.instabug.library.core.InstabugCore.getFeatureState(
                new String(chars, 0, index)
        ) == Feature.State.ENABLED;
    }

    private void subscribeToSessionState() {
        SessionStateEventBus.getInstance().subscribe(this::onSessionStateChanged);
    }
}
