package com.instabug.library;

import android.content.ContentValues;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.core.eventbus.SessionStateEventBus;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionState;
import com.instabug.library.session.SessionStore;
import com.instabug.library.session.SessionSyncManager;
import com.instabug.library.session.SessionUtils;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.user.UserManagerWrapper;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;

import java.util.UUID;

/**
 * Runs the SDK's (v2) sessions: starts one (counted in the settings, announced on the session state bus and
 * as a core event), and on its stop stores it and hands the stored sessions to the sessions sync.
 */
public final class CoreSessionManager {

    private static final String TAG = "IBG-Core";
    private static final CoreSessionManager INSTANCE = new CoreSessionManager();

    @Nullable
    private volatile CoreSession runningSession;

    private CoreSessionManager() {
    }

    public static CoreSessionManager getInstance() {
        return INSTANCE;
    }

    @Nullable
    public CoreSession getRunningSession() {
        return runningSession;
    }

    public void startSession() {
        startSession(false);
    }

    /**
     * Starts a new session after the previous one was stopped (the session flag turned off).
     */
    public void startNewSession() {
        startSession(false);
    }

    public synchronized void startSession(boolean userInitiated) {
        if (runningSession != null) {
            return;
        }
        Context context = Instabug.getApplicationContext();
        long now = TimeUtils.currentTimeMillis();
        CoreSession session = new CoreSession(
                UUID.randomUUID().toString(),
                UserManagerWrapper.getUserUUID(),
                Build.VERSION.RELEASE,
                context == null ? null : InstabugDeviceProperties.getAppVersion(context),
                null,
                TimeUtils.currentTimeStampMicroSeconds(),
                null,
                false
        );
        runningSession = session;
        SettingsManager.getInstance().onSessionStarted(now);
        InstabugSDKLogger.d(TAG, "session started" + (userInitiated ? " by the app" : ""));
        SessionStateEventBus.getInstance().post(SessionState.START);
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.Session.SessionStarted.INSTANCE);
    }

    public synchronized void stopSession() {
        CoreSession session = runningSession;
        if (session == null) {
            return;
        }
        runningSession = null;
        SessionStateEventBus.getInstance().post(SessionState.FINISH);
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.Session.SessionFinished.INSTANCE);
        SessionStore store = SessionUtils.createSessionHandler();
        store.saveSessionAsync(toLocalEntity(session)).subscribe(
                this::syncSessions,
                error -> InstabugSDKLogger.e(TAG, "couldn't store the session", error));
    }

    private void syncSessions() {
        Context context = Instabug.getApplicationContext();
        if (context == null) {
            return;
        }
        SessionUtils.runOnNetworkThread(() -> {
            try {
                SessionSyncManager syncManager = SessionSyncManager.create(context);
                boolean syncDue = syncManager.isSyncDue();
                syncManager.sync();
                if (syncDue) {
                    syncManager.performSync();
                }
            } catch (RuntimeException e) {
                InstabugSDKLogger.e(TAG, "couldn't sync the sessions", e);
            }
        });
    }

    /**
     * The session's row, under the model's own property names (as {@code SessionMapper.toModel} reads it).
     */
    @NonNull
    private static SessionLocalEntity toLocalEntity(@NonNull CoreSession session) {
        ContentValues values = new ContentValues();
        values.put(SessionLocalEntity.ID, session.getId());
        values.put("uuid", session.getUuid());
        values.put("os", session.getOs());
        values.put("appVersion", session.getAppVersion());
        values.put("version", session.getVersion());
        values.put("startTimestampMicros", session.getStartTimestampMicros());
        values.put("productionUsage", session.getProductionUsage());
        values.put("usersPageEnabled", session.isUsersPageEnabled());
        return new SessionLocalEntity(values);
    }
}
