package sdk.pendo.io.buffer;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.callback.Callback2;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import sdk.pendo.io.state.AppStateManager;
import sdk.pendo.io.errors.LogAction;
import sdk.pendo.io.lifecycle.AppLifecycleMonitor;
import sdk.pendo.io.events.GlobalEventProperties;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.models.GuideModel;
import sdk.pendo.io.lifecycle.SingleCallbackObserver;
import io.reactivex.Observable;
import sdk.pendo.io.events.EventReporter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import sdk.pendo.io.util.SessionTracker;

import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import decoding.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import decoding.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * Collects tracked events, enriches them and forwards them in batches to the EventBufferManager.
 */
public final class TrackingManager {

    public static volatile TrackingManager instance = null;
    public static AtomicBoolean paused = new AtomicBoolean(false);
    public static final Object lock = new Object();
    public volatile PublishSubject<JSONObject> eventSubject = PublishSubject.create();
    public PublishSubject<Boolean> pauseSubject = PublishSubject.create();
    public static boolean inBackground = false;
    public static JSONObject lastEvent = null;

    public volatile boolean sessionEnded = false;
    public volatile boolean sessionActive = false;

    public final Callback2<List<JSONObject>> listSender = TrackingManager::sendList;

    public static Object getLock() {
        return lock;
    }

    public TrackingManager() {
        synchronized (lock) {
            initSubscriptions();
        }
    }

    public static synchronized TrackingManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TrackingManager();
                }
            }
        }
        return instance;
    }

    public synchronized PublishSubject<JSONObject> getEventSubject() {
        return eventSubject;
    }

    public synchronized void setPaused(boolean paused) {
        TrackingManager.paused.set(paused);
    }

    @SuppressFBWarnings("DLS_DEAD_LOCAL_STORE")
    private void initSubscriptions() {
        synchronized (lock) {
            Observable stream = eventSubject
                    .observeOn(Schedulers.io())
                    .filter(TrackingManager::shouldSend)
                    .map(getEnrichment())
                    .buffer(buildStream(eventSubject))
                    .observeOn(Schedulers.io())
                    .filter(TrackingManager::isNotEmpty);
            short seed = (short) (Prng.nextSeedInt() ^ 0x19cc);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                Mapper2 mapper = Mapper2.of(next);
                codes[index] = mapper.charFor(seed + seed + index + mapper.codeOf(next));
                index++;
            }
            String tag = new String(codes, 0, index);
            stream.subscribe(listSender, new LogAction(tag));
        }
    }

    private Function<JSONObject, JSONObject> getEnrichment() {
        return this::enrichEvent;
    }

    // Lets every third event through.
    private <T> Observable<T> throttle(Observable<T> stream) {
        return stream
                        .filter(new Predicate<T>() {
                            public int count = 0;
                            @Override
                            public boolean test(T o) {
                                if (isSessionEnded(TrackingManager.this)) {
                                    count = 0;
                                    setSessionEnded(TrackingManager.this, false);
                                }
                                count++;
                                synchronized (getLock()) {
                                    if (count == 3) {
                                        count = 0;
                                        setSessionActive(TrackingManager.this, true);
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            }
                        })
                ;
    }

    private Observable createTimerStream() {
        return Observable.interval(1L, TimeUnit.SECONDS)
                .filter(new Predicate<Long>() {
                    public int count = 0;

                    @Override
                    public boolean test(Long aLong) {
                        if (isSessionActive(TrackingManager.this)) {
                            count = 0;
                            setSessionActive(TrackingManager.this, false);
                        }
                        count++;
                        synchronized (getLock()) {
                            if (count == 1) {
                                count = 0;
                                setSessionEnded(TrackingManager.this, true);
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                })
                ;
    }

    private Observable createBackgroundStream() {
        return AppLifecycleMonitor.getInstance().start(true)
                .filter((Predicate<AppLifecycleMonitor.AppState>) state -> isInBackground(state));
    }

    // Emits whenever the buffered events should be flushed.
    private Observable<?> buildStream(Observable<?> sourceStream) {
        return Observable.merge(
                createTimerStream(),
                throttle(sourceStream),
                createBackgroundStream(),
                pauseSubject
        );
    }

    public void addVisitorIds(JSONObject trackEvent) {
        String id = ApkUtils.decryptString("", (short) (SeedSource.nextSeedInt() ^ 0xffff8203));
        String visitorKey = CodeUtils.decodeName("", (short) (Entropy.nextInt() ^ 0x57c3),
                (short) (Entropy.nextInt() ^ 0x74b0));
        try {

            String sessionId = SessionTracker.getVisitorPref();
            String visitorId = SessionTracker.getAccountPref();
            String identityVisitorId = SdkCore.getVisitorId();
            String accountId = SdkCore.getAccountId();

            if (!trackEvent.has(visitorKey)) {
                short seed = (short) (RandomSource.seedValue() ^ 0xffffcefe);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    Mapper2 mapper = Mapper2.of(next);
                    codes[index] = mapper.charFor((seed ^ index) + mapper.codeOf(next));
                    index++;
                }
                String skipKey = new String(codes, 0, index);
                if (!trackEvent.has(skipKey)) {
                    if (identityVisitorId != null) {
                        trackEvent.put(visitorKey, identityVisitorId);
                    } else if (sessionId != null) {
                        trackEvent.put(visitorKey, sessionId);
                    }
                }
            }

            if (!trackEvent.has(id)) {
                if (!trackEvent.has(ReflectUtil.decodeString("",
                        (short) (Entropy.nextInt() ^ 0x1628),
                        (short) (Entropy.nextInt() ^ 0x73bf)))) {
                    if (accountId != null) {
                        trackEvent.put(id, accountId);
                    } else if (visitorId != null) {
                        trackEvent.put(id, visitorId);
                    }
                }
            }
        } catch (JSONException e) {
            PendoLogger.e(ReflectiveCalls.decodeString("",
                    (short) (RandomSource.seedValue() ^ 0xffff9e0d),
                    (short) (RandomSource.seedValue() ^ 0xffffb58a)) + e);
        }
    }

    public void mergeProperties(JSONObject trackEvent, JSONObject trackingEventProperties) {
        String key = SecureUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 0xffffa731));
        try {
            if (trackEvent != null && !isSessionEnd(trackEvent) && trackingEventProperties != null) {
                JSONObject props = trackEvent.has(key) ? (JSONObject) trackEvent.get(key) : null;
                if (props != null) {
                    for (Iterator<String> i = trackingEventProperties.keys(); i.hasNext(); ) {
                        String next = i.next();
                        props.put(next, trackingEventProperties.get(next));
                    }
                } else {
                    trackEvent.put(key, trackingEventProperties);
                }
            }
        } catch (JSONException e) {
            PendoLogger.e(CryptoHelper.decodeWithKeys("",
                    (short) (RandomSource2.nextInt() ^ 0x7e8e),
                    (short) (RandomSource2.nextInt() ^ 0x1d17)) + e);
        }
    }

    public void handleSessionEnd(JSONObject event) {
        try {
            if (isSessionEnd(event)) {
                SessionTracker.clearSession();
            }

        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            short seed = (short) (RandomSource2.nextInt() ^ 0x5ec8);
            short seed2 = (short) (RandomSource2.nextInt() ^ 0xe9d);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                Mapper2 mapper = Mapper2.of(next);
                codes[index] = mapper.charFor(seed + index + mapper.codeOf(next) + seed2);
                index++;
            }
            PendoLogger.e(builder.append(new String(codes, 0, index)).append(e).toString());
        }
    }

    private boolean isSessionEnd(JSONObject event) {
        if (event != null) {
            String sessionEndName = EventType.APP_SESSION_END.getValue();
            short seed = (short) (SeedSource.nextSeedInt() ^ 0xffffa026);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.next();
                Mapper2 mapper = Mapper2.of(next);
                int code = mapper.codeOf(next);
                short[] keys = KeyTable.KEYS;
                codes[index] = mapper.charFor((keys[index % keys.length] ^ seed + seed + index) + code);
                index++;
            }
            if (sessionEndName.equals(event.optString(new String(codes, 0, index)))) {
                return true;
            }
        }
        return false;
    }

    private JSONObject enrichEvent(JSONObject original) {
        try {
            JSONObject trackEvent = new JSONObject(original.toString());
            handleSessionEnd(trackEvent);
            addVisitorIds(trackEvent);
            mergeProperties(trackEvent, GlobalEventProperties.INSTANCE.getTracker().getPropertiesJson());
            return trackEvent;
        } catch (JSONException e) {
            PendoLogger.e(CryptoHelper.decodeString("",
                    (short) (MersenneRandom.nextInt() ^ 0xffff8cfa)) + e);
        }
        return original;
    }

    public void track(final TrackEvent... events) {
        Observable stream = Observable.fromArray(events);
        Callback2<TrackEvent> publisher = this::publishEvent;
        short seed = (short) (MersenneRandom.nextInt() ^ 0xffff92bc);
        short seed2 = (short) (MersenneRandom.nextInt() ^ 0xffff86c9);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            Mapper2 mapper = Mapper2.of(next);
            codes[index] = mapper.charFor(mapper.codeOf(next) - (seed + index) - seed2);
            index++;
        }
        stream.subscribe(SingleCallbackObserver.create(publisher, new String(codes, 0, index)));
    }

    public static EventTracker trackerForGuide(ErrorReasons guideSource) {
        return new EventTracker(guideSource);
    }

    public static EventTracker wrapTracker(JSONObject properties) {
        return new EventTracker(properties);
    }

    public static boolean isSessionEnded(TrackingManager trackingManager) {
        return trackingManager.sessionEnded;
    }

    public static boolean setSessionEnded(TrackingManager trackingManager, boolean sessionEnded) {
        return trackingManager.sessionEnded = sessionEnded;
    }

    public static boolean setSessionActive(TrackingManager trackingManager, boolean sessionActive) {
        return trackingManager.sessionActive = sessionActive;
    }

    public static boolean isSessionActive(TrackingManager trackingManager) {
        return trackingManager.sessionActive;
    }

    public static boolean isNotEmpty(List list) {
        return !list.isEmpty();
    }

    /**
     * @return true if tracking should continue, false otherwise
     */
    public static boolean shouldSend(JSONObject event) {
        if (AppStateManager.getInstance().isDebugEnabled()) {
            if (null != event && (event != lastEvent)) {
                EventReporter.sendDebugEvent(event);
            }
            lastEvent = event;
        }
        return !paused.get();
    }

    private void publishEvent(TrackEvent event) {
        JSONObject json = event.toJson();
        if (json != null) {
            eventSubject.onNext(json);
        }

    }

    public ErrorReasons createGuideSource(GuideModel guideModel) {
        return new ErrorReasons(guideModel);
    }

    public static void sendList(List list) {
        try {
            EventBufferManager.getInstance().addEvents(list);
        } catch (Exception e) {
            PendoLogger.e(e, e.getMessage());
        }
    }

    public static boolean isInBackground(AppLifecycleMonitor.AppState appState) {
        return inBackground = appState.equals(AppLifecycleMonitor.AppState.IN_BACKGROUND);
    }

    public void pause() {
        pauseSubject.onNext(true);
    }

    public static EventTracker createTracker() {
        return new EventTracker();
    }
}
