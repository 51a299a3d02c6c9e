package com.instabug.apm.handler.session;

import androidx.annotation.NonNull;

import java.util.Collection;

public interface SessionListenerRegistry {
    void addListener(@NonNull SessionListener listener);

    @NonNull
    Collection<SessionListener> getListeners();
}
