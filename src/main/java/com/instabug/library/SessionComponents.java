package com.instabug.library;

/**
 * The running session's parts that the crash handler clears when the app crashes: the running (v2) session is
 * ended there and then, so that it is stored before the process dies (the v3 session is ended by the handler's
 * own session event).
 */
public class SessionComponents {

    private static final SessionComponents INSTANCE = new SessionComponents();

    public static SessionComponents getInstance() {
        return INSTANCE;
    }

    public void clear() {
        CoreSessionManager.getInstance().stopSession();
    }
}
