package com.instabug.apm.handler.session;

import com.instabug.apm.APMPlugin;
import com.instabug.apm.cache.handler.session.SessionCache;
import com.instabug.apm.cache.model.CachedSession;
import com.instabug.library.model.common.Session;

import app.reflect.NoiseSource;
import app.reflect.TextDecoder;

public class SessionStartTask implements Runnable {
    public final SessionStartExecutable parent;

    public SessionStartTask(SessionStartExecutable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        synchronized (APMPlugin.lock) {
            if (parent.parent.handler.getCurrentSession() == null) {
                SessionHandlerImpl.setCurrentEntry(parent.parent.handler, SessionHandlerImpl.getCache(parent.parent.handler).getSession(parent.parent.session));
                CachedSession currentSession = parent.parent.handler.getCurrentSession();
                if (currentSession != null) {
                    parent.parent.handler.onEntrySaved(currentSession);
                    parent.parent.handler.enforceSessionLimit();
                    SessionCache cache = SessionHandlerImpl.getCache(parent.parent.handler);
                    Session latestLocalSession = cache.getLatestSession(currentSession.getId());
                    SessionListeners.notifyNewSessionStarted(currentSession, latestLocalSession);
                }
            } else {
                SessionHandlerImpl.getLogger(parent.parent.handler)
                        .logToSdk(TextDecoder.decode("", (short) (NoiseSource.value() ^ 0xffffd5b4)));
            }
        }
    }

}
