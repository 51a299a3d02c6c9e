package com.instabug.library.session;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.model.session.config.SessionsConfig;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.reflect.___7;
import app.reflect.u13a5u41f;
import app.reflect.u1d4;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u44du41f;
import app.reflect.u4e4bu41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;
import app.reflect.ue16;

public class SessionSyncManager {

    public SessionsConfig sessionsConfig;
    @NonNull
    public final PreferencesUtils preferencesUtils;
    @NonNull
    public final SessionBatcher sessionBatcher;
    @NonNull
    public final SessionStore sessionStore;
    @NonNull
    public final SessionUploader sessionUploader;
    @NonNull
    public final SnoozeController rateLimiter;

    public SessionSyncManager(@NonNull SessionsConfig sessionsConfig,
                              @NonNull SessionBatcher sessionBatcher,
                              @NonNull PreferencesUtils preferencesUtils,
                              @NonNull SessionStore sessionStore,
                              @NonNull SessionUploader sessionUploader,
                              @NonNull SnoozeController rateLimiter) {
        this.sessionsConfig = sessionsConfig;
        this.sessionBatcher = sessionBatcher;
        this.preferencesUtils = preferencesUtils;
        this.sessionStore = sessionStore;
        this.sessionUploader = sessionUploader;
        this.rateLimiter = rateLimiter;
    }

    public void setSessionsConfig(@NonNull SessionsConfig sessionsConfig) {
        this.sessionsConfig = sessionsConfig;
    }

    /**
     * Splits the stored sessions into batches and syncs them. ALWAYS make sure this method runs on a background thread.
     */
    @WorkerThread
    public void performSync() {

        // Do nothing if session syncing is disabled
        if (sessionsConfig.getSyncMode() == 0) {
            short key = (short) (u5da.乊() ^ 0x5aff);
            short key2 = (short) (u5da.乊() ^ 0x5f2f);
            int[] codes = new int["".length()];
            u44a cursor = new u44a("");
            int count = 0;
            while (cursor.ҁ()) {
                int code = cursor.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(code);
                codes[count] = decoder.П(decoder.щ(code) - (key + count) - key2);
                count++;
            }
            logDebugMessage(new String(codes, 0, count) + sessionsConfig.getSyncMode());
            return;
        }

        // Gather all the information
        short configKey = (short) (u5d9u5d7.___23() ^ 0x3866);
        short configKey2 = (short) (u5d9u5d7.___23() ^ 0x18d4);
        int[] configCodes = new int["".length()];
        u44a configCursor = new u44a("");
        int configCount = 0;
        while (configCursor.ҁ()) {
            int code = configCursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(code);
            configCodes[configCount] = decoder.П(configKey + configCount + decoder.щ(code) + configKey2);
            configCount++;
        }
        logDebugMessage(new String(configCodes, 0, configCount) + sessionsConfig.toString());
        List sessionDTOS = sessionStore.getAllSessions();
        if (sessionDTOS.isEmpty()) {
            short key = (short) (u5d9u5d7.___23() ^ 0x1ba8);
            short key2 = (short) (u5d9u5d7.___23() ^ 0x443a);
            int[] codes = new int["".length()];
            u44a cursor = new u44a("");
            int count = 0;
            while (cursor.ҁ()) {
                int code = cursor.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(code);
                codes[count] = decoder.П(decoder.щ(code) - (key + count) + key2);
                count++;
            }
            logDebugMessage(new String(codes, 0, count));
            return;
        }

        List<CoreSession> sessions = SessionMapper.toModels((List<com.instabug.library.model.session.SessionLocalEntity>) sessionDTOS);
        List<SessionsBatchDTO> batches;
        final int syncMode = sessionsConfig.getSyncMode();
        short prefixKey = (short) (u43fu5d7.___22() ^ 0xffffbc62);
        int[] prefixCodes = new int["".length()];
        u44a prefixCursor = new u44a("");
        int prefixCount = 0;
        while (prefixCursor.ҁ()) {
            int code = prefixCursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(code);
            prefixCodes[prefixCount] = decoder.П(decoder.щ(code) - (prefixKey + prefixCount));
            prefixCount++;
        }
        String messagePrefix = new String(prefixCodes, 0, prefixCount);
        if (syncMode == 1) {
            batches = sessionBatcher.batch(sessions, 1);
            short key = (short) (u3bfu5d7.亰() ^ 0x7101);
            int[] codes = new int["".length()];
            u44a cursor = new u44a("");
            int count = 0;
            while (cursor.ҁ()) {
                int code = cursor.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(code);
                codes[count] = decoder.П(decoder.щ(code) - (key ^ count));
                count++;
            }
            logDebugMessage(messagePrefix + batches.size() + new String(codes, 0, count));
        } else {
            final int maxSessionsPerRequest = sessionsConfig.getMaxSessionsPerRequest();
            batches = sessionBatcher.batch(sessions, maxSessionsPerRequest);
            short key = (short) (u5da.乊() ^ 0x4285);
            int[] codes = new int["".length()];
            u44a cursor = new u44a("");
            int count = 0;
            while (cursor.ҁ()) {
                int code = cursor.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(code);
                codes[count] = decoder.П(decoder.щ(code) - (key + key + count));
                count++;
            }
            logDebugMessage(messagePrefix + batches.size() +
                    new String(codes, 0, count) + maxSessionsPerRequest +
                    u4e4bu41f.乍("", (short) (u5da.乊() ^ 0x726b), (short) (u5da.乊() ^ 0x6126))
            );
        }

        // Perform the sync
        runSyncInBackground(batches);
    }

    /**
     * Returns true if enough time has passed since previous sync.
     */
    public boolean isSyncDue() {
        long minutesSinceLastSync = minutesSinceLastSync();
        return minutesSinceLastSync >= sessionsConfig.getSyncIntervalsInMinutes();
    }

    private long minutesSinceLastSync() {
        long currentTimestamp = TimeUtils.currentTimeMillis();
        long lastSyncTime = preferencesUtils.getLong(u13a5u41f.Џ("", (short) (u42du5d7.י() ^ 0x5c1c)));
        long millisecondsSinceLastSync = currentTimestamp - lastSyncTime;
        return TimeUnit.MILLISECONDS.toMinutes(millisecondsSinceLastSync);
    }

    // region private

    private void runSyncInBackground(@NonNull List<SessionsBatchDTO> batches) {
        SessionUtils.runOnNetworkThread(() -> syncBatches(batches));
    }

    /**
     * Synchronizes a given list of session batches based on the rate limit status.
     * If rate limited, each batch is handled with syncBatch().
     * Otherwise each batch is uploaded to the network.
     *
     * @param sessionsBatches A list of SessionsBatchDTO objects representing batches of session data to be synchronized.
     */
    private void syncBatches(List<SessionsBatchDTO> sessionsBatches) {
        for (SessionsBatchDTO sessionBatch : sessionsBatches) {
            if (rateLimiter.isSnoozed()) {
                // If rate limited, handle the batch without uploading
                syncBatch(sessionBatch);
            } else {
                // If not rate limited, upload the batch to the network
                rateLimiter.setStartTime(System.currentTimeMillis());
                uploadBatch(sessionBatch);
            }
        }
    }


    private void uploadBatch(@NonNull SessionsBatchDTO batch) {
        List<String> sessionIds = SessionMapper.toIDs(batch);
        sessionUploader.uploadSessions(batch, new BatchUploadCallbacks(this, batch, sessionIds));
    }

    private void syncBatch(@NonNull SessionsBatchDTO batch) {
        List<String> sessionIds = SessionMapper.toIDs(batch);
        sessionStore.updateSessionsState(sessionIds).deleteSessions(sessionIds);
        logSyncStatus();
    }


    private void applyRateLimit(RateLimitedException e, @NonNull SessionsBatchDTO sessionsBatch) {
        rateLimiter.snooze(e.getPeriod());

        syncBatch(sessionsBatch);
    }

    public void setLastSyncTime(long time) {
        short key = (short) (u5da.乊() ^ 0x191f);
        short key2 = (short) (u5da.乊() ^ 0x35c4);
        int[] codes = new int["".length()];
        u44a cursor = new u44a("");
        int count = 0;
        while (cursor.ҁ()) {
            int code = cursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(code);
            codes[count] = decoder.П(decoder.щ(code) - (count * key2 ^ key));
            count++;
        }
        preferencesUtils.saveOrUpdateLong(new String(codes, 0, count), time);
    }

    private void logDebugMessage(@NonNull String message) {
        short key = (short) (u3bfu5d7.亰() ^ 0x58fa);
        int[] codes = new int["".length()];
        u44a cursor = new u44a("");
        int count = 0;
        while (cursor.ҁ()) {
            int code = cursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(code);
            int offset = decoder.щ(code);
            short[] table = ___7.Ҁ;
            codes[count] = decoder.П((table[count % table.length] ^ key + key + count) + offset);
            count++;
        }
        InstabugSDKLogger.d(new String(codes, 0, count), message);
    }

    private void logSyncStatus() {
        short argumentKey = (short) (ue16.亱() ^ 0xffff8846);
        int[] argumentCodes = new int["".length()];
        u44a argumentCursor = new u44a("");
        int argumentCount = 0;
        while (argumentCursor.ҁ()) {
            int code = argumentCursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(code);
            argumentCodes[argumentCount] = decoder.П(argumentKey + argumentKey + argumentCount + decoder.щ(code));
            argumentCount++;
        }
        Object[] formatArguments = {new String(argumentCodes, 0, argumentCount)};
        short formatKey = (short) (u1d4.亰() ^ 0xffff9f30);
        int[] formatCodes = new int["".length()];
        u44a formatCursor = new u44a("");
        int formatCount = 0;
        while (formatCursor.ҁ()) {
            int code = formatCursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(code);
            formatCodes[formatCount] = decoder.П(formatKey + formatCount + decoder.щ(code));
            formatCount++;
        }
        logDebugMessage(String.format(new String(formatCodes, 0, formatCount), formatArguments));
    }

    public SessionSyncManager markSyncedNow() {
        long desiredSyncTimestamp = TimeUtils.currentTimeMillis() - TimeUnit.MINUTES.toMillis(
                sessionsConfig.getSyncIntervalsInMinutes()
        );
        setLastSyncTime(desiredSyncTimestamp);
        return this;
    }

    private void markSyncDue() {
        long desiredSyncTimestamp = TimeUtils.currentTimeMillis();
        setLastSyncTime(desiredSyncTimestamp);
    }

    @WorkerThread
    public SessionSyncManager sync() {
        long minutesSinceLastSync = minutesSinceLastSync();

        if (sessionsConfig.getSyncMode() == 0) {
            short key = (short) (u3bf.ρ() ^ 0xffffcda4);
            short key2 = (short) (u3bf.ρ() ^ 0xffffbd88);
            int[] codes = new int["".length()];
            u44a cursor = new u44a("");
            int count = 0;
            while (cursor.ҁ()) {
                int code = cursor.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(code);
                codes[count] = decoder.П(key + count + decoder.щ(code) - key2);
                count++;
            }
            logDebugMessage(
                    new String(codes, 0, count) + sessionsConfig.getSyncMode()
            );
            return this;
        }

        boolean syncDue = isSyncDue();
        short infixKey = (short) (u3bf.ρ() ^ 0xffffffbf);
        int[] infixCodes = new int["".length()];
        u44a infixCursor = new u44a("");
        int infixCount = 0;
        while (infixCursor.ҁ()) {
            int code = infixCursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(code);
            infixCodes[infixCount] = decoder.П((infixKey ^ infixCount) + decoder.щ(code));
            infixCount++;
        }
        String infix = new String(infixCodes, 0, infixCount);

        // Sync is due or sync mode is 1: mark the sessions and record the current time
        if (syncDue || sessionsConfig.getSyncMode() == 1) {
            logDebugMessage(
                    u44du41f.П("", (short) (u3bf.ρ() ^ 0xffffd5fa)) + minutesSinceLastSync +
                            infix + sessionsConfig.toString()
            );
            sessionStore.markUnsyncedSessionsAsSynced();
            markSyncDue();
            return this;
        }

        int versionCode = InstabugDeviceProperties.getVersionCode();
        int lastKnownVersionCode = SettingsManager.getInstance().getLastKnownVersionCode();
        if (versionCode != lastKnownVersionCode) {
            SettingsManager.getInstance().setVersionCode(InstabugDeviceProperties.getVersionCode());
            SettingsManager.getInstance().setIsFirstSession(true);
            short key = (short) (u1d4.亰() ^ 0xffffaff4);
            short key2 = (short) (u1d4.亰() ^ 0xffff8e5d);
            int[] codes = new int["".length()];
            u44a cursor = new u44a("");
            int count = 0;
            while (cursor.ҁ()) {
                int code = cursor.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(code);
                codes[count] = decoder.П((count * key2 ^ key) + decoder.щ(code));
                count++;
            }
            logDebugMessage(new String(codes, 0, count));
            sessionStore.markUnsyncedSessionsAsSynced();
            return this;
        }

        logDebugMessage(
                u3c2u41f.ũ("", (short) (u3bfu5d7.亰() ^ 0x6046), (short) (u3bfu5d7.亰() ^ 0x4aea)) +
                        minutesSinceLastSync + infix + sessionsConfig.toString()
        );
        return this;
    }

    // endregion

    public static void log(SessionSyncManager manager, String message) {
        manager.logDebugMessage(message);
    }

    public static SessionStore getSessionStore(SessionSyncManager manager) {
        return manager.sessionStore;
    }

    public static SnoozeController getRateLimiter(SessionSyncManager manager) {
        return manager.rateLimiter;
    }

    public static void onRateLimited(SessionSyncManager manager, RateLimitedException e, SessionsBatchDTO batch) {
        manager.applyRateLimit(e, batch);
    }

    public static SessionSyncManager create(@NonNull Context context) {
        SessionBatcher sessionBatcher = new SessionBatcher();
        PreferencesUtils preferencesUtils = SessionUtils.createPreferencesUtils(context);
        SessionStore sessionStore = SessionUtils.createSessionHandler();
        SessionUploader sessionUploader = SessionUploader.getInstance(context);
        SessionsConfig sessionsConfig = SettingsManager.getSessionsSyncConfigurations(context);
        SnoozeController rateLimiter = SessionUtils.getSessionDataStore();
        return new SessionSyncManager(
                sessionsConfig,
                sessionBatcher,
                preferencesUtils,
                sessionStore,
                sessionUploader,
                rateLimiter);
    }


}
