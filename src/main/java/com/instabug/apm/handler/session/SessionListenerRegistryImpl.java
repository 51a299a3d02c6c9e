package com.instabug.apm.handler.session;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SessionListenerRegistryImpl implements SessionListenerRegistry {
    public final Set<SessionObserver> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    @Override // com.instabug.apm.handler.session.SessionListenerRegistry
    public void addListener(SessionObserver observer) {
        this.listeners.add(observer);
    }

    @Override // com.instabug.apm.handler.session.SessionListenerRegistry
    public Collection<SessionObserver> getListeners() {
        return Collections.unmodifiableCollection(this.listeners);
    }

    @Override // com.instabug.apm.handler.session.SessionListenerRegistry
    public void removeListener(SessionObserver observer) {
        this.listeners.remove(observer);
    }
}
