package com.instabug.library.session;

import android.content.Context;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.model.session.config.SessionsConfig;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import codec.LiteralDecoder;
import codec.MaskSource;
import codec.NoiseSource;
import codec.RandomSource;
import codec.SaltSource;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import codec.StringDecoder;
import codec.SymbolDecoder;
import codec.TextDecoder;

/**
 * Synchronizer for sessions.
 * Reuses existing managers ({@link SessionStore}, {@link SessionUploader}, {@link RateLimiter2}).
 */
public class SessionSynchronizer {

    public final PreferencesUtils prefs;
    public final SessionStore store;
    public final SessionUploader uploader;
    public final RateLimiter2 rateLimiter;
    public final SessionBatchProvider batcher;
    public SessionsConfig config;

    public SessionSynchronizer(
            SessionsConfig config,
            SessionBatchProvider batcher,
            PreferencesUtils prefs,
            SessionStore store,
            SessionUploader uploader,
            RateLimiter2 rateLimiter
    ) {
        this.config = config;
        this.batcher = batcher;
        this.prefs = prefs;
        this.store = store;
        this.uploader = uploader;
        this.rateLimiter = rateLimiter;
    }

    /**
     * Factory to build the synchronizer from a {@link Context}.
     */
    public static SessionSynchronizer create(Context context) {
        SessionBatcher batcher = new SessionBatcher();
        PreferencesUtils prefs = SessionComponents.createPreferences(context);
        SessionStore store = SessionComponents.newSessionTracker();
        SessionUploader uploader = SessionUploader.getInstance(context);
        SessionsConfig config = SettingsManager.getSessionsSyncConfigurations(context);
        RateLimiter2 rl = SessionComponents.getSessionManager();

        return new SessionSynchronizer(config, batcher, prefs, store, uploader, rl);
    }

    public void setConfig(SessionsConfig config) {
        this.config = config;
    }

    public SessionSynchronizer forceSync() {
        long intervalInMillis = TimeUnit.MINUTES.toMillis(config.getSyncIntervalsInMinutes());
        long syncTime = TimeUtils.currentTimeMillis() - intervalInMillis;
        saveLastSyncTime(syncTime);
        return this;
    }

    public void saveLastSyncTime(long timestamp) {
        prefs.saveOrUpdateLong(KeyTable.decode("", (short) (KeySource.seed() ^ 0xffffb7f1)), timestamp);
    }

    private long getMinutesSinceLastSync() {
        long lastSync = prefs.getLong(StringDecoder.decode("",
                (short) (RandomSource.seed() ^ 0xffff82b4), (short) (RandomSource.seed() ^ 0xffffe2ff)));
        long currentTime = TimeUtils.currentTimeMillis();
        long timeSinceLastSync = currentTime - lastSync;
        return TimeUnit.MILLISECONDS.toMinutes(timeSinceLastSync);
    }

    public boolean isSyncDue() {
        long minutesSinceLastSync = getMinutesSinceLastSync();
        return minutesSinceLastSync >= config.getSyncIntervalsInMinutes();
    }

    public SessionSynchronizer sync() {
        long timeSinceLastSync = getMinutesSinceLastSync();

        if (config.getSyncMode() == 0) {
            short key = (short) (IntSource.seed() ^ 0x2a);
            short offset = (short) (IntSource.seed() ^ 0x5dcd);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[index] = decoder.encode(decoder.decode(ch) - (key + index) + offset);
                index++;
            }
            logDebug(new String(codes, 0, index) + config.getSyncMode());
            return this;
        }

        boolean shouldSync = isSyncDue();
        short key = (short) (IntSource.seed() ^ 0x1a5d);
        short offset = (short) (IntSource.seed() ^ 0x309c);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[index] = decoder.encode(decoder.decode(ch) - (key + index) - offset);
            index++;
        }
        String decodedPart = new String(codes, 0, index);

        if (shouldSync || config.getSyncMode() == 1) {
            logDebug(TextDecoder.decode("",
                    (short) (SeededRandom.seed() ^ 0x7afe), (short) (SeededRandom.seed() ^ 0x7abc))
                    + timeSinceLastSync + decodedPart + config.toString());
            clearCompletedSessions();
            store.markPendingSessions();
            saveSyncTime();
            return this;
        }

        // Not due, but check for app version change
        if (InstabugDeviceProperties.getVersionCode() != SettingsManager.getInstance().getLastKnownVersionCode()) {
            SettingsManager.getInstance().setVersionCode(InstabugDeviceProperties.getVersionCode());
            SettingsManager.getInstance().setIsFirstSession(true);
            short innerKey = (short) (MaskSource.seed() ^ 0x5045);
            int[] innerCodes = new int["".length()];
            StringCursor innerCursor = new StringCursor("");
            int innerIndex = 0;
            while (innerCursor.hasNext()) {
                int ch = innerCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                innerCodes[innerIndex] = decoder.encode(innerKey + innerKey + innerKey + innerIndex + decoder.decode(ch));
                innerIndex++;
            }
            logDebug(new String(innerCodes, 0, innerIndex));
            store.markPendingSessions();
            return this;
        }

        logDebug(LiteralDecoder.decode("",
                (short) (KeySource.seed() ^ 0xffffa132), (short) (KeySource.seed() ^ 0xfffff6a9))
                + timeSinceLastSync + decodedPart + config.toString());
        return this;
    }

    private void clearCompletedSessions() {
        if (config.getSyncMode() == 3) {
            logDebug(KeyTable.unmask("", (short) (SeededRandom.seed() ^ 0x638c)));
            store.deleteAllSessions();
        }
    }

    public void performSync() {
        if (config.getSyncMode() == 0) {
            short key = (short) (SeededRandom.seed() ^ 0x6839);
            short offset = (short) (SeededRandom.seed() ^ 0x79e5);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[index] = decoder.encode(decoder.decode(ch)
                        - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * offset + key));
                index++;
            }
            logDebug(new String(codes, 0, index) + config.getSyncMode());
            return;
        }

        logDebug(KeyTable.unwrap("", (short) (SeededRandom.seed() ^ 0xee1)) + config.toString());

        List allSessions = store.getAllSessions();
        if (allSessions.isEmpty()) {
            short key = (short) (SaltSource.seed() ^ 0x5708);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[index] = decoder.encode(key + index + decoder.decode(ch));
                index++;
            }
            logDebug(new String(codes, 0, index));
            return;
        }

        List<CoreSession> sessions = SessionMapper.toModels(allSessions);
        int syncMode = config.getSyncMode();
        short key = (short) (NoiseSource.seed() ^ 0xffff9e97);
        short offset = (short) (NoiseSource.seed() ^ 0xfffff5d8);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[index] = decoder.encode(key + index + decoder.decode(ch) + offset);
            index++;
        }
        String decodedPart = new String(codes, 0, index);
        List<SessionsBatchDTO> batches;

        if (syncMode == 1) {
            batches = batcher.batch(sessions, 1);
            short tailKey = (short) (SaltSource.seed() ^ 0x61c9);
            int[] tailCodes = new int["".length()];
            StringCursor tailCursor = new StringCursor("");
            int tailIndex = 0;
            while (tailCursor.hasNext()) {
                int ch = tailCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tailCodes[tailIndex] = decoder.encode((tailKey ^ tailIndex) + decoder.decode(ch));
                tailIndex++;
            }
            logDebug(decodedPart + batches.size() + new String(tailCodes, 0, tailIndex));
        } else {
            int maxSessionsPerRequest = config.getMaxSessionsPerRequest();
            batches = batcher.batch(sessions, maxSessionsPerRequest);
            short tailKey = (short) (SaltSource.seed() ^ 0x505c);
            int[] tailCodes = new int["".length()];
            StringCursor tailCursor = new StringCursor("");
            int tailIndex = 0;
            while (tailCursor.hasNext()) {
                int ch = tailCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                tailCodes[tailIndex] = decoder.encode(decoder.decode(ch) - (tailKey ^ tailIndex));
                tailIndex++;
            }
            String tailText = new String(tailCodes, 0, tailIndex);
            short endKey = (short) (SeededRandom.seed() ^ 0x33e6);
            short endOffset = (short) (SeededRandom.seed() ^ 0x2d78);
            int[] endCodes = new int["".length()];
            StringCursor endCursor = new StringCursor("");
            int endIndex = 0;
            while (endCursor.hasNext()) {
                int ch = endCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int value = decoder.decode(ch);
                endCodes[endIndex] = decoder.encode(
                        (KeyTable.KEY[endIndex % KeyTable.KEY.length] ^ endKey + endKey + endIndex * endOffset) + value);
                endIndex++;
            }
            logDebug(decodedPart + batches.size() + tailText + maxSessionsPerRequest + new String(endCodes, 0, endIndex));
        }

        syncBatchesInBackground(batches);
    }

    private void syncBatchesInBackground(final List<SessionsBatchDTO> batches) {
        SessionComponents.executeOnNetworkThread(() -> syncBatches(batches));
    }

    private void syncBatches(final List<SessionsBatchDTO> batches) {
        for (SessionsBatchDTO batch : batches) {
            if (rateLimiter.isAllowed()) {
                rateLimiter.markRequest(System.currentTimeMillis());
                uploadBatch(batch);
            } else {
                markSessionsSynced(batch);
            }
        }
    }

    private void uploadBatch(final SessionsBatchDTO batch) {
        final List<String> sessionIds = SessionMapper.toIDs(batch);
        uploader.uploadSessions(batch, new Request.Callbacks<RequestResponse, Throwable>() {
            @Override
            public void onSucceeded(RequestResponse requestResponse) {
                short key = (short) (RandomSource.seed() ^ 0xffff9908);
                short offset = (short) (RandomSource.seed() ^ 0xffffbb34);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int value = decoder.decode(ch);
                    codes[index] = decoder.encode(
                            (KeyTable.KEY[index % KeyTable.KEY.length] ^ key + key + index * offset) + value);
                    index++;
                }
                logDebug(new String(codes, 0, index) + batch.getSessions().size()
                        + KeyTable.reveal("", (short) (SeededRandom.seed() ^ 0x71a4)));
                rateLimiter.markRequest(0L);
                store.markSessionsAsSent(sessionIds).deleteSessions(sessionIds);
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (throwable instanceof RateLimitedException) {
                    handleRateLimit((RateLimitedException) throwable, batch);
                } else {
                    short key = (short) (RandomSource.seed() ^ 0xfffff7aa);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        codes[index] = decoder.encode((key ^ index) + decoder.decode(ch));
                        index++;
                    }
                    IBGDiagnostics.reportNonFatalAndLog(throwable,
                            new String(codes, 0, index) + throwable.getMessage(),
                            SymbolDecoder.decode("", (short) (SeededRandom.seed() ^ 0x755c)));
                }
            }
        });
    }

    private void handleRateLimit(RateLimitedException exp, SessionsBatchDTO batch) {
        rateLimiter.setPeriod(exp.getPeriod());
        markSessionsSynced(batch);
    }

    private void markSessionsSynced(SessionsBatchDTO batch) {
        List<String> ids = SessionMapper.toIDs(batch);
        store.markSessionsAsSent(ids).deleteSessions(ids);
        logSyncSummary();
    }

    private void logSyncSummary() {
        Object[] formatArgs = {KeyTable.restore("", (short) (SaltSource.seed() ^ 0x58d2))};
        short key = (short) (NoiseSource.seed() ^ 0xffffb0bc);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int value = decoder.decode(ch);
            codes[index] = decoder.encode((KeyTable.KEY[index % KeyTable.KEY.length] ^ key + key + index) + value);
            index++;
        }
        logDebug(String.format(new String(codes, 0, index), formatArgs));
    }

    private void saveSyncTime() {
        long currentTime = TimeUtils.currentTimeMillis();
        saveLastSyncTime(currentTime);
    }

    private void logDebug(String message) {
        // the log tag is decoded at runtime
        short key = (short) (IntSource.seed() ^ 0xd29);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[index] = decoder.encode(decoder.decode(ch)
                    - (KeyTable.KEY[index % KeyTable.KEY.length] ^ key + index));
            index++;
        }
        InstabugSDKLogger.d(new String(codes, 0, index), message);
    }
}
