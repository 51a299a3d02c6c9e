package com.instabug.library.core.eventbus;

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus;
import com.instabug.library.model.session.SessionState;

/**
 * Carries the session's start and finish to the parts that react to them (the session profiler).
 */
public class SessionStateEventBus extends InstabugEventBus<SessionState> {

    private static final SessionStateEventBus INSTANCE = new SessionStateEventBus();

    public static SessionStateEventBus getInstance() {
        return INSTANCE;
    }
}
