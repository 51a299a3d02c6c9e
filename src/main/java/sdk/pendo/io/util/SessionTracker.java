package sdk.pendo.io.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import sdk.pendo.io.lifecycle.AppLifecycleMonitor;
import sdk.pendo.io.logging.PendoLogger;
import io.reactivex.Observable;
import sdk.pendo.io.lifecycle.CallbackObserver;
import sdk.pendo.io.lifecycle.SingleCallbackObserver;
import sdk.pendo.io.callback.Callback2;
import io.reactivex.subjects.BehaviorSubject;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.ProtocolUtils;
import reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * Keeps session timing and identifier values in shared preferences and
 * tracks whether the application is in the background.
 * Preference names and keys are decoded at runtime, partly through inline
 * code point loops.
 */
public class SessionTracker {

    public static final Object flushLock = new Object();
    public static final Object visitorLock = new Object();
    public static final Object pageLock = new Object();
    public static final Object sessionLock = new Object();
    public static final Object prefsLock = new Object();

    public static BehaviorSubject<Boolean> readySubject = BehaviorSubject.createDefault(false);
    public static AtomicBoolean inBackground = new AtomicBoolean(false);
    public static Observable<Long> pollTimer = null;
    public static Disposable timerSubscription = null;

    public static BehaviorSubject<Boolean> sessionSubject = BehaviorSubject.createDefault(false);

    public static long sessionStartTime = loadSessionTime();

    public static int eventCount;

    public static String readStringPref(String key) {
        synchronized (sessionLock) {
            String retVal = null;
            if (key == null) return null;

            SharedPreferences pref = PreferenceStore2.getPreferences(ApkUtil.decodeString("", (short) (RandomSource.seedValue() ^ 0xffffbc9d)));

            if (pref != null) {
                Map<String, ?> json = pref.getAll();
                if (json != null) {
                    if (json.containsKey(key)) {
                        Object o = json.get(key);
                        if (o instanceof String)
                            retVal = (String) o;
                    }
                }
            }
            return retVal;
        }
    }

    // Returns the sum of the stored start and elapsed times, or 0 if they can't be read.
    public static long parseSessionTime(String sessionJson) {
        if (sessionJson == null) return 0;

        long startTime = 0;
        long elapsedTime = 0;
        try {
            JSONObject json = new JSONObject(sessionJson);
            String sessionStartTimeKey = ProbeUtils.decodeWithKeys("", (short) (RandomSource2.nextInt() ^ 0x1b82), (short) (RandomSource2.nextInt() ^ 0x62ad));
            startTime = json.getLong(sessionStartTimeKey);
            short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd65d);
            short step = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffeca1);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                codes[index] = codec.encode((keys[index % keys.length] ^ offset + offset + index * step) + decoded);
                index++;
            }
            String sessionElapsedTimeKey = new String(codes, 0, index);
            elapsedTime = json.getLong(sessionElapsedTimeKey);
        } catch (JSONException e) {
            Object[] args = {e, e.getMessage()};
            short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc442);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                codes[index] = codec.encode(offset + offset + offset + index + codec.decode(codePoint));
                index++;
            }
            PendoLogger.e(new String(codes, 0, index), args);
            return 0;
        }

        return startTime + elapsedTime;
    }

    public static long loadSessionTime() {
        return parseSessionTime(readSessionJson());
    }

    public static void startTracking() {
        pollTimer = IntervalTimer.create(inBackground, 1000L, TimeUnit.MILLISECONDS);
        AppLifecycleMonitor.getInstance().start(true).subscribe(SingleCallbackObserver.create(new Callback2<AppLifecycleMonitor.AppState>() {
            @Override
            public void accept(AppLifecycleMonitor.AppState state) {
                if (state.equals(AppLifecycleMonitor.AppState.IN_BACKGROUND)) {
                    SessionTracker.getInBackground().set(true);
                    if (SessionTracker.getTimerSubscription() != null) {
                        SessionTracker.getTimerSubscription().dispose();
                        SessionTracker.setTimerSubscription(null);
                    }
                } else if (state.equals(AppLifecycleMonitor.AppState.IN_FOREGROUND) && SessionTracker.getTimerSubscription() == null) {
                    SessionTracker.setTimerSubscription((Disposable) SessionTracker.getPollTimer().subscribeWith(SingleCallbackObserver.create(new Callback2<Long>() {
                        @Override
                        public void accept(Long tick) {
                            SessionTracker.incrementCounter();
                        }
                    }, Mapper2.decodeWithKeys("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffce5b), (short) (MersenneRandom.nextInt() ^ 0xffff867b)))));
                    SessionTracker.getInBackground().set(false);
                }
            }
        }, CryptoHelper.decodeWithKeys("",
                (short) (RandomSource.seedValue() ^ 0xffff9928), (short) (RandomSource.seedValue() ^ 0xfffff385))));
    }


    public static void resumeTracking() {
        startTracking();
    }

    public static void resetSessionStart() {
        setSessionStartTime(0);
    }

    public static AtomicBoolean getInBackground() {
        return inBackground;
    }

    public static void setInBackground(boolean background) {
        inBackground.set(background);
    }

    public static Observable getPollTimer() {
        return pollTimer;
    }

    public static Disposable getTimerSubscription() {
        return timerSubscription;
    }

    public static Disposable setTimerSubscription(Disposable timerSubscription) {
        SessionTracker.timerSubscription = timerSubscription;
        return timerSubscription;
    }

    public static void storeVisitorId(String visitorId) {

        synchronized (prefsLock) {
            if (visitorId != null) {
                String prefsName = CryptoHelper.decodeWithKeys("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffd1be), (short) (MersenneRandom.nextInt() ^ 0xffffb0fa));
                short offset = (short) (MersenneRandom.nextInt() ^ 0xffff9ae9);
                short shift = (short) (MersenneRandom.nextInt() ^ 0xffffec5b);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) - shift);
                    index++;
                }
                PreferenceStore2.putString(prefsName, new String(codes, 0, index), visitorId, true);
            } else {
                String prefsName = ProtocolUtils.decodeWithKeys("", (short) (RandomSource2.nextInt() ^ 0x2c41),
                        (short) (RandomSource2.nextInt() ^ 0x1f2d));
                short offset = (short) (LongTable.initCursor() ^ 0x1c64);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (offset + index));
                    index++;
                }
                PreferenceStore2.removeValue(prefsName, new String(codes, 0, index));
            }
        }
    }

    public static void storeAccountId(String accountId) {

        synchronized (prefsLock) {
            if (accountId != null) {
                short offset = (short) (Prng.nextSeedInt() ^ 0x532b);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (offset ^ index));
                    index++;
                }
                PreferenceStore2.putString(new String(codes, 0, index),
                        ApkUtil.decodeName("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa28d)),
                        accountId, true);
            } else {
                String prefsName = ApkUtils.decryptWithKeys("",
                        (short) (SeedSource.seedValue() ^ 0xffffc00d), (short) (SeedSource.seedValue() ^ 0xffffd4a1));
                short offset = (short) (Prng.nextSeedInt() ^ 0x7eaa);
                short shift = (short) (Prng.nextSeedInt() ^ 0x7748);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift);
                    index++;
                }
                PreferenceStore2.removeValue(prefsName, new String(codes, 0, index));
            }
        }
    }

    public static void removeSessionKey(String key) {

        synchronized (visitorLock) {
            short offset = (short) (LongTable.initCursor() ^ 0x42b2);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ offset + index));
                index++;
            }
            PreferenceStore2.removeValue(new String(codes, 0, index), key);
        }

    }

    public static void setSessionStartTime(long sessionStartTime) {
        SessionTracker.sessionStartTime = sessionStartTime;
    }

    @SuppressWarnings("unused")
    public static long getSessionStartTime() {
        return sessionStartTime;
    }

    public static void recordSession(long startTime, long elapsedTime) {

        synchronized (sessionLock) {
            saveSessionTimes(startTime, elapsedTime, ApkUtil.decodeName("", (short) (RandomSource.seedValue() ^ 0xffffabdd)));
            setSessionStartTime(startTime + elapsedTime);
            sessionSubject.onNext(true);
        }
    }

    public static void saveSessionTimes(long startTime, long elapsedTime, String key) {

        if (key == null || key.isEmpty()) {
            return;
        }

        JSONObject sessionJson = new JSONObject();

        try {
            String sessionStartTimeKey = ApkUtils.decryptWithKeys("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb062), (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa354));
            sessionJson.put(sessionStartTimeKey, startTime);
            String sessionElapsedTimeKey = ReflectUtil.decodeStringOffset("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffbc9f), (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff137));
            sessionJson.put(sessionElapsedTimeKey, elapsedTime);
        } catch (JSONException e) {
            Object[] args = {e, e.getMessage()};
            short offset = (short) (Entropy.nextInt() ^ 0x65cb);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ offset + index));
                index++;
            }
            PendoLogger.e(new String(codes, 0, index), args);
        }

        PreferenceStore2.putString(ReflectiveCalls.decode("", (short) (SeedSource.seedValue() ^ 0xffffe281)), key,
                sessionJson.toString(), true);
    }

    public static void storeSessionValue(String key, long value) {
        synchronized (visitorLock) {
            Set<String> values = new HashSet<>();
            StringBuilder builder = new StringBuilder();
            short offset = (short) (LongTable.initCursor() ^ 0x208);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                codes[index] = codec.encode(codec.decode(codePoint) - (offset + offset + offset + index));
                index++;
            }
            values.add(builder.append(new String(codes, 0, index)).append(value).toString());
            PreferenceStore2.putStringSet(ProbeUtils.decode("", (short) (SeedSource.seedValue() ^ 0xffff8b9d)),
                    key, values, false);
        }
    }

    public static void storeIdentifiers(String first, String second) {
        boolean empty = TextUtils.isEmpty(first);
        short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc39c);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeUtils codec = CodeUtils.forCodePoint(codePoint);
            codes[index] = codec.encode(offset + index + codec.decode(codePoint));
            index++;
        }
        String secondKey = new String(codes, 0, index);
        String firstKey = SecureUtils.decodeWithKeys("", (short) (RandomSource2.nextInt() ^ 0x2b77),
                (short) (RandomSource2.nextInt() ^ 0x7567));
        String prefsName = SecureUtils.decode("", (short) (RandomSource.seedValue() ^ 0xffffd2cd));
        if (!empty && !TextUtils.isEmpty(second)) {
            PreferenceStore2.putString(prefsName, firstKey, first, true);
            PreferenceStore2.putString(prefsName, secondKey, second, true);
        } else {
            PreferenceStore2.removeValue(prefsName, firstKey);
            PreferenceStore2.removeValue(prefsName, secondKey);
        }
    }

    public static void clearStoredIds() {
        storeAccountId(null);
        storeVisitorId(null);
        storeIdentifiers(null, null);
    }

    public static String readSessionJson() {
        short offset = (short) (LongTable.initCursor() ^ 0x6a99);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeUtils codec = CodeUtils.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            codes[index] = codec.encode((keys[index % keys.length] ^ offset + offset + index) + decoded);
            index++;
        }
        return readStringPref(new String(codes, 0, index));
    }

    public static String getVisitorPref() {
        synchronized (prefsLock) {
            SharedPreferences prefs = PreferenceStore2.getPreferences(CryptoHelper.decode("",
                    (short) (RandomSource.seedValue() ^ 0xffffac6b)));
            if (prefs != null) {
                return prefs.getString(ProbeUtils.decode("", (short) (RandomSource2.nextInt() ^ 0x3aa8)),
                        null);
            }
            return null;
        }
    }

    public static String getFirstIdentifier() {
        SharedPreferences prefs = PreferenceStore2.getPreferences(ApkUtils.decrypt("", (short) (RandomSource.seedValue() ^ 0xfffffca4)));
        if (prefs != null) {
            short offset = (short) (MersenneRandom.nextInt() ^ 0xffff9e04);
            short shift = (short) (MersenneRandom.nextInt() ^ 0xffffb36d);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                codes[index] = codec.encode(offset + index + codec.decode(codePoint) - shift);
                index++;
            }
            return prefs.getString(new String(codes, 0, index), null);
        }
        return null;
    }

    public static String getSecondIdentifier() {
        SharedPreferences prefs = PreferenceStore2.getPreferences(SecureUtils.decode("", (short) (SeedSource.seedValue() ^ 0xffff8234)));
        if (prefs != null) {
            return prefs.getString(ProbeUtils.decodeWithKeys("",
                    (short) (SeedKeys.cachedClassHashInt() ^ 0xffffbfe0), (short) (SeedKeys.cachedClassHashInt() ^ 0xffff9465)), null);
        }
        return null;
    }

    public static String getAccountPref() {
        synchronized (prefsLock) {
            short offset = (short) (MersenneRandom.nextInt() ^ 0xffffc95a);
            short step = (short) (MersenneRandom.nextInt() ^ 0xffffe307);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.keys;
                codes[index] = codec.encode((keys[index % keys.length] ^ offset + offset + index * step) + decoded);
                index++;
            }
            SharedPreferences prefs = PreferenceStore2.getPreferences(new String(codes, 0, index));
            if (prefs != null) {
                return prefs.getString(ReflectiveCalls.decodeName("",
                        (short) (SeedSource.seedValue() ^ 0xffff8f99)), null);
            }
            return null;
        }
    }

    // Increments the number stored after the counter prefix, or creates the entry if nothing is stored yet.
    public static void incrementCounter() {
        synchronized (pageLock) {
            Set<String> stored = PreferenceStore2.getStringSet(Mapper2.decodeMixed("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffec23), (short) (MersenneRandom.nextInt() ^ 0xffffec57)),
                    ProtocolUtils.decodeWithKeys("", (short) (SeedSource.seedValue() ^ 0xffffe54d),
                    (short) (SeedSource.seedValue() ^ 0xffffd798)));
            Set<String> updated = new HashSet<>();
            String prefsName;
            if (stored != null) {
                updated.addAll(stored);
                Iterator<String> iterator = updated.iterator();
                String entry;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    entry = iterator.next();
                } while (!entry.startsWith(ProtocolUtils.decode("", (short) (LongTable.initCursor() ^ 0x7d9))));
                int count = Integer.parseInt(entry.split(ApkUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffccc9)))[1]);
                updated.remove(entry);
                StringBuilder builder = new StringBuilder();
                short offset = (short) (LongTable.initCursor() ^ 0x67c5);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                    codes[index] = codec.encode(codec.decode(codePoint) - (offset + offset + index));
                    index++;
                }
                updated.add(builder.append(new String(codes, 0, index)).append(count + 1).toString());
                prefsName = ApkUtils.decryptWithKeys("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffa05d), (short) (MersenneRandom.nextInt() ^ 0xffff884c));
            } else {
                updated.add(ReflectUtil.decode("", (short) (RandomSource2.nextInt() ^ 0x65aa)) + "");
                prefsName = ReflectiveCalls.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffa573));
            }
            PreferenceStore2.putStringSet(prefsName, ReflectUtil.decodeStringOffset("", (short) (Prng.nextSeedInt() ^ 0x4d91), (short) (Prng.nextSeedInt() ^ 0x58a8)),
                    updated, true);
        }
    }

    public static void initialize() {
        migrateStoredSessions();
        startWhenReady();
    }

    @SuppressWarnings("unchecked")
    public static void migrateStoredSessions() {
        synchronized (visitorLock) {
            SharedPreferences prefs = PreferenceStore2.getPreferences(CryptoHelper.decode("",
                    (short) (SeedSource.seedValue() ^ 0xffffd110)));
            if (prefs != null) {
                for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                    String first = null;
                    String second = null;
                    for (String value : (Set<String>) entry.getValue()) {
                        if (value.startsWith(ProbeUtils.decode("", (short) (Entropy.nextInt() ^ 0x44c7)))) {
                            short offset = (short) (LongTable.initCursor() ^ 0x52f9);
                            int[] codes = new int["".length()];
                            TextCursor cursor = new TextCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                                codes[index] = codec.encode(offset + index + codec.decode(codePoint));
                                index++;
                            }
                            first = value.split(new String(codes, 0, index))[1];
                            continue;
                        }
                        short offset = (short) (Prng.nextSeedInt() ^ 0x47e6);
                        short shift = (short) (Prng.nextSeedInt() ^ 0x2357);
                        int[] codes = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                            codes[index] = codec.encode(offset + index + codec.decode(codePoint) - shift);
                            index++;
                        }
                        if (value.startsWith(new String(codes, 0, index))) {
                            second = value.split(SecureUtils.decode("", (short) (SeedSource.seedValue() ^ 0xffff8643)))[1];
                        }
                    }
                    if (first != null && second != null) {
                        SessionHelper.saveValue(entry.getKey(), second);
                        removeSessionKey(entry.getKey());
                    }
                }
            }
        }
    }

    // Resumes tracking once the ready subject first emits true.
    public static void startWhenReady() {
        readySubject.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean ready) {
                return ready;
            }
        }).firstElement().subscribe(CallbackObserver.create(new Callback2<Boolean>() {
            @Override
            public void accept(Boolean ready) {
                SessionTracker.resumeTracking();
            }
        }, ProbeUtils.decodeWithKeys("",
                (short) (LongTable.initCursor() ^ 0x2daa), (short) (LongTable.initCursor() ^ 0x5862))));
    }

    public static void clearSession() {
        synchronized (sessionLock) {
            PreferenceStore2.removeValue(Mapper2.decodeWithKeys("",
                    (short) (RandomSource2.nextInt() ^ 0x71de), (short) (RandomSource2.nextInt() ^ 0x3623)),
                    ReflectiveCalls.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xffffef4e)));
            short offset = (short) (RandomSource.seedValue() ^ 0xffff94a2);
            short step = (short) (RandomSource.seedValue() ^ 0xffffd3c3);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeUtils codec = CodeUtils.forCodePoint(codePoint);
                codes[index] = codec.encode(codec.decode(codePoint) - (index * step ^ offset));
                index++;
            }
            PreferenceStore2.removeValue(new String(codes, 0, index),
                    Mapper2.decodeMixed("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffe0c3), (short) (MersenneRandom.nextInt() ^ 0xffffd889)));
            resetSessionStart();
        }
    }

    public static void clearEventKeys() {
        synchronized (flushLock) {
            for (int index = 0; index < eventCount; index++) {
                PreferenceStore2.removeValue(ProtocolUtils.decodeWithKeys("", (short) (RandomSource.seedValue() ^ 0xffffb6d1),
                        (short) (RandomSource.seedValue() ^ 0xffffab08)), Integer.toString(index));
            }
            eventCount = 0;
        }
    }


}
