package com.instabug.apm.handler.session;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SessionListenerSet implements SessionListenerRegistry {
    @NonNull
    public final Set<SessionObserver> listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    @Override
    public void addListener(@NonNull SessionObserver listener) {
        listeners.add(listener);
    }

    @NonNull
    @Override
    public Collection<SessionObserver> getListeners() {
        return Collections.unmodifiableCollection(listeners);
    }

    @Override
    public void removeListener(@NonNull SessionObserver listener) {
        listeners.remove(listener);
    }

}
