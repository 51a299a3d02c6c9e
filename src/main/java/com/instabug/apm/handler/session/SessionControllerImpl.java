package com.instabug.apm.handler.session;

import com.instabug.apm.APMPlugin;
import com.instabug.apm.cache.handler.session.SessionCacheHandler;
import com.instabug.apm.cache.model.CachedSession;
import com.instabug.apm.configuration.ApmConfiguration;
import com.instabug.apm.configuration.ApmConfiguration2;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.utils.stability.execution.Executable;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.model.common.Session;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.integrity.CertificateUtils;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;

public class SessionControllerImpl implements SessionHandler {
    public final SessionCacheHandler cacheHandler;
    public final ApmConfiguration configuration;
    public volatile CachedSession currentSession;
    public final ExceptionHandler exceptionHandler;
    public final Executor executor;
    public final InternalLogger logger;
    public Runnable pendingTask;
    public final ApmConfiguration2 apmConfiguration;

    public SessionControllerImpl(ApmConfiguration apmConfiguration, ApmConfiguration2 apmConfiguration2, SessionCacheHandler sessionCacheHandler, ExceptionHandler exceptionHandler, InternalLogger internalLogger) {
        this.configuration = apmConfiguration;
        this.apmConfiguration = apmConfiguration2;
        this.cacheHandler = sessionCacheHandler;
        this.exceptionHandler = exceptionHandler;
        this.logger = internalLogger;
        this.executor = ServiceLocator.getSessionExecutor();
    }

    private Runnable createSessionTask(final Session session) {
        return new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                SessionControllerImpl.this.exceptionHandler.execute(new Executable() {
                    @Override // com.instabug.library.internal.utils.stability.execution.Executable
                    public void execute() {
                        SessionControllerImpl.this.executor.execute(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                synchronized (APMPlugin.lock) {
                                    if (SessionControllerImpl.this.getCurrentSession() == null) {
                                        SessionControllerImpl.this.setCurrentSession(SessionControllerImpl.this.cacheHandler.insertSession(session));
                                        CachedSession currentSession = SessionControllerImpl.this.getCurrentSession();
                                        if (currentSession != null) {
                                            SessionControllerImpl.this.handleNewSession(currentSession);
                                            SessionControllerImpl.this.flushSessionsIfNeeded();
                                            SessionListeners.notifyNewSessionStarted(currentSession, SessionControllerImpl.this.cacheHandler.getPreviousSession(currentSession.getId()));
                                        }
                                    } else {
                                        InternalLogger internalLogger = SessionControllerImpl.this.logger;
                                        internalLogger.logWarning(CertificateUtils.decryptStringAlt("", (short) (IntSource.nextInt() ^ 33), (short) (IntSource.nextInt() ^ 7313)));
                                    }
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    private synchronized void setCurrentSession(CachedSession cachedSession) {
        this.currentSession = cachedSession;
    }

    public void flushSessionsIfNeeded() {
        if (apmConfiguration != null) {
            ApmConfiguration apmConfig = configuration;
            if (apmConfig != null && apmConfig.isSessionStoreLimitEnabled()) {
                int trimmedCount = this.cacheHandler.trimSessions(this.configuration.getSessionStoreLimit());
                if (trimmedCount > 0) {
                    apmConfiguration.onSessionsTrimmed(trimmedCount);
                }
            }
        }
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public void addSessionEvent(final String name, final long value, final int type) {
        ServiceLocator.getBackgroundExecutor().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                SessionControllerImpl.this.cacheHandler.addSessionEvent(name, value, type);
            }
        });
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public void deleteSessionEvents(List list, int count) {
        this.cacheHandler.deleteSessionEvents(list, count);
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public void endSession(final int terminationCode) {
        this.exceptionHandler.execute(new Executable() {
            @Override // com.instabug.library.internal.utils.stability.execution.Executable
            public void execute() {
                SessionControllerImpl.this.pendingTask = null;
                CachedSession currentSession = SessionControllerImpl.this.getCurrentSession();
                if (currentSession != null) {
                    final CachedSession cachedSession = new CachedSession(currentSession.getId(), currentSession.getCoreId(), currentSession.getOs(), currentSession.getAppVersion(), currentSession.getUuid(), TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - currentSession.getStartNanoTime()), currentSession.getStartTimestampMicros(), currentSession.getStartNanoTime(), currentSession.getVersion(), terminationCode, -1);
                    SessionControllerImpl.this.setCurrentSession(null);
                    SessionControllerImpl.this.executor.execute(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            SessionControllerImpl.this.cacheHandler.endSession(cachedSession);
                        }
                    });
                    SessionControllerImpl.this.logger.logDebug(KeyTable.decodeWithKey("", (short) (SeedKeyProviderB.nextInt() ^ 0x4ae1)) + cachedSession.getId());
                } else {
                    InternalLogger internalLogger = SessionControllerImpl.this.logger;
                    internalLogger.logWarning(MiscUtil.decodeText("", (short) (KeySource.nextInt() ^ 5983)));
                }
                SessionControllerImpl.this.configuration.setV3SessionEnabled(InstabugCore.isV3SessionEnabled());
            }
        });
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public String getCurrentSessionId() {
        CachedSession cachedSession = this.currentSession;
        if (cachedSession != null) {
            return cachedSession.getCoreId();
        }
        return null;
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public String getSessionIdFor(String coreId) {
        if (coreId != null) {
            CachedSession cachedSession = this.cacheHandler.getPreviousSession(coreId);
            if (cachedSession != null) {
                return cachedSession.getId();
            }
            return null;
        }
        return null;
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public List getSessions() {
        return this.cacheHandler.getSessions();
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public List getSessionsFor(List list) {
        return this.cacheHandler.getSessionsFor(list);
    }

    public void handleNewSession(CachedSession cachedSession) {
        if (KeyTable.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffb6ce)).equals(cachedSession.getId())) {
            ApmConfiguration2 apmConfiguration2 = this.apmConfiguration;
            if (apmConfiguration2 != null) {
                apmConfiguration2.onReservedSessionStarted();
            }
        }
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public void pruneSessions(int count) {
        this.cacheHandler.pruneSessions(count);
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public void startSession(Session session) {
        if (this.configuration.isSessionsEnabled()) {
            if (getCurrentSession() == null && this.pendingTask == null) {
                Runnable createSessionTask = createSessionTask(session);
                this.pendingTask = createSessionTask;
                if (this.configuration.isSessionsEnabled()) {
                    createSessionTask.run();
                }
            }
        }
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public void updateSessions(List list) {
        this.cacheHandler.updateSessions(list);
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public synchronized CachedSession getCurrentSession() {
        return this.currentSession;
    }

    @Override // com.instabug.apm.handler.session.SessionHandler
    public CachedSession getSessionById(String id) {
        return this.cacheHandler.getSessionById(id);
    }
}
