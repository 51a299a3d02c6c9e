package sdk.pendo.io.buffer;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.init.InitManager;
import sdk.pendo.io.init.SessionDataSender;
import com.google.gson.JsonArray;
import io.reactivex.disposables.Disposable;
import sdk.pendo.io.util.EventReporter;
import sdk.pendo.io.util.NetworkStateMonitor;
import sdk.pendo.io.util.PreferenceStore2;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.models.AnalyticsConfigurationModel;
import sdk.pendo.io.models.JWTSessionData;

import decoding.CharMapper;
import decoding.KeyTable;
import decoding.SeedBank;
import decoding.SeedCell;
import decoding.SeedHolder;
import decoding.SeedPool;
import decoding.SeedRegistry;
import app.reflect.SeedSource;
import decoding.SeedStore;
import decoding.SeedTable;
import decoding.StringDecoder;
import decoding.StringShifter;
import decoding.StringUnmasker;
import decoding.StringUnscrambler;
import app.reflect.TextCursor;
import decoding.TextDecoder;
import decoding.TextShifter;
import decoding.TextUnmasker;
import decoding.TextUnscrambler;

public class EventBufferManager {
    public static volatile EventBufferManager instance;
    public static final Object LOCK = new Object();

    private static final int BACKOFF_CAP = 600;
    private static final int RETRY_DELAY = 30;

    private static final int STORAGE_LIMIT_MB = 10;

    @VisibleForTesting
    public FileCache defaultBuffer;
    @VisibleForTesting
    public FileCache appSessionBuffer;

    public int bufferDuration;
    public int bufferQueueSize;
    public int maxStorageSizeBytes = STORAGE_LIMIT_MB * 1048576;
    public int backoffSeconds = 0;
    public int retryCount = 0;
    public boolean retrying = false;
    public boolean enabled = false;
    public Disposable subscription;
    public JsonArray immediateEvents;

    public EventBufferManager() {
        loadImmediateEventsCache();
        loadSettings();

        FileCache.FlushCallback sessionFlushCallback = immediateFlush ->
                transferAndSend(immediateFlush);

        appSessionBuffer = new FileCache(
                StringDecoder.decodeKeyed("",
                        (short) (SeedStore.get() ^ 0x32f9), (short) (SeedStore.get() ^ 0x1eb)),
                5,
                5,
                -1.0f,
                0.8f,
                sessionFlushCallback
        );

        FileCache.FlushCallback defaultFlushCallback = immediateFlush ->
                onRetryTimer(immediateFlush);

        short pathKey = (short) (SeedSource.get() ^ 0xfffff70a);
        int[] pathChars = new int["".length()];
        TextCursor pathCursor = new TextCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            short[] keys = KeyTable.KEYS;
            pathChars[pathLength] = mapper.fromOffset(offset - (keys[pathLength % keys.length] ^ pathKey + pathLength));
            pathLength++;
        }

        defaultBuffer = new FileCache(
                new String(pathChars, 0, pathLength),
                bufferDuration,
                bufferQueueSize,
                maxStorageSizeBytes,
                0.8f,
                defaultFlushCallback
        );
    }

    public static EventBufferManager getInstance() {
        if (instance == null) {
            synchronized (EventBufferManager.LOCK) {
                if (instance == null) {
                    instance = new EventBufferManager();
                }
            }
        }
        return instance;
    }

    /* ---------- Lifecycle Management ---------- */

    public void onSessionStateChanged(boolean isSessionActive) {
        SessionDataSender.INSTANCE.setPersistedAnalyticsFinished(true);

        if (isSessionActive) {
            resetBackoff(true);
            defaultBuffer.flush(true);

        } else {
            scheduleRetry();
        }
    }

    /**
     * Schedules next retry attempt with exponential backoff strategy.
     * Doubles the delay between retries up to a maximum cap.
     */
    private void scheduleRetry() {
        retrying = true;
        retryCount = retryCount + 1;
        if (retryCount >= 10) {
            resetBackoff(false);
            return;
        }

        backoffSeconds = backoffSeconds == 0 ? RETRY_DELAY : backoffSeconds * 2;
        if (enabled || backoffSeconds > BACKOFF_CAP) {
            backoffSeconds = BACKOFF_CAP;
        }

        defaultBuffer.scheduleFlushAfter(backoffSeconds);
    }

    /**
     * Resets retry counter and traffic state.
     * Clears any pending send requests if enabled is false.
     */
    private void resetBackoff(boolean enabled) {
        this.enabled = !enabled;
        retrying = false;
        backoffSeconds = 0;
        retryCount = 0;
        if (!enabled) {
            defaultBuffer.clearFlushPending();
        }
    }

    /* ---------- Buffer Message Routing ---------- */

    /**
     * Writes events to the session buffer, or sends them at once
     * when an immediate event calls for it.
     *
     * @param eventList Collection of events to process
     */
    public synchronized void addEvents(final List<JSONObject> eventList) {
        if (eventList == null || eventList.isEmpty()) {
            return;
        }

        boolean shouldFlush = false;
        String flushAction = "";
        boolean hasFlushMarker = false;

        StringBuilder eventsBuilder = new StringBuilder();

        for (JSONObject event : eventList) {
            if (event == null) continue;

            if (isFlushMarker(event)) {
                hasFlushMarker = true;
                continue;
            }

            String jsonEvent = event.toString();
            PendoLogger.i(StringDecoder.decode("",
                    (short) (SeedStore.get() ^ 0x1f2)) + jsonEvent);
            eventsBuilder.append(StringUnscrambler.decode("", (short) (SeedSource.get() ^ 0xfffff01f)))
                    .append(jsonEvent);

            if (shouldFlush) {
                short key = (short) (SeedPool.get() ^ 0xffff86eb);
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    chars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + key + length));
                    length++;
                }
                if (flushAction.equals(new String(chars, 0, length))) {
                    continue;
                }
            }

            // Check if event requires immediate flush
            Pair<Boolean, String> immediateEventResult = matchImmediateEvents(event);

            // Only the first matching event sets the flag
            if (!shouldFlush && immediateEventResult.first) {
                shouldFlush = true;
            }

            if (flushAction.isEmpty()) {
                String action = immediateEventResult.second;
                short key = (short) (SeedBank.get() ^ 0x2738);
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    chars[length] = mapper.fromOffset(key + key + length + mapper.toOffset(codePoint));
                    length++;
                }
                if (action.equals(new String(chars, 0, length))) {
                    short actionKey = (short) (SeedStore.get() ^ 0x1c8e);
                    int[] actionChars = new int["".length()];
                    TextCursor actionCursor = new TextCursor("");
                    int actionLength = 0;
                    while (actionCursor.hasNext()) {
                        int actionCodePoint = actionCursor.next();
                        CharMapper actionMapper = CharMapper.forCodePoint(actionCodePoint);
                        actionChars[actionLength] = actionMapper.fromOffset(actionKey + actionLength
                                + actionMapper.toOffset(actionCodePoint));
                        actionLength++;
                    }
                    flushAction = new String(actionChars, 0, actionLength);
                }
            }

        }

        if (hasFlushMarker) {
            SdkCore.getInitSubject().onNext(Boolean.TRUE);
        }

        if (shouldFlush) {
            short key = (short) (SeedSource.get() ^ 0xffffa5bb);
            short shift = (short) (SeedSource.get() ^ 0xffff8530);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint) - shift);
                length++;
            }
            if (flushAction.equals(new String(chars, 0, length))) {
                if (!TextUtils.isEmpty(SdkCore.getJwtFromSession())) {
                    sendPayload(eventsBuilder.toString());
                    return;
                }
                SdkCore.clearJwtSession();
            }
        }

        appSessionBuffer.write(eventsBuilder.toString(), eventList.size(), shouldFlush);
    }

    private void onRetryTimer(boolean immediate) {
        dispatch();
    }

    private void transferAndSend(boolean immediate) {
        // Move data from session buffer to main buffer
        transferBuffer(appSessionBuffer, defaultBuffer, immediate);
    }

    private void transferBuffer(FileCache fromBuffer, FileCache toBuffer,
                                boolean immediate) {
        String contents = fromBuffer.readContents();

        toBuffer.write(contents, fromBuffer.getByteCount(), immediate);

        fromBuffer.flush(false);
    }

    private void sendPayload(final String payload) {
        if(SdkCore.getJwtSession() == null) return;

        String eventData = drainPendingText() + payload;

        if (eventData.isEmpty()) return;

        if (eventData.length() > 3) {
            eventData = EventReporter.extractPayload(eventData);
        }

        JWTSessionData sessionData = SdkCore.getJwtSession().copy();
        SdkCore.clearJwtSession();

        InitManager.getInstance().sendJwtEvent(sessionData, eventData,
                true, null);
    }
    /* ---------- Configuration Management ---------- */

    public void applyConfiguration(final AnalyticsConfigurationModel config) {
        synchronized (LOCK) {
            boolean requiresBufferReset = updateLimits(
                    config.getBufferDuration(),
                    config.getBufferQueueSize(),
                    config.getMaxStoragesizeMB()
            );

            if (requiresBufferReset) {
                defaultBuffer.configure(
                        bufferDuration,
                        bufferQueueSize,
                        maxStorageSizeBytes
                );
            }
        }
    }

    public synchronized void updateImmediateEvents(final AnalyticsConfigurationModel config) {
        if (config == null) {
            return;
        }

        JsonArray newImmediateEvents = config.getImmediateEventsArray();
        if (newImmediateEvents != null && !newImmediateEvents.toString().equals(immediateEvents.toString())) {
            immediateEvents = newImmediateEvents;
            String eventsJson = newImmediateEvents.toString();

            short key = (short) (SeedBank.get() ^ 0x1183);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars[length] = mapper.fromOffset((key ^ length) + mapper.toOffset(codePoint));
                length++;
            }

            PreferenceStore2.putString(new String(chars, 0, length),
                    TextShifter.decodeKeyed("",
                            (short) (SeedBank.get() ^ 0x925), (short) (SeedBank.get() ^ 0x4e0b)),
                    eventsJson, true);
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public Pair<Boolean, String> matchImmediateEvents(JSONObject event) {
        boolean shouldFlush = false;
        String flushAction = "";

        if (immediateEvents != null) {
            for(int index=0; index < this.immediateEvents.size(); index++) {
                try {
                    String immediateEvent = immediateEvents.get(index).getAsString();

                    if (matchesEventName(immediateEvent, event)) {
                        shouldFlush = true;
                    }

                    if (isSessionEnd(immediateEvent)) {
                        flushAction = TextUnmasker.decodeKeyed("",
                                (short) (SeedSource.get() ^ 0xffff92de), (short) (SeedSource.get() ^ 0xffffaa1f));
                    }

                } catch (Exception ex) {
                    StringBuilder messageBuilder = new StringBuilder();
                    short key = (short) (SeedSource.get() ^ 0xfffffc15);
                    short shift = (short) (SeedSource.get() ^ 0xffffbd7a);
                    int[] chars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        chars[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + length) + shift);
                        length++;
                    }
                    PendoLogger.d(messageBuilder.append(new String(chars, 0, length))
                            .append(ex.getMessage()).toString());
                }
            }
        }

        return new Pair<>(shouldFlush, flushAction);
    }

    private boolean matchesEventName(final String event,
                                     final JSONObject eventObject) {
        if (!event.equals(eventObject.optString(TextDecoder.decodeKeyed("",
                (short) (SeedHolder.get() ^ 0xffffa4aa), (short) (SeedHolder.get() ^ 0xffffc9d1))))) {
            short key = (short) (SeedTable.get() ^ 0x6aca);
            int[] chars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                chars[length] = mapper.fromOffset((key ^ length) + mapper.toOffset(codePoint));
                length++;
            }
            if (!event.equals(eventObject.optString(new String(chars, 0, length)))) {
                return false;
            }
        }

        return true;
    }

    private boolean isSessionEnd(final String eventName) {
        return eventName.equals(EventType.APP_SESSION_END.getValue());
    }

    private boolean updateLimits(int newDuration, int newQueueSize,
                              float newStorageSizeMB) {
        if (newDuration > 300) {
            newDuration = 300;
        }

        if (newQueueSize > 1000) {
            newQueueSize = 1000;
        }

        if (newStorageSizeMB > 100.0f) {
            newStorageSizeMB = 100;
        }

        var requiresBufferReset = false;

        String prefName = StringUnscrambler.decode("",
                (short) (SeedStore.get() ^ 0x6a4c));
        // Store new buffer duration
        if (newDuration > 0 && bufferDuration != newDuration) {
            bufferDuration = newDuration;
            PreferenceStore2.putInt(
                    prefName,
                    StringUnmasker.decode("", (short) (SeedRegistry.get() ^ 0x3fe6)), newDuration
            );
            requiresBufferReset = true;
        }

        // Store new queue size
        if (newQueueSize > 0 && bufferQueueSize != newQueueSize) {
            bufferQueueSize = newQueueSize;
            PreferenceStore2.putInt(
                    prefName,
                    TextShifter.decode("", (short) (SeedStore.get() ^ 0x1c6)), newQueueSize
            );
            requiresBufferReset = true;
        }

        if (newStorageSizeMB > 0.0f) {
            int newStorageSizeBytes = (int) (newStorageSizeMB * 1048576);
            if (maxStorageSizeBytes != newStorageSizeBytes) {
                maxStorageSizeBytes = newStorageSizeBytes;
                PreferenceStore2.putInt(
                        prefName,
                        TextUnmasker.decode("", (short) (SeedStore.get() ^ 0x35d9)),
                        newStorageSizeBytes
                );

                requiresBufferReset = true;
            }
        }

        return requiresBufferReset;
    }

    /* ---------- Dispatching ---------- */

    private void dispatch() {
        if (!NetworkStateMonitor.isNetworkConnected()) {
            if (retrying) {
                resetBackoff(false);
            }

            // Do not resubscribe if already listening
            if (subscription == null) {
                subscription = NetworkStateMonitor
                        .subscribe(this::onNetworkChanged);
            }

            defaultBuffer.trimFile();

        } else {
            String payload = defaultBuffer.readContents();

            if (!payload.isEmpty()) {
                if (payload.length() > 3) {
                    payload = EventReporter.extractPayload(payload);
                }

                InitManager.getInstance().sendEvent(payload,
                        true, null);
            } else {
                onSessionStateChanged(true);
            }
        }
    }

    private void onNetworkChanged(final Boolean status) {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }

        if (defaultBuffer != null) {
            defaultBuffer.scheduleFlushAfter(0L);
        }
    }

    public void flushActiveBuffer() {
        FileCache targetBuffer =
                appSessionBuffer.getEntryCount() > 0 ? appSessionBuffer :
                        (defaultBuffer.getEntryCount() > 0 ? defaultBuffer : null);

        if (targetBuffer != null) {
            targetBuffer.flushNow(true);
        } else {
            SessionDataSender.INSTANCE
                    .setPersistedAnalyticsFinished(true);
        }
    }

    private String drainPendingText() {
        String events = "";
        int entryCount = appSessionBuffer.getEntryCount();
        if (entryCount > 0) {
            events += appSessionBuffer.getContents();
            appSessionBuffer.clear();
        }

        if (defaultBuffer.getEntryCount() > 0) {
            events += defaultBuffer.getContents();
            defaultBuffer.clear();
        }
        return events;
    }

    /* ---------- Initialization ---------- */

    private void loadImmediateEventsCache() {
        String eventCacheName = StringUnscrambler.unscramble("", (short) (SeedStore.get() ^ 0x1c96));

        SharedPreferences sp = null;
        try {
            sp = PreferenceStore2.getPreferences(eventCacheName);
        } catch (Exception e) {
            PendoLogger.e(e);
            return;
        }

        final String defaultEvents = StringUnmasker.decodeKeyed("",
                (short) (SeedHolder.get() ^ 0xffffd783), (short) (SeedHolder.get() ^ 0xffffbc0f));

        String cachedEvents = "";
        if (sp != null) {
            String key   = StringShifter.unscrambleKeyed("", (short) (SeedSource.get() ^ 0xffffd59d),
                    (short) (SeedSource.get() ^ 0xffff9088));

            try {
                cachedEvents  = sp.getString(key, defaultEvents);
            } catch (Exception e) {
                PendoLogger.e(e);
                return;
            }
        }

        try {
            immediateEvents = cachedEvents == null || cachedEvents.isEmpty()
                    ? new Gson().fromJson(defaultEvents, JsonArray.class)
                    : new Gson().fromJson(cachedEvents, JsonArray.class);
        } catch (Exception e) {
            PendoLogger.e(e);
        }
    }

    private void loadSettings() {
        short nameKey = (short) (SeedStore.get() ^ 0x45f);
        short nameShift = (short) (SeedStore.get() ^ 0x42b8);
        int[] nameChars = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            nameChars[nameLength] = mapper.fromOffset(nameKey + nameLength + mapper.toOffset(codePoint) + nameShift);
            nameLength++;
        }

        // Load current buffer data from user preferences
        SharedPreferences sharedPreferences = PreferenceStore2
                .getPreferences(new String(nameChars, 0, nameLength));
        if (sharedPreferences != null) {
            short durationKey = (short) (SeedCell.get() ^ 0xfffffa44);
            int[] durationChars = new int["".length()];
            TextCursor durationCursor = new TextCursor("");
            int durationLength = 0;
            while (durationCursor.hasNext()) {
                int codePoint = durationCursor.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                durationChars[durationLength] = mapper.fromOffset(mapper.toOffset(codePoint)
                        - (durationKey + durationLength));
                durationLength++;
            }

            bufferDuration = sharedPreferences
                    .getInt(new String(durationChars, 0, durationLength), 30);

            bufferQueueSize = sharedPreferences
                    .getInt(TextUnscrambler.decode("",
                            (short) (SeedPool.get() ^ 0xffff9169)), 15);

            maxStorageSizeBytes = sharedPreferences
                    .getInt(TextUnscrambler.unscramble("",
                            (short) (SeedPool.get() ^ 0xffff850e)), STORAGE_LIMIT_MB * 1048576);
        } else {
            bufferDuration = 30;
            bufferQueueSize = 15;
            maxStorageSizeBytes = STORAGE_LIMIT_MB * 1048576;
        }
    }


    private boolean isFlushMarker(JSONObject event) {
        short key = (short) (SeedCell.get() ^ 0xffff98bb);
        short multiplier = (short) (SeedCell.get() ^ 0xfffff8cc);
        int[] chars = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            chars[length] = mapper.fromOffset((length * multiplier ^ key) + mapper.toOffset(codePoint));
            length++;
        }
        return event.optString(new String(chars, 0, length))
                .equals(StringShifter.decodeKeyed("",
                        (short) (SeedHolder.get() ^ 0xffffaa16), (short) (SeedHolder.get() ^ 0xffffbda3)));
    }

    public void clearBuffers() {
        appSessionBuffer.delete();
        defaultBuffer.delete();
    }

    public int getBufferDuration() {
        return bufferDuration;
    }

    public int getBufferQueueSize() {
        return bufferQueueSize;
    }

    public float getMaxStorageSizeMB() { return (float) maxStorageSizeBytes / 1048576; }
}
