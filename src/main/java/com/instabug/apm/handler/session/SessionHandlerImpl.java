package com.instabug.apm.handler.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.instabug.apm.cache.handler.session.SessionCache;
import com.instabug.apm.cache.model.CachedSession;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.configuration.ApmSettings;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.handler.experiment.ExperimentHandler;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.model.common.Session;

import java.util.List;
import java.util.concurrent.Executor;

import app.reflect.Entropy;
import app.reflect.MaskSource;
import app.reflect.StringDecipher;
import app.reflect.StringUnmasker;

public class SessionHandlerImpl implements SessionHandler {

    @NonNull
    public final Executor executor;
    @NonNull
    public final ApmConfiguration config;
    @NonNull
    public final SessionCache cache;
    @NonNull
    public final ApmSettings settings;
    @Nullable
    public Runnable pendingTask;
    @NonNull
    public final ExceptionHandler exceptionHandler;
    @NonNull
    public final InternalLogger logger;
    @Nullable
    public volatile CachedSession currentEntry;

    public static SessionCache getCache(SessionHandlerImpl handler) {
        return handler.cache;
    }

    public static ApmConfiguration getConfig(SessionHandlerImpl handler) {
        return handler.config;
    }

    @Override
    @Nullable
    synchronized public CachedSession getCurrentSession() {
        return currentEntry;
    }

    @NonNull
    private Runnable createSessionTask(@NonNull Session session) {
        return new SessionStartDispatcher(this, session);
    }

    public static InternalLogger getLogger(SessionHandlerImpl handler) {
        return handler.logger;
    }

    @Nullable
    @Override
    public CachedSession findEntryById(String sessionId) {
        return cache.getSessionById(sessionId);
    }

    @WorkerThread
    public void enforceSessionLimit() {
        if (settings != null && config != null && config.isSessionDeletionEnabled()) {
            int deletionState = config.getSessionDeletionState();
            int deletedCount = cache.countSessionsByState(deletionState);
            if (deletedCount > 0) {
                settings.addDeletedSessionsCount(deletedCount);
            }
        }
    }

    public static Runnable setPendingTask(SessionHandlerImpl handler, Runnable task) {
        handler.pendingTask = task;
        return task;
    }

    private void reportExperiment(CachedSession finalEntry) {
        if (finalEntry.getVersion().equals(StringUnmasker.unmask("", (short) (MaskSource.value() ^ 0xffffa00a)))) {
            return;
        }
        ExperimentHandler experimentHandler = ServiceLocator.getExperimentHandler();
        if (experimentHandler != null) {
            experimentHandler.removeExperiment(finalEntry.getId());
        }
    }

    @NonNull
    @Override
    public List<CachedSession> getSessionsByIds(@NonNull List<String> ids) {
        return cache.getSessionsByIds(ids);
    }

    public static Executor getExecutor(SessionHandlerImpl handler) {
        return handler.executor;
    }

    public static ExceptionHandler getExceptionHandler(SessionHandlerImpl handler) {
        return handler.exceptionHandler;
    }

    @NonNull
    @Override
    public List<CachedSession> getCachedSessions() {
        return cache.getAllSessions();
    }

    @Override
    public void deleteSessions(int state) {
        cache.deleteSessionsByState(state);
    }

    /**
     * Ends the current session with the given state.
     */
    @Override
    public void endSession(int state) {
        exceptionHandler.execute(new SessionFinishTask(this, state));
    }

    /**
     * Starts a new session when sessions are enabled and neither a current session
     * nor a pending start task exists.
     */
    @Override
    public void startSession(@NonNull Session session) {
        if (config.isSessionTrackingEnabled() && getCurrentSession() == null && pendingTask == null) {
            pendingTask = createSessionTask(session);
            if (config.isSessionTrackingEnabled()) {
                pendingTask.run();
            }
        }
    }

    private synchronized void setCurrentEntry(@Nullable CachedSession entry) {
        currentEntry = entry;
    }

    public static void setCurrentEntry(SessionHandlerImpl handler, CachedSession entry) {
        handler.setCurrentEntry(entry);
    }

    public static void reportExperiment(SessionHandlerImpl handler, CachedSession entry) {
        handler.reportExperiment(entry);
    }

    @Override
    public void saveSessionRecord(@NonNull String sessionId, long sessionStartTimestampMicros, int sessionStartState) {
        ServiceLocator.getSessionRecordExecutor().execute(new SessionInsertTask(this, sessionId, sessionStartTimestampMicros, sessionStartState));
    }

    @Override
    public void saveSessions(@NonNull List<String> list) {
        cache.deleteSessions(list);
    }

    @Override
    public void saveSessionsLimited(@NonNull List<String> list, int i) {
        cache.updateSessionsState(list, i);
    }

    public SessionHandlerImpl(
            @NonNull ApmConfiguration config,
            @NonNull ApmSettings settings,
            @NonNull SessionCache cache,
            @NonNull ExceptionHandler exceptionHandler,
            @NonNull InternalLogger logger
    ) {
        this.config = config;
        this.settings = settings;
        this.cache = cache;
        this.exceptionHandler = exceptionHandler;
        this.logger = logger;
        this.executor = ServiceLocator.getSessionExecutor();
    }

    @WorkerThread
    public void onEntrySaved(@NonNull CachedSession finalEntry) {
        String finalEntryId = finalEntry.getId();
        boolean idMatches = StringDecipher.decipher("", (short) (Entropy.value() ^ 0xfffff6b2)).equals(finalEntryId);
        if (idMatches && settings != null) {
            settings.resetDeletedSessionsCount();
        }
    }

}
