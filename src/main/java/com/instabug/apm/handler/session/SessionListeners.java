package com.instabug.apm.handler.session;

import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.model.common.Session;

import java.util.Collection;

public abstract class SessionListeners {
    public static void notifyNewSessionStarted(Session session, Session previousSession) {
        for (SessionObserver observer : (Collection<SessionObserver>) ServiceLocator.getSessionListenerRegistry().getListeners()) {
            observer.onNewSessionStarted(session, previousSession);
        }
    }

    public static void registerListener(SessionObserver observer) {
        ServiceLocator.getSessionListenerRegistry().addListener(observer);
    }

    public static void unregisterListener(SessionObserver observer) {
        ServiceLocator.getSessionListenerRegistry().removeListener(observer);
    }
}
