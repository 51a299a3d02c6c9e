package com.instabug.apm.handler.session;

import androidx.annotation.NonNull;

import java.util.Collection;

public interface SessionListenerRegistry {
    void addListener(@NonNull SessionObserver listener);

    @NonNull
    Collection<SessionObserver> getListeners();

    void removeListener(@NonNull SessionObserver listener);
}
