package com.instabug.apm.handler.session;

import com.instabug.apm.cache.handler.session.SessionCache;

public class SessionInsertTask implements Runnable {
    public final SessionHandlerImpl handler;
    public final String sessionId;
    public final long startTime;
    public final int state;

    public SessionInsertTask(SessionHandlerImpl handler, String sessionId, long startTime, int state) {
        this.handler = handler;
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.state = state;
    }

    @Override
    public void run() {
        SessionCache cache = SessionHandlerImpl.getCache(handler);
        cache.updateSessionStatus(sessionId, startTime, state);
    }
}
