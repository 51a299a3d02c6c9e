package com.instabug.apm.handler.session;

import com.instabug.library.model.common.Session;

public class SessionStartDispatcher implements Runnable {
    public final SessionHandlerImpl handler;
    public final Session session;

    public SessionStartDispatcher(SessionHandlerImpl sessionHandlerImpl, Session session) {
        this.handler = sessionHandlerImpl;
        this.session = session;
    }

    @Override
    public void run() {
        SessionHandlerImpl.getExceptionHandler(handler).execute(new SessionStartExecutable(this));
    }
}
